package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stands in for SmartRefreshLayout's RefreshHeader (1.1.x): a View shown above the content,
 * told each state of the layout.
 */
public interface RefreshHeader {
    void onStateChanged(RefreshState state);
}
