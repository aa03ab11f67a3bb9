/*
 * Screen showing the current EnvUtil.HOST plus the app's version code and name. The title bar's
 * left button goes back, and tapping the environment text toggles DoraemonKit's visibility.
 */
package com.belrivia.driver.ui.main.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.didichuxing.doraemonkit.DoraemonKit;
import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleFragment;
import com.belrivia.driver.util.EnvUtil;
import com.belrivia.driver.widget.TitlebarView;

public class SystemParameterFragment extends SimpleFragment {

    @BindView(R.id.title_bar_view)
    TitlebarView titleBarView;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_environmental_science)
    TextView tvEnvironmentalScience;

    public static SystemParameterFragment newInstance() {
        Bundle args = new Bundle();
        SystemParameterFragment fragment = new SystemParameterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_parameter;
    }

    @Override
    protected void initEventAndData() {
        titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            // Right-button clicks do nothing on this screen.
            @Override
            public void rightClick() {

            }
        });
        // Each value gets a label prefix and is read once during setup, so the text does not
        // update while the screen stays open.
        tvEnvironmentalScience.setText("当前环境"+ EnvUtil.HOST);
        tvVersionCode.setText("VersionCode:" + AppUtils.getAppVersionCode());
        tvVersionName.setText("VersionName:" + AppUtils.getAppVersionName());
    }


    @OnClick(R.id.tv_environmental_science)
    public void onClick() {
        // Checks DoraemonKit.isShow() on each tap, so consecutive taps alternate between show and
        // hide.
        if (DoraemonKit.isShow()) {
            DoraemonKit.hide();
        } else {
            DoraemonKit.show();
        }
    }
}
