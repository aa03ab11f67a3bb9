/*
 * Event that carries a city name, read back through getCity.
 */
package com.belrivia.driver.ui.main.event;

public class LocationEvent {

    private String city;

    public LocationEvent(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
