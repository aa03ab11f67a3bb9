package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.WarrantyBean;

public interface WarrantyContract {

    interface View extends BaseView {
        void stopRefresh();
        void hideLoading();
        void fetchWarrantyListSuccess(WarrantyBean data);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Paging is passed as two ints, skip and pageSize. The keyword and status filters are
         * strings.
         */
        void fetchWarrantyList(int skip, int pageSize, String keyword, String status);
    }

}
