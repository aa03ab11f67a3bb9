/*
 * Shows the wallet balance and routes the wallet's buttons to their screens. On start it shows or
 * hides the set-password entry from the stored has_pay_password flag and asks the presenter for
 * the wallet. walletSuccess puts the balance on screen and keeps it in money for the Alipay
 * withdraw screen, which is opened for a result so that returning from it reloads the wallet.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.contract.WalletContract;
import com.belrivia.driver.model.bean.ConfigInfoBean;
import com.belrivia.driver.presenter.personal.WalletPresenter;
import com.belrivia.driver.ui.mine.fragment.AuthenticationFragment;
import com.belrivia.driver.ui.mine.fragment.WithdrawFragment;

public class WalletFragment extends BaseFragment<WalletPresenter> implements WalletContract.View {


    @BindView(R.id.fragment_my_yuan)
    TextView myPrice;


    @BindView(R.id.set_pay_password)
    TextView setPassword;

    /**
     * Balance text from the last walletSuccess; null until the first reply, so opening the Alipay
     * withdraw screen before then passes null.
     */
    private String money;

    public static WalletFragment newInstance() {
        return new WalletFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initEventAndData() {
        ImmersionBar.with(this).init();
        changeUiVisible();

        mPresenter.getwallet();
    }

    private void changeUiVisible() {
        // PayPasswordFragment writes this flag after a PIN is saved; until then the set-password
        // entry stays visible.
        if (SPUtils.getInstance().getBoolean("has_pay_password", false)) {
            setPassword.setVisibility(View.GONE);
        } else {
            setPassword.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.fragmnet_my_tixian, R.id.fragment_my_shen, R.id.fragment_my_withdraw,
            R.id.set_pay_password, R.id.my_retu, R.id.fragment_my_account, R.id.modify_pay_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_retu:
                mActivity.onBackPressed();
                break;
            case R.id.fragmnet_my_tixian:
                start(WithdrawFragment.newInstance());
                break;
            case R.id.fragment_my_shen:
                startForResult(AliWithdrawFragment.newInstance(money), Constants.RequestCode.REFRESH_WALLET);
                break;
            case R.id.fragment_my_withdraw:
                start(RechargeFragment.newInstance());
                break;
            case R.id.fragment_my_account:
                start(AccountFlowFragment.newInstance());
                break;
            case R.id.set_pay_password:
                start(PayPasswordFragment.newInstance(0, ""));
                break;
            case R.id.modify_pay_password:
                // Changing the PIN needs an existing one; this getBoolean without a default reads
                // false when the flag was never written.
                if (SPUtils.getInstance().getBoolean("has_pay_password")) {
                    start(AuthenticationFragment.newInstance(2));
                } else{
                    ToastUtils.showShort("请先去设置交易密码！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void walletSuccess(ConfigInfoBean bean) {
        myPrice.setText(bean.getMoney());
        money = bean.getMoney();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // The wallet reloads on every fragment result, whatever the request or result code, so the
        // balance is refreshed after returning.
        super.onFragmentResult(requestCode, resultCode, data);
        //接收fragment返回的结果
        mPresenter.getwallet();
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

}
