/*
 * Drives one screen that switches between phone login, password reset and registration by toggling
 * view visibility and recording the mode in loginStatus. Clicks arrive in onClick, which either
 * calls changeUi or hands the current mode to login() or sendVerificationCode(). Each of these
 * validates the fields, stopping with a toast on failure, before calling the presenter. The
 * presenter answers through the LoginContract.View callbacks. On a successful login, registration
 * or reset, these store the returned LoginBean in shared preferences, then open MainActivity and
 * close this screen. The agreement text also works as a toggle, and login and registration pass
 * validation only while it is selected.
 */
package com.belrivia.driver.ui.login.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivia.driver.BuildConfig;
import com.belrivia.driver.R;
import com.belrivia.driver.app.App;
import com.belrivia.driver.app.sdk.im.IMManager;
import com.belrivia.driver.app.sdk.im.ResultCallback;
import com.belrivia.driver.base.BaseActivity;
import com.belrivia.driver.contract.LoginContract;
import com.belrivia.driver.model.bean.LoginBean;
import com.belrivia.driver.presenter.login.LoginPresenter;
import com.belrivia.driver.push.PushUtils;
import com.belrivia.driver.ui.main.activity.H5Activity;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.util.EncryptUtil;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.SendCodeUtil;
import com.belrivia.driver.widget.CountDownTimerUtils;

import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.login_et_coed)
    EditText etCoed;//验证码
    @BindView(R.id.login_login_phone)
    EditText loginPhone;
    @BindView(R.id.login_login_password)
    EditText loginPassword;
    @BindView(R.id.login_login_registered)
    LinearLayout loginRegister;
    @BindView(R.id.login_login_word)
    LinearLayout loginWord;
    @BindView(R.id.login_login_word_view)
    View wordView;
    @BindView(R.id.login_card_coed)
    LinearLayout cardCoed;
    @BindView(R.id.login_card_coed_view)
    View coedView;
    @BindView(R.id.login_forget_password_coed)
    EditText passwordCoed;
    @BindView(R.id.login_password)
    LinearLayout loginPass;
    @BindView(R.id.login_password_view)
    View passwordView;
    @BindView(R.id.login_countdown)
    TextView timeButton;//获取验证码
    @BindView(R.id.login_login_login)
    TextView tvLogin;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    /**
     * Starts at 0, so the first back press always falls outside the two-second window and only
     * shows the toast.
     */
    private long TOUCH_TIME = 0; //记录第一次点击的时间
    private static final long WAIT_TIME = 2000;  // 两次点击的间隔

    /**
     * 0 is login, 1 is forgotten password and 2 is registration. Only changeUi assigns it, and
     * both login() and sendVerificationCode() switch on these same numbers, so the three must
     * stay in step.
     */
    private int loginStatus = 0;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initEventAndData() {
        ImmersionBar.with(this)
                .init();

        // Starts unselected, so the user must tap the agreement text before checkInput or check
        // will pass.
        tvDeal.setSelected(false);
        // Forces Login mode so the visible rows match loginStatus 0 from the first frame.
        changeUi(UI.Login);
        SpannableStringBuilder style = new SpannableStringBuilder(tvDeal.getText().toString());
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_blue)),
                4, 10,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDeal.setText(style);


        String text = tvDeal.getText().toString();
        SpannableString ss = new SpannableString(text);
        // The ranges 4 to 10 and 11 to 17 each cover six characters of the agreement text, end
        // exclusive, and open page 0 or page 1 of H5Activity. If the string resource changes, both
        // ranges must move with it.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                //跳转到用户协议详情
                H5Activity.startInstance(LoginActivity.this, 0);

            }
        }, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_blue));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                //跳转到隐私政策展示
                H5Activity.startInstance(LoginActivity.this, 1);
            }
        }, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvDeal.setText(ss);

        //防止标签点击无反应
        tvDeal.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //点击事件
    @OnClick({R.id.login_forget, R.id.login_login_note, R.id.login_login_login, R.id.login_countdown, R.id.tv_deal, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            //切换到注册界面
            case R.id.login_login_note:
                changeUi(UI.Register);
                break;
            //切换到忘记密码界面
            case R.id.login_forget:
                changeUi(UI.Forget);
                break;
            case R.id.login_login_login:
                // Passes the current mode, so the same button logs in, resets or registers.
                login(loginStatus);
                break;
            case R.id.login_countdown:
                sendVerificationCode();
                break;
            // Back returns this screen to Login mode rather than closing it.
            case R.id.iv_back:
                changeUi(UI.Login);
                break;
            case R.id.tv_deal:
                // The selected flag is the only record of consent, and checkInput and check both
                // read it.
                if (tvDeal.isSelected()) {
                    tvDeal.setSelected(false);
                } else {
                    tvDeal.setSelected(true);
                }
                break;
        }
    }


    //界面切换
    private void changeUi(UI type) {
        switch (type) {
            case Login:
                loginStatus = 0;
                ivBack.setVisibility(View.GONE);
                loginRegister.setVisibility(View.VISIBLE);
                loginWord.setVisibility(View.VISIBLE);
                wordView.setVisibility(View.VISIBLE);
                cardCoed.setVisibility(View.GONE);
                coedView.setVisibility(View.GONE);
                loginPass.setVisibility(View.GONE);
                passwordView.setVisibility(View.GONE);
                tvLogin.setText("登录");
                break;
            // Forget hides the login password row and shows the code and new-password rows, so
            // forgetPassword() reads passwordCoed instead of loginPassword.
            case Forget:
                loginStatus = 1;
                ivBack.setVisibility(View.VISIBLE);
                loginRegister.setVisibility(View.GONE);
                loginWord.setVisibility(View.GONE);
                wordView.setVisibility(View.GONE);
                cardCoed.setVisibility(View.VISIBLE);
                coedView.setVisibility(View.VISIBLE);
                loginPass.setVisibility(View.VISIBLE);
                passwordView.setVisibility(View.VISIBLE);
                tvLogin.setText("确定");

                break;
            // Register changes only some views and leaves loginWord, wordView, loginPass and
            // passwordView as they were. Coming from Login, the password row stays shown and the
            // new-password row stays hidden, and check() reads that password row.
            case Register:
                loginStatus = 2;
                ivBack.setVisibility(View.VISIBLE);
                loginRegister.setVisibility(View.GONE);
                cardCoed.setVisibility(View.VISIBLE);
                coedView.setVisibility(View.VISIBLE);
                tvLogin.setText("注册");

                break;
        }
    }

    private void sendVerificationCode() {
        switch (loginStatus) {
            case 0:

                break;
            case 1:
                if (verificationCode()) {
                    // The timestamp is read once and used both as the time argument and as input
                    // to getSignature, so both carry the same value. The last argument is "3" here
                    // and "0" in the registration branch.
                    String time = SendCodeUtil.getTime();
                    mPresenter.getVerification(SendCodeUtil.getDeviceId(), time, "", SendCodeUtil.getSignature(time), loginPhone.getText().toString(), "3");
                }
                break;
            case 2:
                if (verificationCode()) {
                    String time = SendCodeUtil.getTime();
                    mPresenter.getVerification(SendCodeUtil.getDeviceId(), time, "", SendCodeUtil.getSignature(time), loginPhone.getText().toString(), "0");
                }
                break;
        }
    }

    /**
     * The parameter shadows the field, and the only caller passes the field's current value.
     * Passwords go through EncryptUtil.encryptSHA256 before reaching the presenter, while the
     * phone number and code are sent as typed.
     */
    private void login(int loginStatus) {
        switch (loginStatus) {
            case 0:
                if (checkInput()) {
                    mPresenter.getLogin(loginPhone.getText().toString(), EncryptUtil.encryptSHA256(loginPassword.getText().toString()));
                }
                break;
            case 1:
                if (forgetPassword()) {
                    mPresenter.getForget(loginPhone.getText().toString(), etCoed.getText().toString(), EncryptUtil.encryptSHA256(passwordCoed.getText().toString()));
                }
                break;
            case 2:
                // check() validates loginPassword, which is the password row left visible in
                // registration mode.
                if (check())
                    mPresenter.getRegistered(loginPhone.getText().toString(), EncryptUtil.encryptSHA256(loginPassword.getText().toString()), etCoed.getText().toString());
                break;
        }
    }

    //密码校验
    public boolean isPassword(String password) {
        // Accepts 8 to 20 letters or digits and rejects input that is all digits or all letters.
        // For example, "abc12345" passes, while "12345678" and "abcdefgh" fail a lookahead,
        // "abc1234" is too short and "abc_1234" fails on the underscore.
        String  REGEX_REGEXNUMBER = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$";
        return Pattern.compile(REGEX_REGEXNUMBER).matcher(password).matches();
    }


    //登录输入校验
    private boolean checkInput() {
        // Checks stop at the first failure and show one toast. The phone is checked for emptiness
        // and length only, so any 11 characters pass.
        if (TextUtils.isEmpty(loginPhone.getText().toString())) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }

        if (loginPhone.getText().toString().length() != 11) {
            ToastUtils.showShort("手机号不合法");
            return false;
        }

        if (TextUtils.isEmpty(loginPassword.getText().toString())) {
            ToastUtils.showShort("密码不能为空");
            return false;
        }
        if (!isPassword(loginPassword.getText().toString())) {
            ToastUtils.showShort("密码必须为8-20位，包含字母和数字");
            return false;
        }

        // Consent is the selected state that onClick toggles on tvDeal.
        if (!tvDeal.isSelected()) {
            ToastUtils.showShort("请阅读并同意用户协议及隐私政策!");
            return false;
        }
        return true;
    }

    //注册输入校验
    private boolean check() {
        if (TextUtils.isEmpty(loginPhone.getText().toString())) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }

        if (loginPhone.getText().toString().length() != 11) {
            ToastUtils.showShort("手机号不合法");
            return false;
        }

        // Registration also needs the SMS code, which is checked before the password.
        if (TextUtils.isEmpty(etCoed.getText().toString())) {
            ToastUtils.showShort("验证码不能为空");
            return false;
        }

        if (TextUtils.isEmpty(loginPassword.getText().toString())) {
            ToastUtils.showShort("密码不能为空");
            return false;
        }
        if (!isPassword(loginPassword.getText().toString())) {
            ToastUtils.showShort("密码必须为8-20位，包含字母和数字");
            return false;
        }

        if (!tvDeal.isSelected()) {
            ToastUtils.showShort("请阅读并同意用户协议及隐私政策!");
            return false;
        }

        return true;
    }




    //获取验证码
    private boolean verificationCode() {
        // Requesting a code needs only the phone number, with the same empty and 11-character
        // checks as login.
        if (TextUtils.isEmpty(loginPhone.getText().toString())) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if (loginPhone.getText().toString().length() != 11) {
            ToastUtils.showShort("手机号不合法");
            return false;
        }
        return true;
    }


    //忘记密码
    private boolean forgetPassword() {
        // There is no consent check here, unlike login and registration, and the new password
        // comes from passwordCoed.
        if (TextUtils.isEmpty(loginPhone.getText().toString())) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if (loginPhone.getText().toString().length() != 11) {
            ToastUtils.showShort("手机号不合法");
            return false;
        }

        if (TextUtils.isEmpty(etCoed.getText().toString())) {
            ToastUtils.showShort("验证码不能为空");
            return false;
        }

        if (TextUtils.isEmpty(passwordCoed.getText().toString())) {
            ToastUtils.showShort("密码不能为空");
            return false;
        }
        if (!isPassword(passwordCoed.getText().toString())) {
            ToastUtils.showShort("密码必须为8-20位，包含字母和数字");
            return false;
        }

        return true;

    }

    private enum UI {
        Login,
        Register,
        Forget
    }

    @Override
    public void loginSuccess(LoginBean info) {
        // Saving first puts the session values in preferences before MainActivity is started.
        saveLoginInfo(info);
        // The IM callbacks only log, so navigation does not wait for or depend on the connection
        // result.
        connectIM(info.getRyToken());
        toMain();
    }

    @Override
    public void registeredSuccess(LoginBean info) {
        saveLoginInfo(info);
        if (!TextUtils.isEmpty(info.getAlias())) {
            PushUtils.setJPushAlias(getApplicationContext(), info.getAlias());
        }
        connectIM(info.getRyToken());
        toMain();
    }

    @Override
    public void verificationSuccess() {
        // 1 * 60 * 1000 evaluates to 60000 and is passed with 1000. The timer on timeButton starts
        // only when this success callback runs, not when the request is sent.
        new CountDownTimerUtils(timeButton, 1 * 60 * 1000, 1000).start();
    }

    @Override
    public void forgetSuccess(LoginBean info) {
        // A successful reset saves the session and goes straight to the main screen, without the
        // IM connection that login and registration make.
        saveLoginInfo(info);
        toMain();
    }

    private void connectIM(String token) {
        // None of the three callbacks retries or tells the user; each only writes a log line.
        IMManager.getInstance().connect(token, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtil.d("RongIM", "success:" + s);
            }

            @Override
            public void onFail(int code) {
                LogUtil.d("RongIM", "failed:" + code);

            }

            @Override
            public void onTokenIncorrect() {
                LogUtil.d("RongIM", "token incorrect:");
            }
        });
    }


    @Override
    public void toMain() {
        Intent toMain = new Intent();
        toMain.setClass(this, MainActivity.class);
        // "status" is 0 on every path from this screen.
        toMain.putExtra("status", 0);
        startActivity(toMain);
        // finish() removes this screen, so back from MainActivity does not return to login. The
        // transition override after it applies the fade pair.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressedSupport() {
        // While other activities are on the stack, back behaves normally; only the last activity
        // needs two presses to exit.
        if (App.getInstance().getActivitySize() > 1) {
            super.onBackPressedSupport();
        } else {
            // Exits if the previous recorded press was under 2000 ms ago. A press at 10000 stores
            // TOUCH_TIME, and another at 11500 (1500 ms later) exits. A second press at 12500
            // (2500 ms later) only stores the new time and toasts again.
            if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
                App.getInstance().exitApp();
            } else {
                TOUCH_TIME = System.currentTimeMillis();
                ToastUtils.showShort("再按一次退出");
            }
        }
    }

    /**
     * Writes the bean to the default SPUtils store under fixed keys, which are the names other
     * code must read. "user" holds the whole bean as JSON, next to the individual fields.
     */
    private void saveLoginInfo(LoginBean info) {
        // 保存相关信息到SP
        SPUtils.getInstance().put("token", info.getToken());
        SPUtils.getInstance().put("driverid", String.valueOf(info.getDriverid()));
        SPUtils.getInstance().put("user", GsonUtils.toJson(info));
        SPUtils.getInstance().put("rongim_token", info.getRyToken());

        SPUtils.getInstance().put("head_icon", info.getAvatar());
        SPUtils.getInstance().put("name", info.getName());
        SPUtils.getInstance().put("idcard", info.getIdcard());
        SPUtils.getInstance().put("mobile", info.getMobile());
        SPUtils.getInstance().put("sex", info.getSex());
        SPUtils.getInstance().put("age", info.getAge());
        SPUtils.getInstance().put("isWork", info.getIsWork());

        SPUtils.getInstance().put("alis", info.getAlias());
        SPUtils.getInstance().put("contact_mobile", info.getContact_mobile());
        SPUtils.getInstance().put("contact_name", info.getContact_name());

        SPUtils.getInstance().put("auth_status", info.getAuth_status());
        SPUtils.getInstance().put("errand_status", info.getAuth_status());
        SPUtils.getInstance().put("deliveryman_status", info.getAuth_status());

        SPUtils.getInstance().put("has_pay_password", info.isHaveDealPassword());


        if (!TextUtils.isEmpty(info.getAlias())) {
            PushUtils.setJPushAlias(getApplicationContext(), info.getAlias());
        }
        // Also records the app's version code alongside the session.
        SPUtils.getInstance().put("version_code", BuildConfig.VERSION_CODE);


    }
}
