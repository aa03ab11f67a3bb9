// Stand-in for AMap's map control settings (com.amap.api.maps.UiSettings); no controls are drawn.
package com.amap.api.maps;

public class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
