package com.belrivia.driver.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivia.driver.JobTestBase;
import com.belrivia.driver.R;
import com.belrivia.driver.ui.login.activity.LoginActivity;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.ui.main.fragment.OrderHomeFragment;
import com.belrivia.driver.ui.wallet.fragment.WalletFragment;
import com.belrivia.driver.util.EncryptUtil;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * What the tests of the wallet jobs share: a driver of their own (registered through the app's
 * register endpoint, so balances are exact), the login, the wallet opened from the drawer.
 */
public abstract class WalletJobBase extends JobTestBase {
    protected MainActivity main;
    protected String mobile;
    protected String driverId;
    private String token;

    /** A new driver: balance 0.00, no pay password, Alipay not bound. */
    protected void register() {
        mobile = "166" + (10000000 + new Random().nextInt(90000000));
        api("sms/sendCode", "mobile", mobile, "from_type", "0");
        JsonObject me = api("login/register", "mobile", mobile, "password", EncryptUtil.encryptSHA256(PASSWORD),
                "checkcode", server.smsCode(mobile));
        token = me.get("token").getAsString();
        driverId = me.get("driverid").getAsString();
    }

    /** Posts to the server as this driver (the app's session once logged in); returns data. */
    protected JsonObject api(String path, String... kv) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseHost() + path).openConnection();
            c.setDoOutput(true);
            String session = SPUtils.getInstance().getString("token");
            if (token != null) c.setRequestProperty("token", session.isEmpty() ? token : session);
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject r = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(r.toString(), 10000, r.get("code").getAsInt());
            return r.getAsJsonObject("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The pay password as the app sends it. */
    protected static String payPassword(String digits) {
        return EncryptUtil.encryptMD5(digits + "slzd").toLowerCase();
    }

    /** Leaves the board alone on the stack, so the screens opened let go of EventBus. */
    @After
    public void backToTheBoard() {
        if (main != null) main.getSupportFragmentManager().popBackStackImmediate(OrderHomeFragment.class.getName(), 0);
    }

    /** Logs in through LoginActivity, then opens the wallet from the board's drawer. */
    protected void openWallet() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_login_phone, mobile);
        type(login, R.id.login_login_password, PASSWORD);
        click(login, R.id.tv_deal);
        click(login, R.id.login_login_login);
        await(() -> !SPUtils.getInstance().getString("token").isEmpty());
        main = follow(login, MainActivity.class);
        top(OrderHomeFragment.class);
        drawerToWallet();
    }

    protected void drawerToWallet() {
        tap(R.id.main_menu);
        tap(R.id.main_my_wallet);
        top(WalletFragment.class);
    }

    /** Waits for the screen on top of the stack. */
    protected <T> T top(Class<T> type) {
        await(() -> type.isInstance(main.getTopFragment()));
        return type.cast(main.getTopFragment());
    }

    /** A view of the top screen (null if it has none: a drawer item). */
    @SuppressWarnings("unchecked")
    protected <V extends View> V view(int id) {
        return (V) ((Fragment) main.getTopFragment()).getView().findViewById(id);
    }

    protected void tap(int id) {
        View v = view(id);
        (v != null ? v : main.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void typeIn(int id, String text) {
        ((TextView) view(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast, plain or in a view of its own. */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        String text = toast == null ? null : textIn(toast.getView());
        return text != null ? text : ShadowToast.getTextOfLatestToast();
    }

    private static String textIn(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = textIn(((ViewGroup) v).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /** Waits for the toast. */
    protected static void toasted(String text) {
        await(() -> text.equals(toast()));
    }
}
