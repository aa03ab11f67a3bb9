/*
 * Carries a single string field, read and replaced through one getter and setter.
 */
package com.belrivia.driver.model.bean;

public class RechargeOrderInfoBean {
    private String alipay_str;

    public String getAlipay_str() {
        return alipay_str;
    }

    public void setAlipay_str(String alipay_str) {
        this.alipay_str = alipay_str;
    }
}
