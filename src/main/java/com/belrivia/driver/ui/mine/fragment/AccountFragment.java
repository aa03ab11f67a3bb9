/*
 * Shows an account summary in three text views above a paged list of account rows.
 * initEventAndData builds the list and requests page 1 from the presenter. Pull-to-refresh,
 * load-more and any FetchEvent posted on EventBus all send their request through fetAccount.
 * accountSuccess fills the summary and either replaces or appends rows, depending on whether page
 * is 1. The fields page and limit are read both when the request is built and when the reply is
 * handled, so page must hold the requested page before fetAccount runs.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.driver.R;
import com.belrivia.driver.base.RootFragment;
import com.belrivia.driver.contract.AccountContract;
import com.belrivia.driver.model.bean.AccountBean;
import com.belrivia.driver.presenter.contact.AccountPresenter;
import com.belrivia.driver.ui.home.event.FetchEvent;
import com.belrivia.driver.ui.order.adapter.AccountAdapter;
import com.belrivia.driver.util.SystemUtil;
import com.belrivia.driver.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountFragment extends RootFragment<AccountPresenter> implements AccountContract.View,OnRefreshLoadMoreListener {

    /**
     * Starts empty and is handed to the adapter; later rows arrive through setNewData and addData
     * in accountSuccess.
     */
    private List<AccountBean.ListBean> data = new ArrayList<>();

    /**
     * The argument bundle stays empty because this fragment reads no arguments.
     */
    public static AccountFragment newInstance() {
        AccountFragment fragment = new AccountFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.view_main)
    RecyclerView warrantyRv;
    @BindView(R.id.warran_home)
    SmartRefreshLayout srHome;
    private AccountAdapter madapter;
    @BindView(R.id.account_order)
    TextView order;
    @BindView(R.id.account_sum)
    TextView sum;
    @BindView(R.id.account_month)
    TextView month;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Page size sent with every request and reused in accountSuccess to decide whether another
     * page exists; page numbering starts at 1.
     */
    private int limit=10;
    private int page=1;
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        //注册事件
        EventBus.getDefault().register(this);
        madapter = new AccountAdapter(mContext, R.layout.fragment_account_img, data);
        // Load-more starts off so the list cannot ask for page 2 before the first reply;
        // accountSuccess sets it after every page.
        srHome.setEnableLoadMore(false);
        srHome.setRefreshHeader(new ClassicsHeader(mActivity));
        srHome.setRefreshFooter(new ClassicsFooter(mActivity));
        srHome.setOnRefreshLoadMoreListener(this);
        warrantyRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws a 10 dp divider in color_F5 between rows.
        warrantyRv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10), ContextCompat.getColor(mContext, R.color.color_F5)));
        warrantyRv.setAdapter(madapter);
        madapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // The loading state stays up until accountSuccess calls stateMain.
        stateLoading();
        fetAccount();

    }

    private void fetAccount() {
        // Sends limit and page as strings; a successful reply is handled by accountSuccess, which
        // reads page again to choose between replacing and appending.
        mPresenter.getAccount(String.valueOf(limit),String.valueOf(page));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Incrementing page before the request makes the reply count as a later page. For
            // example, the first load-more after page 1 asks for page 2 and appends its rows.
            page++;
            fetAccount();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page to 1 makes accountSuccess replace the list instead of appending to it.
        page=1;
        fetAccount();
    }

    /**
     * Only my_retu is bound here, and it hands the back action to the activity.
     */
    @OnClick({R.id.my_retu})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.my_retu:
                mActivity.onBackPressed();
                break;
            default:break;
        }
    }
    @Override
    public void stopRefresh() {
        // Turns pull-to-refresh off and finishes the running refresh after a 2000 ms delay;
        // accountSuccess turns refresh back on.
        srHome.setEnableRefresh(false);
        srHome.finishRefresh(2000);
    }

    @Override
    public void accountSuccess(AccountBean bean) {
        order.setText(bean.getTodayOrder());
        sum.setText(bean.getTodayPrice());
        month.setText(bean.getMonthOrder());
        // Refresh and load-more are switched on first; the checks below may switch them off again
        // for this reply.
        srHome.setEnableRefresh(true);
        srHome.setEnableLoadMore(true);
        stateMain();
        // Load more is turned off when a page comes back short, when count equals limit, or when a
        // full page reaches the count. With limit 10: 7 rows stop paging; 10 rows on page 1 or 2
        // with count 25 keep it on.
        if (bean.getList().size() < limit || bean.getCount() == limit || (bean.getList().size() == limit && page * limit >= bean.getCount())) {
            srHome.setEnableLoadMore(false);
        }else{
            srHome.setEnableLoadMore(true);
        }
        // Page 1 replaces the adapter data and ends the refresh animation; any later page appends
        // and ends the load-more animation.
        if (page==1) {
            madapter.setNewData(bean.getList());
            srHome.finishRefresh();
        }else{
            madapter.addData(bean.getList());
            srHome.finishLoadMore();
        }
        // A count of 0 replaces the main state with the empty view and turns pull-to-refresh off;
        // the next successful reply turns it back on at the top of this method.
        if (bean.getCount() == 0) {
            stateEmpty(R.mipmap.home_empty, "暂无数据");
            srHome.setEnableRefresh(false);
        }

    }

    /**
     * Runs on the main thread because it changes views. Any FetchEvent restarts from page 1 with
     * the loading state shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fetch(FetchEvent event){
        stateLoading();
        page=1;
        fetAccount();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData.
        EventBus.getDefault().unregister(this);
    }
}
