/*
 * Contract for courier authentication: the presenter uploads images as multipart parts and submits
 * the auth form, and the view learns of each result.
 */
package com.belrivia.driver.contract;

import com.belrivia.driver.base.BasePresenter;
import com.belrivia.driver.base.BaseView;
import com.belrivia.driver.model.bean.UploadFileBean;

import okhttp3.MultipartBody;

/**
 * 快递员认证
 */

public interface LogisticsAuthContract {

    interface View extends BaseView {

        void fetchDriverAuthSuccess();

        /**
         * type is the value passed to updateImage, so the view can tell which upload finished.
         */
        void  updateImageSuccess(UploadFileBean bean,int type);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * All fields are strings.
         */
        void fetchDriverAuth(String plateNumber,String carType,String drivingLicence,String runLicence,String personImage);

        void  updateImage(int type, MultipartBody.Part file,String source);

    }
}
