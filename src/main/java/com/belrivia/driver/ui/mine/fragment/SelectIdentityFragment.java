/*
 * Lets the user pick a courier or runner identity and then chooses the next screen from status
 * values saved in SPUtils. initEventAndData keeps the radio choice in idType. The next button
 * reads errand_status and deliveryman_status and picks one of three outcomes:
 * AuthenticationIdentityFragment, SelectAgentFragment, or a toast that blocks a second
 * certification while the other one is pending. The back icon hands control to the hosting
 * activity.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleFragment;

public class SelectIdentityFragment extends SimpleFragment {
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.view_work_status_select)
    ConstraintLayout viewWorkStatusSelect;
    @BindView(R.id.view_identity_select)
    ConstraintLayout viewIdentitySelect;
    @BindView(R.id.tv_next_btn)
    TextView tvNextBtn;
    @BindView(R.id.part_time_radiobtn)
    RadioButton partTimeRadiobtn;
    @BindView(R.id.full_time_radiobtn)
    RadioButton fullTimeRadiobtn;
    @BindView(R.id.radio_group_work_status)
    RadioGroup radioGroupWorkStatus;
    @BindView(R.id.courier_radiobtn)
    RadioButton courierRadiobtn;
    @BindView(R.id.runner_radiobtn)
    RadioButton runnerRadiobtn;
    @BindView(R.id.radio_group_identity)
    RadioGroup radioGroupIdentity;
    /**
     * 1 means courier and 2 means runner. It starts at 1, so pressing next before touching the
     * radio group takes the courier path.
     */
    private int idType = 1;

    public static SelectIdentityFragment newInstance() {
        return new SelectIdentityFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_please_elect_identity;
    }

    @Override
    protected void initEventAndData() {

        // Checked ids other than the two identity buttons leave idType unchanged.
        radioGroupIdentity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.courier_radiobtn:
                        idType = 1;
                        break;
                    case R.id.runner_radiobtn:
                        idType = 2;

                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_next_btn:
                // The two branches mirror each other with the keys swapped. Each branch blocks on
                // one key equal to 1, goes to agent selection when the other key equals 0, and
                // otherwise goes to authentication. For example, with idType 2, deliveryman_status
                // 0 and errand_status 0, the user gets SelectAgentFragment("0",2). With
                // errand_status 3 instead, the user gets AuthenticationIdentityFragment with 2.
                switch (idType) {
                    case 1:
                        if (SPUtils.getInstance().getInt("errand_status") != 1) {
                            if (SPUtils.getInstance().getInt("deliveryman_status") != 0) {

                                start(AuthenticationIdentityFragment.newInstance(idType));
                            } else {
                                start(SelectAgentFragment.newInstance("0",1));
                            }
                        } else {
                            // The toast is the only effect; the user stays on this screen with no
                            // navigation.
                            ToastUtils.showShort("您的跑腿身份正在认证，不能同时认证多个身份，请通过后再试");
                        }
                        break;
                    case 2:
                        if (SPUtils.getInstance().getInt("deliveryman_status") != 1) {
                            if (SPUtils.getInstance().getInt("errand_status") != 0) {

                                start(AuthenticationIdentityFragment.newInstance(idType));
                            } else {
                                start(SelectAgentFragment.newInstance("0",2));
                            }
                        } else {
                            ToastUtils.showShort("您的快递身份正在认证，不能同时认证多个身份，请通过后再试");
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }
}
