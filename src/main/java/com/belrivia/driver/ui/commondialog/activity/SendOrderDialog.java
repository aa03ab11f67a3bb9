/*
 * Shows a pushed order offer as a dialog-style screen. start launches it for a result with a JSON
 * string extra; initEventAndData reads that extra, and checkCode parses it and passes only
 * system-dispatch pushes to setData. setData fills the bound views and keeps the order id and
 * source. Tapping the detail button closes the screen, then posts an OrderDetailEvent on the
 * default EventBus for a subscriber to open the order details.
 */
package com.belrivia.driver.ui.commondialog.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.SimpleActivity;
import com.belrivia.driver.model.bean.SendOrderBean;
import com.belrivia.driver.ui.commondialog.event.OrderDetailEvent;
import com.belrivia.driver.util.DateUtil;
import com.belrivia.driver.util.LogUtil;
import com.belrivia.driver.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SendOrderDialog extends SimpleActivity {

    @BindView(R.id.distance_number)
    TextView distance;

    @BindView(R.id.tv_deliver_address)
    TextView deliverAddress;

    @BindView(R.id.tv_receiver_address)
    TextView receiverAddress;

    @BindView(R.id.tag_type)
    TextView goodsType;

    @BindView(R.id.weight)
    TextView weight;

    @BindView(R.id.tv_source)
    TextView tvSource;

    @BindView(R.id.iv_is_order)
    ImageView ivIsOrder;

    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Set by setData; if the push is never parsed it stays empty, and onClick then posts an event
     * carrying this empty id.
     */
    private String orderId = "";
    /**
     * Order source from the push; it stays -1 until setData runs, so onClick treats an unparsed
     * screen as an errand order.
     */
    private int source = -1;

    /**
     * The caller gets the result under Constants.RequestCode.DIAlOG_RETURN; extra must be the raw
     * push JSON with a "code" number and a "data" object.
     */
    public static void start(Activity activity, String extra) {
        Intent intent = new Intent(activity, SendOrderDialog.class);
        intent.putExtra("extra", extra);
        activity.startActivityForResult(intent, Constants.RequestCode.DIAlOG_RETURN);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_send_order;
    }

    @Override
    protected void initEventAndData() {
        getIntentData();
    }

    private void getIntentData() {
        String extra = getIntent().getStringExtra("extra");
        // A missing or empty extra shows a short failure toast and closes the screen, since there
        // is nothing to display.
        if (TextUtils.isEmpty(extra)) {
            ToastUtils.showShort("获取失败");
            finish();
        } else {
            checkCode(extra);
        }
    }

    private void checkCode(String data) {

        // getInt and getJSONObject throw when "code" or "data" is missing or of the wrong type, so
        // a malformed push ends in the catch and closes the screen. A well-formed push with any
        // other code leaves the views unfilled and the screen open, and "data" must still be an
        // object because it is read before the code is checked.
        try {
            JSONObject jsonObject = new JSONObject(data);
            int code = jsonObject.getInt("code");
            JSONObject orderJson = jsonObject.getJSONObject("data");
            if (code == Constants.PushType.SYSTEM_SEND_ORDER) {
                SendOrderBean orderBean = GsonUtils.fromJson(orderJson.toString(), SendOrderBean.class);
                setData(orderBean);
            }
        } catch (Exception e) {
            LogUtil.e("Exception", e.toString(), e);
            e.printStackTrace();
            finish();
        }

    }

    private void setData(SendOrderBean sendOrderBean) {
        source = sendOrderBean.getSource();
        // Source 2 is labelled as an express order; every other value, unknown ones included, is
        // labelled as an errand order.
        tvSource.setText(sendOrderBean.getSource() == 2 ? "快递订单" : "跑腿订单");
        // The order marker image shows only when is_order equals 1, and is removed from layout
        // otherwise.
        ivIsOrder.setVisibility(sendOrderBean.getIs_order() == 1 ? View.VISIBLE : View.GONE);
        distance.setText(sendOrderBean.getDistance());

        // With errand_source "6" and buy_type "1" the deliver address is replaced by a fixed
        // buy-nearby text. getNotNull guards the errand source, and "1".equals already tolerates a
        // null buy type.
        if ("6".equals(Utils.getNotNull(sendOrderBean.getErrand_source())) && "1".equals(sendOrderBean.getBuy_type())) {
            deliverAddress.setText("就近购买");
        } else {
            deliverAddress.setText(Utils.getNotNull(sendOrderBean.getDeliver_address()));
        }
        receiverAddress.setText(sendOrderBean.getReceiver_address());
        // Goods type and weight are made visible only when a valid string arrives; otherwise they
        // keep the visibility the layout gives them.
        if (Utils.isValidString(sendOrderBean.getGoods_type())) {
            goodsType.setVisibility(View.VISIBLE);
            goodsType.setText(sendOrderBean.getGoods_type());
        }
        if (Utils.isValidString(sendOrderBean.getGoods_weight())) {
            weight.setVisibility(View.VISIBLE);
            weight.setText(sendOrderBean.getGoods_weight());
        }
        // The order time goes through DateUtil with the pattern yyyy-MM-dd HH:mm, after a fixed
        // order-time prefix.
        tvTime.setText("下单时间：" + DateUtil.formatDate(sendOrderBean.getOrder_time(), "yyyy-MM-dd HH:mm"));

        orderId = sendOrderBean.getId();
    }

    @OnClick(R.id.open_order_detail)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open_order_detail:
                // The screen is closed before the event is posted, so the detail page is opened by
                // whichever subscriber receives the event, not by this activity.
                onBackPressed();
                // Express is chosen only for source 2 with a non-empty id. Source 2 with an empty
                // id, any other source, and the unparsed default -1 all post an errand event.
                if (source == 2 && !TextUtils.isEmpty(orderId)) {
                    EventBus.getDefault().post(new OrderDetailEvent(orderId, Constants.OrderType.EXPRESS));
                } else {
                    EventBus.getDefault().post(new OrderDetailEvent(orderId, Constants.OrderType.ERRAND));
                }
                break;
        }
    }
}
