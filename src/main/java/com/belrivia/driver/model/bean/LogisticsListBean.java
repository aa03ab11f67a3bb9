/*
 * Holds one page of the logistics order list as Gson parses it: three tab counts and the page's
 * rows. Every field is a String or a list, so counts and times reach callers unparsed. Each getter
 * returns just what Gson set, null where the reply left the key out.
 */
package com.belrivia.driver.model.bean;

import java.util.List;

/**
 * One page of logistics/logisticsList with the three tab counts, which come as strings like those
 * of MainHomeBean.
 */
public class LogisticsListBean {

    /**
     * Count for the waiting tab, kept as text, so a caller that needs a number must parse it and
     * handle null first.
     */
    private String wait_count;
    private String receive_count;
    private String finish_count;
    /**
     * Holds the rows of this page only, and is null when the reply has no list key, so check it
     * before iterating.
     */
    private List<ListBean> list;

    public String getWait_count() {
        return wait_count;
    }

    public String getReceive_count() {
        return receive_count;
    }

    public String getFinish_count() {
        return finish_count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * order_status "0" is a logistics order still open to grab. estimated_time is "date time".
     */
    public static class ListBean {
        private String id;
        private String order_status;
        private String car_type;
        private String preshared_price;
        private String deliver_name;
        private String deliver_address;
        /**
         * distance and logistics_distance are separate keys, and neither is converted here, so
         * their format is whatever the server sends.
         */
        private String distance;
        private String receiver_name;
        private String receiver_address;
        private String logistics_distance;
        private String order_time;
        private String arrive_time;
        /**
         * Date and time come in one string, so any split into the two is left to the caller.
         */
        private String estimated_time;

        public String getId() {
            return id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getCar_type() {
            return car_type;
        }

        public String getPreshared_price() {
            return preshared_price;
        }

        public String getDeliver_name() {
            return deliver_name;
        }

        public String getDeliver_address() {
            return deliver_address;
        }

        public String getDistance() {
            return distance;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public String getLogistics_distance() {
            return logistics_distance;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public String getEstimated_time() {
            return estimated_time;
        }
    }
}
