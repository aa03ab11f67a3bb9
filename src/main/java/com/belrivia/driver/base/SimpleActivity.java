package com.belrivia.driver.base;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrivia.driver.app.App;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity base without a presenter: sets the layout from getLayout(), binds the ButterKnife
 * fields, registers the activity with App, then runs onViewCreated() and initEventAndData().
 */
public abstract class SimpleActivity extends SupportActivity {
    protected Activity mContext;
    private Unbinder mUnBinder;
    private long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        App.getInstance().addActivity(this);
        onViewCreated();
        initEventAndData();
    }

    /**
     * Runs after the views are bound and before initEventAndData().
     */
    protected void onViewCreated() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().removeActivity(this);
        mUnBinder.unbind();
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

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
