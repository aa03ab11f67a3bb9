/*
 * Checks that once a driver is logged in, an IM message broadcast carrying a code 60005 order is
 * routed the same way as a push and opens the dispatch dialog with the order's details.
 */
package com.belrivia.driver.app.sdk.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belrivia.driver.R;
import com.belrivia.driver.push.jiguang.PushJobs;
import com.belrivia.driver.ui.commondialog.activity.SendOrderDialog;

import org.junit.Test;

public class IMManagerTest extends PushJobs {

    @Test
    public void loginConnectsImAndAnOrderMessageRoutesLikeAPush() {
        login();
        // The payload mirrors the push extra: a code plus the order as the server returns it.
        String content = "{\"code\":60005,\"data\":" + order("order_type", "1", "driver_id", "1", "order_status", "1",
                "source", "1", "admin_id", "7", "deliver_address", "杭州市西湖区消息路1号", "receiver_address", "杭州市消息路2号") + "}";
        app().sendBroadcast(new Intent("io.rong.imlib.intent.MESSAGE_RECEIVED").putExtra("content", content));
        shadowOf(Looper.getMainLooper()).idle();
        SendOrderDialog dialog = started(SendOrderDialog.class).get();
        assertEquals("跑腿订单", text(dialog, R.id.tv_source));
        assertEquals("杭州市西湖区消息路1号", text(dialog, R.id.tv_deliver_address));
    }
}
