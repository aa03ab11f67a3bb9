package com.belrivia.driver.model.bean;

/**
 * Reply of personal/uploadAvatar: the URL of the stored head image.
 */
public class AvatarBean {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
