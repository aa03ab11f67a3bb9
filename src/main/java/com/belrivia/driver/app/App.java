/*
 * Sets up process-wide state when the application starts. Screen metrics and the static instance
 * are recorded in every process. Only the main process goes on to initialise IMManager, JPush,
 * NetworkManager, ZXing, the X5 web core and an iFlytek speech synthesizer with its text queue.
 * Started activities are tracked twice: lifecycle callbacks keep a count and an ordered list for
 * foreground and top-activity queries, while addActivity and removeActivity keep a separate set
 * that cleanApp and exitApp finish. Order id, event id, a played flag and two stored strings live
 * in SPUtils under keys from Constants.
 */
package com.belrivia.driver.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.belrivia.driver.app.sdk.im.IMManager;
import com.belrivia.driver.di.component.AppComponent;
import com.belrivia.driver.di.component.DaggerAppComponent;
import com.belrivia.driver.di.module.AppModule;
import com.belrivia.driver.di.module.HttpModule;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.netUtil.manager.NetworkManager;
import com.tencent.smtt.sdk.QbSdk;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import io.rong.common.SystemUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class App extends Application {
    public static float DENSITY;

    /**
     * Filled by getScreenSize at the start of onCreate; -1 marks a value read before that has run.
     */
    public static int DIMEN_DPI = -1;
    public static float DIMEN_RATE = -1.0F;
    public static int SCREEN_HEIGHT = -1;
    public static int SCREEN_WIDTH = -1;
    /**
     * Set first thing in onCreate, so getInstance and getAppComponent see null before the
     * framework has created the application.
     */
    private static App instance;
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped, so it counts the activities
     * currently started; isForeground compares it with zero.
     */
    public int mActivityCount = 0;
    /**
     * Appended on every start but pruned only on destroy, so one activity can appear several times
     * and stopped activities stay listed; getTopActivity reads the last element.
     */
    public List<Activity> activities = new ArrayList<>();
    //讯飞云语音
    private SpeechSynthesizer mTts;
    private String mEngineType = "cloud";

    public static AppComponent appComponent;
    /**
     * Separate from activities: filled only by explicit addActivity calls and read by cleanApp and
     * exitApp.
     */
    private Set<Activity> allActivities;
    private LinkedList<String> listQueue = null;

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        getScreenSize();//获取屏幕宽
        /**
         * 判断是否为主进程,是否开启融云消息通知
         */
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurrentProcessName(getApplicationContext()))) {
            IMManager.getInstance().init(this);
        } else {
            return;
        }

        //极光推送初始化
        JPushInterface.init(this);

        NetworkManager.getDefault().init(this);

        //二维码fragment初始化
        ZXingLibrary.initDisplayOpinion(this);
        // Registered only in the main process, so mActivityCount and activities change only there.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        //腾讯X5内核初始化
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调，arg0==true表示采用x5内核，arg0==false表示采用系统内核
                LogUtil.d("x5sdk", "x5sdk init---" + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // Initialisation finishes asynchronously; the callback only logs whether the X5 core or
        // the system core ended up in use.
        QbSdk.initX5Environment(getApplicationContext(), preInitCallback);
        // Created before the synthesizer below, with the app id passed as an appid= key/value
        // string.
        SpeechUtility.createUtility(this, "appid=YOUR_XFYUN_APP_ID");
        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
        //语音队列
        listQueue = new LinkedList<>();
    }

    public SpeechSynthesizer XfTts(){
        return mTts;
    }
    public LinkedList<String> getListQueue() {
        return listQueue;
    }
    /**
     * 初始化监听。
     */
    private InitListener mTtsInitListener = code -> {
        // Code 0 means the synthesizer initialised, and only then does setParam apply its
        // parameters; any other code is only logged.
        LogUtil.d("kdxf","InitListener init() code = " + code);
        if (code != 0) {
            LogUtil.d("kdxf","初始化失败,错误码："+code+",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            // 初始化成功
            setParam();
        }
    };

    /**
     * 参数设置
     */
    private void setParam() {
        // 清空参数
        mTts.setParameter("params", null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals("cloud")) {
            mTts.setParameter("engine_type", "cloud");
            mTts.setParameter("tts_data_notify", "1");

            // 设置在线合成发音人
            mTts.setParameter("voice_name", "xiaoyan");
            //设置合成语速
            mTts.setParameter("speed", "50");
            //设置合成音调
            mTts.setParameter("pitch", "50");
            mTts.setParameter("volume", "50");
        } else {
            mTts.setParameter("engine_type", "local");
            mTts.setParameter("voice_name", "");
        }

        mTts.setParameter("stream_type", "3");
        mTts.setParameter("request_audio_focus", "false");

        // 设置音频格式和保存路径
        mTts.setParameter("audio_format", "pcm");
        // The synthesized PCM audio is also saved to this fixed file under external storage.
        mTts.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
    }

    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            mActivityCount++;
            activities.add(activity);
            LogUtil.d("App", "新增的activity:" + activity.getLocalClassName());
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mActivityCount--;
            LogUtil.d("App", "移除的activity:" + activity.getLocalClassName());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Drops every entry of the activity, as one started more than once has several.
            if (activities.contains(activity)) {
                activities.removeAll(Collections.singleton(activity));
            }
        }
    };

    /**
     * 获取当前屏幕顶部activity
     */
    public Activity getTopActivity() {
        // Returns the most recently started activity still in the list. Stopping does not remove
        // entries, so a stopped but undestroyed activity can be returned: if A and then B are
        // started and B is stopped, the result is still B.
        int size = activities.size();
        if (size > 0) {
            Activity activity = activities.get(size - 1);
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    public void clearBluetooth() {
        SPUtils.getInstance().put(Constants.BlueConnect.NAME, "");
        SPUtils.getInstance().put(Constants.BlueConnect.ADDRESS, "");
    }

    public int getOrderId() {
        return SPUtils.getInstance().getInt(Constants.PushCode.ORDERID, -1);
    }

    public void setOrderId(int orderId) {
        SPUtils.getInstance().put(Constants.PushCode.ORDERID, orderId);
    }

    public int getEventId() {
        return SPUtils.getInstance().getInt(Constants.PushCode.EVENTID, -1);
    }

    public void setEventId(int eventId) {
        SPUtils.getInstance().put(Constants.PushCode.EVENTID, eventId);
    }

    public void setIsPlayed(boolean isPlayed){
        SPUtils.getInstance().put(Constants.IS_PLAYED,isPlayed);
    }

    public boolean isPlayed(){
        return SPUtils.getInstance().getBoolean(Constants.IS_PLAYED,false);
    }

    /**
     * 判断是否在前台
     */
    public boolean isForeground() {
        // True while at least one activity is between onStart and onStop.
        if (mActivityCount > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断运行界面是否包含主界面
     *
     * @return boolean值
     */
    public boolean isContainMain() {
        boolean isFind = false;
        // Scans the activities list, so a MainActivity that is stopped but not yet destroyed still
        // counts.
        for (Activity activity : activities) {
            if (activity instanceof MainActivity) {
                isFind = true;
                break;
            }
        }
        return isFind;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 让应用支持65535以上的方法
        MultiDex.install(this);
    }

    /**
     * 添加Activity
     *
     * @param activity
     */
    public void addActivity(Activity activity) {
        // The set is created lazily on the first add, and as a HashSet it keeps one entry per
        // activity.
        if (allActivities == null) {
            allActivities = new HashSet<>();
        }
        allActivities.add(activity);
    }

    /**
     * remove Activity
     *
     * @param activity 要删除的Activity对象
     */
    public void removeActivity(Activity activity) {
        if (allActivities != null) {
            allActivities.remove(activity);
        }
    }

    /**
     * 获得Activity数量
     */
    public int getActivitySize() {
        return allActivities.size();
    }

    // 清理Activity
    public void cleanApp() {
        if (null != allActivities) {
            // Asks each registered activity to finish; entries are not removed here and stay until
            // removeActivity is called for them.
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Does the same as cleanApp: it finishes every activity in allActivities without clearing the
     * set.
     */
    public void exitApp() {
        if (null != allActivities) {
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 获取当前设备的分辨率
     */
    public void getScreenSize() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Dividing by 1.0F leaves density unchanged, so DIMEN_RATE and DENSITY hold the same
        // value.
        DIMEN_RATE = dm.density / 1.0F;
        DIMEN_DPI = dm.densityDpi;
        SCREEN_WIDTH = dm.widthPixels;
        SCREEN_HEIGHT = dm.heightPixels;
        DENSITY = dm.density;
        int screenWidth = SCREEN_WIDTH;
        int screenHeight = SCREEN_HEIGHT;
        //宽度始终取较短的一边
        if (screenWidth > screenHeight) {
            SCREEN_HEIGHT = screenWidth;
            SCREEN_WIDTH = screenHeight;
        }
    }

    public static AppComponent getAppComponent() {
        // Builds the Dagger graph on the first call and reuses it afterwards; AppModule receives
        // the static instance, so a call made before onCreate hands it null.
        if (appComponent == null) {
            appComponent = DaggerAppComponent
                    .builder()
                    .appModule(new AppModule(instance))
                    .httpModule(new HttpModule())
                    .build();
        }
        return appComponent;
    }
}
