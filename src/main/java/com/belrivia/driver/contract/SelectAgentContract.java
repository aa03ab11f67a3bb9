/*
 * Declares an agent-selection screen. The no-argument getSelectAgent request sits beside View
 * callbacks for an OperatorBean result or an empty state. fetchCommitIdentityAuth sends the chosen
 * agent id together with the errand status and id type.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.OperatorBean;

public interface SelectAgentContract {

    interface View extends BaseView {
        void setEmpty();
        void selectAgentSuccess(OperatorBean result);
        void fetchCommitIdentityAuthSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getSelectAgent();
        void fetchCommitIdentityAuth(String errandStatus, String idType, String agentId);
    }

}
