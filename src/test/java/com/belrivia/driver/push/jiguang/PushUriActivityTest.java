/*
 * Checks that a notification click starts the launcher in a new task, whether it opens
 * PushUriActivity directly or arrives as an IM push-click broadcast; the uri activity finishes
 * itself at once.
 */
package com.belrivia.driver.push.jiguang;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belrivia.driver.ui.main.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PushUriActivityTest extends PushJobs {

    @Test
    public void vendorAndRongNotificationClicksOpenTheLauncher() {
        PushUriActivity uri = Robolectric.buildActivity(PushUriActivity.class).setup().get();
        assertTrue(uri.isFinishing());
        // next skips any other started activity before the launcher.
        assertTrue((next(WelcomeActivity.class).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        app().sendBroadcast(new Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage(app().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((next(WelcomeActivity.class).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
