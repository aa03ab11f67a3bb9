/*
 * Tests the errand order dialog opened by a 50001 push: it shows the pickup, drop-off and
 * distance, and grabbing closes it, opens the errand detail on the board and pops up the insurance
 * policy.
 */
package com.belrivia.driver.ui.commondialog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.belrivia.driver.push.jiguang.PushJobs;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.ui.main.fragment.OrderErrandDetailFragemnt;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class ErrandOrderDialogTest extends PushJobs {

    @Test
    public void newErrandOrderPushOpensTheDialogAndAGrabShowsThePolicyAndTheDetail() {
        ActivityController<MainActivity> main = login();
        // No premium, so the seed driver's balance stays as other tests expect it.
        push(RECEIVED, 50001, order("order_type", "1", "deliver_name", "周送", "deliver_address", "杭州市拱墅区跑腿路5号",
                "receiver_name", "吴收", "receiver_address", "杭州市余杭区跑腿路6号", "errand_price", "15.00",
                "errand_distance", "4.2km", "arrive_time", "@70", "insurance_premium", "0.00"));
        // started skips any other activity that login or the push started.
        ActivityController<ErrandOrderDialog> dialog = started(ErrandOrderDialog.class);
        assertEquals("杭州市拱墅区跑腿路5号", text(dialog.get(), R.id.home_address));
        assertEquals("杭州市余杭区跑腿路6号", text(dialog.get(), R.id.home_home_receipt));
        assertEquals("4.2km", text(dialog.get(), R.id.errand_distance_value));

        click(dialog.get(), R.id.get_order_btn);
        await(() -> showing(main, OrderErrandDetailFragemnt.class, "杭州市拱墅区跑腿路5号"));
        assertTrue(dialog.get().isFinishing());
        // The popup is looked up on the application shadow, so it is found whichever activity
        // showed it.
        PopupWindow policy = shadowOf(app()).getLatestPopupWindow();
        assertTrue(policy.isShowing());
        // The policy number varies, so only its form is checked: BX followed by one or more
        // digits.
        assertTrue(((TextView) policy.getContentView().findViewById(R.id.tv_unfortunately)).getText().toString().matches("保单号：BX\\d+"));
    }
}
