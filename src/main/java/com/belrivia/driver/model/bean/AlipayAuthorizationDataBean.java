/*
 * Holds one string value, biz_param, with a getter and setter that store and return it unchanged
 * and do no checks.
 */
package com.belrivia.driver.model.bean;

public class AlipayAuthorizationDataBean {

    private String biz_param;

    public String getBiz_param() {
        return biz_param;
    }

    public void setBiz_param(String biz_param) {
        this.biz_param = biz_param;
    }
}
