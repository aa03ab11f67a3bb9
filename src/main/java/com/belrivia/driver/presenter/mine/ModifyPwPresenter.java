/*
 * Submits a password change with the old, new and confirmation values and reports success to the
 * view. The three strings go to fetchModifyPw unchecked, and nothing here tests whether the new
 * and confirmation values match. A failure reported by the server shows its own message as a
 * toast.
 */
package com.belrivia.driver.presenter.mine;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.ModifyPwContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.http.VObserver;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;

import javax.inject.Inject;

public class ModifyPwPresenter extends RxPresenter<ModifyPwContract.View> implements ModifyPwContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ModifyPwPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void toModifyPw(String oldPw, String newPw, String confirmPw) {
        addSubscribe(mDataManager.fetchModifyPw(oldPw, newPw, confirmPw)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new VObserver() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        mView.modifyPwSuccess();
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                }, e -> {
                    // A stream error shows one fixed toast message in place of any detail from the
                    // throwable, and the view is not called.
                    ToastUtils.showShort("网络出错，请稍后再试");
                })
        );
    }
}
