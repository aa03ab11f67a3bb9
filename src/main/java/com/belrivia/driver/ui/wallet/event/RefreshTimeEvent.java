package com.belrivia.driver.ui.wallet.event;

/**
 * Sent when a new date range is picked for the account flow; type is the tab index of the list
 * to reload.
 */
public class RefreshTimeEvent {

    private String startTime;
    private String endTime;
    private int type;

    public RefreshTimeEvent(String startTime, String endTime, int type) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getType() {
        return type;
    }
}
