// Stand-in for the JPush push service client (cn.jpush.android.api.JPushInterface): no push server is
// reached. Pushes reach the app as broadcast intents (see service.JPushMessageReceiver); the alias
// calls hand their result straight to the app's receiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {

    public static void init(Context context) {
    }

    /**
     * No server has issued an id, so it is empty, as the service's is before registration.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * Nothing to stop: delivery is by intent, sent by whoever runs the app.
     */
    public static void stopPush(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        aliasResult(context, new JPushMessage(alias, sequence));
    }

    public static void deleteAlias(Context context, int sequence) {
        aliasResult(context, new JPushMessage(null, sequence));
    }

    /**
     * Calls onAliasOperatorResult, on the main thread, of each receiver that the app's manifest
     * declares for cn.jpush.android.intent.RECEIVE_MESSAGE.
     */
    private static void aliasResult(Context context, JPushMessage message) {
        Context app = context.getApplicationContext();
        Intent query = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName());
        Handler main = new Handler(Looper.getMainLooper());
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(query, 0)) {
            Object receiver;
            try {
                receiver = Class.forName(info.activityInfo.name, true, app.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                continue;
            }
            if (receiver instanceof JPushMessageReceiver) {
                main.post(() -> ((JPushMessageReceiver) receiver).onAliasOperatorResult(app, message));
            }
        }
    }
}
