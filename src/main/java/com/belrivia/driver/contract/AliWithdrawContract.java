/*
 * Pairs an Alipay withdrawal screen with its presenter. The presenter obtains authorization data,
 * submits an Alipay auth code, checks the pay password and requests a withdrawal of an amount
 * given as a string, and the view has a callback named after each request.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.AlipayAuthorizationDataBean;
import com.belrivia.driver.model.bean.AlipayBean;

public interface AliWithdrawContract {

    interface View extends BaseView {

        void  fetchAlipayAuthSuccess(AlipayBean alipayBean);

        void  fetchPayPwdSuccess();

        void  fetchWithdrawSuccess();

        void fetchAlipayAuthorizationData(AlipayAuthorizationDataBean authorizationDataBean);
    }

    interface Presenter extends BasePresenter<View> {

        void  fetchAlipayAuth(String authCode);

        void  fetchCheckPayPwd(String payPwd);

        void  fetchWithdraw(String money);

        void fetchAlipayAuthorizationData();
    }
}
