/*
 * Runs one-off library setup off the main thread. start() sends an intent carrying ACTION_INIT to
 * this IntentService, whose worker thread calls onHandleIntent, and that runs initApplication only
 * when the action matches. initApplication then sets up logging, the crash handler, leak
 * detection, fragment stack debugging and block detection, in that order.
 */
package com.belrivia.driver.component;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.github.moduth.blockcanary.BlockCanary;
import com.belrivia.driver.app.App;
import com.belrivia.driver.widget.AppBlockCanaryContext;
import com.orhanobut.logger.Logger;
import com.squareup.leakcanary.LeakCanary;

import me.yokeyword.fragmentation.Fragmentation;

/**
 * 开启一个IntentService来进行耗时的初始化service
 */
public class InitializeService extends IntentService {

    /**
     * Checked by onHandleIntent; an intent with any other action does nothing.
     */
    private static final String ACTION_INIT = "initApplication";

    public InitializeService() {
        super("InitializeService");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INIT);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent can be null when the system restarts the service, so that case is ignored.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_INIT.equals(action)) {
                initApplication();
            }
        }
    }

    /**
     * 加载工具类
     */
    private void initApplication() {
        //初始化Logger
        Logger.init("DebugLogger");
        //初始化崩溃处理
        CrashHandler.init(new CrashHandler(getApplicationContext()));
        //初始化LeakCanary
        LeakCanary.install(App.getInstance());

        //初始化Fragmentation
        Fragmentation.builder()
                // 显示悬浮球 ; 其他Mode:SHAKE: 摇一摇唤出   NONE：隐藏
                .stackViewMode(Fragmentation.BUBBLE)
                .debug(true)
                .install();
        //初始化卡顿检测
        BlockCanary.install(getApplicationContext(), new AppBlockCanaryContext()).start();
    }
}
