/*
 * Exercises the express-order detail screen for driver 1. The first test opens a taken order from
 * the board and checks its address text, map markers, dial and copy actions. It then quotes twice
 * through the popup and watches a payment push change the left button. The second test starts the
 * detail directly for one order per status and checks which buttons and price area each status
 * shows.
 */
package com.belrivia.driver.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.MainDetailBean;
import com.belrivia.driver.ui.main.activity.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class OrderExpressDetailFragmentTest extends OrderJobs {

    @Test
    public void takenOrderShowsItsRouteIsQuotedRequotedAndRefreshedWhenPaid() {
        String id = order("order_type", "0", "order_status", "1", "driver_id", "1", "express_type", "2", "express_company", "中通快递",
                "deliver_name", "详快", "deliver_mobile", "13700009999", "deliver_address", "杭州市上城区详址路3号",
                "start_node_lat", "30.25", "start_node_lng", "120.17", "receiver_name", "收快", "receiver_mobile", "13700008888",
                "receiver_address", "宁波市详收路9号", "end_node_lat", "29.8", "end_node_lng", "121.5", "preshared_price", "6.00");
        MainActivity main = login(MOBILE);
        click(main, R.id.main_tv_received_order);
        RecyclerView list = main.findViewById(R.id.view_main);
        await(() -> find(list, "发货人：详快") != null);
        click(row(list, "发货人：详快"));
        OrderExpressDetailFragment fragment = top(main, OrderExpressDetailFragment.class);
        View detail = fragment.getView(), left = detail.findViewById(R.id.main_detail_btn_left);
        await(() -> label(left).equals("首次报价"));
        assertEquals("打印面单", label(detail.findViewById(R.id.main_detail_btn_right)));
        assertEquals("杭州市上城区详址路3号", label(detail.findViewById(R.id.tv_deliver_address_value)));
        // The receiver name and mobile are joined by two spaces.
        assertEquals("收快  13700008888", label(detail.findViewById(R.id.home_detail_receiver_value)));
        assertEquals("宁波市详收路9号", label(detail.findViewById(R.id.home_detail_receiver_address)));
        List<String> points = new ArrayList<>();
        // Only the first three markers are compared. They are the driver's place set at login from
        // LAT and LNG, then the start point, then the end point.
        for (Marker marker : ((TextureMapView) detail.findViewById(R.id.map)).getMap().getMapScreenMarkers()) {
            points.add(marker.getPosition().toString());
        }
        assertEquals("[lat/lng: (" + LAT + "," + LNG + "), lat/lng: (30.25,120.17), lat/lng: (29.8,121.5)]", points.subList(0, 3).toString());

        // The phone icon dials deliver_mobile with ACTION_DIAL.
        click(detail.findViewById(R.id.iv_deliver_phone));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700009999", dial.getDataString());
        // Tapping the order number copies its shown text to the clipboard.
        click(detail.findViewById(R.id.order_num_value));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(label(detail.findViewById(R.id.order_num_value)), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        press(left);
        EditText weight = popup().findViewById(R.id.quote_weight), price = popup().findViewById(R.id.quote_price);
        // The popup recomputes the price as the weight is typed: 2.5 gives 24.00, and further
        // down, 4 gives 30.00.
        weight.setText("2.5");
        await(() -> price.getText().toString().equals("24.00"));
        tap(main, "确认报价");
        await(() -> label(left).equals("修改报价"));

        // weight and price are the views found in the first popup, so reopening reuses the same
        // content, which still holds the last quote.
        press(left);
        assertEquals("24.00", price.getText().toString());
        assertEquals("2.5", weight.getText().toString());
        weight.setText("4");
        await(() -> price.getText().toString().equals("30.00"));
        tap(main, "确认报价");
        // The requote counts as done only when the popup has closed and the fragment's mainDetail
        // holds predict_price 30.00.
        await(() -> popup() == null && "30.00".equals(((MainDetailBean) field(fragment, "mainDetail")).getPredict_price()));
        server.admin("pay", "order_id", id);

        // The payment is recorded on the server first. The push only carries a code and the id,
        // and after it the left button shows the paid label.
        push(60002, id);
        await(() -> label(left).equals("已支付"));
    }

    @Test
    public void buttonsFollowTheOrderStatusAndAWaitingOrderIsTakenFromTheDetail() {
        // Each row holds order_status, the expected left label (empty when the left button is
        // hidden) and the expected right label.
        String[][] expected = {{"0", "", "接单"}, {"1", "首次报价", "打印面单"}, {"2", "修改报价", "打印面单"}, {"3", "已支付", "打印面单"},
                {"4", "已完成", "打印面单"}, {"5", "已取消", "打印面单"}};
        MainActivity main = login(MOBILE);
        OrderHomeFragment home = top(main, OrderHomeFragment.class);
        for (String[] status : expected) {
            // A waiting order, status 0, gets no driver. Every other status belongs to driver 1.
            String id = order("order_type", "0", "order_status", status[0], "driver_id", status[0].equals("0") ? "" : "1",
                    "start_node_lat", "30.25", "start_node_lng", "120.17", "end_node_lat", "29.8", "end_node_lng", "121.5");
            home.start(OrderExpressDetailFragment.newInstance(id));
            View detail = top(main, OrderExpressDetailFragment.class).getView();
            View left = detail.findViewById(R.id.main_detail_btn_left), right = detail.findViewById(R.id.main_detail_btn_right);
            await(() -> label(right).equals(status[2]) && (left.getVisibility() == View.GONE ? "" : label(left)).equals(status[1]));
            // The price area hides only for status 5.
            assertEquals(status[0].equals("5") ? View.GONE : View.VISIBLE, detail.findViewById(R.id.main_detail_price).getVisibility());
            if (status[0].equals("0")) {
                // Taking the waiting order from the detail moves it straight to the first-quote
                // state.
                press(right);
                await(() -> label(left).equals("首次报价"));
            }
            // The test returns to the board before the next status, so each detail is started from
            // the same home fragment.
            main.onBackPressed();
            top(main, OrderHomeFragment.class);
        }
    }
}
