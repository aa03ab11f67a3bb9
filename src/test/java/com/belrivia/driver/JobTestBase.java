package com.belrivia.driver;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.belrivia.driver.app.App;
import com.belrivia.driver.util.MediaPlayerUtils;
import com.blankj.utilcode.util.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.Server;

/**
 * Runs the app under Robolectric against the replacement server (stubs/server), reached through
 * the app's own base_host setting, as a fresh install.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobTestBase.ShadowUtilsBridge.class)
public abstract class JobTestBase {
    /**
     * A phone that has not granted drawing over other apps: utilcode's ToastUtils then shows
     * system toasts, which Robolectric records. Every test class shares this one configuration, so
     * all run in one sandbox with one replacement server.
     */
    @Implements(className = "com.blankj.utilcode.util.UtilsBridge")
    public static class ShadowUtilsBridge {
        @Implementation
        protected static boolean isGrantedDrawOverlays() {
            return false;
        }
    }

    /** The seed account of stubs/server. */
    protected static final String MOBILE = "13800000001";
    protected static final String PASSWORD = "abc12345";

    protected static Server server;

    @Before
    public void freshInstall() throws Exception {
        // Each test meets the replacement server as seeded.
        if (server != null) {
            server.stop();
        }
        server = Server.start(0);
        // A new process: the app graph is built again on this run's Application, and no screen of
        // an earlier test is still subscribed or playing.
        App.appComponent = null;
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(MediaPlayerUtils.class, "mMediaPlayer", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("base_host", server.baseHost());
    }

    protected static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds, while replies arrive on RxJava's threads. */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** Creates and shows the activity that the given one started last. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast, whether a plain one or one with its own view. */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText().toString();
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((android.view.ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }
}
