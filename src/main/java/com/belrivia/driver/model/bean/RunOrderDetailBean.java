/*
 * Holds the detailed record of one order as a mutable holder in which every scalar field, even
 * ids, prices, coordinates and flags, is a String, plus a list of GoodsListBean name-and-count
 * pairs. Most accessors return or replace their field directly, but two getters translate source
 * codes into display labels. getOrder_source returns a label in place of the stored order_source
 * code. getErrandSourceText maps errand_source, while getErrand_source still returns the raw code.
 * Because order_source is private and its only getter translates it, the raw code that was set
 * cannot be read back through this class.
 */
package com.belrivia.driver.model.bean;

import java.util.List;

public class RunOrderDetailBean {

    /**
     * Both id and order_id are kept as text, and this class neither relates them to each other nor
     * parses them.
     */
    private String id;
    private String order_id;
    private String order_number;
    private String remark;
    /**
     * The order_status and errand_order_status fields are separate strings that are set
     * independently, and nothing here keeps them in step.
     */
    private String order_status;
    private String admin_id;
    private String appointment_time;
    /**
     * Prices are text: base_price, errand_price, estimate_price, goods_price, preshared_price and
     * total_amount are never summed or compared here, so any total must be computed and checked by
     * the caller.
     */
    private String base_price;
    private String estimated_time;
    private String preshared_price;
    private String created_time;
    private String arrive_time;
    /**
     * The raw source code is stored here, but its getter returns a translated label instead, so
     * this field is write-through-setter and read-as-label.
     */
    private String order_source;
    private String driver_time;
    private String distance;
    private String errand_price;
    private String pick_time;
    private String total_amount;
    private String delivery_type;
    private String service_type;
    /**
     * The errand source code keeps its raw value through getErrand_source and has a separate label
     * getter, getErrandSourceText, which uses its own code table.
     */
    private String errand_source;
    private String origin_id;
    private String buy_type;
    private String estimate_price;
    private String errand_order_status;
    /**
     * This flag is held as a string, so callers compare the text themselves, and null or
     * unexpected values pass through unchanged.
     */
    private String is_show_photo;
    /**
     * The image fields hold text only, and nothing here checks their format or whether they are
     * filled.
     */
    private String pick_image;
    private String arrive_image;
    private String invoice_img;
    private String goods_img;
    private String goods_price;
    /**
     * The pick code is stored verbatim as text, so leading zeros or surrounding spaces are kept
     * exactly as set.
     */
    private String pick_code;
    private String deliver_name;
    private String deliver_mobile;
    private String receiver_name;
    private String receiver_mobile;
    /**
     * Start and end coordinates are strings with no range or format check and must be parsed
     * before use. Each may be null if never set.
     */
    private String start_node_lat;
    private String start_node_lng;
    private String end_node_lat;
    private String end_node_lng;
    private String deliver_address;
    private String receiver_address;
    private String goods_weight;
    private String goods_detail;

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getInvoice_img() {
        return invoice_img;
    }

    public void setInvoice_img(String invoice_img) {
        this.invoice_img = invoice_img;
    }

    public String getErrand_order_status() {
        return errand_order_status;
    }

    public void setErrand_order_status(String errand_order_status) {
        this.errand_order_status = errand_order_status;
    }

    public String getEstimated_time() {
        return estimated_time;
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

    /**
     * These fields are declared after some accessors but behave exactly like those above, since
     * field position in the class has no effect on access.
     */
    private String express_company;
    private String order_time;
    private String goods_type;
    private String address_image;
    /**
     * The errand_distance field is a separate text value from distance, and no conversion or
     * consistency is kept between them.
     */
    private String errand_distance;

    public String getAddress_image() {
        return address_image;
    }

    public void setAddress_image(String address_image) {
        this.address_image = address_image;
    }

    public String getErrand_distance() {
        return errand_distance;
    }

    public void setErrand_distance(String errand_distance) {
        this.errand_distance = errand_distance;
    }

    /**
     * This list is null until setGoods_list is called. The setter stores the caller's list
     * reference and the getter returns that same reference, so changes made through either side
     * show in both.
     */
    private List<RunOrderDetailBean.GoodsListBean> goods_list;

    public String getIs_show_photo() {
        return is_show_photo;
    }

    public void setIs_show_photo(String is_show_photo) {
        this.is_show_photo = is_show_photo;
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

    /**
     * Translates the stored code instead of returning it: "0", "2", "3" and "4" each yield a fixed
     * label, and any other code, such as "1" or "", yields an empty string. Matching uses
     * String.equals, so " 2" with a space also gives "". A null order_source makes the string
     * switch throw NullPointerException, so the field must be set before this is called.
     */
    public String getOrder_source() {
        String source;
        switch (order_source) {
            case "0":
                source = "量店";
                break;
            case "2":
                source = "顺路订单";
                break;
            case "3":
                source = "饿了么";
                break;
            case "4":
                source = "今抖云";
                break;
            // Unknown codes fall through to an empty label rather than the raw code, so a display
            // shows nothing instead of an unmapped number.
            default:
                source = "";
                break;
        }
        return source;
    }

    /**
     * Maps errand_source with a different table from getOrder_source, covering codes "0" to "4".
     * For example, code "2" here gives the label that getOrder_source gives for "4", and code "1"
     * here gives the label that getOrder_source gives for "3", so the two code sets must not be
     * mixed. Unknown codes give "", and a null errand_source makes the switch throw
     * NullPointerException.
     */
    public String getErrandSourceText() {
        String source;
        switch (errand_source) {
            case "0":
                source = "顺路订单";
                break;
            case "4":
                source = "随意购";
                break;
            case "3":
                source = "新零售";
                break;
            case "2":
                source = "今抖云";
                break;
            case "1":
                source = "饿了么";
                break;
            default:
                source = "";
                break;
        }
        return source;
    }

    /**
     * Storing and reading do not round-trip: after setOrder_source("2") the getter returns a
     * label, and passing that label back into this setter makes the getter return "" because the
     * label matches no case.
     */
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

    /**
     * This getter returns the stored list itself, which may be null, so callers must check before
     * iterating.
     */
    public List<RunOrderDetailBean.GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<RunOrderDetailBean.GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public String getDriver_time() {
        return driver_time;
    }

    public void setDriver_time(String driver_time) {
        this.driver_time = driver_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    /**
     * Unlike getOrder_source, this getter returns the raw code unchanged. Use getErrandSourceText
     * when a display label is wanted.
     */
    public String getErrand_source() {
        return errand_source;
    }

    public void setErrand_source(String errand_source) {
        this.errand_source = errand_source;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public String getEstimate_price() {
        return estimate_price;
    }

    public void setEstimate_price(String estimate_price) {
        this.estimate_price = estimate_price;
    }

    public String getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(String goods_detail) {
        this.goods_detail = goods_detail;
    }

    /**
     * One goods line of the order, holding a name and a count, both as strings, with direct
     * accessors and no checks.
     */
    public static class GoodsListBean {
        /**
         * name : 虹果
         * count : 2
         */

        private String name;
        /**
         * The count is text and is never parsed or checked here, so a value like "2" must be
         * converted before arithmetic, and empty or non-numeric values are kept as given.
         */
        private String count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
