package com.belrivia.driver.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belrivia.driver.ui.main.activity.WelcomeActivity;

/**
 * Receives the tap on a notification built by NotificationUtils and opens the app from its start
 * screen.
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent start = new Intent(context, WelcomeActivity.class);
        // A receiver's Context is not an Activity, so the activity needs a new task.
        start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(start);
    }
}
