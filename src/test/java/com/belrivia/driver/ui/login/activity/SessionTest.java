/*
 * Exercises sign-in, registration, password reset, the agreement pages, logging out and forced
 * re-login, from the login screen through to the main screen. Each test checks both what the app
 * saves in SPUtils and what the server then accepts. Every test reaches the login screen through
 * openLogin, which marks the guide as seen so the welcome screen leads to login, and several go on
 * through signIn. The static helpers openLogin, signIn, sha and post are also used by
 * BackgroundDutiesTest. post sends requests to server.baseHost(), so a test can check a token or
 * log in from outside the app and change server state under it.
 */
package com.belrivia.driver.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrivia.driver.JobTestBase;
import com.belrivia.driver.R;
import com.belrivia.driver.ui.main.activity.H5Activity;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.ui.main.activity.WelcomeActivity;
import com.belrivia.driver.ui.main.fragment.OrderHomeFragment;
import com.belrivia.driver.ui.mine.fragment.SettingFragment;
import com.belrivia.driver.util.EncryptUtil;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Jobs J02–J06: log in, register, forgotten password, agreement pages, log out and forced re-login. */
public class SessionTest extends JobTestBase {
    @Test
    public void logInSavesTheSessionAndOpensTheBoardAWrongPasswordStays() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.login_login_phone, MOBILE);
        type(login, R.id.login_login_password, "abc12346");
        // The agreement is ticked first so the wrong password gets past the local checks and is
        // refused by the server, and the screen must stay open.
        click(login, R.id.tv_deal);
        click(login, R.id.login_login_login);
        await(() -> "账号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());

        type(login, R.id.login_login_password, PASSWORD);
        click(login, R.id.login_login_login);
        // A successful login finishes the login activity, and follow then picks up the
        // MainActivity it started.
        await(login::isFinishing);
        MainActivity main = follow(login, MainActivity.class);
        SPUtils sp = SPUtils.getInstance();
        // The saved token must work for another client too, and the server answers 10000 for it.
        assertEquals(10000, post("personal/configInfo", sp.getString("token")).get("code").getAsInt());
        assertEquals("1", sp.getString("driverid"));
        assertEquals("张伟", sp.getString("name"));
        assertEquals("driver_1", sp.getString("alis"));
        assertTrue(sp.getString("user").contains(MOBILE));
        assertTrue(main.getTopFragment() instanceof OrderHomeFragment);
        RecyclerView board = main.findViewById(R.id.view_main);
        // The board's list fills asynchronously, so the wait needs both an adapter and at least
        // one order.
        await(() -> board.getAdapter() != null && board.getAdapter().getItemCount() > 0);
    }

    @Test
    public void logInAsksNothingUntilPhonePasswordAndAgreementPass() {
        LoginActivity login = openLogin();
        // Each row holds phone, password and expected toast. The rows fail the phone check (only
        // ten digits), the password rule (digits only) and the unticked agreement in turn, so each
        // check is reached only once the one before it passes.
        String[][] cases = {
                {"1380000000", PASSWORD, "手机号不合法"},
                {MOBILE, "12345678", "密码必须为8-20位，包含字母和数字"},
                {MOBILE, PASSWORD, "请阅读并同意用户协议及隐私政策!"}};
        for (String[] c : cases) {
            // Clears toasts from the previous row so the assertion reads only this row's message.
            ShadowToast.reset();
            type(login, R.id.login_login_phone, c[0]);
            type(login, R.id.login_login_password, c[1]);
            click(login, R.id.login_login_login);
            assertEquals(c[2], toast());
        }
        // 20 letters and digits pass the checks and reach the server, which refuses them.
        click(login, R.id.tv_deal);
        type(login, R.id.login_login_password, "abcdefghij0123456789");
        click(login, R.id.login_login_login);
        await(() -> "账号或密码错误".equals(toast()));
        // No activity was started, so the refused login did not navigate away.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerWithAnSmsCodeCountsDownAndSignsIn() {
        String mobile = "13912340001";
        LoginActivity login = openLogin();
        click(login, R.id.login_login_note);
        type(login, R.id.login_login_phone, mobile);
        TextView getCode = login.findViewById(R.id.login_countdown);
        click(login, R.id.login_countdown);
        // Right after the code request the button shows 60s and is disabled. Idling the main
        // looper by 60 seconds runs the whole countdown, after which it shows the retry text and
        // is enabled again.
        await(() -> "60s".equals(getCode.getText().toString()));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        // The code comes from the test server's record for this number, so the form is filled as a
        // user would fill it.
        type(login, R.id.login_et_coed, server.smsCode(mobile));
        type(login, R.id.login_login_password, PASSWORD);
        click(login, R.id.tv_deal);
        click(login, R.id.login_login_login);
        await(login::isFinishing);
        follow(login, MainActivity.class);
        assertEquals(mobile, SPUtils.getInstance().getString("mobile"));
        // Registration signs in directly: the saved mobile is the new number and its token is
        // accepted by the server.
        assertEquals(10000, post("personal/configInfo", SPUtils.getInstance().getString("token")).get("code").getAsInt());
    }

    @Test
    public void aRefusedCodeRequestStartsNoCountdownAndAWrongCodeKeepsTheScreen() {
        LoginActivity login = openLogin();
        TextView getCode = login.findViewById(R.id.login_countdown);
        click(login, R.id.login_login_note);
        type(login, R.id.login_login_phone, MOBILE);
        click(login, R.id.login_countdown);
        // This number is already registered, so the registration code request is refused and the
        // countdown must not start.
        await(() -> "该手机号已注册".equals(toast()));
        assertTrue(getCode.isEnabled());
        click(login, R.id.iv_back);
        // The forgotten-password mode refuses an unregistered number instead.
        click(login, R.id.login_forget);
        type(login, R.id.login_login_phone, "13912340003");
        click(login, R.id.login_countdown);
        await(() -> "该手机号未注册".equals(toast()));
        assertTrue(getCode.isEnabled());

        click(login, R.id.iv_back);
        click(login, R.id.login_login_note);
        // Back in registration mode the phone field still holds the unregistered number from the
        // step before, so this request succeeds and disables the button.
        click(login, R.id.login_countdown);
        await(() -> !getCode.isEnabled());
        // A seven-digit code that the server never issued is refused, and the screen stays open.
        type(login, R.id.login_et_coed, "0000000");
        type(login, R.id.login_login_password, PASSWORD);
        click(login, R.id.tv_deal);
        click(login, R.id.login_login_login);
        await(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithACodeAndSignsIn() {
        String mobile = "13912340002";
        // The account is created directly on the server first, with a code request sent with
        // from_type 0 and a registration using the hashed password, so the reset flow starts from
        // a registered number.
        post("Sms/sendCode", null, "mobile", mobile, "from_type", "0");
        post("login/register", null, "mobile", mobile, "password", sha(PASSWORD), "checkcode", server.smsCode(mobile));

        LoginActivity login = openLogin();
        click(login, R.id.login_forget);
        type(login, R.id.login_login_phone, mobile);
        TextView getCode = login.findViewById(R.id.login_countdown);
        click(login, R.id.login_countdown);
        await(() -> !getCode.isEnabled());
        type(login, R.id.login_et_coed, server.smsCode(mobile));
        // In this mode the new password goes into login_forget_password_coed, and the agreement is
        // not ticked, yet the reset still signs in.
        type(login, R.id.login_forget_password_coed, "newpass99");
        click(login, R.id.login_login_login);
        await(login::isFinishing);
        follow(login, MainActivity.class);
        assertEquals(mobile, SPUtils.getInstance().getString("mobile"));
        // Afterwards only the new password logs in, and the old hash is answered with 40001
        // instead of 10000.
        assertEquals(10000, post("login/login", null, "mobile", mobile, "password", sha("newpass99")).get("code").getAsInt());
        assertEquals(40001, post("login/login", null, "mobile", mobile, "password", sha(PASSWORD)).get("code").getAsInt());
    }

    @Test
    public void agreementAndPrivacyOpenFromLoginAndTheIntroductionFromSettings() {
        LoginActivity login = openLogin();
        TextView deal = login.findViewById(R.id.tv_deal);
        Spanned text = (Spanned) deal.getText();
        // The agreement text is a Spanned. The ranges 5–6 and 12–13 each fall inside one clickable
        // span, the first opening the user agreement and the second the privacy policy, and
        // calling onClick directly skips touch handling.
        text.getSpans(5, 6, ClickableSpan.class)[0].onClick(deal);
        assertPage(follow(login, H5Activity.class), "用户协议", "https://protocol.company.example/peisong.html");
        text.getSpans(12, 13, ClickableSpan.class)[0].onClick(deal);
        assertPage(follow(login, H5Activity.class), "隐私政策", "https://protocol.company.example/privancy.html");

        MainActivity main = signIn(login, MOBILE);
        openSettings(main);
        // The platform introduction in settings opens the same agreement page as the first span.
        click(main, R.id.platform_intro);
        assertPage(follow(main, H5Activity.class), "用户协议", "https://protocol.company.example/peisong.html");
    }

    @Test
    public void logOutFromSettingsEndsTheSessionOnTheServerAndOpensLogin() {
        MainActivity main = signIn(openLogin(), MOBILE);
        String token = SPUtils.getInstance().getString("token");
        openSettings(main);
        click(main, R.id.logout);
        await(() -> SPUtils.getInstance().getString("token").isEmpty());
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK on the login intent removes the main screen from the task, so
        // Back cannot return to it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The token saved before logout is now answered with 42001, so the session ended on the
        // server as well as on the device.
        assertEquals(42001, post("personal/configInfo", token).get("code").getAsInt());
    }

    @Test
    public void aRefusedTokenOnAnyCallEndsTheSession() {
        // The duty switch replies through VObserver, the logistics entry through CommonSubscriber.
        for (int tap : new int[]{R.id.main_switch, R.id.logistics_identity}) {
            // Each pass signs in afresh, because the previous pass ended the session.
            MainActivity main = signIn(openLogin(), MOBILE);
            post("login/login", null, "mobile", MOBILE, "password", sha(PASSWORD)); // another device
            click(main, tap);
            // Either tap meets the refused token and ends the session the same way: the token is
            // cleared, main finishes and login is started.
            await(() -> SPUtils.getInstance().getString("token").isEmpty());
            assertTrue(main.isFinishing());
            follow(main, LoginActivity.class);
        }
    }

    /**
     * Setting is_first to false skips the guide, so WelcomeActivity leads to LoginActivity. This
     * relies on no token being saved, since with a saved session the welcome screen opens
     * MainActivity instead, as WelcomeActivityTest shows.
     */
    public static LoginActivity openLogin() {
        SPUtils.getInstance().put("is_first", false);
        return follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), LoginActivity.class);
    }

    /**
     * Uses the shared PASSWORD, ticks the agreement and waits for the login activity to finish
     * before resolving the MainActivity it started.
     */
    public static MainActivity signIn(LoginActivity login, String mobile) {
        type(login, R.id.login_login_phone, mobile);
        type(login, R.id.login_login_password, PASSWORD);
        click(login, R.id.tv_deal);
        click(login, R.id.login_login_login);
        await(login::isFinishing);
        return follow(login, MainActivity.class);
    }

    /**
     * Settings is reached through the drawer menu. The wait ends only when SettingFragment is on
     * top, so later clicks find its views.
     */
    private static void openSettings(MainActivity main) {
        click(main, R.id.main_menu);
        click(main, R.id.main_setting);
        await(() -> main.getTopFragment() instanceof SettingFragment);
    }

    /**
     * Compares the page's title text and the last URL its WebView loaded, as recorded by
     * Robolectric's WebView shadow.
     */
    private static void assertPage(H5Activity page, String title, String url) {
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * Hashes with the app's own EncryptUtil, so accounts registered or logged in through post
     * match those the app uses.
     */
    public static String sha(String password) {
        return EncryptUtil.encryptSHA256(password);
    }

    /** A request to the server as another client would send it (token may be null). */
    public static JsonObject post(String path, String token, String... form) {
        try {
            // When a token is given it goes in a request header named token, and the body is a
            // URL-encoded form.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseHost() + path).openConnection();
            c.setDoOutput(true);
            if (token != null) c.setRequestProperty("token", token);
            StringBuilder body = new StringBuilder();
            // Reads pairs two at a time and drops a trailing odd element: {"status","0","a"}
            // becomes status=0. Only values are URL-encoded; keys are written as given.
            for (int i = 0; i + 1 < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            // getInputStream throws on an HTTP error status, and that failure ends up in the catch
            // below.
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            // Any failure becomes an AssertionError, so the calling test fails without declaring
            // checked exceptions.
            throw new AssertionError(e);
        }
    }
}
