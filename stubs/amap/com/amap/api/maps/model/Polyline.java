// Stand-in for a line on an AMap map (com.amap.api.maps.model.Polyline); nothing is drawn.
package com.amap.api.maps.model;

public class Polyline {
    public Polyline(PolylineOptions options) {
    }
}
