/*
 * Runs the account requests behind login: sign-in, registration, verification code and password
 * reset. Each method passes its arguments to DataManager unchanged, applies RxUtil's scheduler
 * transformer and registers the subscription with addSubscribe. It then reports through three
 * callbacks: a success hook that calls the matching view method, a failure hook that toasts the
 * server message, and an error callback that toasts a fixed network-error text. No method here
 * changes loading or refresh state on the view.
 */
package com.belrivia.driver.presenter.login;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.LoginContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.bean.LoginBean;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.util.ToastUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getLogin(String username, String password) {
        // Credentials are forwarded exactly as given, with no trimming or empty check, so any
        // validation must happen before this call.
        addSubscribe(mDataManager.fetchLoginInfo(username,password)
                .compose(RxUtil.<BaseResponse<LoginBean>>rxSchedulerHelper())
                .subscribe(new VObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<LoginBean> loginBeanBaseResponse) {
                        // The LoginBean goes to the view as received; storing any part of it is
                        // left to loginSuccess.
                        mView.loginSuccess(loginBeanBaseResponse.getData());
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // Two toast helpers appear in this class, ToastUtil.shortShow and
                        // ToastUtils.showShort, and both show the given text to the user.
                        ToastUtil.shortShow(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络出错，请稍后再试");
                    }
                })
        );
    }

    @Override
    public void getRegistered(String phone, String password, String code) {
        // Registration returns a LoginBean just as login does, but the view receives it through
        // registeredSuccess instead of loginSuccess.
        addSubscribe(mDataManager.fetchRegiteredInfo(phone,password,code)
                .compose(RxUtil.<BaseResponse<LoginBean>>rxSchedulerHelper())
                .subscribe(new VObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<LoginBean> loginBeanBaseResponse) {
                        mView.registeredSuccess(loginBeanBaseResponse.getData());
                    }

                    @Override
                    protected void onFailure(String msg) {
                        ToastUtil.shortShow(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络出错，请稍后再试");
                    }
                })
        );
    }

    /**
     * signature and timestamp are passed through unchanged, so the caller must compute them before
     * calling.
     */
    @Override
    public void getVerification(String device, String timestamp, String ext, String signature, String mobile, String fromType) {
        addSubscribe(mDataManager.fetchGetCode(device, timestamp, ext, signature, mobile, fromType)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .subscribe(new VObserver() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        mView.verificationSuccess();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }
                },new Consumer<Throwable>() {
                    // A transport error shows a network-error toast, as in the other three requests.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络出错，请稍后再试");
                    }
                })
        );
    }

    @Override
    public void getForget(String phone, String code, String password) {
        // The argument order differs from getRegistered: here the code comes before the password,
        // matching fetchforget's parameters.
        addSubscribe(mDataManager.fetchforget(phone,code,password)
                .compose(RxUtil.<BaseResponse<LoginBean>>rxSchedulerHelper())
                .subscribe(new VObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<LoginBean> loginBeanBaseResponse) {
                        // A successful reset also yields a LoginBean, which is passed on through
                        // forgetSuccess.
                        mView.forgetSuccess(loginBeanBaseResponse.getData());
                    }

                    @Override
                    protected void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("网络出错，请稍后再试");
                    }
                })
        );
    }

}
