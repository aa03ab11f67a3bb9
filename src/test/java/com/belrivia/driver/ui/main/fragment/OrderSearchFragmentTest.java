/*
 * Seeds three orders around one street keyword, logs in, runs a search from the board and opens
 * the one hit. One order matches the keyword but has another order_type, and one has the right
 * type but another street. A single result row therefore shows that the search filters by both
 * type and text. The test ends once the detail screen shows the picked order's id and address.
 */
package com.belrivia.driver.ui.main.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.main.activity.MainActivity;

import org.junit.Test;

public class OrderSearchFragmentTest extends OrderJobs {

    @Test
    public void searchFromTheBoardFindsOrdersOfItsTypeByKeywordAndOpensOne() {
        // The id is kept to check that the detail screen opens this order. Only this order gets
        // node coordinates.
        String id = order("order_type", "0", "deliver_name", "搜甲", "deliver_address", "杭州市西湖区寻踪路7号",
                "start_node_lat", "30.28", "start_node_lng", "120.14", "end_node_lat", "30.3", "end_node_lng", "120.2");
        // Matches the keyword but has order_type 1, so the count of 1 below needs the search to
        // leave it out.
        order("order_type", "1", "deliver_name", "搜乙", "deliver_address", "杭州市西湖区寻踪路8号");
        // Same type as the target but the address lacks the keyword, so the text filter must drop
        // it.
        order("order_type", "0", "deliver_name", "搜丙", "deliver_address", "杭州市滨江区别处路1号");
        MainActivity main = login(MOBILE);
        click(main, R.id.order_search);
        View search = top(main, OrderSearchFragment.class).getView();
        EditText box = search.findViewById(R.id.edt_search);
        box.setText("寻踪路");
        // The search runs through the keyboard's search action, so the test passes no button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.view_main);
        // Results load asynchronously, so the test polls until exactly one row is left.
        await(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, "发货人：搜甲"));
        OrderExpressDetailFragment detail = top(main, OrderExpressDetailFragment.class);
        // The detail screen gets the order through its "orderId" argument.
        assertEquals(id, detail.getArguments().getString("orderId"));
        View address = detail.getView().findViewById(R.id.tv_deliver_address_value);
        await(() -> label(address).equals("杭州市西湖区寻踪路7号"));
    }
}
