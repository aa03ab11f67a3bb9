/*
 * Declares a screen with a single identity-auth commit that has the same three-string signature as
 * SelectAgentContract, plus one success callback.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;

public interface SelectPartContract {

    interface View extends BaseView {
        void fetchCommitIdentityAuthSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchCommitIdentityAuth(String errandStatus, String idType, String agentId);
    }

}
