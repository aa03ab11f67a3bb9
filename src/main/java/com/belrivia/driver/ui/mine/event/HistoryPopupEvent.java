/*
 * Immutable carrier for a search string plus two start-time strings and two end-time strings. All
 * five values are set once in the constructor and exposed only through getters, so whoever
 * receives the event reads exactly what the sender passed in.
 */
package com.belrivia.driver.ui.mine.event;

/**
 * <p>自定义事件</p>
 */
public class HistoryPopupEvent {
    private String searchString;
    private String orderStartTimeOne;
    private String orderStartTimeTwo;
    private String orderEndTimeOne;
    private String orderEndTimeTwo;

    /**
     * Takes the values in a fixed order: search text, the two start times, then the two end times.
     * Swapping arguments of the same String type compiles without error but mislabels the values.
     */
    public HistoryPopupEvent(String searchString, String orderStartTimeOne, String orderStartTimeTwo, String orderEndTimeOne, String orderEndTimeTwo) {
        this.searchString = searchString;
        this.orderStartTimeOne = orderStartTimeOne;
        this.orderStartTimeTwo = orderStartTimeTwo;
        this.orderEndTimeOne = orderEndTimeOne;
        this.orderEndTimeTwo = orderEndTimeTwo;
    }

    public String getSearchString() {
        return searchString;
    }

    public String getOrderStartTimeOne() {
        return orderStartTimeOne;
    }

    public String getOrderStartTimeTwo() {
        return orderStartTimeTwo;
    }

    public String getOrderEndTimeOne() {
        return orderEndTimeOne;
    }

    public String getOrderEndTimeTwo() {
        return orderEndTimeTwo;
    }
}
