/*
 * Declares the account-flow view and its presenter: the presenter fetches a page of entries
 * filtered by type and by a start and end date, and the view receives the result.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.AccountFlowBean;

/**
 * @desc 账户流水页面
 */

public interface AccountFlowContract {

    interface ResponseView extends BaseView {

        void fetchAccountFlowSuccess(AccountFlowBean accountFlowBean);

        void stopRefresh(AccountFlowBean accountFlowBean);

    }

    interface Presenter extends BasePresenter<ResponseView> {

        void fetchAccountFlow(String type,String page,String limit, String startDate,String endDate);

    }
}
