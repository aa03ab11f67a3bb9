package com.belrivia.driver.ui.main.event;

/**
 * 认证信息通知事件
 */
public class AuthEvent {

    /**
     * 认证审核
     */
    public AuthEvent() {

    }
}
