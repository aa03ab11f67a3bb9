// Stand-in for RongCloud's push notification receiver base (io.rong.push.notification.PushMessageReceiver).
// With no push service, a notification is a broadcast intent sent to the app's receiver:
//   action io.rong.push.intent.MESSAGE_ARRIVED -> onNotificationMessageArrived
//   action io.rong.push.intent.MESSAGE_CLICKED -> onNotificationMessageClicked
// both with PushType.RONG and an empty PushNotificationMessage; no notification is shown either way.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("io.rong.push.intent.MESSAGE_ARRIVED".equals(intent.getAction())) {
            onNotificationMessageArrived(context, PushType.RONG, new PushNotificationMessage());
        } else if ("io.rong.push.intent.MESSAGE_CLICKED".equals(intent.getAction())) {
            onNotificationMessageClicked(context, PushType.RONG, new PushNotificationMessage());
        }
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);
}
