/*
 * Submits an emergency contact's mobile and name, then notifies the view on success without
 * passing anything back. The envelope from handleBaseResponse is received but not read.
 */
package com.belrivia.driver.presenter.contact;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.ContactContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Saves the emergency contact of UrgentFragment.
 */
public class ContactPresenter extends RxPresenter<ContactContract.View> implements ContactContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ContactPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getContact(String mobile, String name) {
        // Arguments go in as (mobile, name), the same order getContact takes them, so callers must
        // not swap them; neither is checked here.
        addSubscribe(mDataManager.fetContact(mobile, name)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.contactSuccess();
                    }
                })
        );
    }
}
