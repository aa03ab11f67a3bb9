/*
 * Shows a searchable, paged list of orders of one type and lets a driver open or grab an order
 * once the stored verification statuses allow it. A keyboard search, pull-to-refresh, load-more
 * and a returning child fragment all call the presenter's fetchOrderSearch with the shared page,
 * limit, orderType and trimmed query. responseOrderSearch replaces the rows when page is 1 and
 * appends them otherwise. Taps read statuses from SPUtils; when one is not 2, showAuthPopup leads
 * through fetchAuthStatus to fetchAuthStatusSuccess, which stores fresh statuses and opens the
 * matching verification page. Other presenter callbacks dismiss the loading popup or show
 * order-exception popups.
 */
package com.belrivia.driver.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.RootFragment;
import com.belrivia.driver.contract.OrderSearchContract;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.model.bean.MainHomeBean;
import com.belrivia.driver.model.bean.MainHomeListBean;
import com.belrivia.driver.presenter.main.OrderSearchPresenter;
import com.belrivia.driver.ui.main.adapter.MainHomeAdapter;
import com.belrivia.driver.ui.main.dialog.AuthenticationDialog;
import com.belrivia.driver.ui.main.dialog.InsufficientBalancePopup;
import com.belrivia.driver.ui.main.dialog.InsurancePopup;
import com.belrivia.driver.ui.main.dialog.LoadingDialog;
import com.belrivia.driver.ui.main.dialog.OrderStolenPopup;
import com.belrivia.driver.ui.main.dialog.ToCompleteauthenticatePopup;
import com.belrivia.driver.ui.mine.fragment.AuthenticationIdentityFragment;
import com.belrivia.driver.ui.mine.fragment.PassedFragment;
import com.belrivia.driver.ui.mine.fragment.RejectedFragment;
import com.belrivia.driver.ui.mine.fragment.ReviewFragment;
import com.belrivia.driver.ui.mine.fragment.SelectIdentityFragment;
import com.belrivia.driver.ui.mine.fragment.VerifiedFragment;
import com.belrivia.driver.ui.wallet.fragment.RechargeFragment;
import com.belrivia.driver.util.SystemUtil;
import com.belrivia.driver.widget.CustomEditText;
import com.belrivia.driver.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the presenter's view callback target and the refresh layout's listener, so
 * onRefresh and onLoadMore arrive here directly.
 */
public class OrderSearchFragment extends RootFragment<OrderSearchPresenter>
        implements OrderSearchContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.edt_search)
    CustomEditText edtSearch;
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.view_main)
    RecyclerView rv;
    /**
     * Filled from the arguments in initEventAndData and sent unchanged with every search request.
     */
    private String orderType = "";
    private MainHomeAdapter adapter;
    /**
     * Page of the current query, starting at 1. Every new search, refresh or returning fragment
     * resets it to 1, and only onLoadMore raises it by one.
     */
    private int page = 1;
    /**
     * Page size sent with each request, and also the threshold responseOrderSearch uses to decide
     * whether another page may exist.
     */
    private int limit = 10;
    /**
     * Backing list handed to the adapter when it is built; after that, rows change only through
     * adapter.setNewData and setMoreData.
     */
    private List<MainHomeListBean> list = new ArrayList<>();
    /**
     * Cached copies of the SPUtils statuses, re-read on every tap before any branch is chosen.
     */
    private int authStatus;
    private int errandStatus;
    private int deliverymanStatus;
    /**
     * Created lazily by the first showLoading and reused afterwards; null until the first keyboard
     * search.
     */
    BasePopupView loadingPopupView;

    /**
     * Stores orderType under the "orderType" key that initEventAndData reads back, so the two keys
     * must stay identical.
     */
    public static OrderSearchFragment newInstance(String orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", orderType);
        OrderSearchFragment fragment = new OrderSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Lets the dependency component set mPresenter, which every fetch call below relies on.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        orderType = getArguments().getString("orderType");
        // Load-more stays off until responseOrderSearch sees a full page, so an empty list cannot
        // request page 2.
        sr.setEnableLoadMore(false);
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // Draws a 15 dp divider in the color_F5 colour between rows.
        rv.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(15), ContextCompat.getColor(mContext, R.color.color_F5)));
        adapter = new MainHomeAdapter(mActivity, list);
        rv.setAdapter(adapter);
        // Both callbacks apply the same rule. An action proceeds only when auth_status is 2 and
        // the order type's own status is also 2. Any other pair calls showAuthPopup with code 1
        // for express or 2 for errand, and that code later selects the verification branch.
        adapter.setItemClickListener(new MainHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id, int itemType) {
                switch (itemType) {
                    case Constants.OrderType.EXPRESS:
                        // Read fresh from SPUtils on each tap, because fetchAuthStatusSuccess may
                        // have rewritten these keys since the previous tap.
                        authStatus = SPUtils.getInstance().getInt("auth_status");
                        deliverymanStatus = SPUtils.getInstance().getInt("deliveryman_status");

                        // The four conditions are mutually exclusive, so exactly one branch runs.
                        // Only 2/2 opens the detail page. SINGLETASK reuses a detail page already
                        // on the stack.
                        if (authStatus == 2 && deliverymanStatus == 2) {//已选择已认证
                            start(OrderExpressDetailFragment.newInstance(id), SINGLETASK);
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
                            // Started without SINGLETASK, unlike the express detail page.
                            start(OrderErrandDetailFragemnt.newInstance(id));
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
            public void onGrabBtn(String orderId, int itemType) {
                switch (itemType) {
                    case Constants.OrderType.EXPRESS:
                        authStatus = SPUtils.getInstance().getInt("auth_status");
                        deliverymanStatus = SPUtils.getInstance().getInt("deliveryman_status");

                        if (authStatus == 2 && deliverymanStatus == 2) {//已选择已认证
                            // A grab request goes out only when isFastClick() returns false, which
                            // damps repeated taps on the button.
                            if (!isFastClick()) {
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
                                // Errand orders use fetchErrandOrder instead of fetchReceiveOrder,
                                // behind the same fast-click guard.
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
        // Only the keyboard's search action is consumed by returning true; other editor actions
        // fall through to default handling. Each search restarts at page 1 and shows the loading
        // popup, which hideLoading or showErrorMsg dismiss later.
        edtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                showLoading();
                page = 1;
                mPresenter.fetchOrderSearch(String.valueOf(page), String.valueOf(limit), orderType, edtSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_search;
    }

    @OnClick(R.id.tv_cancel)
    public void onClickView(View view) {
        // Hides the keyboard for every bound view before the id switch.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.tv_cancel:
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Reruns the current query from page 1 when a started fragment returns, so the list shows
        // the order's new state.
        page = 1;
        mPresenter.fetchOrderSearch(String.valueOf(page), String.valueOf(limit), orderType, edtSearch.getText().toString().trim());
    }

    @Override
    public void stopRefresh() {
        // Turns off both gestures until the next responseOrderSearch re-enables them, and closes
        // the refresh header after a 2000 ms delay.
        sr.setEnableRefresh(false);
        sr.setEnableLoadMore(false);
        sr.finishRefresh(2000);
    }

    /**
     * Builds the XPopup loading dialog once and re-shows that same instance on later searches.
     */
    private void showLoading() {
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup.Builder(getContext()).asCustom(new LoadingDialog(mActivity)).show();
        } else {
            loadingPopupView.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses after 500 ms, and only when the popup exists and is showing, so a call before
        // any search does nothing.
        if (loadingPopupView != null) {
            if (loadingPopupView.isShow()) {
                loadingPopupView.delayDismiss(500);
            }
        }
    }

    @Override
    public void showErrorMsg(String message) {
        // After the base error handling, dismisses the popup the same way hideLoading does, so a
        // failed search does not leave the loading popup up.
        super.showErrorMsg(message);
        if (loadingPopupView != null) {
            if (loadingPopupView.isShow()) {
                loadingPopupView.delayDismiss(500);
            }
        }
    }

    /**
     * 异常,无法接单、抢单等
     */
    @Override
    public void showOrderStatusException(int errorCode) {
        // Only ORDERSTOLEN and INSUFFICIENTBALANCE show a popup; any other errorCode is ignored.
        switch (errorCode) {
            case Constants.HttpCode.ORDERSTOLEN:
                OrderStolenPopup orderStolenPopup = new OrderStolenPopup(mActivity);
                orderStolenPopup.showPopupWindow();
                break;
            case Constants.HttpCode.INSUFFICIENTBALANCE:// 余额不足
                InsufficientBalancePopup insufficientBalancePopup = new InsufficientBalancePopup(mActivity);
                // The popup's recharge action opens RechargeFragment on top of this search page.
                insufficientBalancePopup.setOnPopupClickListener(new InsufficientBalancePopup.OnPopupClickListener() {
                    @Override
                    public void onStartRecharge() {
                        start(RechargeFragment.newInstance());
                    }
                });
                insufficientBalancePopup.showPopupWindow();
                break;
        }
    }

    /**
     * 保险
     */
    @Override
    public void fetchInsuranceSuccess(String content) {
        // A null or empty content string shows nothing.
        if (!TextUtils.isEmpty(content)) {
            InsurancePopup insurancePopup = new InsurancePopup(mActivity, content);
            insurancePopup.showPopupWindow();
        }
    }

    /**
     * 获取列表
     */
    @Override
    public void responseOrderSearch(MainHomeBean mainHomeBean) {
        // Re-enables both gestures that stopRefresh may have turned off; the page-size check below
        // then sets the final load-more state.
        sr.setEnableRefresh(true);
        sr.setEnableLoadMore(true);
        stateMain();
        // A short page marks the end. With limit 10, a reply of 7 rows turns load-more off, while
        // exactly 10 rows keeps it on even if the next page turns out empty.
        if (mainHomeBean.getList().size() < limit) {
            sr.setEnableLoadMore(false);//关闭上拉加载
        } else {
            sr.setEnableLoadMore(true);//打开上拉加载
        }
        // Page 1 replaces all rows, so a new query or refresh never mixes with older results;
        // later pages append. Both branches close the header and footer animations.
        if (page == 1) {
            adapter.setNewData(mainHomeBean.getList());
            sr.finishRefresh();
            sr.finishLoadMore();
        } else {
            adapter.setMoreData(mainHomeBean.getList());
            sr.finishRefresh();
            sr.finishLoadMore();
        }
    }

    /**
     * 代拿/代送订单抢单
     */
    @Override
    public void fetchReceiveOrderSuccess(String orderId, int grabbedOrderType) {

    }

    @Override
    public void fetchAuthStatusSuccess(ConfigInfoBean bean, int type) {
        // Writes every status first so the next tap's SPUtils reads see the server's values, then
        // routes by type.
        SPUtils.getInstance().put("auth_status", bean.getAuth_status());
        SPUtils.getInstance().put("idcard", bean.getId_card());
        SPUtils.getInstance().put("idcard_name", bean.getName());
        SPUtils.getInstance().put("agent", bean.getAgent());
        SPUtils.getInstance().put("errand_status", bean.getErrand_status());
        SPUtils.getInstance().put("deliveryman_status", bean.getDeliveryman_status());
        SPUtils.getInstance().put("errand_part", bean.getErrand_part());
        // Type 0 is the identity route keyed on auth_status. Types 1 and 2, the codes
        // showAuthPopup receives, route on deliveryman_status and errand_status. Type 3 may show a
        // dialog.
        switch (type) {
            /*实名认证*/
            case 0:
                switch (bean.getAuth_status()) {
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
                break;
            /*代送订单认证*/
            case 1:
                // Status 0 goes to SelectIdentityFragment; statuses 1 to 3 all open
                // AuthenticationIdentityFragment with 1, and any other value opens nothing.
                switch (bean.getDeliveryman_status()) {
                    case 0:
                        start(SelectIdentityFragment.newInstance());
                        break;
                    case 1:
                        start(AuthenticationIdentityFragment.newInstance(1));
                        break;
                    case 2:
                        start(AuthenticationIdentityFragment.newInstance(1));
                        break;
                    case 3:
                        start(AuthenticationIdentityFragment.newInstance(1));
                        break;
                    default:
                        break;
                }
                break;
            /*跑腿订单认证*/
            case 2:
                // Mirrors the deliveryman branch but passes 2 to AuthenticationIdentityFragment.
                switch (bean.getErrand_status()) {
                    case 0:
                        start(SelectIdentityFragment.newInstance());
                        break;
                    case 1:
                        start(AuthenticationIdentityFragment.newInstance(2));
                        break;
                    case 2:
                        start(AuthenticationIdentityFragment.newInstance(2));
                        break;
                    case 3:
                        start(AuthenticationIdentityFragment.newInstance(2));
                        break;
                    default:
                        break;
                }
                break;
            /*弹窗*/
            case 3:
                // The dialog appears only when neither errand_status nor deliveryman_status is 2;
                // its action opens SelectIdentityFragment.
                if (bean.getErrand_status() != 2
                        && bean.getDeliveryman_status() != 2) {
                    new XPopup.Builder(mActivity).asCustom(new AuthenticationDialog(mActivity, new AuthenticationDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick() {
                            start(SelectIdentityFragment.newInstance());
                        }
                    })).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.fetchOrderSearch(String.valueOf(page), String.valueOf(limit), orderType, edtSearch.getText().toString().trim());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances page before the request, so responseOrderSearch sees a page above 1 and appends
        // instead of replacing.
        page++;
        mPresenter.fetchOrderSearch(String.valueOf(page), String.valueOf(limit), orderType, edtSearch.getText().toString().trim());
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }


    /**
     * The listener holds code and passes it to toAuth only for the identity action; the
     * verification action always passes 0. For example, an errand tap with auth_status 2 and
     * errand_status 0 shows the popup with code 2, and choosing the identity action calls
     * fetchAuthStatus(2).
     */
    public void showAuthPopup(int code, String info, String text) {
        ToCompleteauthenticatePopup toCompleteauthenticatePopup = new ToCompleteauthenticatePopup(mActivity, info, text);
        toCompleteauthenticatePopup.setOnPopupClickListener(new ToCompleteauthenticatePopup.OnPopupClickListener() {
            @Override
            public void toAuthentication() {
                toAuth(0);
            }

            @Override
            public void toSelectIdentity() {
                toAuth(code);
            }
        });
        toCompleteauthenticatePopup.showPopupWindow();
    }

    private void toAuth(int authType) {
        //获取认证状态后跳转对应页面
        mPresenter.fetchAuthStatus(authType);
    }
}
