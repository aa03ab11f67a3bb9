package com.belrivia.driver.ui.wallet.event;

/**
 * The income and expense totals of the current account-flow filter, for AccountFlowFragment's
 * header.
 */
public class RefreshAmountEvent {

    private String in;
    private String out;

    public RefreshAmountEvent(String in, String out) {
        this.in = in;
        this.out = out;
    }

    public String getIn() {
        return in;
    }

    public String getOut() {
        return out;
    }
}
