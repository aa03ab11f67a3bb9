package com.belrivia.driver.ui.main.fragment;

/**
 * Driving navigation to (lat, lng). The stand-in map draws no route, so it shows the same screen
 * as riding navigation (MapNavigationFragment, whose view binding it uses).
 */
public class MapNavigationCarFragment extends MapNavigationFragment {

    public static MapNavigationCarFragment newInstance(String lat, String lng) {
        MapNavigationCarFragment fragment = new MapNavigationCarFragment();
        fragment.setArguments(args(lat, lng));
        return fragment;
    }
}
