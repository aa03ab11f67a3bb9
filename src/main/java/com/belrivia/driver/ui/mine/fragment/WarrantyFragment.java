/*
 * Shows a paged warranty list in a pull-to-refresh RecyclerView, filtered by search text and a
 * time choice. The state is kept in page, limit, time and search. The initial load, the keyboard
 * search action, a filter choice, refresh and load-more each update that state, then call
 * fetchList. fetchList passes all four values to the presenter. fetchWarrantyListSuccess replaces
 * the list on page 1, appends otherwise, and decides whether load-more stays on. stopRefresh turns
 * pull-to-refresh off until the next success.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.driver.R;
import com.belrivia.driver.base.RootFragment;
import com.belrivia.driver.contract.WarrantyContract;
import com.belrivia.driver.model.bean.WarrantyBean;
import com.belrivia.driver.presenter.warranty.WarrantyPresenter;
import com.belrivia.driver.ui.mine.dialog.TopframePopup;
import com.belrivia.driver.ui.order.adapter.WarrantyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WarrantyFragment extends RootFragment<WarrantyPresenter> implements OnRefreshLoadMoreListener, WarrantyContract.View {


    @BindView(R.id.warran_home)
    SmartRefreshLayout srHome;
    @BindView(R.id.view_main)
    RecyclerView warrantyRv;
    @BindView(R.id.warran_filter)
    ImageView warranFilter;
    @BindView(R.id.warranty_num)
    EditText warrantEt;
    /**
     * The empty starting list handed to the adapter. Later results go through the adapter's
     * setNewData and addData.
     */
    private List<WarrantyBean.ListBean> list = new ArrayList<>();
    private WarrantyAdapter mAdapter;

    private TopframePopup mPopup;
    /**
     * page starts at 1, and limit is the page size sent with every request. The load-more check
     * compares the reply's size with limit.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * time stays "" until a filter choice sets "0", "1" or "2".
     */
    private String time = "";
    private String search = "";

    public static WarrantyFragment newInstance() {
        return new WarrantyFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frangment_warran;
    }



    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mAdapter = new WarrantyAdapter(R.layout.warran_wupin, list);
        warrantyRv.setLayoutManager(new LinearLayoutManager(mActivity));
        warrantyRv.setAdapter(mAdapter);
        // Load-more stays off until the first successful reply decides whether more pages exist.
        srHome.setEnableLoadMore(false);
        srHome.setRefreshHeader(new ClassicsHeader(mContext));
        srHome.setRefreshFooter(new ClassicsFooter(mContext));
        srHome.setOnRefreshLoadMoreListener(this);
        warrantEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action triggers a fetch. Resetting page to 1 makes the
                // reply replace the list. Returning false lets the default editor handling
                // continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = warrantEt.getText().toString();
                    page = 1;
                    fetchList();
                }
                return false;
            }
        });
        warrantEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // search follows every keystroke without fetching. The next refresh, filter choice
                // or load-more therefore uses the typed text even if search was never pressed.
                search = warrantEt.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts the first request as soon as the view is set up.
        showLoading();
        fetchList();
    }


    @OnClick({R.id.warran_filter,R.id.warranty_retu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.warran_filter:
                filterData();
                break;
            case R.id.warranty_retu:
                mActivity.onBackPressed();
                break;
        }
    }


    private void filterData() {
        // The popup and its listener are created on the first tap and reused on later taps.
        if (mPopup == null) {
            mPopup = new TopframePopup(mContext);
            mPopup.setOnPopupClickListener(new TopframePopup.OnPopupClickListener() {
                @Override
                public void chooseThree() {
                    // Each filter choice resets page to 1, so the filtered first page replaces the
                    // list.
                    time = "0";
                    page = 1;
                    fetchList();
                }

                @Override
                public void chooseSeven() {
                    time = "1";
                    page = 1;
                    fetchList();
                }

                @Override
                public void chooseThirty() {
                    time = "2";
                    page = 1;
                    fetchList();
                }
            });
        }
        // The popup opens anchored to the filter icon.
        mPopup.showPopupWindow(warranFilter);
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before fetching. On success, that page is appended to the list.
        page++;
        fetchList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull refresh always reloads from page 1.
        page = 1;
        fetchList();
    }

    private void fetchList() {
        // While the pull-to-refresh header is in the Refreshing state, the popup is skipped.
        // Load-more and other fetches show it.
        if (srHome.getState() != RefreshState.Refreshing) {
            showLoading();
        }
        mPresenter.fetchWarrantyList(page, limit, time,search);
    }

    LoadingPopupView loadingPopupView;

    private void showLoading() {
        if (loadingPopupView == null) {
            // The popup cannot be closed by an outside touch or by the back key, only by
            // hideLoading.
            loadingPopupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading("正在加载中");
        }
        loadingPopupView.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses the popup only if it is showing, and waits 500 ms before closing it.
        if (loadingPopupView.isShow()) {
            loadingPopupView.delayDismiss(500);
        }
    }

    @Override
    public void fetchWarrantyListSuccess(WarrantyBean bean) {
        // Turns refresh back on, since stopRefresh may have turned it off.
        srHome.setEnableRefresh(true);
        srHome.setEnableLoadMore(true);
        stateMain();
        // With limit 10: page 1 or 2 returning 10 items and count 25 enables more. Page 2 returning
        // 10 of a count of 20 disables it. Fewer than 10 items, or count equal to 10, also
        // disables it.
        if (bean.getList().size() >= limit && bean.getCount() != limit && (bean.getList().size() != limit || page * limit < bean.getCount())) {
            srHome.setEnableLoadMore(true);
        } else {
            srHome.setEnableLoadMore(false);
        }
        // Page 1 replaces the adapter data and ends the refresh animation. Later pages append and
        // end the load-more animation.
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
            srHome.finishRefresh();
        } else {
            mAdapter.addData(bean.getList());
            srHome.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        // Turns off pull-to-refresh and ends the refresh animation after 2000 ms. The next
        // successful reply turns refresh back on.
        srHome.setEnableRefresh(false);
        srHome.finishRefresh(2000);
    }
}
