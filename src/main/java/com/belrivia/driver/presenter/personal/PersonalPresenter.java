/*
 * Serves the personal profile screen with two independent requests: one saves name, age and sex,
 * and one submits an avatar value that comes back as an AvatarBean. The profile request uses
 * VObserver with an explicit error consumer and hides the loading indicator on both failure paths.
 * The avatar request unwraps the response with handleResult and leaves errors to CommonSubscriber.
 */
package com.belrivia.driver.presenter.personal;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.PersonalContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.AvatarBean;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.util.ToastUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PersonalPresenter extends RxPresenter<PersonalContract.View> implements PersonalContract.Presenter {
    private DataManager mDataManager;


    @Inject
    public PersonalPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getpersonal(String name, String age, String sex) {
        // Age goes through as the string it was given, with no parsing or range check in this
        // method.
        addSubscribe(mDataManager.fetchpersonalInfo(name, age, sex)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .subscribe(new VObserver() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        mView.personalSuccess();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mView.hideLoading();
                        ToastUtil.shortShow(message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        ToastUtils.showShort("网络出错，请稍后再试");
                    }
                }));

    }

    @Override
    public void getAvatar(String avatar) {
        addSubscribe(mDataManager.fetchAvatar(avatar)
                .compose(RxUtil.<BaseResponse<AvatarBean>>rxSchedulerHelper())
                .compose(RxUtil.<AvatarBean>handleResult())
                .subscribeWith(new CommonSubscriber<AvatarBean>(mView) {
                    @Override
                    public void onNext(AvatarBean bean) {
                        mView.avatartSuccess(bean);
                    }
                }));
    }

}
