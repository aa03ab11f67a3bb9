/*
 * Popup activity for a newly pushed express order. start launches it for a result with a JSON
 * string under "extra". initEventAndData and onNewIntent both pass that string through
 * getIntentData to checkCode, which reads the code/data envelope and, for an express order, stores
 * orderId and fills the text views in setNewOrderData. The two click targets use the stored
 * orderId and readMsgExpress, so they act on whichever order was parsed last, and the grab button
 * relies on mPresenter from initInject. fetchReceiveOrder is the View callback that closes the
 * popup and posts an OrderDetailEvent.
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
import com.belrivia.driver.contract.DialogContract;
import com.belrivia.driver.model.bean.NewOrderBean;
import com.belrivia.driver.presenter.commondialog.DialogPresenter;
import com.belrivia.driver.ui.commondialog.event.OrderDetailEvent;
import com.belrivia.driver.util.DateUtil;
import com.belrivia.driver.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.Arrays;

public class CommonDialog extends BaseActivity<DialogPresenter> implements DialogContract.View {

    @BindView(R.id.running_ing_add)
    TextView expressCompany;
    @BindView(R.id.order_countdown)
    TextView countDownTv;
    @BindView(R.id.home_address)
    TextView deliverAddressTv;
    @BindView(R.id.running_leg_add)
    TextView deliverNameTv;
    @BindView(R.id.home_receipt)
    TextView receiverNameTv;
    @BindView(R.id.home_home_receipt)
    TextView receiverAddressTv;
    @BindView(R.id.mode_distance)
    TextView distanceTv;
    @BindView(R.id.home_year)
    TextView orderingDayTv;
    @BindView(R.id.home_time)
    TextView orderingHourTv;
    @BindView(R.id.home_expected)
    TextView getDayTv;
    @BindView(R.id.home_estimated_time)
    TextView getHourTv;
    @BindView(R.id.home_article)
    TextView weightTv;
    @BindView(R.id.home_file)
    TextView typeTv;


    /**
     * Always two elements once setNewOrderData has run, since both branches build a length-2
     * array; index 1 may hold null.
     */
    private String[] estimatedTime;
    /**
     * Value of data.id from the last parsed express push; stays null if none was parsed, and both
     * click paths pass it on unchanged.
     */
    private String orderId;
    /**
     * Announcement text for this order; onClick passes it to the app's list queue remove, which
     * only finds an entry equal to this string.
     */
    private String readMsgExpress;

    /**
     * The key "extra" must match the one getIntentData reads, and the request code DIAlOG_RETURN
     * lets the caller's onActivityResult tell this popup apart.
     */
    public static void start(Activity activity, String extra) {
        Intent intent = new Intent(activity, CommonDialog.class);
        intent.putExtra("extra", extra);
        activity.startActivityForResult(intent, Constants.RequestCode.DIAlOG_RETURN);
    }

    @Override
    protected void initInject() {
        // Fills mPresenter; the grab branch of onClick calls it, so this must happen before any
        // click.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.popup_new_order;
    }

    @Override
    protected void initEventAndData() {
        LogUtil.d("Dialog","onCreate");
        getIntentData();
    }

    private void getIntentData() {
        // A null or empty extra shows a failure toast and closes the popup without filling any
        // view.
        String extra = getIntent().getStringExtra("extra");
        if (TextUtils.isEmpty(extra)) {
            ToastUtils.showShort("获取新订单失败");
            finish();
        } else {
            checkCode(extra);
        }
    }


    /**
     * Expects an object with an int "code" and an object "data". "data" is read before the switch,
     * so a payload missing it, or with a non-integer code, throws JSONException and the popup
     * finishes. A code other than EXPRESS_ORDER changes nothing and leaves the popup open with its
     * previous content.
     */
    public void checkCode(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("code");
            JSONObject orderJson = jsonObject.getJSONObject("data");
            switch (code) {
                case Constants.PushType.EXPRESS_ORDER:
                    // Gson maps the data object onto the bean while the id is read separately
                    // through org.json; if "id" is absent, getString throws here, the popup
                    // finishes and setNewOrderData never runs.
                    NewOrderBean newOrderBean = GsonUtils.fromJson(orderJson.toString(), NewOrderBean.class);
                    orderId = orderJson.getString("id");
                    setNewOrderData(newOrderBean);
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * readMsgExpress is built before any view is set; a null deliver address ends up as the text
     * "null" through string concatenation.
     */
    private void setNewOrderData(NewOrderBean bean) {
        // 播放语音
        readMsgExpress = "您有一个快递订单,揽件地址:" + bean.getDeliver_address() + ",请及时接单";

        // 显示数据
        expressCompany.setText(bean.getExpress_company() + "(¥" + bean.getPreshared_price() + ")");    // 快递公司
        deliverAddressTv.setText(bean.getDeliver_address());                                            // 揽件地址
        deliverNameTv.setText(bean.getDeliver_name());                                                  // 寄件人
        receiverNameTv.setText(bean.getReceiver_name());                                                // 收件人
        receiverAddressTv.setText(bean.getReceiver_address());                                          // 收件人地址
        distanceTv.setText(bean.getDistance());                                                         // 我与商家距离
        // The same order time is formatted twice, once for the day line and once for the hour
        // line.
        orderingDayTv.setText(DateUtil.formatDate(bean.getOrder_time(), "yyyy/MM/dd"));                 // 下单年月
        orderingHourTv.setText(DateUtil.formatDate(bean.getOrder_time(), "HH:mm"));                     // 下单时间
        // A day part and a time part separated by whitespace become estimatedTime[0] and
        // estimatedTime[1] for the two estimate fields; a single part leaves the second one blank.
        if (!TextUtils.isEmpty(bean.getEstimated_time())) {
            // Arrays.copyOf pads or cuts to two: three parts keep only the first two, and leading
            // whitespace yields an empty first part, e.g. " A B" splits to ["", "A", "B"] and the
            // fields show "" and "A".
            estimatedTime = Arrays.copyOf(bean.getEstimated_time().split("\\s+"), 2);
        } else {
            // A null or empty estimate clears both fields instead of leaving text from an earlier
            // order.
            estimatedTime = new String[]{"","" };
        }
        getDayTv.setText(estimatedTime[0]);                                                              // 预计配送年月
        getHourTv.setText(estimatedTime[1]);                                                             // 预计配送时间
        weightTv.setText(bean.getGoods_weight());                                                       // 物品重量
        typeTv.setText(bean.getGoods_type());                                                           // 物品类型
        // Hidden for every express order; nothing in this class shows it again.
        countDownTv.setVisibility(View.GONE);                                                           // 倒计时

    }

    /**
     * setIntent must come before getIntentData, which reads getIntent(); otherwise a second push
     * reaching this instance would re-parse the first extra. The new order overwrites orderId and
     * readMsgExpress.
     */
    @Override
    protected void onNewIntent(Intent intent) {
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

    /**
     * Both ids are wired in CommonDialog_ViewBinding; the switch picks the branch by the clicked
     * view's id.
     */
    @OnClick({R.id.cl_order, R.id.get_order_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_order:
                onBackPressed();
                // Posted after onBackPressed, carrying orderId and the EXPRESS order type.
                EventBus.getDefault().post(new OrderDetailEvent(orderId, Constants.OrderType.EXPRESS));
                break;
            case R.id.get_order_btn:
                // Taps that isFastClick reports as too quick return before the queue and presenter
                // are touched, so one tap sends one grab request.
                if (isFastClick()) return;
                // If the announcement was still queued, removing it is enough; only when it is not
                // found is the speech engine checked, and it is stopped only if it is speaking at
                // that moment.
                if (!App.getInstance().getListQueue().remove(readMsgExpress)) {
                    if (App.getInstance().XfTts().isSpeaking())
                        App.getInstance().XfTts().stopSpeaking();
                }
                // orderId may be null here if no express payload was parsed.
                mPresenter.fetchReceiveOrder(orderId);
                break;

        }
    }

    /**
     * Shows a fixed toast and then the message passed in, and ends the popup the same way as the
     * card tap, posting the same OrderDetailEvent.
     */
    @Override
    public void fetchReceiveOrder(String message) {
        ToastUtils.showShort("抢到了");
        onBackPressed();
        EventBus.getDefault().post(new OrderDetailEvent(orderId, Constants.OrderType.EXPRESS));
        ToastUtils.showShort(message);
    }


}
