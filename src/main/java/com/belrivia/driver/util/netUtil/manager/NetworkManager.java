package com.belrivia.driver.util.netUtil.manager;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.belrivia.driver.app.Constants;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.netUtil.utils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches connectivity changes for the whole app and keeps the screens that registered for them.
 * A change is logged under Constants.TAG; the registered screens declare no callback, so none is
 * called.
 */
public class NetworkManager {

    private static final NetworkManager instance = new NetworkManager();
    private final List<Object> observers = new ArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d(Constants.TAG, "网络连接: " + NetWorkUtils.isNetWorkAvailable());
        }
    };

    public static NetworkManager getDefault() {
        return instance;
    }

    /**
     * App and MainActivity both call this, so the receiver is registered twice and each change is
     * logged twice.
     */
    public void init(Application application) {
        application.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void registerObserver(Object observer) {
        observers.add(observer);
    }

    public void unRegisterAllObserver() {
        observers.clear();
    }
}
