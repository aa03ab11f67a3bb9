package com.belrivia.driver.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment base without a presenter: inflates getLayoutId(), binds the ButterKnife fields, sets up
 * the status bar when isImmersionBarEnabled() is true, then runs initEventAndData(). The bindings
 * are cleared in onDestroy, so bound fields stay set in a subclass's onDestroy before super.
 */
public abstract class SimpleFragment extends SupportFragment {
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;
    private long lastClickTime;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initEventAndData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * True when the previous accepted click was less than a second ago; such a click is not
     * recorded, so a burst of taps lets only the first one through.
     */
    protected boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Calls setVisibility only when the value actually changes.
     */
    protected void setVisibility(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public abstract boolean isImmersionBarEnabled();

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
