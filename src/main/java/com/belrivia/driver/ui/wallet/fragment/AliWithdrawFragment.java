/*
 * Lets the user withdraw balance to an Alipay account, showing the balance passed to newInstance
 * and the cached Alipay avatar and nickname. Binding an account runs
 * presenter.fetchAlipayAuthorizationData, then fetchAlipayAuthorizationData, then getAuthorization
 * on a worker thread, then AliWithdrawHandler, then presenter.fetchAlipayAuth, then
 * fetchAlipayAuthSuccess. A withdrawal runs withdrawMoney, then the password popup, then
 * fetchCheckPayPwd, then fetchPayPwdSuccess, then fetchWithdraw, then fetchWithdrawSuccess. The
 * SPUtils keys "alipay_status", "ali_head_icon" and "ali_nick_name" are shared state: they are
 * read when the view starts and written after a successful binding.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.component.ImageLoader;
import com.belrivia.driver.contract.AliWithdrawContract;
import com.belrivia.driver.model.bean.AlipayAuthorizationDataBean;
import com.belrivia.driver.model.bean.AlipayBean;
import com.belrivia.driver.presenter.mine.AliWithdrawPresenter;
import com.belrivia.driver.ui.mine.fragment.AuthenticationFragment;
import com.belrivia.driver.ui.wallet.AuthResult;
import com.belrivia.driver.ui.wallet.dialog.PasswordPopup;
import com.belrivia.driver.util.EncryptUtil;
import com.belrivia.driver.util.ToastUtil;
import com.belrivia.driver.widget.CashierInputFilter;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.Map;

public class AliWithdrawFragment extends BaseFragment<AliWithdrawPresenter> implements AliWithdrawContract.View {

    @BindView(R.id.withdraw_ali_name)
    TextView name;
    @BindView(R.id.tv_can_use_money)
    TextView canUseMoney;
    @BindView(R.id.et_withdraw_money)
    EditText etMoney;

    //授权编码
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.ali_icon)
    ImageView headIcon;
    @BindView(R.id.ali_withdraw_week)
    TextView week;

    /**
     * Built in initEventAndData together with the listener that carries the password and
     * authentication callbacks. showPopup rebuilds it only if it is null.
     */
    private PasswordPopup passwordPopup;

    /**
     * A new handler is created for each authorization attempt. The worker thread reads this field,
     * and onDestroy clears it so that late results are dropped.
     */
    private AliWithdrawHandler aliWithdrawHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_application;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * money is a display string. It feeds both the available-balance label and the "withdraw all"
     * button, so it should parse as a number for the 50 check.
     */
    public static AliWithdrawFragment newInstance(String money) {
        Bundle args = new Bundle();
        args.putString("money", money);
        AliWithdrawFragment fragment = new AliWithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {

        InputFilter[] inputFilter = {new CashierInputFilter()};
        // setFilters replaces any filters from the layout, so CashierInputFilter is the only one
        // on the amount field.
        etMoney.setFilters(inputFilter);

        // getArguments is non-null only when the fragment was made through newInstance.
        canUseMoney.setText("可用余额" + getArguments().getString("money") + "元");

        //头像
        ImageLoader.load(this, SPUtils.getInstance().getString("ali_head_icon", ""), headIcon, R.mipmap.alt_zhi);
        //用户名
        name.setText(SPUtils.getInstance().getString("ali_nick_name", ""));

        passwordPopup = new PasswordPopup(mActivity);
        passwordPopup.setOnViewClickListener(new PasswordPopup.OnViewClickListener() {
            @Override
            public void onViewClick() {
                start(AuthenticationFragment.newInstance(2));
            }

            @Override
            public void onPasswordComplete(String password) {
                // The typed password gets a fixed suffix appended and is MD5-hashed and lowercased
                // before it reaches the presenter. A successful check comes back as
                // fetchPayPwdSuccess.
                mPresenter.fetchCheckPayPwd(EncryptUtil.encryptMD5(password + "slzd").toLowerCase());
            }
        });
    }

    /**
     * params is the biz param string from the server. authV2 blocks until the Alipay flow ends, so
     * it runs on a new thread, and the result map travels back in a Message tagged SDK_AUTH_FLAG.
     */
    public void getAuthorization(String params) {
        // Handler's no-argument constructor binds to the calling thread's looper, so handleMessage
        // runs there and not on the auth thread.
        aliWithdrawHandler = new AliWithdrawHandler(this);
        final Runnable authRunnable = new Runnable() {
            public void run() {
                AuthTask authTask = new AuthTask(mActivity);
                Map<String, String> result = authTask.authV2(params, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // the handler is cleared in onDestroy while the authorization may still be running
                Handler handler = aliWithdrawHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    public void showSdkVersion(View view) {
        PayTask payTask = new PayTask(mActivity);
        String version = payTask.getVersion();
    }

    @OnClick({R.id.application_on, R.id.cl_auth, R.id.withdraw_sure, R.id.withdraw_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.application_on:
                KeyboardUtils.hideSoftInput(mActivity);
                mActivity.onBackPressed();
                break;
            case R.id.cl_auth:
                // getBoolean returns false when the key is absent, so an unbound user goes
                // straight to authorization. A bound user must confirm re-authorization first.
                if (!SPUtils.getInstance().getBoolean("alipay_status")) {
                    getAuthInfo();
                } else {
                    //重新授权
                    showConfirmPopup();
                }
                break;
            case R.id.withdraw_all:
                // Fills in the full balance string. It still passes through withdrawMoney's
                // minimum check on submit.
                etMoney.setText(getArguments().getString("money"));
                break;
            case R.id.withdraw_sure:
                withdrawMoney();
                break;
        }
    }

    /**
     * Built lazily once and reused. The confirm action calls getAuthInfo again.
     */
    private ConfirmPopupView confirmPopupView;

    private void showConfirmPopup() {
        if (confirmPopupView == null) {
            confirmPopupView = new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(false)
                    .asConfirm("授权提醒", "确定是否要重新授权", () -> getAuthInfo());
        }
        confirmPopupView.show();
    }

    private void getAuthInfo() {
        //获取支付宝信息
        mPresenter.fetchAlipayAuthorizationData();
    }

    @Override
    public void fetchWithdrawSuccess() {
        ToastUtils.showShort("成功");
        //刷新数据
        mActivity.onBackPressed();
        // Sets REFRESH_WALLET as this fragment's result with no bundle, after the back press has
        // been requested.
        setFragmentResult(Constants.ResultCode.REFRESH_WALLET, null);
    }

    @Override
    public void fetchAlipayAuthSuccess(AlipayBean alipayBean) {
        ImageLoader.load(this, alipayBean.getAvatar(), headIcon, R.mipmap.alt_zhi);
        name.setText(alipayBean.getNickname());
        SPUtils.getInstance().put("ali_head_icon", alipayBean.getAvatar());
        SPUtils.getInstance().put("ali_nick_name", alipayBean.getNickname());
        SPUtils.getInstance().put("alipay_status", true);
    }

    @Override
    public void fetchAlipayAuthorizationData(AlipayAuthorizationDataBean alipayAuthorizationDataBean) {
        getAuthorization(alipayAuthorizationDataBean.getBiz_param());
    }

    @Override
    public void fetchPayPwdSuccess() {
        // Reads the amount from the field again at this moment, trimmed and unformatted, and not
        // the "¥" string shown in the popup.
        mPresenter.fetchWithdraw(etMoney.getText().toString().trim());
    }

    private void withdrawMoney() {
        if (!SPUtils.getInstance().getBoolean("alipay_status")) {
            ToastUtils.showShort("请先绑定支付宝账号");
            return;
        }
        // An empty field short-circuits before parsing. For example, "49.9" shows the toast, while
        // "50" opens the popup showing "¥50.00".
        if (!TextUtils.isEmpty(etMoney.getText().toString().trim()) && Double.parseDouble(etMoney.getText().toString().trim()) >= 50) {
            //显示密码弹窗
            showPopup(new DecimalFormat("¥0.00")
                    .format(Double.parseDouble(etMoney.getText().toString().trim())));
            // The keyboard is hidden after the popup is shown, so the popup is already up when the
            // input loses the keyboard.
            hideSoftInput();
        } else {
            ToastUtils.showShort("提现金额必须大于50元");
        }
    }

    //显示弹窗
    private void showPopup(String money) {
        if (passwordPopup == null) {
            passwordPopup = new PasswordPopup(mActivity);
        }
        passwordPopup.setMoney(money);
        // The popup is shown anchored to the week view, with the formatted amount set just before.
        passwordPopup.showPopupWindow(week);
    }

    /**
     * Static, and holds the fragment only through a WeakReference, so a queued message does not
     * keep a destroyed fragment reachable.
     */
    private static class AliWithdrawHandler extends Handler {
        private WeakReference<AliWithdrawFragment> mWeakReference;

        public AliWithdrawHandler(AliWithdrawFragment aliWithdrawFragment) {
            mWeakReference = new WeakReference<>(aliWithdrawFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AliWithdrawFragment aliWithdrawFragment = mWeakReference.get();
            @SuppressWarnings("unchecked")
            AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
            // Only when the status is "9000" and the code is "200" is the auth code sent to the
            // presenter. Any other result shows a failure toast.
            if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                aliWithdrawFragment.mPresenter.fetchAlipayAuth(authResult.getAuthCode());
            } else {
                ToastUtil.shortShow("支付宝授权失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued auth messages and nulls the field, so the worker thread finds no handler
        // and discards its result.
        if (aliWithdrawHandler != null) {
            aliWithdrawHandler.removeCallbacksAndMessages(null);
            aliWithdrawHandler = null;
        }
    }
}
