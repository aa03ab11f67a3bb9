package com.belrivia.driver.ui.commondialog.event;

/**
 * Carries the policy number of a grabbed errand order to OrderHomeFragment, which shows it.
 */
public class InsuranceEvent {

    private String insuranceNumber;

    public InsuranceEvent(String insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
    }

    public String getInsuranceNumber() {
        return insuranceNumber;
    }
}
