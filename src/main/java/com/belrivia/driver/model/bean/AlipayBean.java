package com.belrivia.driver.model.bean;

/**
 * The Alipay account bound by aliPay/auth.
 */
public class AlipayBean {

    private String avatar;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
