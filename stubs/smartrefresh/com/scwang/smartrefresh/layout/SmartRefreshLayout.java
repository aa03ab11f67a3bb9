package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stands in for SmartRefreshLayout (com.scwang.smartrefresh.layout, 1.1.x): a layout around the
 * content view declared in it in XML (children added later stack over it), with the header above
 * and the footer below. Dragging down past the header's height while the content (the first
 * RecyclerView in it, if any) is at its top refreshes; dragging up past the footer's height while
 * it is at its end, or scrolling the RecyclerView down to its end, loads more. Either calls the
 * listener and keeps the header or footer in view until finishRefresh / finishLoadMore;
 * autoRefresh refreshes at once.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mTouchSlop;
    private View mContent;
    private View mHeader;
    private View mFooter;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private OnRefreshLoadMoreListener mListener;
    private RefreshState mState = RefreshState.None;
    private float mDownY;
    /** 1 while dragging down, -1 while dragging up. */
    private int mDragging;
    private int mDragOffset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView list = findList(getChildAt(0));
        mContent = list != null ? list : getChildAt(0);
        if (list != null) {
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && mState == RefreshState.None && mEnableLoadMore && !recyclerView.canScrollVertically(1)) {
                        start(RefreshState.Loading);
                    }
                }
            });
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        removeView(mHeader);
        mHeader = (View) header;
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        removeView(mFooter);
        mFooter = (View) footer;
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        start(RefreshState.Refreshing);
        return true;
    }

    private void start(RefreshState state) {
        setState(state);
        if (state == RefreshState.Refreshing) {
            // Unlike the library, this stub does not check for a listener: with none set, starting
            // a refresh or load throws a NullPointerException here, while the library carries on
            // without one.
            mListener.onRefresh(this);
        } else {
            mListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState state) {
        mState = state;
        if (mHeader != null) {
            ((RefreshHeader) mHeader).onStateChanged(state);
        }
        if (mFooter != null) {
            ((RefreshFooter) mFooter).onStateChanged(state);
        }
        moveSpinner();
    }

    /** Moves the children by the drag, or by the header's / footer's height while it works. */
    private void moveSpinner() {
        // Unlike the library, this stub has no default header or footer: refreshing with no header
        // set, or loading with no footer set, throws here, while the library creates a default one
        // when none is given.
        int spinner = mState == RefreshState.Refreshing ? mHeader.getHeight()
                : mState == RefreshState.Loading ? -mFooter.getHeight() : mDragOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(spinner + (child == mHeader ? -child.getHeight() : child == mFooter ? child.getHeight() : 0));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveSpinner();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }

    private boolean drag(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0 && mState == RefreshState.None) {
                    if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
                        mDragging = 1;
                    } else if (dy < -mTouchSlop && mEnableLoadMore && !mContent.canScrollVertically(1)) {
                        mDragging = -1;
                    }
                }
                if (mDragging != 0) {
                    mDragOffset = mDragging * Math.max(0, (int) (mDragging * dy / 2));
                    boolean past = mDragging > 0 ? mDragOffset >= mHeader.getHeight() : -mDragOffset >= mFooter.getHeight();
                    setState(mDragging > 0 ? (past ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh)
                            : (past ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging != 0) {
                    mDragging = 0;
                    mDragOffset = 0;
                    if (mState == RefreshState.ReleaseToRefresh) {
                        start(RefreshState.Refreshing);
                    } else if (mState == RefreshState.ReleaseToLoad) {
                        start(RefreshState.Loading);
                    } else {
                        setState(RefreshState.None);
                    }
                }
                break;
        }
        return mDragging != 0;
    }
}
