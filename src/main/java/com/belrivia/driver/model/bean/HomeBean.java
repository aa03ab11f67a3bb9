/*
 * Nested holders for the list of takeable orders: each row carries price, distance, arrival time
 * and remark as text, a start and an end address each with its own distance, and a list of goods
 * with name and quantity.
 */
package com.belrivia.driver.model.bean;

import java.util.List;

/**
 * One page of order/canOrderList, the orders a driver can take.
 */
public class HomeBean {

    /**
     * Holds no total count, unlike HistoryBean and AccountBean; list is null when the reply leaves
     * it out.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String arrive_time;
        private String pay_price;
        private String order_distance;
        private String remark;
        /**
         * startAddress and endAddress read JSON objects with exactly these keys, and their inner
         * keys are lowercase (startaddress, endaddress), which the field names must keep.
         */
        private StartAddressBean startAddress;
        private EndAddressBean endAddress;
        private List<GoodsBean> goods;

        public String getArrive_time() {
            return arrive_time;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getOrder_distance() {
            return order_distance;
        }

        public String getRemark() {
            return remark;
        }

        public StartAddressBean getStartAddress() {
            return startAddress;
        }

        public EndAddressBean getEndAddress() {
            return endAddress;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class StartAddressBean {
            private String startaddress;
            /**
             * Start and end each carry their own distance string, apart from the row's
             * order_distance; all three are kept as text.
             */
            private String distance;

            public String getStartaddress() {
                return startaddress;
            }

            public String getDistance() {
                return distance;
            }
        }

        public static class EndAddressBean {
            private String endaddress;
            private String distance;

            public String getEndaddress() {
                return endaddress;
            }

            public String getDistance() {
                return distance;
            }
        }

        public static class GoodsBean {
            private String goods_name;
            /**
             * total_num is a string, so a quantity must be parsed before it is summed over the
             * goods.
             */
            private String total_num;

            public String getGoods_name() {
                return goods_name;
            }

            public String getTotal_num() {
                return total_num;
            }
        }
    }
}
