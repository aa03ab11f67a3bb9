/*
 * Launches the app from its launcher activity against a freshly started stub server and follows
 * the chain of started activities to the screen it settles on. It then prints that screen's
 * visible texts and saves it as a PNG. The server port comes from the port system property, and 0
 * lets the server choose.
 */
package com.belrivia.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivia.driver.ui.main.activity.WelcomeActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.Server;

/**
 * The start (README): the replacement server, then the launcher in Robolectric as a fresh install;
 * prints the screen it leads to with its visible texts and writes target/start.png.
 * Run with: mvn -B test -Dtest=StartApp [-Dport=N]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Server server = Server.start(Integer.getInteger("port", 0));
        System.out.println("replacement server at " + server.baseHost());
        // Written before the launcher is built, so the app's first request already goes to this
        // server.
        SPUtils.getInstance().put("base_host", server.baseHost());
        Activity shown = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Each built activity may start the next one; the chain ends at the first activity that
        // starts nothing, which becomes the screen reported.
        for (Intent next; (next = shadowOf(shown).getNextStartedActivity()) != null; ) {
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("shown: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        // Setup has laid out the decor view, so its size gives the bitmap size; NATIVE graphics
        // mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
        server.stop();
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
