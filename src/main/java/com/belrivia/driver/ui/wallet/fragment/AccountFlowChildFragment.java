/*
 * Shows one tab of the account flow list, filtered by a type string ("0" all, "1" income, "2"
 * expense), and pages through entries 20 at a time via the presenter with pull to refresh and load
 * more. It takes its date range from the parent AccountFlowFragment at start, then from
 * RefreshTimeEvent and RefreshPageEvent posts, and reloads only when the event's type matches its
 * own. Each response posts the income and expense totals back as a RefreshAmountEvent. Tapping
 * "see more" opens an order detail page through the parent, so this fragment must be hosted inside
 * AccountFlowFragment, which it casts its parent to.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belrivia.driver.R;
import com.belrivia.driver.base.RootFragment;
import com.belrivia.driver.contract.AccountFlowContract;
import com.belrivia.driver.model.bean.AccountFlowBean;
import com.belrivia.driver.presenter.AccountFlowPresenter;
import com.belrivia.driver.ui.logisctic.fragment.OrderLogisticDetailsFragment;
import com.belrivia.driver.ui.main.fragment.OrderErrandDetailFragemnt;
import com.belrivia.driver.ui.main.fragment.OrderExpressDetailFragment;
import com.belrivia.driver.ui.wallet.adapter.AccountFlowAdapter;
import com.belrivia.driver.ui.wallet.event.RefreshAmountEvent;
import com.belrivia.driver.ui.wallet.event.RefreshPageEvent;
import com.belrivia.driver.ui.wallet.event.RefreshTimeEvent;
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

/**
 * 功能描述：账户流水-子页面
 */

public class AccountFlowChildFragment extends RootFragment<AccountFlowPresenter> implements AccountFlowContract.ResponseView, OnRefreshLoadMoreListener {

    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout sr;

    private AccountFlowAdapter accountFlowAdapter = null;
    private List<AccountFlowBean.ItemBean> list = null;


    private String startTime = "";
    private String endTime = "";
    /**
     * Pages are 1-based; page 1 means the next response replaces the list, and higher values
     * append to it.
     */
    private int page = 1;
    /**
     * A response shorter than this marks the last page.
     */
    private int limit = 20;

    /**
     * 0：全部   1：收入  2：支出
     */
    private String type;

    public static AccountFlowChildFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        AccountFlowChildFragment fragment = new AccountFlowChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_flow_child;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        type = getArguments().getString("type");
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);
        // Load more stays off until a first response shows a full page.
        sr.setEnableLoadMore(false);

        list = new ArrayList<>();
        accountFlowAdapter = new AccountFlowAdapter(list);
        accountFlowAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_see_more) {
                AccountFlowBean.ItemBean item = accountFlowAdapter.getItem(position);
                // Order types 1, 2 and 3 open OrderErrandDetailFragemnt,
                // OrderExpressDetailFragment and OrderLogisticDetailsFragment respectively, and
                // any other type does nothing. The adapter already hides the link for type 4.
                switch (item.getOrder_type()) {
                    case 1:
                        ((AccountFlowFragment) getParentFragment()).start(OrderErrandDetailFragemnt.newInstance(item.getOrder_id()));
                        break;
                    case 2:
                        ((AccountFlowFragment) getParentFragment()).start(OrderExpressDetailFragment.newInstance(item.getOrder_id()));
                        break;
                    case 3:
                        ((AccountFlowFragment) getParentFragment()).start(OrderLogisticDetailsFragment.newInstance(item.getOrder_id()));
                        break;
                    default:
                        break;
                }
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mContext, 0, SystemUtil.dp2px(1.0F), ContextCompat.getColor(mContext, R.color.color_F5)));
        rv.setAdapter(accountFlowAdapter);

        page = 1;
        // Copies the parent's current range, which starts as empty strings until the user picks
        // one.
        startTime = ((AccountFlowFragment) getParentFragment()).getStartTime();
        endTime = ((AccountFlowFragment) getParentFragment()).getEndTime();
        mPresenter.fetchAccountFlow(type, String.valueOf(page), String.valueOf(limit), startTime, endTime);
    }


    /**
     * Every child receives this event, so each stores the new range and resets to page 1. Only the
     * child whose type equals the event's type fetches now; the others use the stored range on
     * their next load. Example: an event with type 1 reloads only the income tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTimeEvent(RefreshTimeEvent event) {
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        page = 1;
        if (type.equals(String.valueOf(event.getType()))) {
            mPresenter.fetchAccountFlow(type, String.valueOf(page), String.valueOf(limit), startTime, endTime);
        }
    }


    /**
     * Posted when the parent's selected tab changes and filtered the same way as refreshTimeEvent,
     * so switching to a tab reloads it from page 1 with the parent's range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPageEvent(RefreshPageEvent event) {
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        page = 1;
        if (type.equals(String.valueOf(event.getType()))) {
            mPresenter.fetchAccountFlow(type, String.valueOf(page), String.valueOf(limit), startTime, endTime);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bus from delivering events to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void fetchAccountFlowSuccess(AccountFlowBean bean) {
        // Every response, including later pages, updates the parent's totals.
        EventBus.getDefault().post(new RefreshAmountEvent(bean.getIncome(), bean.getExpend()));

        sr.setEnableRefresh(true);
        stateMain();
        // Example: with a limit of 20, a page of 20 entries enables load more, and a page of 13
        // disables it.
        if (bean.getLists().size() < limit) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }
        // Page 1 (initial load, refresh or event reload) replaces the list; later pages are
        // appended.
        if (page == 1) {
            accountFlowAdapter.setNewData(bean.getLists());
            sr.finishRefresh();
        } else {
            accountFlowAdapter.addData(bean.getLists());
            sr.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh(AccountFlowBean bean) {
        EventBus.getDefault().post(new RefreshAmountEvent(bean.getIncome(), bean.getExpend()));
        sr.setEnableRefresh(false);
        sr.setEnableLoadMore(false);
        sr.finishRefresh(2000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.fetchAccountFlow(type, String.valueOf(page), String.valueOf(limit), startTime, endTime);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter advances before the request, so the response's page check appends the
        // result.
        page++;
        mPresenter.fetchAccountFlow(type, String.valueOf(page), String.valueOf(limit), startTime, endTime);
    }
}
