/*
 * The map is set up in onActivityCreated, after the views are bound. TextureMapView needs the
 * fragment's lifecycle passed on to it, so onResume, onPause, onSaveInstanceState and onDestroy
 * each forward to the map. The static args helper builds the lat/lng Bundle that this class's
 * newInstance and the car variant's newInstance both use. The coordinates stay strings until they
 * are parsed on map setup.
 */
package com.belrivia.driver.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleFragment;
import com.blankj.utilcode.util.SPUtils;

/**
 * Riding navigation to (lat, lng): the map is centred on the target, with markers on the target
 * and on the driver's last stored location (SP "latitude"/"longitude", which must be numeric).
 */
public class MapNavigationFragment extends SimpleFragment {
    /**
     * Assigned by the view binding before initEventAndData and onActivityCreated use it; the view
     * binding nulls it again on unbind.
     */
    @BindView(R.id.map)
    TextureMapView textureMapView;
    @BindView(R.id.back_iv)
    TextView backIv;

    public static MapNavigationFragment newInstance(String lat, String lng) {
        MapNavigationFragment fragment = new MapNavigationFragment();
        fragment.setArguments(args(lat, lng));
        return fragment;
    }

    /**
     * Package-private and static, so MapNavigationCarFragment in the same package builds identical
     * arguments.
     */
    static Bundle args(String lat, String lng) {
        Bundle bundle = new Bundle();
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_map_navigation;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // Hands the press to the host activity's own back handling instead of acting on the
        // fragment directly.
        backIv.setOnClickListener(v -> mActivity.onBackPressed());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before getMap, and it gets back the map state that onSaveInstanceState stored
        // in the same bundle.
        textureMapView.onCreate(savedInstanceState);
        AMap aMap = textureMapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Double.parseDouble throws on a null or non-numeric argument; for example "31.23" gives
        // 31.23.
        LatLng target = new LatLng(Double.parseDouble(getArguments().getString("lat")),
                Double.parseDouble(getArguments().getString("lng")));
        // AMap's CameraPosition takes target, zoom, tilt and bearing, so this centres on the
        // target at zoom 15, flat and facing north.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(target, 15, 0, 0)));
        // Target marker with the receive icon.
        aMap.addMarker(new MarkerOptions().position(target)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.fragment_detail_receive)));
        // Driver marker with the car icon. The camera is not moved to fit it, so it can lie
        // off-screen when the driver is far from the target.
        aMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(SPUtils.getInstance().getString("latitude")),
                Double.parseDouble(SPUtils.getInstance().getString("longitude"))))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.order_detail_car)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after super, in step with the fragment's own resume.
        textureMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        textureMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        textureMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Before super, which clears the bound fields.
        textureMapView.onDestroy();
        super.onDestroy();
    }
}
