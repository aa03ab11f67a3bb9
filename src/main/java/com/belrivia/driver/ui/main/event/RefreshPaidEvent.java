package com.belrivia.driver.ui.main.event;

/**
 * Tells an open order detail to reload after a payment or cancellation push for that order.
 */
public class RefreshPaidEvent {

    private String orderId;

    public RefreshPaidEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
