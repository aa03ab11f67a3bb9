/*
 * Drives a dispatched express order through a push and checks the dialog it opens. After signing
 * in, the pushed order's source label, both addresses and goods type must appear in the dialog.
 * Tapping the detail button must then close the dialog and bring up the express detail screen for
 * the same deliver address.
 */
package com.belrivia.driver.ui.commondialog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrivia.driver.R;
import com.belrivia.driver.push.jiguang.PushJobs;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.ui.main.fragment.OrderExpressDetailFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class SendOrderDialogTest extends PushJobs {

    @Test
    public void dispatchedOrderPushOpensTheDialogAndOpenShowsTheDetail() {
        ActivityController<MainActivity> main = login();
        push(RECEIVED, 60005, order("order_type", "0", "driver_id", "1", "order_status", "1", "source", "2", "is_order", "1", "admin_id", "7",
                "express_company", "申通快递", "deliver_address", "杭州市西湖区派单路7号", "receiver_address", "上海市派单路8号",
                "goods_type", "文件", "goods_weight", "1kg"));
        ActivityController<SendOrderDialog> dialog = started(SendOrderDialog.class);
        assertEquals("快递订单", text(dialog.get(), R.id.tv_source));
        assertEquals("杭州市西湖区派单路7号", text(dialog.get(), R.id.tv_deliver_address));
        assertEquals("上海市派单路8号", text(dialog.get(), R.id.tv_receiver_address));
        assertEquals("文件", text(dialog.get(), R.id.tag_type));

        // The dialog finishes itself. The detail screen is looked for on the main activity that
        // existed before the push, which is why the controller from login() is kept.
        click(dialog.get(), R.id.open_order_detail);
        assertTrue(dialog.get().isFinishing());
        await(() -> showing(main, OrderExpressDetailFragment.class, "杭州市西湖区派单路7号"));
    }
}
