/*
 * Filled by Gson from the reply by field name, with no setters, so renaming a field stops that key
 * from being read.
 */
package com.belrivia.driver.model.bean;

import java.util.List;

/**
 * Account summary of personal/accountWaterList: today's and this month's figures plus one page of
 * rows.
 */
public class AccountBean {

    private String todayOrder;
    private String todayPrice;
    private String monthOrder;
    /**
     * count is the only numeric field and stays 0 when the reply leaves it out, while list then
     * stays null rather than empty.
     */
    private int count;
    private List<ListBean> list;

    public String getTodayOrder() {
        return todayOrder;
    }

    public String getTodayPrice() {
        return todayPrice;
    }

    public String getMonthOrder() {
        return monthOrder;
    }

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One row; all five fields are strings as sent, including price and times, so any parsing or
     * sorting is left to the caller.
     */
    public static class ListBean {
        private String orderNumber;
        private String orderPrice;
        private String orderTime;
        private String completeTime;
        private String flowType;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public String getFlowType() {
            return flowType;
        }
    }
}
