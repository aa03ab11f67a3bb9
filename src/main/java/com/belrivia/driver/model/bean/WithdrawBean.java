/*
 * Models one page of withdrawal records: an int count plus rows holding amount, application time
 * and a status code.
 */
package com.belrivia.driver.model.bean;

import java.util.List;

/**
 * One page of personal/withdrawRecordList.
 */
public class WithdrawBean {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * status "0" under review, "1" paid out, "2" failed.
     */
    public static class ListBean {
        private String money;
        private String apply_time;
        /**
         * The status stays a string, so callers must match it against "0", "1" and "2" as text,
         * not as numbers.
         */
        private String status;

        public String getMoney() {
            return money;
        }

        public String getApply_time() {
            return apply_time;
        }

        public String getStatus() {
            return status;
        }
    }
}
