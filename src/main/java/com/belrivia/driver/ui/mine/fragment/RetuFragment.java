/*
 * Displays the fragment_about_retu layout, skips the immersion bar, loads no data, and treats a
 * tap on the fragment_about_retu view as a back press.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;

import butterknife.OnClick;

import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleFragment;

public class RetuFragment extends SimpleFragment {
    public static RetuFragment newInstance() {
        RetuFragment fragment = new RetuFragment();
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_retu;
    }
    @Override
    protected void initEventAndData() {

    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @OnClick({R.id.fragment_about_retu})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.fragment_about_retu:
                // Hands the tap to mActivity's back handling, so whatever that activity does on
                // back decides what happens here.
                mActivity.onBackPressed();
                break;
        }
    }
}
