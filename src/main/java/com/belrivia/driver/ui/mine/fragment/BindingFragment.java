/*
 * A screen whose only behaviour is going back: a click on fragment_setting_binding_retu calls
 * onBackPressed on the host activity. It inflates fragment_setting_binding, does no setup in
 * initEventAndData and turns the immersion bar off.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleFragment;

public class BindingFragment extends SimpleFragment {
    public static BindingFragment newInstance() {
        return new BindingFragment();
    }
    @BindView(R.id.fragment_setting_binding_retu)ImageView img;
    @OnClick({R.id.fragment_setting_binding_retu})
    public void onclick(View view){
       switch (view.getId()){
           case R.id.fragment_setting_binding_retu:
               // Hands the back action to the host activity, the same path the system back key
               // takes.
               mActivity.onBackPressed();
               break;
       }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_binding;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }
}
