/*
 * Holds one order's fields as a mutable holder in which each private field has a public getter
 * that returns it unchanged and a setter that replaces it, with no validation, conversion or
 * derived values. Prices, times, coordinates and distance text are kept as strings, so any
 * parsing, arithmetic or formatting is left to the code that reads them. The int fields and the
 * double order_distance read back as 0 and 0.0 until set. String fields read back as null until
 * set.
 */
package com.belrivia.driver.model.bean;

public class NewOrderBean {

    private String preshared_price;//c端配送费
    private String estimated_time;//预估送达时间
    /**
     * The id is an int here, while the order-detail and send-order beans in this package keep id
     * as a String, so moving an id between them needs an explicit parse or format.
     */
    private int id;
    /**
     * Order status is a bare int with no range check, so any value is stored as given and 0 is
     * reported until it is set.
     */
    private int order_status;
    private String express_company;
    private String deliver_name;
    private String deliver_address;
    private String receiver_name;
    private String receiver_address;
    private String goods_type;
    private String goods_weight;
    /**
     * The is_order flag is an int, not a boolean, and any value is accepted, so callers decide
     * which numbers they treat as set.
     */
    private int is_order;
    private String appointment_time;
    /**
     * The source code is an int and is never translated to text in this class, unlike the string
     * source codes in the order-detail bean.
     */
    private int source;
    private String created_time;
    /**
     * Latitude and longitude are text with no range or format check, so they must be parsed before
     * any map or distance use, and null is possible if never set.
     */
    private String send_lat;
    private String send_lng;
    /**
     * A numeric distance is stored separately from the text distance below, and nothing here keeps
     * the two consistent when either setter is called.
     */
    private double order_distance;

    private String end_time;
    private int order_type;
    private String distance;
    private String pick_time;
    /**
     * The countdown is a plain int with no unit fixed by this code, and setCountdown stores
     * negative or zero values unchanged.
     */
    private int countdown;
    private String order_time;

    public String getPreshared_price() {
        return preshared_price;
    }

    public void setPreshared_price(String preshared_price) {
        this.preshared_price = preshared_price;
    }

    public String getEstimated_time() {
        return estimated_time;
    }

    public void setEstimated_time(String estimated_time) {
        this.estimated_time = estimated_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    public String getDeliver_name() {
        return deliver_name;
    }

    public void setDeliver_name(String deliver_name) {
        this.deliver_name = deliver_name;
    }

    public String getDeliver_address() {
        return deliver_address;
    }

    public void setDeliver_address(String deliver_address) {
        this.deliver_address = deliver_address;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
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

    public int getIs_order() {
        return is_order;
    }

    public void setIs_order(int is_order) {
        this.is_order = is_order;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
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

    public double getOrder_distance() {
        return order_distance;
    }

    /**
     * The double is stored exactly as passed, including NaN or negative values, since no check is
     * made.
     */
    public void setOrder_distance(double order_distance) {
        this.order_distance = order_distance;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPick_time() {
        return pick_time;
    }

    public void setPick_time(String pick_time) {
        this.pick_time = pick_time;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }
}
