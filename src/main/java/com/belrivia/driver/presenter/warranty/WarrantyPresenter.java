/*
 * Loads one page of warranty records through DataManager and turns the outcome into view states:
 * the list on success, an empty placeholder for an empty list, and the same placeholder for a
 * failure callback or a thrown error. The subscription is registered through addSubscribe from
 * RxPresenter. Every view call happens inside the observer, so the view must still be attached
 * when a response arrives.
 */
package com.belrivia.driver.presenter.warranty;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.WarrantyContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.WarrantyBean;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.util.netUtil.utils.NetWorkUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class WarrantyPresenter extends RxPresenter<WarrantyContract.View>
        implements WarrantyContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public WarrantyPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchWarrantyList(int page, int limit, String time, String search) {
        // Page and limit are sent as decimal strings, so page 2 with limit 10 becomes "2" and
        // "10". Time and search are passed on as given.
        addSubscribe(mDataManager.fetchWarranty(String.valueOf(page), String.valueOf(limit), time, search)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new VObserver<WarrantyBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<WarrantyBean> response) {
                        // The main state is set first on every success and is then replaced by the
                        // empty state when there is nothing to show. A null data object, a null
                        // list and a list of size 0 all count as empty.
                        mView.stateMain();
                        if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0) {
                            mView.stateEmpty(R.mipmap.record, "暂无保单记录");
                            mView.stopRefresh();
                            mView.hideLoading();
                        } else {
                            // Only the empty, failure and error branches call stopRefresh here.
                            mView.fetchWarrantyListSuccess(response.getData());
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        mView.hideLoading();
                        mView.stateEmpty(R.mipmap.record, "暂无保单记录");
                        mView.stopRefresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.stateEmpty(R.mipmap.record, "暂无保单记录");
                        mView.stopRefresh();
                        // The no-network toast is shown only for thrown errors, and only while no
                        // network is available.
                        if (!NetWorkUtils.isNetWorkAvailable()) {
                            ToastUtils.showShort("无网络连接，请检查网络设置");
                        }
                    }
                }));

    }

}
