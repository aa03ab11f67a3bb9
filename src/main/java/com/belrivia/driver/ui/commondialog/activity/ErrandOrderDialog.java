/*
 * Popup activity for a newly pushed errand order, built like CommonDialog: start passes a JSON
 * string under "extra", and initEventAndData and onNewIntent route it through getIntentData to
 * checkCode, which for ERRAND_ORDER stores orderId and fills the views from a MainHomeListBean.
 * The grab button drops or stops the announcement in readMsgErrand and asks the injected
 * ErrandDialogPresenter to take orderId. fetchErrandOrderSuccess is the View callback that may
 * post an InsuranceEvent and then closes the popup with an OrderDetailEvent. Clicks act on
 * whichever order was parsed last.
 */
package com.belrivia.driver.ui.commondialog.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.app.App;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.BaseActivity;
import com.belrivia.driver.contract.ErrandDialogContract;
import com.belrivia.driver.model.bean.MainHomeListBean;
import com.belrivia.driver.presenter.commondialog.ErrandDialogPresenter;
import com.belrivia.driver.ui.commondialog.event.InsuranceEvent;
import com.belrivia.driver.ui.commondialog.event.OrderDetailEvent;
import com.belrivia.driver.util.DateUtil;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.Arrays;

/**
 * Dialog显示同城订单
 */
public class ErrandOrderDialog extends BaseActivity<ErrandDialogPresenter> implements ErrandDialogContract.View {

    @BindView(R.id.running_ing_add)
    TextView sourcePrice;
    @BindView(R.id.order_countdown)
    TextView countdownTv;
    @BindView(R.id.mode_distance)
    TextView mode_distance;
    @BindView(R.id.home_address)
    TextView deliverAddressTv;
    @BindView(R.id.running_leg_add)
    TextView deliverNameTv;
    @BindView(R.id.home_receipt)
    TextView receiverNameTv;
    @BindView(R.id.home_home_receipt)
    TextView receiverAddressTv;
    @BindView(R.id.errand_distance_value)
    TextView errandDistanceTv;
    @BindView(R.id.errand_order_time_year)
    TextView errandOrderYearTv;
    @BindView(R.id.errand_order_time_value)
    TextView errandOrderTimeTv;
    @BindView(R.id.errand_get_time_year)
    TextView errandGetYearTv;
    @BindView(R.id.errand_get_time_value)
    TextView errandGetTimeTv;
    @BindView(R.id.errand_arrive_time_value)
    TextView errandArriveTimeTv;
    @BindView(R.id.errand_arrive_time_year)
    TextView errandArriveYearTv;


    /**
     * Announcement text for the current order; the grab branch looks it up in the app's list queue
     * by equality.
     */
    private String readMsgErrand;
    /**
     * Length two once setNewOrderData runs; feeds the pickup day and time fields.
     */
    private String[] estimatedTime;
    /**
     * data.id from the last errand push; null until one is parsed.
     */
    private String orderId;

    /**
     * The key "extra" must match the one getIntentData reads; the request code DIAlOG_RETURN is
     * the same one CommonDialog uses.
     */
    public static void start(Activity activity, Boolean isPlayed, String extra) {
        Intent intent = new Intent(activity, ErrandOrderDialog.class);
        intent.putExtra("isPlayed", isPlayed);
        intent.putExtra("extra", extra);
        activity.startActivityForResult(intent, Constants.RequestCode.DIAlOG_RETURN);
    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which the grab branch of onClick calls.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.errand_dialog;
    }

    @Override
    protected void initEventAndData() {
        getIntentData();
    }

    private void getIntentData() {
        // A null or empty extra gives a failure toast and finishes, with no view filled.
        String msg = getIntent().getStringExtra("extra");
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShort("获取新订单失败");
            finish();
        } else {
            checkCode(msg);
        }
    }

    /**
     * Same envelope rules as in CommonDialog: a missing "data", a missing "id" or a non-integer
     * "code" throws JSONException and finishes; any other code leaves the popup as it was.
     */
    private void checkCode(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("code");
            JSONObject orderJson = jsonObject.getJSONObject("data");
            switch (code) {
                case Constants.PushType.ERRAND_ORDER:
                    // The bean comes from Gson while the id is read through org.json, which turns
                    // a numeric id into its string form.
                    MainHomeListBean bean = GsonUtils.fromJson(orderJson.toString(), MainHomeListBean.class);
                    orderId = orderJson.getString("id");
                    setNewOrderData(bean);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * The announcement names both addresses; a null address is concatenated as the text "null".
     */
    private void setNewOrderData(MainHomeListBean bean) {
        // 播放语音
        readMsgErrand = "您有一个同城订单,从" + bean.getDeliver_address() + "配送到" + bean.getReceiver_address() + ",请及时接单";
        // 显示数据
        if (!TextUtils.isEmpty(bean.getEstimated_time())) {
            // Only the estimate is split: " A B" with leading whitespace gives ["", "A", "B"], cut
            // to ["", "A"], while a single part leaves index 1 null. The arrival fields are
            // formatted from arrive_time instead.
            estimatedTime = Arrays.copyOf(bean.getEstimated_time().split("\\s+"), 2);
        } else {
            estimatedTime = new String[]{"", ""};
        }

        // With errand source "6" and buy type "1", the sender line shows a fixed label and the
        // pickup address is hidden; any other pair shows sender and address. Buy type is compared
        // without getNotNull, and "1".equals(null) is simply false.
        if ("6".equals(Utils.getNotNull(bean.getErrand_source())) && "1".equals(bean.getBuy_type())) {
            deliverNameTv.setText("就近购买");
            deliverAddressTv.setVisibility(View.GONE);

        } else {
            deliverNameTv.setText(Utils.getNotNull(bean.getDeliver_name()));                                                  // 寄件人
            deliverAddressTv.setText(Utils.getNotNull(bean.getDeliver_address()));                                            // 揽件地址
            // Visibility is reset because onNewIntent can reuse this activity after an earlier
            // order hid the address.
            deliverAddressTv.setVisibility(View.VISIBLE);
        }

        receiverNameTv.setText(bean.getReceiver_name());                                                       // 收件人
        receiverAddressTv.setText(bean.getReceiver_address());                                                 // 收件人地址
        mode_distance.setText(bean.getDistance());                                                             // 我与商家距离
        errandDistanceTv.setText(bean.getErrand_distance());                                                   // 配送距离
        errandOrderYearTv.setText(DateUtil.formatDate(bean.getOrder_time(), "yyyy/MM/dd"));                    // 下单年月
        errandOrderTimeTv.setText(DateUtil.formatDate(bean.getOrder_time(), "HH:mm"));                         // 下单时间
        // Pickup fields take the split estimate parts; a missing time part shows empty.
        errandGetYearTv.setText(estimatedTime[0]);                                                                // 预计取件年月
        errandGetTimeTv.setText(estimatedTime[1]);                                                                // 预计取件时间
        errandArriveYearTv.setText(DateUtil.formatDate(bean.getArrive_time(), "yyyy/MM/dd"));                  // 预计送达年月
        errandArriveTimeTv.setText(DateUtil.formatDate(bean.getArrive_time(), "HH:mm"));                       // 预计送达时间

    }

    /**
     * Both ids are wired in ErrandOrderDialog_ViewBinding; the switch picks the branch by the
     * clicked view's id.
     */
    @OnClick({R.id.cl_order, R.id.get_order_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_order:
                onBackPressed();
                // Posted after onBackPressed with the ERRAND type and the stored orderId.
                EventBus.getDefault().post(new OrderDetailEvent(orderId, Constants.OrderType.ERRAND));
                break;
            case R.id.get_order_btn:
                // The isFastClick guard keeps one tap from sending two grab requests.
                if (isFastClick()) return;
                // Removing the still-queued announcement is enough; only when it is absent is the
                // speech engine checked and stopped.
                if (!App.getInstance().getListQueue().remove(readMsgErrand)) {
                    if (App.getInstance().XfTts().isSpeaking())
                        App.getInstance().XfTts().stopSpeaking();
                }
                // orderId is null here if no errand payload was parsed.
                mPresenter.fetchErrandOrder(orderId);
                break;
        }
    }

    /**
     * A null or empty amount skips the InsuranceEvent; otherwise it is posted before the popup
     * goes back, and the OrderDetailEvent always follows.
     */
    @Override
    public void fetchErrandOrderSuccess(String insuranceMoney) {
        if (!TextUtils.isEmpty(insuranceMoney)) {
            EventBus.getDefault().post(new InsuranceEvent(insuranceMoney));
        }
        onBackPressed();
        EventBus.getDefault().post(new OrderDetailEvent(orderId, Constants.OrderType.ERRAND));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent must come before getIntentData so the new extra is parsed; the new order
        // replaces orderId, readMsgErrand and the shown fields.
        super.onNewIntent(intent);
        setIntent(intent);
        getIntentData();
        LogUtil.d("Dialog","onNewIntent");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d("Dialog","onDestroy");
    }

}
