/*
 * Holds one list row's order summary: type, status, parties, addresses, goods, several price and
 * distance strings, a long countdown and a buy_type. The one declared constructor takes the
 * countdown, buy_type starts at "-1", and every other field starts null until its setter runs.
 * getEstimated_time is the only accessor that changes what it returns, turning a null or empty
 * value into an empty string; every other accessor passes its value through.
 */
package com.belrivia.driver.model.bean;

import android.text.TextUtils;

public class MainHomeListBean {

    private String express_company;
    private String order_time;
    private String order_type;
    private String id;
    private String deliver_name;
    private String receiver_name;
    private String receiver_address;
    private String is_order;
    private String order_status;

    public String getLogistics_distance() {
        return logistics_distance;
    }

    public void setLogistics_distance(String logistics_distance) {
        this.logistics_distance = logistics_distance;
    }

    private String pick_time;

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    private String goods_weight;
    private String goods_type;
    private String distance;
    private String errand_price;


    /**
     * errand_source and errand_source_text are set separately, and setting the code does not fill
     * the text, so a caller showing the text must have it supplied.
     */
    private String errand_source;
    private String errand_source_text;

    public String getErrand_source_text() {
        return errand_source_text;
    }

    public void setErrand_source_text(String errand_source_text) {
        this.errand_source_text = errand_source_text;
    }

    /**
     * errand_distance, distance and logistics_distance are three unrelated strings, and each
     * getter returns only its own field.
     */
    private String errand_distance;
    private String arrive_time;
    /**
     * countdown is a long and the only value the constructor takes; setCountdown overwrites it,
     * and nothing in this class decrements it.
     */
    private long countdown;

    private String remark;

    private String estimated_time;
    private String preshared_price;

    /**
     * buy_type starts as "-1" instead of null, so a row whose buy type is never set returns "-1"
     * from getBuy_type; calling the setter with null replaces it with null.
     */
    private String buy_type="-1";
    private String logistics_distance;


    /**
     * Because this constructor is declared, Java adds no no-argument constructor, so code creating
     * a row must pass a countdown, for example new MainHomeListBean(0L) to start at zero.
     */
    public MainHomeListBean(long countdown) {
        this.countdown = countdown;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEstimated_time() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so this getter returns
        // "" in either case and the stored value otherwise; for example null gives "" and "15"
        // gives "15".
        return TextUtils.isEmpty(estimated_time) ? "" : estimated_time;
    }

    public void setEstimated_time(String estimated_time) {
        this.estimated_time = estimated_time;
    }

    public String getPreshared_price() {
        return preshared_price;
    }

    public void setPreshared_price(String preshared_price) {
        this.preshared_price = preshared_price;
    }

    public String getErrand_price() {
        return errand_price;
    }

    public void setErrand_price(String errand_price) {
        this.errand_price = errand_price;
    }


    public String getErrand_source() {
        return errand_source;
    }

    public void setErrand_source(String errand_source) {
        this.errand_source = errand_source;
    }

    public String getErrand_distance() {
        return errand_distance;
    }

    public void setErrand_distance(String errand_distance) {
        this.errand_distance = errand_distance;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getIs_order() {
        return is_order;
    }

    public void setIs_order(String is_order) {
        this.is_order = is_order;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getPick_time() {
        return pick_time;
    }

    public void setPick_time(String pick_time) {
        this.pick_time = pick_time;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    /**
     * deliver_address is declared here near the end although its accessors appear earlier; field
     * order in a Java class does not affect access.
     */
    private String deliver_address;

    /**
     * car_type is a String here but an int in LogisticBean, so moving the value between them needs
     * parsing or formatting.
     */
    private String car_type;

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }
}
