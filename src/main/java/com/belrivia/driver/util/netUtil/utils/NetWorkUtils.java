/*
 * Checks connectivity through the application context, so it can be called without an Activity.
 */
package com.belrivia.driver.util.netUtil.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belrivia.driver.app.App;

public class NetWorkUtils {

    /**
     * Whether a network is connected now.
     */
    public static boolean isNetWorkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network at all.
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network can be active but not yet connected, so both conditions are checked.
        return info != null && info.isConnected();
    }
}
