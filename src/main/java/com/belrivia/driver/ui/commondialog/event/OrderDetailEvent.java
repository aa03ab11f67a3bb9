package com.belrivia.driver.ui.commondialog.event;

/**
 * Asks OrderHomeFragment to open an order's detail. type 0 express, 1 errand, 2 logistics.
 */
public class OrderDetailEvent {

    private String orderId;
    private int type;

    public OrderDetailEvent(String orderId, int type) {
        this.orderId = orderId;
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getType() {
        return type;
    }
}
