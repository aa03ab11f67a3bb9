/*
 * Backs the mine screen with two DataManager calls: one loads a MineBean through fetchOrderNum for
 * the view, and the other uploads a head image as a multipart part. Both subscribe after
 * rxSchedulerHelper and pass the disposable to addSubscribe, and only getOrderNum has a view
 * callback.
 */
package com.belrivia.driver.presenter.mine;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.MineContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.MineBean;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MinePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * The MineBean is taken from the BaseResponse with getData and passed on as is, so a null data
     * field would reach the view as null.
     */
    @Override
    public void getOrderNum() {
        // Only a successful response reaches the view. A failure reported by the server ends in
        // onFailure, and a stream error in the second consumer; neither calls the view.
        addSubscribe(mDataManager.fetchOrderNum()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new VObserver<MineBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<MineBean> t) {
                        mView.getOrderNumSuccess(t.getData());
                    }

                    @Override
                    protected void onFailure(String errorMsg) {

                    }
                }, throwable -> {
                })
        );
    }

    /**
     * Uploads the given part through fetchUploadHead. Both consumers are empty, so neither the
     * result nor an error reaches the view or the user, and the caller gets no signal that the
     * upload finished.
     */
    @Override
    public void sendHeadIcon(MultipartBody.Part file) {
        addSubscribe(mDataManager.fetchUploadHead(file)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                })
        );
    }
}
