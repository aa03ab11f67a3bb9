/*
 * Models one page of the insurance list: a numeric count plus rows of insurance id, order id and
 * insurance time.
 */
package com.belrivia.driver.model.bean;

import java.util.List;

/**
 * One page of personal/insuranceList.
 */
public class WarrantyBean {

    /**
     * This is an int, so a missing key reads as 0 rather than null, unlike the string fields.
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
        private String insurance_id;
        private String order_id;
        private String insurance_time;

        public String getInsurance_id() {
            return insurance_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getInsurance_time() {
            return insurance_time;
        }
    }
}
