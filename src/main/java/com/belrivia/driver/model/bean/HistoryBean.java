/*
 * Filled by Gson by field name, so the snake_case names must match the reply's keys; a renamed
 * field reads null.
 */
package com.belrivia.driver.model.bean;

import java.util.List;

/**
 * One page of home/historyOrderList. order_type is 0 for express and 1 for errand; order_id opens
 * the detail.
 */
public class HistoryBean {

    /**
     * count stays 0 and list stays null, not empty, when the reply leaves them out, so callers
     * check both.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * order_id is kept as text and passed on as is when the detail is opened.
         */
        private String order_id;
        /**
         * The only numeric field of a row; a missing key reads 0, which is the express value.
         */
        private int order_type;
        private String express_company;
        private String errand_source;
        private String order_number;
        private String deliver_name;
        private String deliver_address;
        private String receiver_name;
        private String receiver_address;
        /**
         * Both times are strings as sent; nothing here parses or formats them.
         */
        private String order_time;
        private String complete_time;

        public String getOrder_id() {
            return order_id;
        }

        public int getOrder_type() {
            return order_type;
        }

        public String getExpress_company() {
            return express_company;
        }

        public String getErrand_source() {
            return errand_source;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getDeliver_name() {
            return deliver_name;
        }

        public String getDeliver_address() {
            return deliver_address;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getComplete_time() {
            return complete_time;
        }
    }
}
