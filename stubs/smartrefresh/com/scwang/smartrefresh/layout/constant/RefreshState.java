package com.scwang.smartrefresh.layout.constant;

/**
 * Stands in for SmartRefreshLayout's RefreshState (1.1.x): the states the stand-in layout moves
 * through.
 */
public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading
}
