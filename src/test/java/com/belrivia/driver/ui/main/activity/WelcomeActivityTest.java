/*
 * Covers both start paths of WelcomeActivity. On a first run it opens the guide, whose start
 * button leads to login and saves is_first as false. After a login has saved a token, a new
 * WelcomeActivity goes straight to MainActivity with the order board on top and filled.
 */
package com.belrivia.driver.ui.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.belrivia.driver.JobTestBase;
import com.belrivia.driver.R;
import com.belrivia.driver.ui.guide.activity.GuideSplashActivity;
import com.belrivia.driver.ui.login.activity.LoginActivity;
import com.belrivia.driver.ui.main.fragment.OrderHomeFragment;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WelcomeActivityTest extends JobTestBase {

    @Test
    public void firstRunGoesThroughTheGuideToLoginThenASavedSessionOpensTheBoard() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        GuideSplashActivity guide = follow(welcome, GuideSplashActivity.class);
        click(guide, R.id.guide_start);
        LoginActivity login = follow(guide, LoginActivity.class);
        assertFalse(SPUtils.getInstance().getBoolean("is_first", true));

        type(login, R.id.login_login_phone, MOBILE);
        type(login, R.id.login_login_password, PASSWORD);
        click(login, R.id.tv_deal);
        click(login, R.id.login_login_login);
        // Only the saved token is awaited. The second start, not this login screen, is what the
        // rest of the test checks.
        await(() -> !SPUtils.getInstance().getString("token").isEmpty());

        // The next start finds the saved session.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        MainActivity main = follow(again, MainActivity.class);
        assertTrue(main.getTopFragment() instanceof OrderHomeFragment);
        RecyclerView list = main.findViewById(R.id.view_main);
        // The board fills after start-up, so the wait needs both an adapter and at least one row.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }
}
