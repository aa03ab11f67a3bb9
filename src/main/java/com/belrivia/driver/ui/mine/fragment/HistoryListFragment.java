package com.belrivia.driver.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.belrivia.driver.R;
import com.belrivia.driver.base.RootFragment;
import com.belrivia.driver.contract.HistoryListContract;
import com.belrivia.driver.model.bean.HistoryBean;
import com.belrivia.driver.presenter.history.HistoryListPresenter;
import com.belrivia.driver.ui.mine.event.HistoryListDetailEvent;
import com.belrivia.driver.ui.mine.event.HistoryPopupEvent;
import com.belrivia.driver.ui.order.adapter.HistoryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of HistoryFragment: position 0 lists completed orders (order_status "0"), position 1
 * cancelled ones ("1"). A row tap posts HistoryListDetailEvent for HistoryFragment to open.
 */
public class HistoryListFragment extends RootFragment<HistoryListPresenter> implements HistoryListContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.view_main)
    RecyclerView rv;
    private List<HistoryBean.ListBean> list = new ArrayList<>();
    private HistoryAdapter mAdapter;
    private String status;
    /**
     * Pages start at 1. Page 1 replaces the adapter data and higher pages append to it.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Filters from HistoryPopup, "" when unset; sent with every request.
     */
    private String search = "", orderStartTime = "", orderEndTime = "", completeStartTime = "", completeEndTime = "";

    public static HistoryListFragment newInstance(int position) {
        HistoryListFragment fragment = new HistoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        int position = getArguments().getInt("position");
        status = String.valueOf(position);
        mAdapter = new HistoryAdapter(mContext, R.layout.item_history, list, position == 0);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            HistoryBean.ListBean item = mAdapter.getItem(i);
            EventBus.getDefault().post(new HistoryListDetailEvent(item.getOrder_id(), item.getOrder_type()));
        });
        // Load more stays off until a full page shows that another may exist.
        sr.setEnableLoadMore(false);
        sr.setRefreshHeader(new ClassicsHeader(mContext));
        sr.setRefreshFooter(new ClassicsFooter(mContext));
        sr.setOnRefreshLoadMoreListener(this);
        stateLoading();
        fetchList();
    }

    /**
     * Applies the HistoryPopup filter: the first pair of dates bounds the order time, the second
     * the completion time. The list restarts at page 1.
     */
    public void history(HistoryPopupEvent event) {
        search = event.getSearchString();
        orderStartTime = event.getOrderStartTimeOne();
        orderEndTime = event.getOrderStartTimeTwo();
        completeStartTime = event.getOrderEndTimeOne();
        completeEndTime = event.getOrderEndTimeTwo();
        page = 1;
        stateLoading();
        fetchList();
    }

    private void fetchList() {
        mPresenter.getHistoryList(status, String.valueOf(page), String.valueOf(limit), search,
                orderStartTime, orderEndTime, completeStartTime, completeEndTime);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        fetchList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        fetchList();
    }

    @Override
    public void getHistoryList(HistoryBean bean) {
        // Another page is offered only while pages come back full.
        sr.setEnableLoadMore(bean.getList().size() >= limit);
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }
    }

    @Override
    public void hideLoading() {
        sr.finishRefresh();
        sr.finishLoadMore();
    }

    /**
     * Called on an empty first page or a failure. Pull refresh stays on, so the list can be retried.
     */
    @Override
    public void stopRefresh() {
        sr.setEnableLoadMore(false);
    }
}
