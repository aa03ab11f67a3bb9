package com.belrivia.driver.model.bean;

/**
 * Reply of personal/getCard for one side of the ID card: the recognised name and number, the URL to
 * show the image and the value (img) to submit it with.
 */
public class VerifiedBean {

    private String name;
    private String idCard;
    private String show_path;
    private String img;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getShow_path() {
        return show_path;
    }

    public String getImg() {
        return img;
    }
}
