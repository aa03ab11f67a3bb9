/*
 * Takes a recharge amount, asks the presenter for an order, and on success hands the order string
 * to the Alipay SDK on a new thread. When payV2 returns, its result map is posted as a message to
 * RechargeHandler, which runs on the looper of the thread that called pay and goes back from this
 * screen. onDestroy drops pending messages and nulls the handler so a late result is not
 * delivered.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseFragment;
import com.belrivia.driver.contract.RechargeContract;
import com.belrivia.driver.model.bean.RechargeOrderInfoBean;
import com.belrivia.driver.presenter.mine.RechargePresenter;
import com.belrivia.driver.ui.wallet.PayResult;

import java.lang.ref.WeakReference;
import java.util.Map;

public class RechargeFragment extends BaseFragment<RechargePresenter> implements RechargeContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.warran)
    TextView warran;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.money_icon)
    TextView moneyIcon;
    @BindView(R.id.edit_recharge_amount)
    EditText editRechargeAmount;
    Unbinder unbinder;
    /**
     * Message code that tags the payment result posted to the handler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private RechargeHandler rechargeHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_recharge_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_recharge_now:
                // The amount is only trimmed and passed on unchecked, so an empty field sends an
                // empty string.
                String rechargeAmount = editRechargeAmount.getText().toString().trim();

                mPresenter.getRcchargeOrderInfo(rechargeAmount);

                break;
        }
    }

    public static RechargeFragment newInstance() {
        return new RechargeFragment();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void getRcchargeOrderInfoSuccess(RechargeOrderInfoBean bean) {
        pay(bean.getAlipay_str());
    }

    public void pay(final String orderInfo) {

        // A new handler per payment replaces any earlier one; it binds to the calling thread's
        // looper, so pay must run on a thread that has one, such as the main thread.
        rechargeHandler = new RechargeHandler(this);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                // payV2 blocks until the Alipay flow finishes, which is why it runs on this worker
                // thread, and returns the result fields as a map.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // the handler is cleared in onDestroy while the payment may still be running
                Handler handler = rechargeHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private class RechargeHandler extends Handler {
        /**
         * The weak reference lets the fragment be collected while a message is pending; get then
         * returns null.
         */
        private WeakReference<RechargeFragment> mWeakReference;

        public RechargeHandler(RechargeFragment rechargeFragment) {
            mWeakReference = new WeakReference<>(rechargeFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            RechargeFragment rechargeFragment = mWeakReference.get();
            // The message object is the map from payV2, cast back without a type check.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                rechargeFragment.mActivity.onBackPressed();
            } else {
                rechargeFragment.mActivity.onBackPressed();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rechargeHandler != null) {
            // Passing null removes every pending message and callback on this handler.
            rechargeHandler.removeCallbacksAndMessages(null);
            rechargeHandler = null;
        }
    }

}
