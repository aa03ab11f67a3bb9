package com.belrivia.driver.push.jiguang;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivia.driver.JobTestBase;
import com.belrivia.driver.R;
import com.belrivia.driver.ui.login.activity.LoginActivity;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** What the push, dialog and voice tests share: a signed-in driver, own orders, pushes as intents. */
public abstract class PushJobs extends JobTestBase {
    protected static final String RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    protected static final String OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The media players created since the test began, in order. */
    protected final List<ShadowMediaPlayer> sounds = new ArrayList<>();

    @Before
    public void device() {
        // The raw clips play as media of no length; the driver is in Hangzhou and allows everything.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(0, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.28);
        here.setLongitude(120.15);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Logs in on the login screen and returns the board it opens. */
    protected static ActivityController<MainActivity> login() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        type(login.get(), R.id.login_login_phone, MOBILE);
        type(login.get(), R.id.login_login_password, PASSWORD);
        click(login.get(), R.id.tv_deal);
        click(login.get(), R.id.login_login_login);
        await(() -> !SPUtils.getInstance().getString("token").isEmpty());
        ActivityController<MainActivity> main = started(MainActivity.class);
        login.pause().stop().destroy();
        return main;
    }

    /** An order made on the server as a customer would, as the server shows it. */
    protected static JsonObject order(String... kv) {
        return server.admin("order", kv).getAsJsonObject("data");
    }

    protected static int id(JsonObject order) {
        return order.get("id").getAsInt();
    }

    /**
     * Hands a push to the app's receiver as JPush does, more than 10 s after the last one (the
     * receiver's clock is the wall clock, so the last accepted time is moved back instead of waiting).
     */
    protected static void push(String action, int code, JsonObject data) {
        setStatic(PushMessageReceiver.class, "lastPlayMediaTimeMillis", System.currentTimeMillis() - 10_001);
        pushNow(action, code, data);
    }

    /** Hands a push to the receiver at once, as the broadcast would arrive. */
    protected static void pushNow(String action, int code, JsonObject data) {
        new PushMessageReceiver().onReceive(app(), new Intent(action).setPackage(app().getPackageName())
                .putExtra("extra", "{\"code\":" + code + ",\"data\":" + data + "}"));
    }

    /** Creates and shows the activity of that class started last, skipping others started since. */
    protected static <T extends Activity> ActivityController<T> started(Class<T> type) {
        return Robolectric.buildActivity(type, next(type)).setup();
    }

    protected static Intent next(Class<? extends Activity> type) {
        Intent intent;
        do {
            intent = shadowOf(app()).getNextStartedActivity();
            assertNotNull("no " + type.getSimpleName() + " started", intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** True when the top fragment of the board is of that type and shows the text. */
    protected static boolean showing(ActivityController<MainActivity> main, Class<?> type, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        Object top = main.get().getTopFragment();
        return type.isInstance(top) && ((Fragment) top).getView() != null && shows(((Fragment) top).getView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
