package com.belrivia.driver.ui.mine.event;

/**
 * Asks HistoryFragment to open the detail of a history row. type is the row's order_type: 0
 * express, 1 errand.
 */
public class HistoryListDetailEvent {

    private String orderId;
    private int type;

    public HistoryListDetailEvent(String orderId, int type) {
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
