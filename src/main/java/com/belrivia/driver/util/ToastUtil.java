package com.belrivia.driver.util;

import android.widget.Toast;

import com.belrivia.driver.app.App;

/**
 * Toasts on the application context; call on the main thread.
 */
public class ToastUtil {

    public static void shortShow(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
