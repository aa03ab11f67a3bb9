/*
 * Loads one page of the driver's order history through DataManager and turns the reply into view
 * state. getHistoryList sends the eight filters unchanged and applies RxUtil's scheduler
 * transformer. It registers the subscription with addSubscribe, and then exactly one of three
 * callbacks updates the view: the success hook, the failure hook with a server message, or the
 * error callback for transport errors.
 */
package com.belrivia.driver.presenter.history;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.HistoryListContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.HistoryBean;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;

import javax.inject.Inject;

public class HistoryListPresenter extends RxPresenter<HistoryListContract.View>
        implements HistoryListContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public HistoryListPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getHistoryList(String status, String page, String limit, String search,
                               String orderStartTime, String orderEndTime, String completeStartTime, String completeEndTime) {
        addSubscribe(mDataManager.fetchHistoryBean(status, page,limit,search,
                orderStartTime,orderEndTime,completeStartTime,completeEndTime)
                .compose(RxUtil.<BaseResponse<HistoryBean>>rxSchedulerHelper())
                .subscribe(new VObserver<HistoryBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<HistoryBean> tBaseResponse) {
                        mView.hideLoading();
                        mView.stateMain();
                        // page must parse as a decimal integer, or parseInt throws. Later pages
                        // such as "2" skip the empty check, so an empty later page still reaches
                        // getHistoryList as data and the list stays shown. Only page "1" or lower
                        // can switch the view to the empty state.
                        if (Integer.parseInt(page)  > 1) {
                            mView.getHistoryList(tBaseResponse.getData());
                        } else {
                            // The null check runs first, so getList() is not called on a missing
                            // body. An empty list shows the empty image and fixed message and
                            // stops the refresh.
                            if (tBaseResponse.getData() == null || tBaseResponse.getData().getList().size() == 0) {
                                mView.stateEmpty(R.mipmap.history_empty,"暂无历史订单");
                                mView.stopRefresh();
                            }else {
                                mView.getHistoryList(tBaseResponse.getData());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // Both failure paths reset loading, refresh and empty state the same way.
                        // Only this one also toasts the server message; the error callback below
                        // shows nothing.
                        mView.hideLoading();
                        mView.stopRefresh();
                        mView.stateEmpty(R.mipmap.history_empty,"暂无历史订单");
                        ToastUtils.showShort(msg);
                    }
                }, e -> {
                    mView.hideLoading();
                    mView.stateEmpty(R.mipmap.history_empty,"暂无历史订单");
                    mView.stopRefresh();
                }));
    }
}
