// Stand-in for AMap's marker image (com.amap.api.maps.model.BitmapDescriptor); nothing is drawn, so it holds nothing.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
