/*
 * Tests the new-express-order dialog opened by a 60001 push: it shows the newest pushed order and
 * updates in place for later pushes. On a grab it either opens the order's detail on the board or,
 * when another driver already holds the order, keeps the dialog open and shows the reason.
 */
package com.belrivia.driver.ui.commondialog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrivia.driver.R;
import com.belrivia.driver.push.jiguang.PushJobs;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.ui.main.fragment.OrderExpressDetailFragment;
import com.belrivia.driver.ui.main.fragment.OrderHomeFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class CommonDialogTest extends PushJobs {

    /**
     * An unassigned express order whose start point is near the device location set in PushJobs;
     * only the deliver address varies between calls.
     */
    private static JsonObject express(String deliverAddress) {
        return order("order_type", "0", "express_company", "中通快递", "preshared_price", "9.00", "deliver_name", "钱推",
                "deliver_address", deliverAddress, "receiver_name", "李收", "receiver_address", "南京市鼓楼区推送街2号",
                "start_node_lat", "30.29", "start_node_lng", "120.16");
    }

    @Test
    public void newExpressOrderPushOpensTheDialogWhichShowsTheLatestAndGrabsIt() {
        ActivityController<MainActivity> main = login();
        push(RECEIVED, 60001, express("杭州市西湖区推送路1号"));
        ActivityController<CommonDialog> dialog = started(CommonDialog.class);
        assertEquals("杭州市西湖区推送路1号", text(dialog.get(), R.id.home_address));
        // Company name followed by the pre-shared price in parentheses with a yuan sign.
        assertEquals("中通快递(¥9.00)", text(dialog.get(), R.id.running_ing_add));

        // Two more orders while the dialog is up: it shows each in turn (an estimate of a day
        // alone fills the day), and the last one's announcement waits behind the one being spoken.
        JsonObject dayOnly = express("杭州市滨江区推送路2号");
        dayOnly.addProperty("estimated_time", "2026-12-18");
        dayOnly.addProperty("goods_weight", "3kg");
        push(RECEIVED, 60001, dayOnly);
        // A day-only estimate is shown exactly as given.
        assertEquals("2026-12-18", text(dialog.get(), R.id.home_expected));
        assertEquals("3kg", text(dialog.get(), R.id.home_article));
        JsonObject last = express("杭州市上城区推送路3号");
        push(RECEIVED, 60001, last);
        assertEquals("杭州市上城区推送路3号", text(dialog.get(), R.id.home_address));
        // getLast is the newest queued text: the third order's announcement, waiting behind the
        // one still being spoken.
        assertEquals("您有一个快递订单,揽件地址:杭州市上城区推送路3号,请及时接单", app().getListQueue().getLast());
        // The later pushes update this dialog instead of starting another activity from the board.
        assertTrue(shadowOf(main.get()).getNextStartedActivity() == null);

        // Grabbing drops its announcement (the one being spoken goes on) and opens the grabbed order.
        dialog.get().findViewById(R.id.get_order_btn).performClick();
        assertTrue(app().getListQueue().isEmpty() && app().XfTts().isSpeaking());
        await(() -> showing(main, OrderExpressDetailFragment.class, "杭州市上城区推送路3号")
                && showing(main, OrderExpressDetailFragment.class, "首次报价"));
        assertTrue(dialog.get().isFinishing());
        assertEquals("抢单成功", toast());
    }

    @Test
    public void grabbingAnOrderAnotherDriverTookShowsWhyAndKeepsTheDialog() {
        ActivityController<MainActivity> main = login();
        // driver_id 2 with status 1 marks the order as already held by another driver, so the grab
        // fails.
        push(RECEIVED, 60001, order("order_type", "0", "driver_id", "2", "order_status", "1", "deliver_address", "杭州市西湖区已抢路4号"));
        ActivityController<CommonDialog> dialog = started(CommonDialog.class);
        click(dialog.get(), R.id.get_order_btn);
        await(() -> "手慢了，订单已被抢".equals(toast()));
        assertFalse(dialog.get().isFinishing());
        // The board is left on its home fragment.
        assertTrue(main.get().getTopFragment() instanceof OrderHomeFragment);
    }
}
