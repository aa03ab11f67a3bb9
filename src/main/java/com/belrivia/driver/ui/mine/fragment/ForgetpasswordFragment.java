/*
 * A minimal SimpleFragment: getLayoutId returns 0, initEventAndData is empty and the immersion bar
 * is off.
 */
package com.belrivia.driver.ui.mine.fragment;

import com.belrivia.driver.base.SimpleFragment;

public class ForgetpasswordFragment extends SimpleFragment {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }
}
