/*
 * Handles identity verification through two requests. fetchVerified sends an image with a type and
 * passes the returned VerifiedBean to the view. commitAuth submits the name, ID number, both card
 * image URLs and the mobile number. fetchVerified reports failures itself and hides loading on
 * each failure path, while commitAuth filters the reply with handleBaseResponse and relies on
 * CommonSubscriber for errors.
 */
package com.belrivia.driver.presenter.personal;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.VerifiedContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.VerifiedBean;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.util.netUtil.utils.NetWorkUtils;
import com.belrivia.driver.widget.CommonSubscriber;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class VerifiedPresenter extends RxPresenter<VerifiedContract.View> implements VerifiedContract.Presenter {
    private DataManager mDataManager;


    @Inject
    public VerifiedPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchVerified(String image, String type) {
        // Handled by a VObserver for delivered responses and a separate Consumer for stream
        // errors, and the Disposable is registered through addSubscribe.
        addSubscribe(mDataManager.fetchVerifiedInfo(image, type)
                .compose(RxUtil.<BaseResponse<VerifiedBean>>rxSchedulerHelper())
                .subscribe(new VObserver<VerifiedBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<VerifiedBean> baseResponse) {
                        mView.sendVerifiedSuccess(baseResponse.getData());
                    }

                    @Override
                    protected void onFailure(String message) {
                        mView.hideLoading();
                        ToastUtils.showShort(message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Picks the message by connectivity at the moment of the error: with no
                        // network it shows a fixed no-connection message, otherwise the
                        // throwable's own message.
                        mView.hideLoading();
                        if (!NetWorkUtils.isNetWorkAvailable()) {
                            ToastUtils.showShort("无网络连接，请检查网络设置");
                        } else {
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void commitAuth(String name, String idNo, String idCardUrl, String idCardBackUrl, String mobile) {
        // The card URLs go in the same order as the parameters, idCardUrl and then idCardBackUrl.
        // Swapping the arguments would send each image in the other's field.
        addSubscribe(mDataManager.fetchCommitAuth(name, idNo, idCardUrl, idCardBackUrl, mobile)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Reached only for replies that handleBaseResponse passes on, and the body
                        // is not read.
                        mView.commitAuthSuccess();
                    }
                }));
    }

}
