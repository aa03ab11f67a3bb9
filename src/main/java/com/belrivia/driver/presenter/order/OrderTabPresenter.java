/*
 * Loads one page of the order list for a tab, passing page, limit, search and type unchanged to
 * DataManager as strings. The outcome becomes one of three view states: a filled list, empty or
 * error.
 */
package com.belrivia.driver.presenter.order;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.OrderTabContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.OrderListBean;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;

import javax.inject.Inject;

public class OrderTabPresenter extends RxPresenter<OrderTabContract.View> implements OrderTabContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public OrderTabPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getOrderList(String page, String limit, String search, String type) {
        addSubscribe(mDataManager.fetchOrderListInfo(page, limit, search, type)
                .compose(RxUtil.<BaseResponse<OrderListBean>>rxSchedulerHelper())
                .subscribe(new VObserver<OrderListBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<OrderListBean> baseResponse) {
                        // A missing body and an empty list are treated the same way: the view
                        // shows its empty state, stops refreshing and returns before
                        // getOrderListSuccess. For example, a search with no matches returns a
                        // list of size 0 and ends here.
                        if (baseResponse.getData() == null || baseResponse.getData().getList().size() == 0) {
                            mView.stateEmpty();
                            mView.stopRefresh();
                            return;
                        }
                        mView.getOrderListSuccess(baseResponse.getData());
                    }
                    @Override
                    protected void onFailure(String message) {
                        // A server-level failure marks the view as errored, while stream errors
                        // only show a fixed toast through the lambda.
                        mView.stateError();
                    }
                }, throwable -> ToastUtils.showShort("网络出错，请稍后再试")));
    }

}
