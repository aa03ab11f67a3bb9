/*
 * Models one page of the order list: each row has an arrival time, a delivery status, and start
 * and end addresses. Each address is wrapped in its own nested object with one string field.
 */
package com.belrivia.driver.model.bean;

import java.util.List;

/**
 * One page of order/orderList.
 */
public class OrderListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String arrive_time;
        private String deliver_status;
        /**
         * These are nested objects, so reaching the text takes two steps,
         * getStartAddress().getStartaddress(). The first step returns null if the reply has no
         * startAddress.
         */
        private StartAddressBean startAddress;
        private EndAddressBean endAddress;

        public String getArrive_time() {
            return arrive_time;
        }

        public String getDeliver_status() {
            return deliver_status;
        }

        public StartAddressBean getStartAddress() {
            return startAddress;
        }

        public EndAddressBean getEndAddress() {
            return endAddress;
        }

        public static class StartAddressBean {
            private String startaddress;

            public String getStartaddress() {
                return startaddress;
            }
        }

        public static class EndAddressBean {
            private String endaddress;

            public String getEndaddress() {
                return endaddress;
            }
        }
    }
}
