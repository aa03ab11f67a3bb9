package com.belrivia.driver.app.sdk.im;

/**
 * A push notification forwarded by PushMessageReceiver to MainActivity. extra is the notification's
 * extras JSON, from which eventId ("code") and orderId ("data"."id") were read.
 */
public class JPushEvent {

    private int eventId;
    private int orderId;
    private String extra;

    public JPushEvent(int eventId, int orderId, String extra) {
        this.eventId = eventId;
        this.orderId = orderId;
        this.extra = extra;
    }

    public int getEventId() {
        return eventId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "JPushEvent{eventId=" + eventId + ", orderId=" + orderId + ", extra=" + extra + "}";
    }
}
