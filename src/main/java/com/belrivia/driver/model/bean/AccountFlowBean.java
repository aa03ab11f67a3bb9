package com.belrivia.driver.model.bean;

import java.util.List;

/**
 * One page of personal/getcapitalflow. income and expend are the totals over the whole filter, not
 * over this page. The rows come under "lists", not "list".
 */
public class AccountFlowBean {

    private String income;
    private String expend;
    private List<ItemBean> lists;

    public String getIncome() {
        return income;
    }

    public String getExpend() {
        return expend;
    }

    public List<ItemBean> getLists() {
        return lists;
    }

    /**
     * type 1 is income, anything else an expense. order_type 1 errand, 2 express, 3 logistics,
     * 4 not tied to an order.
     */
    public static class ItemBean {
        private int type;
        private String type_text;
        private String amount;
        private String created_time;
        private int order_type;
        private String order_id;

        public int getType() {
            return type;
        }

        public String getType_text() {
            return type_text;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreated_time() {
            return created_time;
        }

        public int getOrder_type() {
            return order_type;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
