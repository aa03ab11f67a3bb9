package com.belrivia.driver.model.bean;

/**
 * The whole reply of an image upload (no BaseResponse around it): url to show the image, path to
 * send back in later requests.
 */
public class UploadFileBean {

    private String url;
    private String path;

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }
}
