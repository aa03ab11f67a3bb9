/*
 * Handles RongCloud push callbacks. Arrival is only logged and returns false. A tap logs, opens
 * WelcomeActivity in a new task and returns true.
 */
package com.belrivia.driver.ui.main.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belrivia.driver.ui.main.activity.WelcomeActivity;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * 融云推送
 */
public class SealNotificationReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        Log.d("IMMessage","push已经抵达");
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        Log.d("IMMessage","谁点的push");
        Intent intent = new Intent(context, WelcomeActivity.class);
        // The receiver's context is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;

    }


}
