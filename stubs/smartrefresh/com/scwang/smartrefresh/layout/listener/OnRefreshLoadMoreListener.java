package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stands in for SmartRefreshLayout's OnRefreshLoadMoreListener (1.1.x).
 */
public interface OnRefreshLoadMoreListener {
    /**
     * Unlike the library, this stub declares both methods itself; the library's interface gets
     * them by extending OnRefreshListener and OnLoadMoreListener.
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
