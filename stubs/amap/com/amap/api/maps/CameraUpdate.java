// Stand-in for AMap's camera change (com.amap.api.maps.CameraUpdate): one of a position, bounds or zoom.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    final CameraPosition position;
    final LatLngBounds bounds;
    final float zoom;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, float zoom) {
        this.position = position;
        this.bounds = bounds;
        this.zoom = zoom;
    }
}
