package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stands in for SmartRefreshLayout's RefreshFooter (1.1.x): a View shown below the content,
 * told each state of the layout.
 */
public interface RefreshFooter {
    void onStateChanged(RefreshState state);
}
