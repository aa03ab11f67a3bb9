/*
 * Asks whether the user works full time or part time and moves on accordingly. The radio listener
 * keeps the choice in authStatus. On next, the full-time choice opens agent selection at once. The
 * part-time choice first submits an identity request through the injected presenter, and the
 * screen moves on only when the presenter calls fetchCommitIdentityAuthSuccess.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.contract.SelectPartContract;
import com.belrivia.driver.presenter.mine.SelectPartFullPresenter;

public class SelectPartFullFragment extends BaseFragment<SelectPartFullPresenter>implements SelectPartContract.View  {

    @BindView(R.id.radio_group_work_status)
    RadioGroup radioGroupWorkStatus;
    @BindView(R.id.part_time_radiobtn)
    RadioButton partTimeBtn;
    @BindView(R.id.full_time_radiobtn)
    RadioButton fullTimeBtn;
    /**
     * "0" is full time and "1" is part time. Because it starts at "0", next takes the full-time
     * path until the part-time button is checked.
     */
    private String authStatus = "0";


    public static SelectPartFullFragment newInstance() {
        Bundle args = new Bundle();

        SelectPartFullFragment fragment = new SelectPartFullFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_part_full;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {


        radioGroupWorkStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.full_time_radiobtn:
                        authStatus = "0";
                        break;
                    case R.id.part_time_radiobtn:
                        authStatus = "1";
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

                if ("0".equals(authStatus)){
                    start(SelectAgentFragment.newInstance("0",2));
                }else{
                    // Nothing navigates here; the screen waits for the presenter's callback, and
                    // without that callback the user stays on this screen.
                    mPresenter.fetchCommitIdentityAuth("1", "2", "0");

                }

                break;
        }
    }

    @Override
    public void fetchCommitIdentityAuthSuccess() {
        // Opens identity authentication with type 2, the same value the full-time path passes to
        // SelectAgentFragment.
        start(AuthenticationIdentityFragment.newInstance(2));

    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }
}
