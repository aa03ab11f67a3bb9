/*
 * Displays three values read from SharedPreferences through SPUtils, under the keys idcard_name,
 * idcard and agent, and closes when the return view is tapped. The values are read once in
 * initEventAndData, so later changes to those preferences are not shown until that method runs
 * again. Unlike the two settings screens, this one enables the immersion bar.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleFragment;

public class PassedFragment extends SimpleFragment {


    @BindView(R.id.fragment_passed_user)
    TextView user;
    @BindView(R.id.fragment_passed_card)
    TextView card;
    @BindView(R.id.fragment_passed_name)
    TextView agentName;



    public static PassedFragment newInstance(){
        return new PassedFragment();
    }

    @Override
    protected void initEventAndData() {
        user.setText(SPUtils.getInstance().getString("idcard_name"));
        card.setText(SPUtils.getInstance().getString("idcard"));
        agentName.setText(SPUtils.getInstance().getString("agent"));
    }
    @OnClick(R.id.fragment_setting_retu)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.fragment_setting_retu:
                // The return view pops this screen through the host activity, the same as the
                // title bar back buttons on the other screens.
                mActivity.onBackPressed();
                break;
        }
    }




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_passed;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }


}
