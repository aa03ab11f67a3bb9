/*
 * Shows the driver's home order list, which switches between two data sources: express and errand
 * orders go through MainHomeAdapter and the home-list request, and logistics orders go through
 * LogisticsAdapter and the logistics request. Tab clicks and sort popups write the string filter
 * fields and reset pageNo. fetchMainData then picks the adapter for orderType and asks the
 * presenter, and the MainHomeContract.View callbacks fill the adapter and settle the
 * SmartRefreshLayout state. EventBus events registered in initEventAndData trigger refreshes,
 * detail pages and authentication prompts. Before order actions go ahead, the code checks
 * authentication statuses read from SPUtils, which fetchAuthStatusSuccess writes.
 */
package com.belrivia.driver.ui.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.RootFragment;
import com.belrivia.driver.contract.MainHomeContract;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.model.bean.LogisticsListBean;
import com.belrivia.driver.model.bean.MainHomeBean;
import com.belrivia.driver.model.bean.MainHomeListBean;
import com.belrivia.driver.presenter.main.MainHomePresenter;
import com.belrivia.driver.ui.commondialog.event.InsuranceEvent;
import com.belrivia.driver.ui.commondialog.event.OrderDetailEvent;
import com.belrivia.driver.ui.home.event.FetchEvent;
import com.belrivia.driver.ui.logisctic.adapter.LogisticsAdapter;
import com.belrivia.driver.ui.logisctic.fragment.OrderLogisticDetailsFragment;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.ui.main.adapter.MainHomeAdapter;
import com.belrivia.driver.ui.main.dialog.AuthenticationDialog;
import com.belrivia.driver.ui.main.dialog.InsufficientBalancePopup;
import com.belrivia.driver.ui.main.dialog.InsurancePopup;
import com.belrivia.driver.ui.main.dialog.LoadingDialog;
import com.belrivia.driver.ui.main.dialog.OrderStolenPopup;
import com.belrivia.driver.ui.main.dialog.SelectOrderStatusPopup;
import com.belrivia.driver.ui.main.dialog.SelectPopup;
import com.belrivia.driver.ui.main.dialog.SelectStatusPopup;
import com.belrivia.driver.ui.main.dialog.ToCompleteauthenticatePopup;
import com.belrivia.driver.ui.main.enumpackage.SortType;
import com.belrivia.driver.ui.main.event.AuthEvent;
import com.belrivia.driver.ui.main.event.XEvent;
import com.belrivia.driver.ui.mine.fragment.AuthenticationIdentityFragment;
import com.belrivia.driver.ui.mine.fragment.PassedFragment;
import com.belrivia.driver.ui.mine.fragment.RejectedFragment;
import com.belrivia.driver.ui.mine.fragment.ReviewFragment;
import com.belrivia.driver.ui.mine.fragment.SelectIdentityFragment;
import com.belrivia.driver.ui.mine.fragment.VerifiedFragment;
import com.belrivia.driver.ui.wallet.fragment.RechargeFragment;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.SystemUtil;
import com.belrivia.driver.util.Utils;
import com.belrivia.driver.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Home order fragment backed by MainHomePresenter. It is also the refresh and load-more listener
 * for its own SmartRefreshLayout, so pull gestures come back here and reload the current filters.
 */
public class OrderHomeFragment extends RootFragment<MainHomePresenter> implements OnRefreshLoadMoreListener,
        MainHomeContract.View {

    @BindView(R.id.order_search)
    ImageView imgOrderSearch;
    @BindView(R.id.main_cl_refresh)
    ConstraintLayout clRefresh;
    @BindView(R.id.main_iv_route)
    ImageView ivRefresh;
    @BindView(R.id.main_cl_type)
    ConstraintLayout clType;
    @BindView(R.id.main_sr)
    SmartRefreshLayout sr;
    /**
     * One RecyclerView serves all three order types; fetchMainData swaps its adapter between
     * MainHomeAdapter and LogisticsAdapter when orderType changes.
     */
    @BindView(R.id.view_main)
    RecyclerView rv;
    // 快递单量
    @BindView(R.id.main_tv_wait_order)
    TextView orderWait;
    @BindView(R.id.main_tv_received_order)
    TextView orderReceived;
    @BindView(R.id.main_tv_finish_order)
    TextView orderFinish;
    //筛选条件
    @BindView(R.id.main_type_default)
    TextView tvDefault;
    @BindView(R.id.main_type_time)
    TextView tabTime;
    @BindView(R.id.main_type_distance)
    TextView tabDistance;
    @BindView(R.id.main_type_rest_time)
    TextView tabRestTime;
    @BindView(R.id.main_type_status)
    TextView tvStatus;
    /**
     * Sort tab shown only on the finished tab; it opens selectFinishTime instead of selectTime.
     */
    @BindView(R.id.main_complete_status)
    TextView tvCompleteTimeStatus;

    // 运单类型
    @BindView(R.id.express_order)
    TextView expressOrderImg;
    @BindView(R.id.run_order)
    TextView runOrderImg;
    @BindView(R.id.logistics_order)
    TextView logisticsImg;

    //待接单小红点
    private Badge waitBadge;
    //已接单小红点
    private Badge receivedBadge;

    /**
     * Each SelectPopup offers two choices that map to "1" and "2" of one sort key; picking one
     * clears the highlight on every other sort popup.
     */
    private SelectPopup selectTime;       // 由早到晚
    private SelectPopup selectFinishTime;       // 由早到晚
    private SelectPopup selectRest;       // 剩余时间由少到多
    private SelectPopup selectDistance;   // 由近及远

    /**
     * Shown for the status tab only when orderType is "0"; any other type uses selectErrandStatus.
     */
    private SelectOrderStatusPopup selectStatus;  // 快递订单状态
    /**
     * Offers two status choices, where SelectOrderStatusPopup offers three.
     */
    private SelectStatusPopup selectErrandStatus;  // 跑腿订单状态

    /**
     * Built once in initListView over list and reused across express and errand fetches; its click
     * listener is replaced on every fetchMainData call.
     */
    private MainHomeAdapter adapter;//首页快递、跑腿adapter
    private LogisticsAdapter logisticsAdapter;//物流adapter
    /**
     * Spin played on the refresh icon; built in initAnimation and reused for every tap.
     */
    private AnimationSet rotateAni;

    /**
     * Colour string for the selected tab text and icon; black marks unselected ones. Both are
     * parsed with Color.parseColor at each use.
     */
    private String orange = "#1773FF";
    private String black = "#313131";

    /**
     * Backing list handed to MainHomeAdapter at construction; later pages go through setNewData
     * and setMoreData.
     */
    private List<MainHomeListBean> list = new ArrayList<>();
    List<LogisticsListBean.ListBean> logisticsListBeans = new ArrayList<>();
    /**
     * These three statuses are reloaded from SPUtils on every item or grab click, so their values
     * between clicks are not used; a status of 2 is the only value that lets an action proceed.
     */
    private int authStatus;
    private int deliverymanStatus;
    private int errandStatus;
    /**
     * One-based page index. Every filter change, tab change and refresh resets it to 1, onLoadMore
     * increments it, and the success callbacks use pageNo == 1 to replace the list rather than
     * append to it.
     */
    private int pageNo = 1;
    /**
     * Also acts as the end-of-data test: a page with fewer than 10 items turns load-more off.
     */
    private final int pageSize = 10;
    private String receiptStatus = "0";//0待接单 1已接单 2已完成
    private String orderType = "0";//0  快递 1  跑腿 2  物流
    private String orderTime = "0";//下单时间排序 0不排序 1由早到晚 2由晚到早
    private String distance = "0";//取件距离排序 0不排序 1由近到远 2由远到近
    private String remainTime = "0";//剩余取件时间排序 0不排序 1由少到多 2由多到少
    private String orderStatus = "0";//订单状态排序 0不排序 1待接单 2待取单 3待送达
    private String finishTime = "0";//已完成订单时间，订单状态 0默认 1由早到晚 2由晚到早
    /**
     * Built without a shadow in initPopup; showLoading builds its own copy only if this is still
     * null.
     */
    BasePopupView loadingPopupView;

    /**
     * Compared in fetchReceiveOrderSuccess so that only the order grabbed from this screen opens a
     * detail page.
     */
    private String grabOrderId;//抢单的id

    /**
     * Arguments are an empty Bundle; no state is passed in.
     */
    public static OrderHomeFragment newInstance() {

        Bundle bundle = new Bundle();
        OrderHomeFragment fragment = new OrderHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * The order of these calls matters. EventBus registers first so events arriving during setup
     * are received, and initListView creates both adapters before fetchMainData uses them.
     * initPopup also builds loadingPopupView, so showLoading shows that popup instead of creating
     * a second one.
     */
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        EventBus.getDefault().register(this);
        initListView();
        initAnimation();
        initPopup();
        showLoading();
        fetchMainData();
    }

    /**
     * The first call binds a QBadgeView to the top end of each tab text with small padding and
     * text; later calls only update the numbers. finishNumber is accepted but gets no badge.
     */
    private void showBadgeView(int waitNumber, int receivedNumber, int finishNumber) {

        if (waitBadge == null) {
            waitBadge = new QBadgeView(getActivity()).bindTarget(orderWait).setBadgeNumber(waitNumber).setShowShadow(false)
                    .setBadgePadding(2, true).setBadgeTextSize(10, true)
                    .setGravityOffset(0, 0, true).setBadgeGravity(Gravity.END | Gravity.TOP);
        } else {
            waitBadge.setBadgeNumber(waitNumber);
        }

        if (receivedBadge == null) {
            receivedBadge = new QBadgeView(getActivity()).bindTarget(orderReceived).setBadgeNumber(receivedNumber).setShowShadow(false)
                    .setBadgePadding(2, true).setBadgeTextSize(10, true)
                    .setGravityOffset(0, 0, true).setBadgeGravity(Gravity.END | Gravity.TOP);
        } else {
            receivedBadge.setBadgeNumber(receivedNumber);
        }
    }

    /**
     * The presenter requests the account config and passes type back to fetchAuthStatusSuccess,
     * where it picks the destination: 0 for the verification pages, 1 for the deliveryman role, 2
     * for the errand role, and 3 for the role check dialog.
     */
    private void toAuth(int type) {
        mPresenter.fetchAuthStatus(type);
    }

    /**
     * idType is 1 for express and 2 for errand, as passed by the click handlers. The first button
     * always goes to the verification flow through toAuth(0), and the second goes to the role flow
     * for idType.
     */
    public void showAuthPopup(final int idType, String content, String btnName) {
        ToCompleteauthenticatePopup popup = new ToCompleteauthenticatePopup(mActivity, content, btnName);
        popup.setOnPopupClickListener(new ToCompleteauthenticatePopup.OnPopupClickListener() {
            @Override
            public void toAuthentication() {
                toAuth(0);
            }

            @Override
            public void toSelectIdentity() {
                toAuth(idType);
            }

        });
        popup.showPopupWindow();
    }

    /**
     * Load-more starts off and is turned on only by a successful list callback that returns a full
     * page. The adapters are created here, but neither is attached to rv until fetchMainData runs.
     */
    private void initListView() {
        sr.setEnableLoadMore(false);
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);

        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // Draws a 15 dp divider in the F5 colour between rows.
        rv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(15), ContextCompat.getColor(mContext, R.color.color_F5)));
        adapter = new MainHomeAdapter(mActivity, list);
        logisticsAdapter = new LogisticsAdapter(R.layout.item_logistics_order, logisticsListBeans);
    }

    /**
     * Reuses one popup so that repeated fetches do not stack several loading dialogs.
     */
    private void showLoading() {
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(getContext())
                    .asCustom(new LoadingDialog(mActivity)).show();
        } else {
            loadingPopupView.show();
        }
    }

    /**
     * Dismisses 500 ms later, and only if the popup is showing, so a fast response does not make
     * it flash.
     */
    @Override
    public void hideLoading() {
        if (loadingPopupView.isShow()) {
            loadingPopupView.delayDismiss(500);
        }
    }

    /**
     * The counts arrive as strings and all three are parsed before showBadgeView runs. For
     * example, "12", "abc", "0" throws on the second value, so neither badge changes and the error
     * is only logged.
     */
    @Override
    public void getBadgeNumber(String waitCount, String receivedCount, String finishCount) {
        try {
            showBadgeView(Integer.parseInt(waitCount), Integer.parseInt(receivedCount), Integer.parseInt(finishCount));
        } catch (NumberFormatException e) {
            LogUtil.e("exception", e.getMessage(), e);
        }
    }

    @Override
    public void fetchAuthStatusSuccess(ConfigInfoBean data, int type) {

        // The statuses are stored before navigating, so later click checks in fetchMainData read
        // these fresh values.
        SPUtils.getInstance().put("auth_status", data.getAuth_status());
        SPUtils.getInstance().put("idcard", data.getId_card());
        SPUtils.getInstance().put("idcard_name", data.getName());
        SPUtils.getInstance().put("agent", data.getAgent());
        SPUtils.getInstance().put("errand_status", data.getErrand_status());
        SPUtils.getInstance().put("deliveryman_status", data.getDeliveryman_status());
        SPUtils.getInstance().put("errand_part", data.getErrand_part());

        // type is the value given to toAuth. Status values not listed in an inner switch start no
        // page.
        switch (type) {
            case 0:
                // auth_status 0 to 3 each open their own page: verify, under review, passed,
                // rejected.
                switch (data.getAuth_status()) {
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
                }
                break;
            case 1:
                // A deliveryman status of 0 opens role selection, and 1 through 4 open the
                // identity page in mode 1.
                switch (data.getDeliveryman_status()) {
                    case 0:
                        start(SelectIdentityFragment.newInstance());
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        start(AuthenticationIdentityFragment.newInstance(1));
                        break;
                }
                break;
            case 2:
                // Same mapping as case 1, but driven by the errand status and opening the identity
                // page in mode 2.
                switch (data.getErrand_status()) {
                    case 0:
                        start(SelectIdentityFragment.newInstance());
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        start(AuthenticationIdentityFragment.newInstance(2));
                        break;
                }
                break;
            case 3:
                // The dialog appears only when neither role status is 2; if either role is
                // approved, nothing happens.
                if (data.getErrand_status() != 2 && data.getDeliveryman_status() != 2) {
                    new XPopup.Builder(mActivity).asCustom(new AuthenticationDialog(mActivity, new AuthenticationDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick() {
                            start(SelectIdentityFragment.newInstance());
                        }
                    })).show();
                }
                break;
        }
    }

    /**
     * Every sort listener below follows the same steps. It highlights its own choice and clears
     * the other popups with changeColor(0), calls selectType to zero the competing sort keys, sets
     * its own key, returns to page 1 and calls fetchHomeList. Because fetchHomeList is called
     * rather than fetchMainData, the adapter and its listeners stay as they are.
     */
    private void initPopup() {
        // Only built here and not shown; showLoading in initEventAndData shows it right after.
        loadingPopupView = new XPopup.Builder(getContext()).hasShadowBg(false)
                .asCustom(new LoadingDialog(mActivity));

        selectTime = new SelectPopup(mActivity, "由早到晚", "由晚到早");
        selectTime.setOnPopupClickListener(new SelectPopup.OnPopupClickListener() {
            @Override
            public void onPopupSelectOne() {
                selectTime.changeColor(1);
                selectDistance.changeColor(0);
                selectRest.changeColor(0);
                selectStatus.changeColor(0);
                selectErrandStatus.changeColor(0);
                selectFinishTime.changeColor(0);

                // selectType runs before the key is assigned because it zeroes finishTime and the
                // competing keys; swapping the two lines would not matter here, since TIME leaves
                // orderTime untouched.
                selectType(SortType.TIME);
                orderTime = "1";

                pageNo = 1;
                fetchHomeList();
            }

            @Override
            public void onPopupSelectTwo() {
                selectTime.changeColor(2);
                selectDistance.changeColor(0);
                selectRest.changeColor(0);
                selectStatus.changeColor(0);
                selectErrandStatus.changeColor(0);
                selectFinishTime.changeColor(0);

                selectType(SortType.TIME);
                orderTime = "2";

                pageNo = 1;
                fetchHomeList();
            }
        });

        selectFinishTime = new SelectPopup(mActivity, "由早到晚", "由晚到早");
        selectFinishTime.setOnPopupClickListener(new SelectPopup.OnPopupClickListener() {
            @Override
            public void onPopupSelectOne() {
                selectTime.changeColor(0);
                selectDistance.changeColor(0);
                selectRest.changeColor(0);
                selectStatus.changeColor(0);
                selectErrandStatus.changeColor(0);
                selectFinishTime.changeColor(1);

                // Here the order is required. selectType resets finishTime to "0" for every type,
                // so assigning finishTime first would be wiped out. FINISH_TIME has no case in
                // selectType, so orderTime, distance, remainTime and orderStatus keep their
                // earlier values.
                selectType(SortType.FINISH_TIME);
                finishTime = "1";

                pageNo = 1;
                fetchHomeList();
            }

            @Override
            public void onPopupSelectTwo() {
                selectTime.changeColor(0);
                selectDistance.changeColor(0);
                selectRest.changeColor(0);
                selectStatus.changeColor(0);
                selectErrandStatus.changeColor(0);
                selectFinishTime.changeColor(2);

                selectType(SortType.FINISH_TIME);
                finishTime = "2";

                pageNo = 1;
                fetchHomeList();
            }
        });

        selectDistance = new SelectPopup(mActivity, "由近到远", "由远到近");
        selectDistance.setOnPopupClickListener(new SelectPopup.OnPopupClickListener() {
            @Override
            public void onPopupSelectOne() {
                selectDistance.changeColor(1);
                selectRest.changeColor(0);
                selectStatus.changeColor(0);
                selectErrandStatus.changeColor(0);
                selectTime.changeColor(0);
                selectFinishTime.changeColor(0);

                // DISTANCE zeroes orderTime, remainTime and orderStatus, so the request carries
                // only the distance sort. For example, after choosing far-to-near, distance is "2"
                // and the other three keys are "0".
                selectType(SortType.DISTANCE);
                distance = "1";

                pageNo = 1;
                fetchHomeList();
            }

            @Override
            public void onPopupSelectTwo() {
                selectDistance.changeColor(2);
                selectRest.changeColor(0);
                selectStatus.changeColor(0);
                selectErrandStatus.changeColor(0);
                selectTime.changeColor(0);
                selectFinishTime.changeColor(0);

                selectType(SortType.DISTANCE);
                distance = "2";

                pageNo = 1;
                fetchHomeList();
            }
        });

        selectRest = new SelectPopup(mActivity, "由少到多", "由多到少");
        selectRest.setOnPopupClickListener(new SelectPopup.OnPopupClickListener() {
            @Override
            public void onPopupSelectOne() {
                selectRest.changeColor(1);
                selectDistance.changeColor(0);
                selectStatus.changeColor(0);
                selectErrandStatus.changeColor(0);
                selectTime.changeColor(0);
                selectFinishTime.changeColor(0);

                // Chooses sorting by remaining pickup time; REST_TIME clears the time, distance
                // and status keys before remainTime is set.
                selectType(SortType.REST_TIME);
                remainTime = "1";

                pageNo = 1;
                fetchHomeList();
            }

            @Override
            public void onPopupSelectTwo() {
                selectRest.changeColor(2);
                selectDistance.changeColor(0);
                selectStatus.changeColor(0);
                selectErrandStatus.changeColor(0);
                selectTime.changeColor(0);
                selectFinishTime.changeColor(0);

                selectType(SortType.REST_TIME);
                remainTime = "2";

                pageNo = 1;
                fetchHomeList();
            }
        });

        // Errand status choices give orderStatus "1" or "2". This listener leaves the highlight on
        // selectStatus unchanged.
        selectErrandStatus = new SelectStatusPopup(mActivity);
        selectErrandStatus.setOnPopupClickListener(new SelectStatusPopup.OnPopupClickListener() {
            @Override
            public void onPopupSelectOne() {
                selectErrandStatus.changeColor(1);
                selectRest.changeColor(0);
                selectDistance.changeColor(0);
                selectTime.changeColor(0);
                selectFinishTime.changeColor(0);

                selectType(SortType.STATUS);
                orderStatus = "1";

                pageNo = 1;
                fetchHomeList();
            }

            @Override
            public void onPopupSelectTwo() {
                selectErrandStatus.changeColor(2);
                selectRest.changeColor(0);
                selectDistance.changeColor(0);
                selectTime.changeColor(0);
                selectFinishTime.changeColor(0);

                selectType(SortType.STATUS);
                orderStatus = "2";

                pageNo = 1;
                fetchHomeList();
            }

        });

        // Express status choices give orderStatus "1", "2" or "3". This listener leaves the
        // highlight on selectErrandStatus unchanged.
        selectStatus = new SelectOrderStatusPopup(mActivity);
        selectStatus.setOnPopupClickListener(new SelectOrderStatusPopup.OnPopupClickListener() {
            @Override
            public void onPopupSelectOne() {
                selectStatus.changeColor(1);
                selectRest.changeColor(0);
                selectDistance.changeColor(0);
                selectTime.changeColor(0);
                selectFinishTime.changeColor(0);

                selectType(SortType.STATUS);
                orderStatus = "1";

                pageNo = 1;
                fetchHomeList();
            }

            @Override
            public void onPopupSelectTwo() {
                selectStatus.changeColor(2);
                selectRest.changeColor(0);
                selectDistance.changeColor(0);
                selectTime.changeColor(0);
                selectFinishTime.changeColor(0);

                selectType(SortType.STATUS);
                orderStatus = "2";

                pageNo = 1;
                fetchHomeList();
            }

            @Override
            public void onPopupSelectThree() {
                selectStatus.changeColor(3);
                selectRest.changeColor(0);
                selectDistance.changeColor(0);
                selectTime.changeColor(0);
                selectFinishTime.changeColor(0);

                selectType(SortType.STATUS);
                orderStatus = "3";

                pageNo = 1;
                fetchHomeList();
            }
        });
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set to
     * the drawable's minimum size first. The icon goes on top of the text.
     */
    public void changeTvImage(TextView textView, int img, String color) {
        Drawable drawable = ContextCompat.getDrawable(mActivity, img);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setTextColor(Color.parseColor(color));
    }

    /**
     * One 800 ms full turn around the icon's centre. The listener is attached to the inner
     * RotateAnimation, and it disables the refresh area while spinning so repeated taps cannot
     * restart the spin and the fetch.
     */
    private void initAnimation() {
        rotateAni = new AnimationSet(true);
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        rotateAni.addAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                clRefresh.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clRefresh.setEnabled(true);
                // Clearing the finished animation lets the next startAnimation play it again from
                // zero.
                ivRefresh.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    /**
     * Tab clicks change filter fields and fetch immediately. Sort tab clicks only open a popup,
     * and the fetch happens when a choice is picked.
     */
    @OnClick({R.id.main_menu, R.id.main_tv_wait_order, R.id.main_tv_received_order, R.id.main_type_distance, R.id.main_type_status, R.id.main_tv_finish_order, R.id.main_type_default, R.id.main_type_time, R.id.main_complete_status,
            R.id.main_type_rest_time, R.id.main_cl_refresh, R.id.order_search, R.id.express_order, R.id.run_order, R.id.logistics_order})
    public void onClick(View view) {
        switch (view.getId()) {
            // This cast requires the hosting activity to be MainActivity.
            case R.id.main_menu:
                ((MainActivity) mActivity).onOpenDrawer();
                break;
            // The waiting tab shows the default, time, distance and remaining-time sorts.
            case R.id.main_tv_wait_order:
                orderWait.setTextColor(Color.parseColor(orange));
                orderReceived.setTextColor(Color.parseColor(black));
                orderFinish.setTextColor(Color.parseColor(black));

                tvDefault.setVisibility(View.VISIBLE);
                tabTime.setVisibility(View.VISIBLE);
                tabDistance.setVisibility(View.VISIBLE);
                tabRestTime.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                tvCompleteTimeStatus.setVisibility(View.GONE);

                receiptStatus = "0";
                pageNo = 1;
                // The waiting and finished tabs hide the status filter, so its value is reset to
                // "0" and no hidden filter is sent. The received tab keeps the current orderStatus.
                orderStatus = "0";
                fetchMainData();
                break;
            // The received tab is the only one that shows the status sort.
            case R.id.main_tv_received_order:
                orderWait.setTextColor(Color.parseColor(black));
                orderReceived.setTextColor(Color.parseColor(orange));
                orderFinish.setTextColor(Color.parseColor(black));

                tvDefault.setVisibility(View.VISIBLE);
                tabTime.setVisibility(View.VISIBLE);
                tabDistance.setVisibility(View.VISIBLE);
                tabRestTime.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.VISIBLE);
                tvCompleteTimeStatus.setVisibility(View.GONE);

                receiptStatus = "1";
                pageNo = 1;
                fetchMainData();
                break;
            case R.id.main_type_default:
                // selectType(DEFAULT) zeroes every sort key. The popups keep their own highlight
                // colours until another choice is made.
                setDefaultColor(true);
                pageNo = 1;
                selectType(SortType.DEFAULT);
                fetchMainData();
                break;
            // The finished tab keeps only the default, time and finished-time sorts visible.
            case R.id.main_tv_finish_order:
                orderWait.setTextColor(Color.parseColor(black));
                orderReceived.setTextColor(Color.parseColor(black));
                orderFinish.setTextColor(Color.parseColor(orange));

                tvDefault.setVisibility(View.VISIBLE);
                tabTime.setVisibility(View.VISIBLE);
                tabDistance.setVisibility(View.GONE);
                tabRestTime.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                tvCompleteTimeStatus.setVisibility(View.VISIBLE);

                receiptStatus = "2";
                pageNo = 1;
                orderStatus = "0";
                fetchMainData();
                break;
            case R.id.main_type_time:
                // The default tab loses its highlight as soon as the popup opens, even if the
                // popup is closed without a choice.
                setDefaultColor(false);
                selectTime.showPopupWindow(R.id.main_type_time);
                break;
            case R.id.main_complete_status:
                setDefaultColor(false);
                selectFinishTime.showPopupWindow(R.id.main_complete_status);
                break;
            case R.id.main_type_distance:
                setDefaultColor(false);
                // Shifts the distance popup 30 px to the left of its anchor.
                selectDistance.setOffsetX(-30);
                selectDistance.showPopupWindow(R.id.main_type_distance);
                break;
            case R.id.main_type_rest_time:
                setDefaultColor(false);
                selectRest.showPopupWindow(R.id.main_type_rest_time);
                break;
            case R.id.main_type_status:
                setDefaultColor(false);
                if ("0".equals(orderType)) {
                    selectStatus.showPopupWindow(R.id.main_type_status);
                } else {
                    selectErrandStatus.showPopupWindow(R.id.main_type_status);
                }

                break;
            // Starts the spin, scrolls to the top and reloads page 1 of the current type and
            // filters.
            case R.id.main_cl_refresh:
                ivRefresh.startAnimation(rotateAni);
                rv.smoothScrollToPosition(0);
                pageNo = 1;
                fetchMainData();
                break;

            case R.id.order_search:
                // The current orderType is passed on; the search icon is hidden on the logistics
                // tab, so this passes "0" or "1".
                start(OrderSearchFragment.newInstance(orderType));
                break;

            case R.id.express_order:
                changeTvImage(expressOrderImg, R.mipmap.express_selected, orange);
                changeTvImage(runOrderImg, R.mipmap.run_unselected, black);
                changeTvImage(logisticsImg, R.mipmap.logistics_unselected, black);
                clType.setVisibility(View.VISIBLE);
                // Changing the type keeps receiptStatus and the sort keys, so the new list loads
                // with the same filters.
                orderType = "0";
                imgOrderSearch.setVisibility(View.VISIBLE);
                pageNo = 1;
                fetchMainData();
                break;

            case R.id.run_order:
                changeTvImage(expressOrderImg, R.mipmap.express_unselected, black);
                changeTvImage(runOrderImg, R.mipmap.run_selected, orange);
                changeTvImage(logisticsImg, R.mipmap.logistics_unselected, black);
                clType.setVisibility(View.VISIBLE);
                orderType = "1";
                imgOrderSearch.setVisibility(View.VISIBLE);
                pageNo = 1;
                fetchMainData();
                break;

            case R.id.logistics_order:
                changeTvImage(expressOrderImg, R.mipmap.express_unselected, black);
                changeTvImage(runOrderImg, R.mipmap.run_unselected, black);
                changeTvImage(logisticsImg, R.mipmap.logistics_selected, orange);
                // Logistics hides the sort row and search. This case has no break and falls into
                // default, which only breaks.
                clType.setVisibility(View.GONE);
                imgOrderSearch.setVisibility(View.GONE);
                orderType = "2";
                pageNo = 1;
                fetchMainData();

            default:
                break;
        }
    }

    /**
     * Ignored while another fragment is on top of the stack, so a covered home list does not
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fetch(FetchEvent event) {
        LogUtil.d("FetchEvent", getTopFragment().toString());
        if (getTopFragment() instanceof OrderHomeFragment) {
            pageNo = 1;
            fetchMainData();
        }
    }

    /**
     * Unknown types open nothing. Express details use SINGLETASK, so an express detail page
     * already on the stack is reused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toOrderDetail(OrderDetailEvent event) {
        switch (event.getType()) {
            case Constants.OrderType.EXPRESS:
                start(OrderExpressDetailFragment.newInstance(event.getOrderId()), SINGLETASK);
                break;
            case Constants.OrderType.ERRAND:
                start(OrderErrandDetailFragemnt.newInstance(event.getOrderId()));
                break;
            case Constants.OrderType.LOGISTICS:
                start(OrderLogisticDetailsFragment.newInstance(event.getOrderId()));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showInsurance(InsuranceEvent event) {
        InsurancePopup popup = new InsurancePopup(mActivity, event.getInsuranceNumber());
        popup.showPopupWindow();
    }

    /**
     * Type 3 shows the role dialog only when no role is approved; see fetchAuthStatusSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAuth(AuthEvent event) {
        toAuth(3);
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(XEvent event) {
        if (event.type == XEvent.TYPE_REFRESH_HOME_LIST) {
            pageNo = 1;
            // Calls the presenter directly, with no loading popup and no adapter swap, using the
            // current filters from page 1.
            mPresenter.getHomeList(String.valueOf(pageNo), String.valueOf(pageSize), receiptStatus, orderType, orderTime, distance, remainTime, orderStatus, finishTime);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        selectRest = null;
        selectDistance = null;
        selectStatus = null;
        selectTime = null;
        loadingPopupView = null;
        // Pairs with the register call in initEventAndData; without it, events would still reach
        // this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        fetchMainData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before fetching. For example, after pages 1 and 2, pageNo becomes 3
        // and that page is appended.
        pageNo++;
        fetchMainData();
    }

    /**
     * Routes by orderType. "0" and "1" share MainHomeAdapter and the home-list request, "2" uses
     * LogisticsAdapter and the logistics request, and any other value does nothing.
     */
    private void fetchMainData() {
        if (orderType.equals("0") || orderType.equals("1")) {
            // The adapter is set only when the type family changes, so refetching within express
            // or errand does not re-attach it.
            if (!(rv.getAdapter() instanceof MainHomeAdapter)) {
                rv.setAdapter(adapter);
            }

            // Replaces the previous listener on each call. Within each branch, the four status
            // checks are mutually exclusive, so exactly one runs. For example, auth 2 with
            // deliveryman 1 fails the first test and matches only the second, which shows the role
            // popup for type 1.
            adapter.setItemClickListener(new MainHomeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String orderId, int type) {
                    switch (type) {
                        case Constants.OrderType.EXPRESS:
                            authStatus = SPUtils.getInstance().getInt("auth_status");
                            deliverymanStatus = SPUtils.getInstance().getInt("deliveryman_status");
                            if (authStatus == 2 && deliverymanStatus == 2) {
                                // Both statuses must equal 2 to open the detail page; any other
                                // pair shows showAuthPopup with labels that depend on which step
                                // is still missing.
                                start(OrderExpressDetailFragment.newInstance(orderId), SINGLETASK);
                            }
                            if (deliverymanStatus != 2 && authStatus == 2) {
                                showAuthPopup(1, "已认证", "去选择");
                            }
                            if (authStatus != 2 && deliverymanStatus == 2) {
                                showAuthPopup(1, "去认证", "已选择");
                            }
                            if (authStatus != 2 && deliverymanStatus != 2) {
                                showAuthPopup(1, "去认证", "去选择");
                            }
                            break;
                        case Constants.OrderType.ERRAND:
                            authStatus = SPUtils.getInstance().getInt("auth_status");
                            errandStatus = SPUtils.getInstance().getInt("errand_status");
                            // The errand branch mirrors the express branch, but checks
                            // errand_status and passes idType 2.
                            if (authStatus == 2 && errandStatus == 2) {
                                start(OrderErrandDetailFragemnt.newInstance(orderId));
                            }
                            if (errandStatus != 2 && authStatus == 2) {
                                showAuthPopup(2, "已认证", "去选择");
                            }
                            if (authStatus != 2 && errandStatus == 2) {
                                showAuthPopup(2, "去认证", "已选择");
                            }
                            if (authStatus != 2 && errandStatus != 2) {
                                showAuthPopup(2, "去认证", "去选择");
                            }
                            break;
                    }
                }

                @Override
                public void onGrabBtn(String orderId, int type) {
                    switch (type) {
                        case Constants.OrderType.EXPRESS:
                            authStatus = SPUtils.getInstance().getInt("auth_status");
                            deliverymanStatus = SPUtils.getInstance().getInt("deliveryman_status");
                            if (authStatus == 2 && deliverymanStatus == 2) {
                                // isFastClick drops rapid repeat taps so one tap sends one grab
                                // request. grabOrderId is recorded before the request so
                                // fetchReceiveOrderSuccess can match the returned id.
                                if (!isFastClick()) {
                                    grabOrderId = orderId;
                                    mPresenter.fetchReceiveOrder(orderId);
                                }
                            }
                            if (deliverymanStatus != 2 && authStatus == 2) {
                                showAuthPopup(1, "已认证", "去选择");
                            }
                            if (authStatus != 2 && deliverymanStatus == 2) {
                                showAuthPopup(1, "去认证", "已选择");
                            }
                            if (authStatus != 2 && deliverymanStatus != 2) {
                                showAuthPopup(1, "去认证", "去选择");
                            }
                            break;
                        case Constants.OrderType.ERRAND:
                            authStatus = SPUtils.getInstance().getInt("auth_status");
                            errandStatus = SPUtils.getInstance().getInt("errand_status");
                            if (authStatus == 2 && errandStatus == 2) {
                                if (!isFastClick()) {
                                    grabOrderId = orderId;
                                    // Errand grabs use their own presenter call, but report back
                                    // through the same fetchReceiveOrderSuccess callback.
                                    mPresenter.fetchErrandOrder(orderId);
                                }
                            }
                            if (errandStatus != 2 && authStatus == 2) {
                                showAuthPopup(2, "已认证", "去选择");
                            }
                            if (authStatus != 2 && errandStatus == 2) {
                                showAuthPopup(2, "去认证", "已选择");
                            }
                            if (authStatus != 2 && errandStatus != 2) {
                                showAuthPopup(2, "去认证", "去选择");
                            }
                            break;
                    }
                }
            });
            fetchHomeList();
        } else if (orderType.equals("2")) {
            if (!(rv.getAdapter() instanceof LogisticsAdapter)) {
                rv.setAdapter(logisticsAdapter);
            }

            logisticsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id is read from the adapter's data at the clicked position, so it tracks
                    // the list after setNewData or addData.
                    start(OrderLogisticDetailsFragment.newInstance(((LogisticsListBean.ListBean) adapter.getData().get(position)).getId()));
                }
            });

            logisticsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    //物流接单
                    mPresenter.fetchReceiveLogistics(((LogisticsListBean.ListBean) adapter.getData().get(position)).getId());

                }
            });
            fetchLogisticList();
        }

    }

    private void fetchHomeList() {
        // During a pull refresh the header already shows progress, so the loading popup is
        // skipped.
        if (sr.getState() != RefreshState.Refreshing) {
            showLoading();
        }
        // All filter fields are sent as strings, including the page and size numbers.
        mPresenter.getHomeList(String.valueOf(pageNo), String.valueOf(pageSize), receiptStatus, orderType, orderTime, distance, remainTime, orderStatus, finishTime);
    }

    private void fetchLogisticList() {
        if (sr.getState() != RefreshState.Refreshing) {
            showLoading();
        }
        // Only the page, page size and receiptStatus are sent; the sort keys have no effect on
        // logistics.
        mPresenter.fetchLogistic(String.valueOf(pageNo), String.valueOf(pageSize), receiptStatus);
    }

    /**
     * Refresh is re-enabled here because stopRefresh may have disabled it. For example, 7 items on
     * page 1 replace the list and turn load-more off, while exactly 10 items leave load-more on,
     * so the next pull may return an empty page. Both refresh and load-more are finished in every
     * case, because either gesture can lead here.
     */
    @Override
    public void getHomeListSuccess(MainHomeBean data) {
        sr.setEnableRefresh(true);
        sr.setEnableLoadMore(true);
        stateMain();
        if (data.getList().size() < pageSize) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }
        if (pageNo == 1) {
            adapter.setNewData(data.getList());
            sr.finishRefresh();
            sr.finishLoadMore();
        } else {
            // Pages after the first are appended, so page order relies on onLoadMore calls
            // finishing in sequence.
            adapter.setMoreData(data.getList());
            sr.finishRefresh();
            sr.finishLoadMore();
        }
    }

    /**
     * Same paging rules as getHomeListSuccess, applied to LogisticsAdapter with addData for later
     * pages.
     */
    @Override
    public void fetchLogisticSuccess(LogisticsListBean data) {
        sr.setEnableRefresh(true);
        sr.setEnableLoadMore(true);
        stateMain();
        if (data.getList().size() < pageSize) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }
        if (pageNo == 1) {
            logisticsAdapter.setNewData(data.getList());

            sr.finishRefresh();
            sr.finishLoadMore();
        } else {
            logisticsAdapter.addData(data.getList());
            sr.finishRefresh();
            sr.finishLoadMore();
        }
    }

    @Override
    public void fetchReceiveLogisticsSuccess(String id) {
        // Opened for a result so that coming back with HOME_DETAIL_BACK reaches onFragmentResult
        // and refreshes the list.
        startForResult(OrderLogisticDetailsFragment.newInstance(id), Constants.RequestCode.HOME_DETAIL_BACK);
    }

    @Override
    public void fetchReceiveOrderSuccess(String orderId, int grabbedOrderType) {
        // The list is requested again from page 1 with the current filters, so it replaces the
        // loaded pages.
        pageNo = 1;
        mPresenter.getHomeList(String.valueOf(pageNo), String.valueOf(pageSize), receiptStatus, orderType, orderTime, distance, remainTime, orderStatus, finishTime);
        // This only navigates for the order this fragment last grabbed, which onGrabBtn records in
        // grabOrderId. A type of 0 opens the express detail page, 1 opens the errand detail
        // page, and any other value only refreshes the list.
        if (Utils.getNotNull(orderId).equals(grabOrderId)) {
            switch (grabbedOrderType) {
                case Constants.OrderType.EXPRESS:
                    start(OrderExpressDetailFragment.newInstance(orderId), SINGLETASK);
                    break;
                case Constants.OrderType.ERRAND:
                    start(OrderErrandDetailFragemnt.newInstance(orderId));
                    break;
            }
        }
    }

    @Override
    public void fetchInsuranceSuccess(String insurance) {
        // An empty or null insurance string shows nothing.
        if (!TextUtils.isEmpty(insurance)) {
            InsurancePopup popup = new InsurancePopup(mActivity, insurance);
            popup.showPopupWindow();
        }
    }

    @Override
    public void showOrderStatusException(int code) {
        // Only the two listed codes show a popup; other codes are ignored here.
        switch (code) {
            case Constants.HttpCode.ORDERSTOLEN:
                OrderStolenPopup orderStolenPopup = new OrderStolenPopup(mActivity);
                orderStolenPopup.showPopupWindow();
                break;
            case Constants.HttpCode.INSUFFICIENTBALANCE:
                InsufficientBalancePopup popup = new InsufficientBalancePopup(mActivity);
                // From the insufficient-balance popup, the user can go to the recharge page.
                popup.setOnPopupClickListener(() -> start(RechargeFragment.newInstance()));
                popup.showPopupWindow();
                break;
        }
    }

    /**
     * Both gestures are turned off and the header is closed after 2000 ms. They come back on only
     * when a later list request succeeds.
     */
    @Override
    public void stopRefresh() {
        sr.setEnableRefresh(false);
        sr.setEnableLoadMore(false);
        sr.finishRefresh(2000);
    }

    //筛选条件互斥
    private void selectType(SortType type) {
        finishTime = "0";
        switch (type) {
            case DEFAULT:
                orderTime = "0";
                distance = "0";
                remainTime = "0";
                orderStatus = "0";
                break;
            case TIME:
                distance = "0";
                remainTime = "0";
                orderStatus = "0";
                break;
            case DISTANCE:
                orderTime = "0";
                remainTime = "0";
                orderStatus = "0";
                break;
            case REST_TIME:
                orderTime = "0";
                distance = "0";
                orderStatus = "0";
                break;
            case STATUS:
                orderTime = "0";
                distance = "0";
                remainTime = "0";
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // autoRefresh starts the header animation and calls onRefresh through the listener, which
        // reloads page 1.
        if (resultCode == Constants.ResultCode.HOME_DETAIL_BACK) {
            sr.autoRefresh();
        }
    }

    /**
     * Only the default tab's text colour changes; the other sort tabs are not recoloured here.
     */
    private void setDefaultColor(boolean selected) {
        if (selected) {
            tvDefault.setTextColor(Color.parseColor(orange));
        } else {
            tvDefault.setTextColor(Color.parseColor(black));
        }
    }

    /**
     * Reloads page 1 of the current type and filters with the loading popup, for callers outside
     * this fragment.
     */
    public void refreshUi() {
        pageNo = 1;
        showLoading();
        fetchMainData();
    }

    public void refreshLogistics() {
        // Does nothing unless the logistics tab is selected, so other lists are not reloaded by
        // this call.
        if (orderType.equals("2")) {
            pageNo = 1;
            showLoading();
            fetchMainData();
        }
    }
}
