/*
 * Posts a notification whose tap sends a broadcast to NotificationClickReceiver. On Android O and
 * later, the notification is tied to channel "333", which is created with high importance, lights,
 * vibration, a raw sound and hidden lock-screen content.
 */
package com.belrivia.driver.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import com.belrivia.driver.R;
import com.belrivia.driver.app.App;
import com.belrivia.driver.component.NotificationClickReceiver;

public class NotificationUtils {

    /**
     * 显示通知栏提醒
     *
     * @param notificationId id
     */
    public static void MyNotification(Context context, int notificationId, String title, String content) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Auto-cancel removes the notification once it is tapped. The lights blink red, 3000 ms on
        // and 3000 ms off.
        final Notification.Builder builder = new Notification.Builder(context)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.icon_app)
                .setLights(Color.RED, 3000, 3000);

        // The tap intent is a broadcast with request code 0 and no flags.
        builder.setContentIntent(PendingIntent.getBroadcast(context, 0,
                new Intent(context, NotificationClickReceiver.class), 0));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置渠道的ID
            builder.setChannelId("333");
            // The channel is created again on every call with the same id. The system keeps one
            // channel per id.
            NotificationChannel channel = new NotificationChannel("333", "333", NotificationManager.IMPORTANCE_HIGH);
            channel.setBypassDnd(true);
            channel.canBypassDnd();
            // VISIBILITY_SECRET hides the notification on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.shouldShowLights();
            channel.enableLights(true);
            channel.canShowBadge();
            channel.enableVibration(true);
            channel.getAudioAttributes();
            channel.getGroup();
            // The sound comes from the raw resource "wuliu", addressed through the application
            // package name.
            Uri sound = Uri.parse("android.resource://" + App.getInstance().getPackageName() + "/raw/wuliu");
            channel.setSound(sound, null);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = builder.build();
        // Posting with an id already in use replaces that notification.
        notificationManager.notify(notificationId, notification);
    }
}
