/*
 * Shows a settings menu whose three rows all go through onClick, which dispatches by view id.
 * Change-password opens ModifyPwFragment with start, about shows a toast, and logout calls
 * TokenUtil.loginToNewToken. The title bar's left button goes back through the host activity.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleFragment;
import com.belrivia.driver.util.TokenUtil;
import com.belrivia.driver.widget.TitlebarView;

public class MoreSettingFragment extends SimpleFragment implements TitlebarView.OnViewClick {

    @BindView(R.id.setting_title)
    TitlebarView title;

    public static MoreSettingFragment newInstance() {
        return new MoreSettingFragment();
    }

    @Override
    protected void initEventAndData() {
        title.setOnViewClick(this);
    }

    @OnClick({R.id.setting_modify_password, R.id.setting_about, R.id.setting_logout})
    public void onClick(View view) {

        // Any id other than the three named in the annotation falls to default and does nothing.
        switch (view.getId()) {

            case R.id.setting_modify_password:
                // 修改密码

                start(ModifyPwFragment.newInstance());

                break;
            // The about row only shows a short toast with its own title.
            case R.id.setting_about:
                // 关于我们

                ToastUtils.showShort("关于我们");

                break;
            case R.id.setting_logout:
                // 退出登录
                TokenUtil.loginToNewToken();

                break;
            default:
                break;

        }

    }

    @Override
    public void leftClick() {
        mActivity.onBackPressed();
    }

    @Override
    public void rightClick() {

    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_more_setting;
    }

}
