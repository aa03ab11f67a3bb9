/*
 * Drives a two-step phone change through SetrphonePresenter. The code button asks for a
 * verification code, sending the device id, a timestamp and a signature of that same timestamp.
 * The confirm button submits the phone and code fields. The presenter answers through
 * verificationSuccess, which starts a countdown on the code button, and through veriSetrPhone,
 * which stores the number before moving on.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.contract.SetrphoneContract;
import com.belrivia.driver.presenter.contact.SetrphonePresenter;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.util.SendCodeUtil;
import com.belrivia.driver.widget.CountDownTimerUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * Sends a verification code to the entered phone, then submits the phone and code fields. On
 * success it opens MainActivity.
 */
public class SetrphoneFragment extends BaseFragment<SetrphonePresenter> implements SetrphoneContract.View {

    @BindView(R.id.setrphone_code)
    TextView timeButton;
    @BindView(R.id.setrphone_user)
    EditText code;
    @BindView(R.id.setrphone_phone)
    EditText phone;
    @BindView(R.id.fragment_authen_ok)
    Button aurhenOk;
    public static SetrphoneFragment newInstance() {
        return new SetrphoneFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setrphone;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.setrphone_code, R.id.fragment_authen_ok})
    public void onclick (View view){
        switch (view.getId()){
            case R.id.setrphone_code:
                // The time is read once and used for both the request and its signature, so the
                // two always match.
                String time = SendCodeUtil.getTime();
                mPresenter.getVerification(SendCodeUtil.getDeviceId(), time,"", SendCodeUtil.getSignature(time), phone.getText().toString(),"2");
                break;
            case R.id.fragment_authen_ok:

                // Both fields are sent exactly as typed; this method does not check them.
                mPresenter.getSetrPhone(phone.getText().toString(),code.getText().toString());
            break;
        }
    }

    @Override
    public void veriSetrPhone() {
        // The phone field is read again on success, so any edit made while the request was pending
        // is the value that gets saved.
        SPUtils.getInstance().put("mobile", phone.getText().toString());
        Intent intent = new Intent();
        intent.setClass(mActivity,MainActivity.class);
        intent.putExtra("status",0);
        startActivity(intent);
    }

    @Override
    public void verificationSuccess() {
        // 60000 ms in 1000 ms steps gives a 60-tick countdown on the code button. A new timer is
        // created on each success.
        new CountDownTimerUtils(timeButton, 60000L, 1000L).start();

    }
    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }
}
