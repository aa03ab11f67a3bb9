package com.belrivia.driver.app.sdk.im;

/**
 * An order message that arrived over IM, posted by IMManager for MainActivity. The content is the
 * same JSON a push carries: {"code":eventId,"data":{"id":orderId,...}}.
 */
public class IMEvent {

    private int eventId;
    private int orderId;
    private String imContent;

    public IMEvent(int eventId, int orderId, String imContent) {
        this.eventId = eventId;
        this.orderId = orderId;
        this.imContent = imContent;
    }

    public int getEventId() {
        return eventId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getImContent() {
        return imContent;
    }
}
