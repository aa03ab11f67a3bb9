// Stand-in for JPush's receiver base class (cn.jpush.android.service.JPushMessageReceiver). With no
// push service, a push is a broadcast intent sent to the app's receiver:
//   action cn.jpush.android.intent.RECEIVE_MESSAGE       -> onMessage(CustomMessage)
//   action cn.jpush.android.intent.NOTIFICATION_RECEIVED -> onNotifyMessageArrived(NotificationMessage)
//   action cn.jpush.android.intent.NOTIFICATION_OPENED   -> onNotifyMessageOpened(NotificationMessage)
// String extras (any may be absent, giving null):
//   "msgId"   -> CustomMessage.messageId / NotificationMessage.msgId
//   "title"   -> CustomMessage.title     / NotificationMessage.notificationTitle
//   "message" -> CustomMessage.message   / NotificationMessage.notificationContent
//   "extra"   -> CustomMessage.extra     / NotificationMessage.notificationExtras (a JSON string)
// Other actions are ignored. Alias results come from JPushInterface, not by intent.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("cn.jpush.android.intent.RECEIVE_MESSAGE".equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra("msgId");
            message.title = intent.getStringExtra("title");
            message.message = intent.getStringExtra("message");
            message.extra = intent.getStringExtra("extra");
            onMessage(context, message);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)
                || "cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra("msgId");
            message.notificationTitle = intent.getStringExtra("title");
            message.notificationContent = intent.getStringExtra("message");
            message.notificationExtras = intent.getStringExtra("extra");
            if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {
                onNotifyMessageArrived(context, message);
            } else {
                onNotifyMessageOpened(context, message);
            }
        }
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }
}
