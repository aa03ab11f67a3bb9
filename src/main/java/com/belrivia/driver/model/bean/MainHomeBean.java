/*
 * Wraps a summary: three counts held as strings, one int count, and a list of MainHomeListBean
 * entries, which the getter returns as the same reference that was set.
 */
package com.belrivia.driver.model.bean;

import java.util.List;

public class MainHomeBean {

    private String finish_count;

    /**
     * count is an int while finish_count, wait_count and receive_count are strings, and nothing
     * here checks that count matches the list size or that list is non-null.
     */
    private int count;
    private String wait_count;
    private String receive_count;

    private List<MainHomeListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getWait_count() {
        return wait_count;
    }

    public void setWait_count(String wait_count) {
        this.wait_count = wait_count;
    }

    public String getReceive_count() {
        return receive_count;
    }

    public void setReceive_count(String receive_count) {
        this.receive_count = receive_count;
    }

    public List<MainHomeListBean> getList() {
        return list;
    }

    public void setList(List<MainHomeListBean> list) {
        this.list = list;
    }

    public String getFinish_count() {
        return finish_count;
    }

    public void setFinish_count(String finish_count) {
        this.finish_count = finish_count;
    }
}
