package com.belrivia.driver.ui.main.event;

/**
 * 头像更新通知事件
 */
public class HeadIconEvent {

    /**
     * 头像更新
     */
    public HeadIconEvent() {
    }
}
