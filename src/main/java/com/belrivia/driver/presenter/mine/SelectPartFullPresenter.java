/*
 * Submits an identity-auth request built from an errand status, an id type and an agent id, and
 * signals the view when it succeeds. The call is scheduled through rxSchedulerHelper, checked by
 * handleBaseResponse and subscribed with a CommonSubscriber bound to mView, and the returned
 * subscriber goes to addSubscribe. Errors fall to CommonSubscriber's own handling, since only
 * onNext is overridden.
 */
package com.belrivia.driver.presenter.mine;

import com.belrivia.driver.base.RxPresenter;
import com.belrivia.driver.contract.SelectPartContract;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.http.response.BaseResponse;
import com.belrivia.driver.util.RxUtil;
import com.belrivia.driver.widget.CommonSubscriber;

import javax.inject.Inject;

public class SelectPartFullPresenter extends RxPresenter<SelectPartContract.View> implements SelectPartContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SelectPartFullPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchCommitIdentityAuth(String errandStatus, String idType, String agentId) {
        // The errand status, id type and agent id go into the request unchecked. Because
        // handleBaseResponse keeps the BaseResponse, the view learns only that the request
        // succeeded.
        addSubscribe(mDataManager.fetchCommitIdentityAuth(errandStatus, idType, agentId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    // Each emitted response calls fetchCommitIdentityAuthSuccess once, and the
                    // response object itself is ignored.
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchCommitIdentityAuthSuccess();
                    }
                })
        );
    }

}
