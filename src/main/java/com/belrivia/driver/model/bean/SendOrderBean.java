/*
 * Holds one order's fields as a mutable holder with direct getters and setters and no validation
 * or conversion. Types are mixed: admin_id, countdown, is_order, order_status, order_type and
 * source are ints that read 0 until set, and order_distance is a double. The id, prices, times and
 * coordinates are strings that read back null until set. Only buy_type starts with a non-null
 * value, and errand_source is kept as a raw code with no label mapping here.
 */
package com.belrivia.driver.model.bean;

public class SendOrderBean {
    /**
     * The admin_id field is an int here but a String in the order-detail bean, so values moved
     * between the two need a parse or format.
     */
    private int admin_id;
    private String appointment_time;
    /**
     * The countdown is a plain int with no unit fixed by this code, and it starts at 0 with no
     * lower bound enforced by the setter.
     */
    private int countdown;
    private String created_time;
    private String deliver_address;
    private String deliver_name;
    private String distance;
    private String end_time;
    private String estimated_time;
    private String express_company;
    private String goods_type;
    private String goods_weight;
    /**
     * The id is a String here but an int in the new-order bean, so an id copied between them needs
     * explicit conversion.
     */
    private String id;
    private int is_order;
    /**
     * The numeric order_distance and the text distance above are stored separately, and nothing
     * keeps them consistent.
     */
    private double order_distance;
    private int order_status;
    private String order_time;
    private int order_type;
    private String pick_time;
    /**
     * The two price strings are independent: nothing here checks that predict_price and
     * preshared_price relate, or parses either one.
     */
    private String predict_price;//c端成交价
    private String preshared_price;//c端配送费
    private String receiver_address;
    private String receiver_name;
    /**
     * The sender coordinates are text with no range check, so they must be parsed before use and
     * can be null if never set.
     */
    private String send_lat;
    private String send_lng;
    private int source;

    /**
     * Only the raw code is stored, and this bean offers no label lookup, unlike the errand-source
     * text getter in the order-detail bean.
     */
    private String errand_source;//订单来源

    public String getErrand_source() {
        return errand_source;
    }

    public void setErrand_source(String errand_source) {
        this.errand_source = errand_source;
    }

    /**
     * The buy_type field starts as "-1" rather than null, so until setBuy_type is called the
     * getter returns "-1". Callers can therefore test for "-1" to detect an unset type.
     */
    private String buy_type="-1";//订单类型

    public String getBuy_type() {
        return buy_type;
    }

    /**
     * This setter accepts any string, including null, which replaces the "-1" default, so after
     * setBuy_type(null) the getter returns null.
     */
    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public int getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getDeliver_address() {
        return deliver_address;
    }

    public void setDeliver_address(String deliver_address) {
        this.deliver_address = deliver_address;
    }

    public String getDeliver_name() {
        return deliver_name;
    }

    public void setDeliver_name(String deliver_name) {
        this.deliver_name = deliver_name;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEstimated_time() {
        return estimated_time;
    }

    public void setEstimated_time(String estimated_time) {
        this.estimated_time = estimated_time;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_order() {
        return is_order;
    }

    public void setIs_order(int is_order) {
        this.is_order = is_order;
    }

    public double getOrder_distance() {
        return order_distance;
    }

    public void setOrder_distance(double order_distance) {
        this.order_distance = order_distance;
    }

    public int getOrder_status() {
        return order_status;
    }

    /**
     * Order status is stored as an int with no range check, so any value is kept and 0 is what an
     * unset bean reports.
     */
    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getPick_time() {
        return pick_time;
    }

    public void setPick_time(String pick_time) {
        this.pick_time = pick_time;
    }

    public String getPredict_price() {
        return predict_price;
    }

    public void setPredict_price(String predict_price) {
        this.predict_price = predict_price;
    }

    public String getPreshared_price() {
        return preshared_price;
    }

    public void setPreshared_price(String preshared_price) {
        this.preshared_price = preshared_price;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getSend_lat() {
        return send_lat;
    }

    public void setSend_lat(String send_lat) {
        this.send_lat = send_lat;
    }

    public String getSend_lng() {
        return send_lng;
    }

    public void setSend_lng(String send_lng) {
        this.send_lng = send_lng;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
