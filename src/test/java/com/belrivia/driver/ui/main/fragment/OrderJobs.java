package com.belrivia.driver.ui.main.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivia.driver.JobTestBase;
import com.belrivia.driver.R;
import com.belrivia.driver.push.jiguang.PushMessageReceiver;
import com.belrivia.driver.ui.login.activity.LoginActivity;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import me.yokeyword.fragmentation.ISupportFragment;

/** Shared steps of the order-job tests: log in as a driver at a known place, make orders, find what is shown. */
public abstract class OrderJobs extends JobTestBase {
    protected static final double LAT = 30.2741, LNG = 120.1551;
    /** abc12345 as the login screen sends it (SHA-256). */
    protected static final String HASH = "14f8f4bb8c0e79a02670a5fea5682da717a5b3d3dc7b1706f7a4bab9afae18c2";

    /** Logs in on the login screen as a seed driver (password abc12345) and opens the board. */
    protected static MainActivity login(String mobile) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_login_phone, mobile);
        type(login, R.id.login_login_password, PASSWORD);
        click(login, R.id.tv_deal);
        click(login, R.id.login_login_login);
        await(() -> !SPUtils.getInstance().getString("token").isEmpty());
        MainActivity main = follow(login, MainActivity.class);
        RecyclerView list = main.findViewById(R.id.view_main);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && !SPUtils.getInstance().getString("latitude").isEmpty());
        return main;
    }

    /** Creates an order as a customer would (Backend order fields), returns its id. */
    protected static String order(String... kv) {
        return server.admin("order", kv).getAsJsonObject("data").get("id").getAsString();
    }

    /** Posts to the replacement server with the session token (null: none), returns the envelope's data. */
    protected static JsonObject api(String token, String path, String... kv) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseHost() + path).openConnection();
            c.setDoOutput(true);
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            StringBuilder form = new StringBuilder();
            for (int i = 0; i + 1 < kv.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A session of the driver, as the login screen gets it. */
    protected static String token(String mobile) {
        return api(null, "login/login", "mobile", mobile, "password", HASH).get("token").getAsString();
    }

    /** A push from the backend as the JPush stand-in delivers it, past the receiver's 10 s quiet time. */
    protected static void push(int code, String orderId) {
        setStatic(PushMessageReceiver.class, "lastPlayMediaTimeMillis", 0L);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        app().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(app().getPackageName())
                .putExtra("extra", "{\"code\":" + code + ",\"data\":{\"id\":" + orderId + "}}"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long pressed;

    /** Taps a button at least a second after the last such tap (the screens drop taps within a second). */
    protected static void press(View view) {
        try {
            Thread.sleep(Math.max(0, pressed + 1000 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        pressed = System.currentTimeMillis();
        click(view);
    }

    /** A field of the screen (what it keeps but does not show). */
    protected static Object field(Object screen, String name) {
        try {
            Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view and lets the main looper run (ButterKnife drops taps until it has). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String label(View view) {
        return ((TextView) view).getText().toString();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ISupportFragment> T top(MainActivity main, Class<T> type) {
        await(() -> type.isInstance(main.getTopFragment()));
        return (T) main.getTopFragment();
    }

    /** The view showing exactly this text under root, or null. */
    protected static TextView text(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The content of the popup window shown last (BasePopup popups), or null if none is showing. */
    protected static View popup() {
        android.widget.PopupWindow window = shadowOf(app()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    /** Taps the view showing the text in the activity or in the popup shown last. */
    protected static void tap(MainActivity main, String label) {
        View popup = popup();
        TextView view = popup == null ? null : text(popup, label);
        if (view == null) {
            view = text(main.getWindow().getDecorView(), label);
        }
        assertTrue("no '" + label + "' shown", view != null);
        click(view);
    }

    /** The row of the list that shows the text, laid out (the list is scrolled to it). */
    protected static View row(RecyclerView list, String text) {
        View row = find(list, text);
        assertTrue("no row showing " + text, row != null);
        return row;
    }

    protected static View find(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && text(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        return null;
    }
}
