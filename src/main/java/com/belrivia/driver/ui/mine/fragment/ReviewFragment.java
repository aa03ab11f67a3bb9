/*
 * Static screen showing fragment_review; its single action is the auth_back control, which calls
 * the activity's onBackPressed. initEventAndData is empty because nothing is loaded.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;

import butterknife.OnClick;

import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleFragment;

public class ReviewFragment extends SimpleFragment {

    public static ReviewFragment newInstance() {
        return new ReviewFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_review;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @OnClick({R.id.auth_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.auth_back:
                mActivity.onBackPressed();
                break;
        }
    }
}
