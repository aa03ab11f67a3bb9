/*
 * Follows one logistics order from the list through grab, payment, loading and delivery, reading
 * the detail screen's single action button at each stage. Payment is made on the server and
 * announced with a push of code 80002 for the order. Once the order is completed it no longer
 * appears on the home list.
 */
package com.belrivia.driver.ui.logisctic.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.ui.main.fragment.OrderHomeFragment;
import com.belrivia.driver.ui.main.fragment.OrderJobs;

import org.junit.Test;

public class OrderLogisticDetailsFragmentTest extends OrderJobs {

    @Test
    public void logisticsOrderIsGrabbedPaidForLoadedAndDelivered() {
        String id = order("order_type", "2", "car_type", "3", "deliver_name", "物流甲", "order_time", "@600", "preshared_price", "420.00",
                "start_node_lat", "30.24", "start_node_lng", "120.26", "end_node_lat", "30.75", "end_node_lng", "120.76");
        MainActivity main = login(MOBILE);
        click(main, R.id.logistics_order);
        RecyclerView list = main.findViewById(R.id.view_main);
        await(() -> find(list, "物流甲") != null);
        click(row(list, "物流甲").findViewById(R.id.order_grab));
        View detail = top(main, OrderLogisticDetailsFragment.class).getView();
        View button = detail.findViewById(R.id.main_detail_btn);
        await(() -> label(button).equals("待用户支付"));
        // car_type 3 shows the same vehicle name that row 3 of the authentication form's picker
        // gives.
        assertEquals("依维柯", label(detail.findViewById(R.id.home_detail_weight)));
        assertEquals("￥420.00", label(detail.findViewById(R.id.tv_errand_price)));
        // Pressing while payment is pending changes nothing; the label stays until the server
        // marks the order paid.
        press(button);
        assertEquals("待用户支付", label(button));

        server.admin("pay", "order_id", id);
        push(80002, id);
        await(() -> label(button).equals("货物装车"));
        press(button);
        await(() -> label(button).equals("送达"));
        press(button);
        await(() -> label(button).equals("已完成"));

        main.onBackPressed();
        top(main, OrderHomeFragment.class);
        await(() -> find(list, "物流甲") == null);
    }
}
