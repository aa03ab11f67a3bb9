package com.belrivia.driver.model.bean;

/**
 * The order the system assigns to the driver (changeorder/getChangeInfo). order_type is the label
 * shown with the price; buy_type "1" marks a buy-for-me errand.
 */
public class SystemOrderBean {

    private String order_id;
    private String order_type;
    private String price;
    private String errand_source;
    private String buy_type;
    private String send_name;
    private String send_addr;
    private String ship_name;
    private String ship_addr;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPrice() {
        return price;
    }

    public String getErrand_source() {
        return errand_source;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public String getSend_name() {
        return send_name;
    }

    public String getSend_addr() {
        return send_addr;
    }

    public String getShip_name() {
        return ship_name;
    }

    public String getShip_addr() {
        return ship_addr;
    }
}
