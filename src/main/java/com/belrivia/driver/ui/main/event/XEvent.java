/*
 * Event tagged with an int type; TYPE_REFRESH_HOME_LIST is its only defined constant.
 */
package com.belrivia.driver.ui.main.event;

/**
 * 刷新首页订单列表事件
 */
public class XEvent {
    public int type;
    public static final int TYPE_REFRESH_HOME_LIST = 0x001;

    public XEvent(int type) {
        this.type = type;
    }
}
