/*
 * Runs the driver app's main screen: a drawer menu around a fragment container rooted at
 * OrderHomeFragment, plus background work tied to the activity's lifetime. Setup registers with
 * EventBus and the network manager, starts an AMap location client whose every callback asks the
 * presenter for system orders and, on a valid fix, uploads the position, then requests fresh auth
 * statuses. The presenter answers through the LocationContract.View callbacks, which write results
 * into SPUtils; getAuthText, changeSwitch and the head icon loader read them back from there, so
 * SPUtils is the state these methods share. Push messages arrive by three routes (IMEvent,
 * JPushEvent and launch intents) and are dispatched by event id to order dialogs or to refresh
 * events for whichever fragment is on top. onDestroy undoes the location, network and EventBus
 * registrations made in initEventAndData.
 */
package com.belrivia.driver.ui.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.XPopup;
import com.belrivia.driver.R;
import com.belrivia.driver.app.App;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.app.sdk.im.IMEvent;
import com.belrivia.driver.app.sdk.im.JPushEvent;
import com.belrivia.driver.base.BaseActivity;
import com.belrivia.driver.component.ImageLoader;
import com.belrivia.driver.contract.LocationContract;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.model.bean.SystemOrderBean;
import com.belrivia.driver.model.bean.UpdateBean;
import com.belrivia.driver.presenter.main.LocationPresenter;
import com.belrivia.driver.ui.commondialog.activity.CommonDialog;
import com.belrivia.driver.ui.commondialog.activity.ErrandOrderDialog;
import com.belrivia.driver.ui.commondialog.activity.SendOrderDialog;
import com.belrivia.driver.ui.commondialog.event.OrderDetailEvent;
import com.belrivia.driver.ui.logisctic.fragment.LogisticsAuthFragment;
import com.belrivia.driver.ui.logisctic.fragment.OrderLogisticDetailsFragment;
import com.belrivia.driver.ui.main.adapter.UpdateDetailsAdapter;
import com.belrivia.driver.ui.main.dialog.SystemOrderDialog;
import com.belrivia.driver.ui.main.event.HeadIconEvent;
import com.belrivia.driver.ui.main.event.RefreshPaidEvent;
import com.belrivia.driver.ui.main.fragment.OrderErrandDetailFragemnt;
import com.belrivia.driver.ui.main.fragment.OrderExpressDetailFragment;
import com.belrivia.driver.ui.main.fragment.OrderHomeFragment;
import com.belrivia.driver.ui.mine.fragment.HistoryFragment;
import com.belrivia.driver.ui.mine.fragment.PassedFragment;
import com.belrivia.driver.ui.mine.fragment.PersFragment;
import com.belrivia.driver.ui.mine.fragment.RejectedFragment;
import com.belrivia.driver.ui.mine.fragment.ReviewFragment;
import com.belrivia.driver.ui.mine.fragment.SelectIdentityFragment;
import com.belrivia.driver.ui.mine.fragment.SettingFragment;
import com.belrivia.driver.ui.mine.fragment.VerifiedFragment;
import com.belrivia.driver.ui.mine.fragment.WarrantyFragment;
import com.belrivia.driver.ui.wallet.fragment.WalletFragment;
import com.belrivia.driver.util.EnvUtil;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.netUtil.manager.NetworkManager;
import com.belrivia.driver.widget.BaseDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<LocationPresenter> implements LocationContract.View {

    @BindView(R.id.main_img)
    ImageView headIcon;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.main_cl_left)
    ConstraintLayout leftLayout;
    @BindView(R.id.main_switch)
    SwitchButton mainSwitch;
    @BindView(R.id.main_test)
    TextView tvTest;
    @BindView(R.id.main_wei)
    TextView mainAuthStatus;
    @BindView(R.id.main_phone)
    TextView mainPhone;

    /**
     * Created in initLocation during initEventAndData and stopped and destroyed in onDestroy, so
     * onDestroy relies on initEventAndData having run first.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Last auth_status delivered to sendAuthStatusSuccess; the same value is also cached under
     * "auth_status", which is what getAuthText reads.
     */
    private int authStatus;
    /**
     * Created lazily on the first check call and reused on every later onStart.
     */
    private RxPermissions rxPermissions;
    /**
     * Built on the first system-order result and kept afterwards, so later results only replace
     * its data instead of opening another popup.
     */
    private SystemOrderDialog systemOrderDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The permission request runs on every start, not only the first, so a driver who denied one
     * is asked again on returning to this screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        check();
    }


    /**
     * RxPermissions emits a single boolean that is true only when all five permissions were
     * granted. A denial only shows a short toast; nothing here blocks the screen or retries.
     */
    @SuppressLint("CheckResult")
    private void check() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showShort("获取权限失败");
                    }
                });
    }

    /**
     * Order matters here. EventBus registration pairs with the unregister in onDestroy. The switch
     * gets its cached state before its listener is attached, and the launch intent is handled
     * last, once the home fragment is in place.
     */
    @Override
    protected void initEventAndData() {
        LogUtil.d("JID", JPushInterface.getRegistrationID(this));
        EventBus.getDefault().register(this);
        NetworkManager.getDefault().init(getApplication());
        NetworkManager.getDefault().registerObserver(this);
        getIntent().getIntExtra("status", -1);
        ImageLoader.loadCircle(this, SPUtils.getInstance().getString("head_icon"), headIcon);
        // After the activity is recreated, the restored OrderHomeFragment is found, so no second
        // copy is stacked in the container.
        if (findFragment(OrderHomeFragment.class) == null) {
            loadRootFragment(R.id.fl_container, OrderHomeFragment.newInstance());
        }
        // Hides the entry that opens the environment-switch popup handled by the main_test branch
        // of onClick.
        tvTest.setVisibility(View.GONE);
        initLocation();
        // Runs before the listener below is attached, so restoring the cached checked state does
        // not send a commute request to the server.
        changeSwitch();
        // Sends "1" for on and "0" for off. The cached isWork value changes only later, in
        // sendCommuteSuccess, once the presenter reports success.
        mainSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mPresenter.sendCommute("1");
            } else {
                mPresenter.sendCommute("0");
            }
        });
        // The drawer is locked closed, so the driver cannot swipe it open; DrawerLayout still
        // allows the programmatic openDrawer in onOpenDrawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.syncState();
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mainPhone.setText(SPUtils.getInstance().getString("mobile"));
        // Shows the label from whatever statuses are already cached; the request on the next line
        // refreshes them and rebuilds the label in sendAuthStatusSuccess.
        changeAuthStatus();
        mPresenter.sendAuthStatus(false);
        getIntentData();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        checkUpdate();
    }

    /**
     * Posts sys=android and type=driver, plus a fixed version header, to HOST + "/common/version".
     * The listener turns the response into UIData for the custom dialog. Returning null means no
     * update is offered, which is the result on a failed request, a non-success code, missing
     * data, an equal or older version, or any exception while parsing.
     */
    private void checkUpdate() {
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        params.put("sys", "android");
        params.put("type", "driver");
        headers.put("version", "1.8.5");
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setHttpHeaders(headers)
                .setRequestMethod(HttpRequestMethod.POST)
                .setRequestParams(params)
                .setRequestUrl(EnvUtil.HOST + "/common/version")
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        LogUtil.d("UpdateLog", "success" + result);
                        try {
                            UpdateBean updateBean = GsonUtils.fromJson(result, UpdateBean.class);
                            if (updateBean.getCode() == Constants.HttpCode.SUCCESS && updateBean.getData() != null) {
                                // Both version strings are split on literal dots, so "1.10.0"
                                // becomes ["1", "10", "0"] and can be compared part by part as
                                // numbers in isNeedUpdate.
                                String[] version = updateBean.getData().getVersion().split("\\.");
                                String[] appVersion = AppUtils.getAppVersionName().split("\\.");
                                if (isNeedUpdate(version, appVersion)) {
                                    // The title field carries the update mode rather than display
                                    // text: "0" marks an optional update and "1" a forced one.
                                    // createCustomDialog reads it back to decide whether the close
                                    // button is shown.
                                    int title = 0;
                                    if (updateBean.getData().getIsUpdate()) {
                                        title = 1;
                                        // When the library reports that a forced update was not
                                        // taken, the whole app exits instead of leaving the driver
                                        // on the old version.
                                        downloadBuilder.setForceUpdateListener(new ForceUpdateListener() {
                                            @Override
                                            public void onShouldForceUpdate() {
                                                App.getInstance().exitApp();
                                            }
                                        });
                                    }
                                    UIData uiData = UIData.create()
                                            .setDownloadUrl(updateBean.getData().getDownload())
                                            .setContent("发现新版本：" + updateBean.getData().getVersion())
                                            .setTitle(title + "");
                                    // The semicolon-separated change notes travel in the version
                                    // bundle under "rule"; createCustomDialog splits them into one
                                    // list row each.
                                    uiData.getVersionBundle().putString("rule", updateBean.getData().getRule());
                                    return uiData;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        LogUtil.d("UpdateLog", "failed:" + message);
                    }
                });
        // Downloads the APK again even if a file from an earlier attempt is already present.
        builder.setForceRedownload(true);
        builder.setCustomVersionDialogListener(createCustomDialog()).setOnCancelListener(() -> {
        });
        builder.setApkDownloadListener(new APKDownloadListener() {
            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadSuccess(File file) {
                // A finished download wipes every cached SPUtils value, including auth statuses,
                // isWork and head_icon, before the new version is installed.
                SPUtils.getInstance().clear();
            }

            @Override
            public void onDownloadFail() {
            }
        });
        builder.executeMission(this);
    }

    /**
     * Compares major, then minor, then patch as integers, and returns true only when the server
     * version is strictly newer. Example: server "1.10.0" against app "1.9.3" gives 1 == 1, then
     * 10 > 9, so true, where a plain string comparison would say false. Equal versions return
     * false. Any part after the third is ignored. A version with fewer than three parts, or a part
     * that is not a number (such as "5-beta"), throws inside the try and ends as false, so no
     * update is offered.
     */
    private boolean isNeedUpdate(String[] version, String[] appVersion) {
        try {
            if (Integer.parseInt(version[0]) > Integer.parseInt(appVersion[0])) {
                return true;
            }
            // Minor is compared only when the majors are equal; otherwise server 2.0.0 against app
            // 1.9.0 would already have returned above, and server 1.9.0 against app 2.0.0 must not
            // pass on the minor part.
            if (Integer.parseInt(version[0]) == Integer.parseInt(appVersion[0])) {
                if (Integer.parseInt(version[1]) > Integer.parseInt(appVersion[1])) {
                    return true;
                }
            }
            if (Integer.parseInt(version[0]) == Integer.parseInt(appVersion[0])) {
                if (Integer.parseInt(version[1]) == Integer.parseInt(appVersion[1])) {
                    if (Integer.parseInt(version[2]) > Integer.parseInt(appVersion[2])) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the dialog from the UIData returned in checkUpdate. Title "0" (optional update) shows
     * the cancel image; any other value hides it, so a forced update offers no close button in
     * this dialog. The content line is shown in both branches.
     */
    private CustomVersionDialogListener createCustomDialog() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.update_custom_dialog);
            ImageView imageView = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            TextView textView = baseDialog.findViewById(R.id.tv_title);
            RecyclerView recyclerView = baseDialog.findViewById(R.id.rv_update_details);
            if (versionBundle.getTitle().equals("0")) {
                imageView.setVisibility(View.VISIBLE);
                textView.setText(versionBundle.getContent());
            } else {
                imageView.setVisibility(View.GONE);
                textView.setText(versionBundle.getContent());
            }
            String rule = versionBundle.getVersionBundle().getString("rule");
            LogUtil.d("UpdateLog", rule);
            try {
                // Example: a rule of "Faster maps;Bug fixes" becomes two rows. If the bundle holds
                // no rule, split throws, the catch only logs it, and the dialog is returned
                // without a list.
                List<String> ruleList = Arrays.asList(rule.split(";"));
                UpdateDetailsAdapter updateDetailsAdapter = new UpdateDetailsAdapter(R.layout.item_update, ruleList);
                recyclerView.setAdapter(updateDetailsAdapter);
                // The RecyclerView gets a vertical LinearLayoutManager whose context is this
                // activity, not the dialog's context.
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            } catch (Exception e) {
                LogUtil.d("UpdateLog", e.toString());
            }

            return baseDialog;
        };
    }

    private void changeAuthStatus() {
        mainAuthStatus.setText(getAuthText());
    }

    /**
     * The label is built only from cached ints, never from the server directly. auth_status 2
     * starts a combined label, and the errand and deliveryman statuses each add verified (2),
     * frozen (4) or unverified (anything else). A missing key reads as -1 in SPUtils, so it counts
     * as unverified.
     */
    private String getAuthText() {
        StringBuilder builder = new StringBuilder();
        if (SPUtils.getInstance().getInt("auth_status") == 2) {
            builder.append("已认证");
            if (SPUtils.getInstance().getInt("errand_status") == 2) {
                builder.append("/跑腿已认证");
            } else if (SPUtils.getInstance().getInt("errand_status") == 4) {
                builder.append("/跑腿已冻结");
            } else {
                builder.append("/跑腿未认证");
            }
            if (SPUtils.getInstance().getInt("deliveryman_status") == 2) {
                builder.append("/快递已认证");
            } else if (SPUtils.getInstance().getInt("deliveryman_status") == 4) {
                builder.append("/快递已冻结");
            } else {
                builder.append("/快递未认证");
            }
            // The combined label is kept only if at least one of the two roles is verified.
            // Example: auth 2, errand 2, deliveryman 0 returns "已认证/跑腿已认证/快递未认证", but auth 2 with
            // both roles at 4 returns "平台未认证", and the frozen parts are dropped.
            if (SPUtils.getInstance().getInt("deliveryman_status") == 2 || SPUtils.getInstance().getInt("errand_status") == 2) {
                return builder.toString();
            } else {
                return "平台未认证";
            }
        } else {
            // Any auth_status other than 2, including a missing key, returns "未认证" and skips the
            // role checks.
            builder.append("未认证");
            return builder.toString();
        }
    }

    /**
     * isWork holds only "0" or "1" as written by sendCommuteSuccess; any other value, including a
     * key never written, leaves the switch as the layout set it.
     */
    private void changeSwitch() {
        switch (SPUtils.getInstance().getString("isWork")) {
            case "0":
                mainSwitch.setChecked(false);
                break;
            case "1":
                mainSwitch.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Because swiping is locked, this is the only way the drawer opens; the isDrawerOpen check
     * keeps a repeated call from restarting the open animation.
     */
    public void onOpenDrawer() {
        if (!mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.openDrawer(Gravity.START);
        }
    }

    @OnClick({R.id.main_test, R.id.main_platform, R.id.main_warranty, R.id.main_setting, R.id.main_identity, R.id.main_history_order, R.id.main_mine_center, R.id.main_my_wallet, R.id.main_wei, R.id.logistics_identity})
    public void onClick(View view) {
        // Every menu click closes the drawer first, so whichever screen the branch starts is not
        // left under an open drawer.
        mDrawer.closeDrawer(leftLayout);
        switch (view.getId()) {
            case R.id.main_mine_center:
                start(PersFragment.newInstance());
                break;
            case R.id.main_identity:
                // Refreshes the cached statuses without navigating (navigate is false). Navigation
                // to the identity screen happens right away and does not wait for the result.
                mPresenter.sendAuthStatus(false);
                start(SelectIdentityFragment.newInstance());
                break;
            case R.id.main_history_order:
                start(HistoryFragment.newInstance());
                break;
            case R.id.main_setting:
                start(SettingFragment.newInstance());
                break;
            case R.id.main_my_wallet:
                start(WalletFragment.newInstance());
                break;
            case R.id.main_warranty:
                start(WarrantyFragment.newInstance());
                break;
            case R.id.main_platform:
                // Navigation happens later in sendAuthStatusSuccess (navigate is true), once fresh
                // statuses arrive.
                mPresenter.sendAuthStatus(true);
                break;
            case R.id.main_test:
                // The title reports the current environment by checking whether HOST contains
                // "test". Choosing an item clears every cached preference, stores the chosen
                // base_host and exits the app after a one-second delay so the toast stays visible;
                // the new host takes effect only after a restart.
                new XPopup.Builder(this)
                        .autoDismiss(true)
                        .asBottomList("环境切换(需重启应用,当前环境:" + (EnvUtil.HOST.contains("test") ? "测试" : "正式") + ")", new String[]{"正式环境", "测试环境"},
                                (itemPosition, itemText) -> {
                                    SPUtils.getInstance().clear();
                                    switch (itemPosition) {
                                        case 0:
                                            SPUtils.getInstance().put("base_host", "https://driver.example/v1/");
                                            break;
                                        case 1:
                                            SPUtils.getInstance().put("base_host", "https://driver.example/v1/");
                                            break;
                                        default:
                                            break;
                                    }
                                    ToastUtils.showShort("正在退出...");
                                    tvTest.postDelayed(() -> {
                                        App.getInstance().exitApp();
                                    }, 1000);
                                }).show();
                break;
            case R.id.logistics_identity:
                // The answer comes back through fetchDriverAuth, which decides between a status
                // toast and the logistics auth form.
                mPresenter.fetchDriverAuth();
                break;
            default:
                break;
        }
    }

    /**
     * Maps auth_status to one screen each: 0 verify, 1 review, 2 passed, 3 rejected. Any other
     * value, including a missing one, does nothing.
     */
    private void toAuth(int auth_status) {
        switch (auth_status) {
            case 0:
                start(VerifiedFragment.newInstance());
                break;
            case 1:
                start(ReviewFragment.newInstance());
                break;
            case 2:
                start(PassedFragment.newInstance());
                break;
            case 3:
                start(RejectedFragment.newInstance());
                break;
            default:
                break;
        }
    }

    /**
     * The client uses the application context, high-accuracy mode and a 10000 ms interval, so the
     * listener fires about every ten seconds until onDestroy stops it.
     */
    private void initLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(10000);
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The system-order fetch runs on every callback, including failed fixes, so it
                // repeats on the same ten-second cycle as location updates.
                mPresenter.fetchGetSystemOrderInfo();
                if (aMapLocation.getErrorCode() == 0) {
                    // Coordinates are cached as strings on every successful fix, even zero ones;
                    // only the upload below skips a fix where either coordinate is exactly zero.
                    SPUtils.getInstance().put("latitude", String.valueOf(aMapLocation.getLatitude()));//纬度
                    SPUtils.getInstance().put("longitude", String.valueOf(aMapLocation.getLongitude()));//经度
                    if (aMapLocation.getLatitude() != 0d && aMapLocation.getLongitude() != 0d) {
                        mPresenter.sendLocation(String.valueOf(aMapLocation.getLatitude()), String.valueOf(aMapLocation.getLongitude()));
                    }
                } else {
                    //定位失败时，可以通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    LogUtil.d("AMapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        });
        mLocationClient.startLocation();
    }

    @Override
    public void sendLocationSuccess() {
        LogUtil.d("Send location success");
    }

    @Override
    public void sendAuthStatusSuccess(ConfigInfoBean data, boolean navigate) {
        // Every field is cached in SPUtils before the label is rebuilt, because getAuthText reads
        // only from there. navigate is true only for the platform entry, which then navigates by
        // auth_status.
        authStatus = data.getAuth_status();
        // The value goes both into the field and into SPUtils, because getAuthText, called last,
        // reads only the cached copy.
        SPUtils.getInstance().put("auth_status", authStatus);
        SPUtils.getInstance().put("idcard", data.getId_card());
        SPUtils.getInstance().put("idcard_name", data.getName());
        SPUtils.getInstance().put("agent", data.getAgent());
        SPUtils.getInstance().put("errand_status", data.getErrand_status());
        SPUtils.getInstance().put("deliveryman_status", data.getDeliveryman_status());
        SPUtils.getInstance().put("errand_part", data.getErrand_part());
        if (navigate) {
            toAuth(authStatus);
        }
        changeAuthStatus();
    }

    @Override
    public void sendCommuteSuccess() {
        if (mainSwitch.isChecked()) {
            SPUtils.getInstance().put("isWork", "1");
        } else {
            SPUtils.getInstance().put("isWork", "0");
        }
    }

    @Override
    public void fetchDriverAuth(ConfigInfoBean data) {
        switch (data.getOwner_status()) {
            case 1:
                ToastUtils.showShort("审核中");
                break;
            case 2:
                ToastUtils.showShort("通过审核");
                break;
            case 4:
                ToastUtils.showShort("已被冻结");
                break;
            case 0:
            case 3:
                start(LogisticsAuthFragment.newInstance());
                break;
            default:
                break;
        }
    }

    @Override
    public void fetchGetSystemOrderInfoSuccess(SystemOrderBean data) {
        if (systemOrderDialog == null) {
            systemOrderDialog = (SystemOrderDialog) new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new SystemOrderDialog(this, data, new SystemOrderDialog.OnItemSelectListener() {
                        @Override
                        public void onConfirm(String orderId) {
                            // The driver's choice is sent as "agree" or "cancel" with the order
                            // id; fetchConfirmSystemOrderSuccess below takes no further action.
                            mPresenter.fetchConfirmSystemOrder("agree", orderId);
                        }

                        @Override
                        public void onCancel(String orderId) {
                            mPresenter.fetchConfirmSystemOrder("cancel", orderId);
                        }
                    })).show();
        } else {
            if (systemOrderDialog.isShow()) {
                systemOrderDialog.setData(data);
            } else {
                systemOrderDialog.setData(data);
                systemOrderDialog.show();
            }
        }
    }

    @Override
    public void fetchConfirmSystemOrderSuccess() {
    }

    /**
     * The image URL is read from SPUtils rather than from the event, so whoever posts
     * HeadIconEvent must store head_icon first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHeadIcon(HeadIconEvent event) {
        ImageLoader.loadCircle(this, SPUtils.getInstance().getString("head_icon"), headIcon);
    }

    /**
     * Only DIAlOG_RETURN results are handled, and only when OrderHomeFragment is on top; other
     * request codes, or another fragment on top, leave the home list as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.RequestCode.DIAlOG_RETURN && getTopFragment() instanceof OrderHomeFragment) {
            OrderHomeFragment orderHomeFragment = (OrderHomeFragment) getTopFragment();
            orderHomeFragment.refreshUi();
        }
    }

    /**
     * Routes IM messages by event id. New-order types open a dialog activity; paid, cancel and
     * logistics types refresh only the fragment on top, and the message is dropped when neither
     * matching fragment is showing. doJPushEvent and getIntentData repeat this table, so a new
     * push type has to be added in all three.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void show(IMEvent event) {
        switch (event.getEventId()) {
            case Constants.PushType.ERRAND_ORDER:
                // IM-delivered errand orders always pass false for the voice flag, unlike the
                // JPush route, which passes App.isPlayed().
                ErrandOrderDialog.start(MainActivity.this, false, event.getImContent());
                break;
            case Constants.PushType.EXPRESS_ORDER:
                // When a CommonDialog activity is already on top, the new content goes to its
                // checkCode instead of opening a second dialog over it.
                if (App.getInstance().getTopActivity() instanceof CommonDialog) {
                    ((CommonDialog) App.getInstance().getTopActivity()).checkCode(event.getImContent());
                } else {
                    CommonDialog.start(MainActivity.this, event.getImContent());
                }
                break;
            case Constants.PushType.SYSTEM_SEND_ORDER:
                SendOrderDialog.start(MainActivity.this, event.getImContent());
                break;
            case Constants.PushType.ORDER_PAID:
            case Constants.PushType.EXPRESS_ORDER_CANCEL:
                if (getTopFragment() instanceof OrderHomeFragment) {
                    // On the home list, an OrderDetailEvent with the EXPRESS type is posted; on
                    // the express detail screen, a RefreshPaidEvent is posted instead. The numeric
                    // order id is turned into a string for both.
                    EventBus.getDefault().post(new OrderDetailEvent(String.valueOf(event.getOrderId()), Constants.OrderType.EXPRESS));
                }
                if (getTopFragment() instanceof OrderExpressDetailFragment) {
                    EventBus.getDefault().post(new RefreshPaidEvent(String.valueOf(event.getOrderId())));
                }
                break;
            case Constants.PushType.ERRAND_ORDER_CANCEL:
                if (getTopFragment() instanceof OrderHomeFragment) {
                    EventBus.getDefault().post(new OrderDetailEvent(String.valueOf(event.getOrderId()), Constants.OrderType.ERRAND));
                }
                if (getTopFragment() instanceof OrderErrandDetailFragemnt) {
                    EventBus.getDefault().post(new RefreshPaidEvent(String.valueOf(event.getOrderId())));
                }
                break;
            case Constants.PushType.LOGISTICS_NEW_ORDER:
                if (getTopFragment() instanceof OrderHomeFragment) {
                    OrderHomeFragment orderHomeFragment = (OrderHomeFragment) getTopFragment();
                    // A new logistics order is handled by calling refreshLogistics on the home
                    // fragment directly rather than by posting an event, and nothing happens on
                    // any other screen.
                    orderHomeFragment.refreshLogistics();
                }
                break;
            case Constants.PushType.LOGISTICS_PAID:
                if (getTopFragment() instanceof OrderHomeFragment) {
                    EventBus.getDefault().post(new OrderDetailEvent(String.valueOf(event.getOrderId()), Constants.OrderType.LOGISTICS));
                }
                if (getTopFragment() instanceof OrderLogisticDetailsFragment) {
                    EventBus.getDefault().post(new RefreshPaidEvent(String.valueOf(event.getOrderId())));
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doJPushEvent(JPushEvent event) {
        LogUtil.e("doJPushEvent......" + event.toString());
        switch (event.getEventId()) {
            case Constants.PushType.ERRAND_ORDER:
                ErrandOrderDialog.start(MainActivity.this, App.getInstance().isPlayed(), event.getExtra());
                break;
            case Constants.PushType.EXPRESS_ORDER:
                if (App.getInstance().getTopActivity() instanceof CommonDialog) {
                    ((CommonDialog) App.getInstance().getTopActivity()).checkCode(event.getExtra());
                } else {
                    CommonDialog.start(MainActivity.this, event.getExtra());
                }
                break;
            case Constants.PushType.SYSTEM_SEND_ORDER:
                SendOrderDialog.start(MainActivity.this, event.getExtra());
                break;
            case Constants.PushType.ORDER_PAID:
            case Constants.PushType.EXPRESS_ORDER_CANCEL:
                if (getTopFragment() instanceof OrderHomeFragment) {
                    EventBus.getDefault().post(new OrderDetailEvent(String.valueOf(event.getOrderId()), Constants.OrderType.EXPRESS));
                }
                if (getTopFragment() instanceof OrderExpressDetailFragment) {
                    EventBus.getDefault().post(new RefreshPaidEvent(String.valueOf(event.getOrderId())));
                }
                break;
            case Constants.PushType.ERRAND_ORDER_CANCEL:
                if (getTopFragment() instanceof OrderHomeFragment) {
                    EventBus.getDefault().post(new OrderDetailEvent(String.valueOf(event.getOrderId()), Constants.OrderType.ERRAND));
                }
                if (getTopFragment() instanceof OrderErrandDetailFragemnt) {
                    EventBus.getDefault().post(new RefreshPaidEvent(String.valueOf(event.getOrderId())));
                }
                break;
            case Constants.PushType.LOGISTICS_NEW_ORDER:
                if (getTopFragment() instanceof OrderHomeFragment) {
                    OrderHomeFragment orderHomeFragment = (OrderHomeFragment) getTopFragment();
                    orderHomeFragment.refreshLogistics();
                }
                break;
            case Constants.PushType.LOGISTICS_PAID:
                if (getTopFragment() instanceof OrderHomeFragment) {
                    EventBus.getDefault().post(new OrderDetailEvent(String.valueOf(event.getOrderId()), Constants.OrderType.LOGISTICS));
                }
                if (getTopFragment() instanceof OrderLogisticDetailsFragment) {
                    EventBus.getDefault().post(new RefreshPaidEvent(String.valueOf(event.getOrderId())));
                }
                break;
            default:
                break;
        }
    }

    /**
     * setIntent is needed because getIntent keeps returning the intent that first created the
     * activity; without it, getIntentData would replay the old push instead of the new one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getIntentData();
    }

    /**
     * Acts only when the intent carries jpush=true, so a normal launch passes through without
     * effect. Unlike the event routes, an express order here always starts a new CommonDialog
     * without checking the top activity, and the voice flag comes from the intent's "voice" extra.
     */
    private void getIntentData() {
        boolean fromPush = getIntent().getExtras().getBoolean("jpush", false);
        int eventType = getIntent().getExtras().getInt("eventId");
        int orderId = getIntent().getExtras().getInt("orderId");
        String extra = getIntent().getStringExtra("extra");
        boolean isPlayed = getIntent().getBooleanExtra("voice", false);
        if (fromPush) {
            switch (eventType) {
                case Constants.PushType.ERRAND_ORDER:
                    ErrandOrderDialog.start(this, isPlayed, extra);
                    break;
                case Constants.PushType.EXPRESS_ORDER:
                    CommonDialog.start(this, extra);
                    break;
                case Constants.PushType.SYSTEM_SEND_ORDER:
                    SendOrderDialog.start(this, extra);
                    break;
                case Constants.PushType.ORDER_PAID:
                case Constants.PushType.EXPRESS_ORDER_CANCEL:
                    // On the first launch this runs after the home fragment was loaded in
                    // initEventAndData; whether it already counts as the top fragment at that
                    // moment decides whether the event is posted.
                    if (getTopFragment() instanceof OrderHomeFragment) {
                        EventBus.getDefault().post(new OrderDetailEvent(String.valueOf(orderId), Constants.OrderType.EXPRESS));
                    }
                    if (getTopFragment() instanceof OrderExpressDetailFragment) {
                        EventBus.getDefault().post(new RefreshPaidEvent(String.valueOf(orderId)));
                    }
                    break;
                case Constants.PushType.ERRAND_ORDER_CANCEL:
                    if (getTopFragment() instanceof OrderHomeFragment) {
                        EventBus.getDefault().post(new OrderDetailEvent(String.valueOf(orderId), Constants.OrderType.ERRAND));
                    }
                    if (getTopFragment() instanceof OrderErrandDetailFragemnt) {
                        EventBus.getDefault().post(new RefreshPaidEvent(String.valueOf(orderId)));
                    }
                    break;
                case Constants.PushType.LOGISTICS_NEW_ORDER:
                    if (getTopFragment() instanceof OrderHomeFragment) {
                        OrderHomeFragment orderHomeFragment = (OrderHomeFragment) getTopFragment();
                        orderHomeFragment.refreshLogistics();
                    }
                    break;
                case Constants.PushType.LOGISTICS_PAID:
                    if (getTopFragment() instanceof OrderHomeFragment) {
                        EventBus.getDefault().post(new OrderDetailEvent(String.valueOf(orderId), Constants.OrderType.LOGISTICS));
                    }
                    if (getTopFragment() instanceof OrderLogisticDetailsFragment) {
                        EventBus.getDefault().post(new RefreshPaidEvent(String.valueOf(orderId)));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Every fragment transition started with start() in this activity slides horizontally.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        NetworkManager.getDefault().unRegisterAllObserver();
        EventBus.getDefault().unregister(this);
    }
}
