package com.belrivia.driver.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivia.driver.JobTestBase;
import com.belrivia.driver.R;
import com.belrivia.driver.ui.login.activity.LoginActivity;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.util.EncryptUtil;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** What the tests of issue 13's jobs share: log in, open the drawer, answer the image picker. */
public abstract class MineJobBase extends JobTestBase {
    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    private static final Map<String, String> session = new HashMap<>();
    protected MainActivity main;

    /** Logs in through LoginActivity, at a place in Hangzhou, and returns the board it opens. */
    protected MainActivity login(String mobile) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_login_phone, mobile);
        type(login, R.id.login_login_password, PASSWORD);
        click(login, R.id.tv_deal);
        click(login, R.id.login_login_login);
        await(() -> !SPUtils.getInstance().getString("token").isEmpty());
        main = follow(login, MainActivity.class);
        return main;
    }

    /** Registers a new account through the app's register endpoint; returns its mobile. */
    protected static String register() {
        String mobile = "137" + (10000000 + new Random().nextInt(90000000));
        post(null, "sms/sendCode", "mobile", mobile, "from_type", "0");
        post(null, "login/register", "mobile", mobile, "password", EncryptUtil.encryptSHA256(PASSWORD), "checkcode", server.smsCode(mobile));
        return mobile;
    }

    /** A request of the account's own session, as the app sends it; fails unless the server accepts. */
    protected static JsonObject post(String mobile, String path, String... form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseHost() + path).openConnection();
            c.setDoOutput(true);
            if (mobile != null) c.setRequestProperty("token", session.get(mobile));
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(reply.toString(), 10000, reply.get("code").getAsInt());
            if (path.equals("login/register")) session.put(form[1], reply.getAsJsonObject("data").get("token").getAsString());
            return reply;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The server's record of the account, as an operator sees it. */
    protected static JsonObject driver(String mobile) {
        return server.admin("driver", "mobile", mobile).getAsJsonObject("data");
    }

    /** Opens the drawer from the board and taps the item. */
    protected void drawer(int item) {
        click(main, R.id.main_menu);
        click(main, item);
    }

    /** Waits for the screen on top of the stack. */
    protected <T> T top(Class<T> type) {
        await(() -> type.isInstance(main.getTopFragment()));
        return type.cast(main.getTopFragment());
    }

    /** A view of the top screen, else of a popup over it. */
    protected View view(int id) {
        View v = ((Fragment) main.getTopFragment()).getView().findViewById(id);
        return v != null ? v : main.findViewById(id);
    }

    protected void tap(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void back() {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void typeIn(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    /** The text of the last toast, a plain one or one with its own view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null || toast == null) return text;
        TextView view = withText(toast.getView(), null);
        return view == null ? null : view.getText().toString();
    }

    /** Answers the image picker the screen started with a small PNG from the cache dir. */
    protected void pick() {
        IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        try {
            File png = File.createTempFile("pick", ".png", main.getCacheDir());
            Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
            shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the popup window shown last (BasePopup). */
    protected static void tapInPopup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What Glide was last asked to show in the view, or null. */
    protected static Object shown(ImageView view) {
        Object request = view.getTag();
        if (request == null) return null;
        try {
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out and taps the row. */
    protected static void tapRow(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last view under root showing the text (any text for null). */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && (text == null || text.equals(((TextView) root).getText().toString()))) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
