/*
 * Verifies the mobile number stored under "mobile" in SPUtils before moving to the next step. The
 * code button asks the presenter to send a code to that number, and sendCodeSuccess starts a
 * 60-second countdown on the button. The submit button sends the typed code together with type,
 * and submitNewPhoneSuccess then opens the screen that type selects. type arrives only through the
 * newInstance arguments and is read in initEventAndData.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.contract.VeriFicationContract;
import com.belrivia.driver.presenter.contact.VeriFicationPresenter;
import com.belrivia.driver.ui.wallet.fragment.PayPasswordFragment;
import com.belrivia.driver.util.SendCodeUtil;
import com.belrivia.driver.widget.CountDownTimerUtils;

/**
 * <p>更改手机号模块</p>
 *
 */
public class AuthenticationFragment extends BaseFragment<VeriFicationPresenter> implements VeriFicationContract.View {
    @BindView(R.id.auth_hint)
    TextView tbHint;
    @BindView(R.id.authentication_code)
    TextView timeButton;
    @BindView(R.id.autton_exte)
    EditText exte;
    private int type;
    public static AuthenticationFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        AuthenticationFragment fragment = new AuthenticationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authentication;
    }
    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        // getArguments() must not be null, so the fragment must be created through newInstance. A
        // missing "type" key reads as 0, which matches no case in submitNewPhoneSuccess.
        type = getArguments().getInt("type");
        tbHint.setText("更换手机号需要先验证您的手机号："+ SPUtils.getInstance().getString("mobile"));
    }

    @OnClick({R.id.fragment_authentication_no, R.id.authentication_code, R.id.fragment_authentication_to})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.fragment_authentication_no:
                mActivity.onBackPressed();
                // Closes the keyboard after leaving the screen.
                hideSoftInput();
                break;
            case R.id.authentication_code:
                // One timestamp feeds both the time argument and getSignature, so both describe
                // the same moment.
                String time = SendCodeUtil.getTime();
                mPresenter.getCode(SendCodeUtil.getDeviceId(), time,  "", SendCodeUtil.getSignature(time),SPUtils.getInstance().getString("mobile"),"1");
                break;
            case R.id.fragment_authentication_to:
                // Sends the typed text unchanged along with type; success is reported through
                // submitNewPhoneSuccess.
                mPresenter.submitNewPhone(exte.getText().toString(),type);
                break;
            default:
                break;
        }
    }


    @Override
    public void submitNewPhoneSuccess() {
        // start keeps this screen beneath SetrphoneFragment. startWithPop removes it, so going
        // back from PayPasswordFragment skips the verification step. Any other type does nothing.
        switch (type){
            case 1:
                //换绑手机号
                start(SetrphoneFragment.newInstance());
                break;
            case 2:
                //设置支付密码
                startWithPop(PayPasswordFragment.newInstance(0,""));
                break;
            default:break;
        }
    }

    @Override
    public void sendCodeSuccess() {
        //创建CountDownTimerUtils 并且开启计时器
        countDownTimerUtils = new CountDownTimerUtils(timeButton, 60000, 1000);
        countDownTimerUtils.start();
    }

    /**
     * Stays null until the first code is sent, and is kept so onDestroy can cancel the countdown.
     */
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before any code was sent.
        if (countDownTimerUtils!=null){
            countDownTimerUtils.cancel();
            countDownTimerUtils=null;
        }
    }
}
