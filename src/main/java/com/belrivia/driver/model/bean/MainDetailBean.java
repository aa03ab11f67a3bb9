/*
 * Describes a single order in full: identifiers, status, parties and addresses, coordinates, and
 * price and time strings. It also carries int codes for payment, express type and printing, plus a
 * boolean packing flag. ExpressPreviewBean embeds one of these as its order_info, so this record
 * can also be reached through a preview object. Each accessor stores or returns its field
 * unchanged; when never set, ints read 0, the boolean reads false and strings read null.
 */
package com.belrivia.driver.model.bean;

public class MainDetailBean {

    /**
     * The print_type accessors sit above the field's declaration; Java resolves fields anywhere in
     * the class body, so this order has no effect.
     */
    public int getPrint_type() {
        return print_type;
    }

    public void setPrint_type(int print_type) {
        this.print_type = print_type;
    }

    private String express_company;
    private String order_time;
    private String order_id;
    private String order_number;

    private String remark;
    private String order_status;
    private String appointment_time;
    /**
     * predict_price and preshared_price are both text and must be parsed before arithmetic, and
     * neither is derived from the other.
     */
    private String predict_price;
    private String deliver_name;
    private String deliver_mobile;
    private String receiver_name;

    private String goods_weight;
    private String goods_type;
    private String start_node_lat;
    private String start_node_lng;
    private String end_node_lat;
    private String end_node_lng;
    private String distance;
    private String pick_time;
    private String estimated_time;
    private String preshared_price;
    /**
     * print_type and is_print are two separate ints with independent setters; changing one does
     * not update the other, and both read 0 until set.
     */
    private int print_type;

    private String deliver_address;

    private String receiver_address;

    /**
     * pay_status and express_type are int codes whose meanings are not defined in this class, and
     * because an unset value reads 0, 0 cannot signal absence.
     */
    private int pay_status;

    private int express_type;

    /**
     * For a boolean field named is_pack the getter is isIs_pack and the setter setIs_pack, which
     * applies the JavaBeans is-prefix to the whole field name. Renaming the field or these methods
     * changes the property name that JavaBeans-style introspection derives.
     */
    private boolean is_pack;

    private String express_number;

    /**
     * The receiver's province, city and district are held apart from receiver_address, and nothing
     * here joins them, so a caller wanting a single address line must build it.
     */
    private String receiver_province;
    private String receiver_city;

    private String receiver_dist;
    /**
     * receiver_mobile sits with the receiver location fields but, like them, is a separate string
     * with no format check.
     */
    private String receiver_mobile;

    /**
     * weight and goods_weight are independent strings, so a value set through setWeight is not
     * visible through getGoods_weight, and the reverse holds too.
     */
    private String weight;
    /**
     * pickCode is camelCase, unlike the other fields, so any name-based mapping sees it under that
     * exact spelling rather than pick_code.
     */
    private String pickCode;

    private int is_print;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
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

    public String getPredict_price() {
        return predict_price;
    }

    public void setPredict_price(String predict_price) {
        this.predict_price = predict_price;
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


    /**
     * Returns the stored code unchanged, or null if it was never set.
     */
    public String getPickCode() {
        return pickCode;
    }

    public void setPickCode(String pickCode) {
        this.pickCode = pickCode;
    }

    public boolean isIs_pack() {
        return is_pack;
    }

    public void setIs_pack(boolean is_pack) {
        this.is_pack = is_pack;
    }

    /**
     * express_number is stored apart from order_number and order_id, and the three are not
     * cross-checked.
     */
    public String getExpress_number() {
        return express_number;
    }

    public void setExpress_number(String express_number) {
        this.express_number = express_number;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public String getReceiver_province() {
        return receiver_province;
    }

    public void setReceiver_province(String receiver_province) {
        this.receiver_province = receiver_province;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public void setReceiver_city(String receiver_city) {
        this.receiver_city = receiver_city;
    }

    public String getReceiver_dist() {
        return receiver_dist;
    }

    public void setReceiver_dist(String receiver_dist) {
        this.receiver_dist = receiver_dist;
    }

    /**
     * Returns the raw int, so an unset flag and an explicit 0 look the same.
     */
    public int getIs_print() {
        return is_print;
    }

    public void setIs_print(int is_print) {
        this.is_print = is_print;
    }

    public int getExpress_type() {
        return express_type;
    }

    public void setExpress_type(int express_type) {
        this.express_type = express_type;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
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
}
