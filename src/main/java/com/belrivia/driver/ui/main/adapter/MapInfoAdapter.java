/*
 * Supplies a custom AMap info window that shows a marker's title in a single text view.
 */
package com.belrivia.driver.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.belrivia.driver.R;
import com.belrivia.driver.app.App;

public class MapInfoAdapter implements AMap.InfoWindowAdapter {

    /**
     * Inflates a fresh view from the application context, with no parent, on each call and fills
     * it before returning.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(App.getInstance().getBaseContext()).inflate(R.layout.map_info_window, null);
        initData(marker, infoWindow);
        return infoWindow;
    }

    /**
     * 自定义infowinfow窗口
     */
    private void initData(Marker marker, View module) {
        TextView tv = module.findViewById(R.id.tv_map_distance);
        tv.setText(marker.getTitle());
    }

    /**
     * Returns null for contents; the window view comes from getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
