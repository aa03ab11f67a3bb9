package com.belrivia.driver.ui.wallet.event;

/**
 * Sent when the account-flow tab changes; type is the tab index of the list to reload.
 */
public class RefreshPageEvent {

    private String startTime;
    private String endTime;
    private int type;

    public RefreshPageEvent(String startTime, String endTime, int type) {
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
