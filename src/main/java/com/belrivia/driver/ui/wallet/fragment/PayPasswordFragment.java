/*
 * Runs the two-step payment PIN setup: a type 0 instance takes a six-digit entry and opens a type
 * 1 instance carrying it, and that one checks a second entry against it before asking the
 * presenter to save. The PIN reaches passwordStr only through the input view's completion
 * callback, while the length check reads the view's text directly. On success the presenter calls
 * setPasswordSuccess, which goes back and stores the has_pay_password flag that the wallet screen
 * reads.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.contract.PayPasswordContract;
import com.belrivia.driver.presenter.personal.PayPasswordPresenter;
import com.belrivia.driver.widget.PasswordInputView;
import com.belrivia.driver.widget.TitlebarView;

public class PayPasswordFragment extends BaseFragment<PayPasswordPresenter> implements PayPasswordContract.View {

    @BindView(R.id.password)
    PasswordInputView password;

    @BindView(R.id.title_pay_password)
    TitlebarView titlebarView;

    @BindView(R.id.tv_set_password)
    TextView tvPassword;

    @BindView(R.id.pay_password_sure_tv)
    TextView sureTv;

    @BindView(R.id.set_pay_password_sure)
    TextView sure;

    /**
     * 0 for the first entry, any other value for the confirmation screen; read from the arguments
     * in initEventAndData.
     */
    private int type;

    /**
     * First entry passed in by the caller; the wallet opens the first screen with an empty string
     * here.
     */
    private String beforePass;

    /**
     * Last completed entry; stays empty until onInputCompleted fires.
     */
    private String passwordStr = "";

    /**
     * Type 0 is the first entry and anything else is the confirmation. firstPassword is the first
     * entry, and it is read only when type is 1.
     */
    public static PayPasswordFragment newInstance(int type, String firstPassword) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("password", firstPassword);
        PayPasswordFragment fragment = new PayPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_password;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * PIN length; checkInput rejects any text shorter than this.
     */
    private final int MAX_PASSWORD = 6;

    @Override
    protected void initEventAndData() {
        hideSoftInput();
        type = getArguments().getInt("type");
        beforePass = getArguments().getString("password");

        initView();

    }

    private void initView() {
        if (type == 0) {
            titlebarView.setTitle("密码设置");
            tvPassword.setText("请设置交易密码");
            sure.setText("确认");
            sureTv.setVisibility(View.GONE);
        } else {
            titlebarView.setTitle("确认密码");
            tvPassword.setText("请确认交易密码");
            sure.setText("完成");
            sureTv.setVisibility(View.VISIBLE);
        }

        password.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String pwd) {
                // Only this callback updates passwordStr, and passwordStr is what gets compared
                // and sent, not the live text.
                passwordStr = pwd;
            }
        });

        titlebarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                hideSoftInput();
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @OnClick({R.id.set_pay_password_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_pay_password_sure:
                hideSoftInput();
                if (checkInput()) {
                    if (type == 0) {
                        // For example, entering 123456 here opens the confirmation screen with
                        // beforePass set to 123456.
                        startWithPop(PayPasswordFragment.newInstance(1, passwordStr));
                    } else {
                        mPresenter.setPassword(passwordStr);
                    }
                }
                break;
        }
    }

    private boolean checkInput() {
        if (password.getText().length() < MAX_PASSWORD) {
            ToastUtils.showShort("请输入6位数密码");
            return false;
        }
        // The match check runs only for type 1, while initView and onClick treat every non-zero
        // type as confirmation. Example: beforePass 123456 and a new entry 123457 fail here, the
        // field is emptied and a toast asks for re-entry.
        if (type == 1) {
            if (!beforePass.equals(passwordStr)) {
                password.setText("");
                ToastUtils.showShort("前后密码不一致,请重新输入");
                return false;
            }
        }
        return true;
    }

    @Override
    public void setPasswordSuccess() {
        mActivity.onBackPressed();
        // WalletFragment reads this flag to hide its set-password entry and to allow changing the
        // PIN.
        SPUtils.getInstance().put("has_pay_password", true);
        ToastUtils.showShort("设置密码成功");
    }


    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }
}
