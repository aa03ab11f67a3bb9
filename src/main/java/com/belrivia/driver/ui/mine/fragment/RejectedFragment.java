/*
 * Rejection screen with two actions. The back control pops through the activity. The rejected_no
 * control opens VerifiedFragment through startWithPop rather than start. initEventAndData is empty
 * because the layout needs no data.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;

import butterknife.OnClick;

import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleFragment;

public class RejectedFragment extends SimpleFragment {

    public static RejectedFragment newInstance() {
        return new RejectedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rejected;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @OnClick({R.id.rejected_no, R.id.fragment_setting_retu})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.fragment_setting_retu:
                mActivity.onBackPressed();
                break;
            case R.id.rejected_no:
                startWithPop(VerifiedFragment.newInstance());
                break;
        }
    }
}
