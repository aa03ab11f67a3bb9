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
         * Paging is passed as two ints, page and limit. The time and search filters are
         * strings.
         */
        void fetchWarrantyList(int page, int limit, String time, String search);
    }

}
