/*
 * Shows a paged list of withdrawal records in a pull-to-refresh list. Each fetch goes through the
 * presenter with the current page and a page size of 10. The answer comes back in selectWithdraw,
 * which replaces the rows when page is 1 and appends them otherwise, then decides whether
 * load-more stays on. Refresh, load-more and any FetchEvent on the EventBus each set page and then
 * fetch again, so page must be set before each request. The fragment registers with EventBus
 * during setup and unregisters in onDestroy.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.driver.R;
import com.belrivia.driver.base.RootFragment;
import com.belrivia.driver.contract.WithdrawContract;
import com.belrivia.driver.model.bean.WithdrawBean;
import com.belrivia.driver.presenter.contact.WithdrawPresenter;
import com.belrivia.driver.ui.home.event.FetchEvent;
import com.belrivia.driver.ui.order.adapter.WithdrawAdapter;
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

public class WithdrawFragment extends RootFragment<WithdrawPresenter> implements WithdrawContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.view_main)
    RecyclerView warranty_rv;
    @BindView(R.id.wihdraw_home)
    SmartRefreshLayout srHome;

    private int limit = 10;
    /**
     * 1-based page number sent to the presenter; selectWithdraw reads it to tell a first page from
     * a later one.
     */
    private int page = 1;

    private List<WithdrawBean.ListBean> data = new ArrayList<>();
    private WithdrawAdapter madapter;

    public static WithdrawFragment newInstance() {
        WithdrawFragment fragment = new WithdrawFragment();
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        EventBus.getDefault().register(this);
        // The adapter starts on the empty data list; rows reach it only through setNewData and
        // addData in selectWithdraw.
        madapter = new WithdrawAdapter(mContext, R.layout.fragment_wihdraw_adapter, data);

        /*刷新框架设置*/
        srHome.setEnableLoadMore(false);
        srHome.setRefreshHeader(new ClassicsHeader(mActivity));
        srHome.setRefreshFooter(new ClassicsFooter(mActivity));
        srHome.setOnRefreshLoadMoreListener(this);

        /*列表相关设置*/
        warranty_rv.setLayoutManager(new LinearLayoutManager(mContext));
        warranty_rv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL,
                SystemUtil.dp2px(15.0F), ContextCompat.getColor(mContext, R.color.color_F5)));
        warranty_rv.setAdapter(madapter);
        madapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Shows the loading state first; stateMain in selectWithdraw replaces it once an answer
        // arrives.
        stateLoading();
        fetchWithdraw();
    }

    /**
     * 获取提现记录
     */
    private void fetchWithdraw() {
        mPresenter.getWithdraw(String.valueOf(page), String.valueOf(limit));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // page moves forward before the request so that selectWithdraw sees a page above 1 and
        // appends instead of replacing.
        page++;
        fetchWithdraw();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Back to page 1 so that the answer replaces the whole list.
        page = 1;
        fetchWithdraw();
    }

    @Override
    public void stopRefresh() {
        // Refresh stays disabled from here until selectWithdraw enables it again.
        srHome.setEnableRefresh(false);
        srHome.finishRefresh(2000);//延迟两秒结束刷新状态
    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which fetchWithdraw dereferences on every request.
        getFragmentComponent().inject(this);
    }

    @Override
    public void selectWithdraw(WithdrawBean withdrawBean) {
        //恢复刷新和加载状态
        srHome.setEnableRefresh(true);
        // The check below overrides this and sets load-more from the page just received.
        srHome.setEnableLoadMore(true);
        //显示界面
        stateMain();
        //判断是否没有更多数据了
        if (withdrawBean.getList().size() >= limit && withdrawBean.getCount() != limit
                && (withdrawBean.getList().size() != limit || page * limit < withdrawBean.getCount())) {
            // With limit 10: a full page of 10 on page 1 or 2 with count 25 keeps load-more on. A
            // full page that reaches the count turns it off, and so does a page shorter than 10 or
            // a count of exactly 10.
            srHome.setEnableLoadMore(true);
        } else {
            srHome.setEnableLoadMore(false);
        }
        //第一页数据
        if (page == 1) {
            // On page 1 the received list becomes the whole content and the pull-down refresh
            // ends; later pages are appended and end the load-more animation instead.
            madapter.setNewData(withdrawBean.getList());
            srHome.finishRefresh();
        } else {
            madapter.addData(withdrawBean.getList());
            srHome.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fetch(FetchEvent event) {
        // Any FetchEvent, delivered on the main thread, reloads from the first page just as a
        // pull-down refresh does.
        page = 1;
        fetchWithdraw();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData; without it EventBus would keep
        // delivering FetchEvent to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wihdraw;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @OnClick(R.id.warranty_retua)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.warranty_retua:
                // The back view in the layout hands control to the activity's own back handling.
                mActivity.onBackPressed();
                break;
        }
    }
}
