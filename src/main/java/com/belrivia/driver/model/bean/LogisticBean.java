/*
 * Holds one delivery order's details: ids and status, sender and receiver contacts and addresses,
 * start and end coordinates, prices, times, distances and image references. Every field except
 * car_type is a String stored exactly as given, so numeric-looking values such as prices, weights,
 * coordinates and distances must be parsed by callers, who also get null for anything never set.
 * The getters and setters do no conversion or validation, and no method reads one field to compute
 * another.
 */
package com.belrivia.driver.model.bean;

public class LogisticBean {

    private String express_company;
    /**
     * order_time, appointment_time, arrive_time, pick_time and estimated_time are all strings, so
     * ordering or comparing them requires parsing into a time type first.
     */
    private String order_time;
    private String order_id;
    private String order_number;

    private String remark;
    private String order_status;
    private String appointment_time;
    /**
     * base_price, errand_price and preshared_price are three separate text amounts; setting one
     * leaves the others untouched, and nothing here sums or compares them.
     */
    private String base_price;
    private String receiver_name;
    private String receiver_mobile;

    private String goods_weight;
    private String goods_type;
    /**
     * Coordinates are kept as text in separate lat and lng fields, so a point can only be used
     * once both of its strings are set and parsed; for example "31.2" and "121.5" must each go
     * through a numeric parse first.
     */
    private String start_node_lat;
    private String start_node_lng;
    private String end_node_lat;
    private String end_node_lng;
    private String errand_price;
    private String order_source;
    /**
     * distance and logistics_distance are distinct fields with their own setters, so code that
     * shows one does not get the other.
     */
    private String distance;

    private String arrive_time;

    private String pick_time;
    /**
     * arrive_image, address_image and pick_image hold image references as plain strings, and this
     * class neither loads nor checks them.
     */
    private String arrive_image;
    private String address_image;
    private String preshared_price;
    private String estimated_time;
    private String deliver_address;

    private String receiver_address;
    /**
     * car_type is an int, so it reads 0 when never set, where the String fields read null. The
     * same-named value in MainHomeListBean is a String, so copying between the two needs a
     * conversion.
     */
    private int car_type;

    /**
     * pick_code is spelled with an underscore here, while MainDetailBean names its similar field
     * pickCode, so the two do not map to each other by name.
     */
    private String pick_code;

    private String deliver_name;

    private String deliver_mobile;

    private String pick_image;

    private String logistics_distance;

    /**
     * The accessors below are plain pass-throughs: each getter returns the stored reference and
     * each setter replaces it, with no null or format check.
     */
    public String getLogistics_distance() {
        return logistics_distance;
    }

    public void setLogistics_distance(String logistics_distance) {
        this.logistics_distance = logistics_distance;
    }

    public String getPick_code() {
        return pick_code;
    }

    public void setPick_code(String pick_code) {
        this.pick_code = pick_code;
    }

    public String getDeliver_name() {
        return deliver_name;
    }

    public void setDeliver_name(String deliver_name) {
        this.deliver_name = deliver_name;
    }

    public String getDeliver_mobile() {
        return deliver_mobile;
    }

    public void setDeliver_mobile(String deliver_mobile) {
        this.deliver_mobile = deliver_mobile;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public String getStart_node_lat() {
        return start_node_lat;
    }

    public void setStart_node_lat(String start_node_lat) {
        this.start_node_lat = start_node_lat;
    }

    public String getStart_node_lng() {
        return start_node_lng;
    }

    public void setStart_node_lng(String start_node_lng) {
        this.start_node_lng = start_node_lng;
    }

    public String getEnd_node_lat() {
        return end_node_lat;
    }

    public void setEnd_node_lat(String end_node_lat) {
        this.end_node_lat = end_node_lat;
    }

    public String getEnd_node_lng() {
        return end_node_lng;
    }

    public void setEnd_node_lng(String end_node_lng) {
        this.end_node_lng = end_node_lng;
    }

    public String getDeliver_address() {
        return deliver_address;
    }

    public void setDeliver_address(String deliver_address) {
        this.deliver_address = deliver_address;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
    }

    public String getBase_price() {
        return base_price;
    }

    public void setBase_price(String base_price) {
        this.base_price = base_price;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public String getOrder_source() {
        return order_source;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public String getErrand_price() {
        return errand_price;
    }

    public void setErrand_price(String errand_price) {
        this.errand_price = errand_price;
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

    public String getPick_image() {
        return pick_image;
    }

    public void setPick_image(String pick_image) {
        this.pick_image = pick_image;
    }

    public String getArrive_image() {
        return arrive_image;
    }

    public void setArrive_image(String arrive_image) {
        this.arrive_image = arrive_image;
    }

    public String getAddress_image() {
        return address_image;
    }

    public void setAddress_image(String address_image) {
        this.address_image = address_image;
    }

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

    /**
     * The getter returns the primitive directly, so a caller cannot tell "not set" from an
     * explicit 0.
     */
    public int getCar_type() {
        return car_type;
    }

    public void setCar_type(int car_type) {
        this.car_type = car_type;
    }
}
