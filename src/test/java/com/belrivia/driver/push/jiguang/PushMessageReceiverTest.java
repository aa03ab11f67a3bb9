/*
 * Drives the push receiver through the shared helpers: orders are created on the stub server,
 * pushes are handed to the receiver as intents, and the tests check what is spoken or played,
 * which fragment the board shows, or which activity was started. push moves the receiver's last
 * accepted time back past the 10 s window before delivering, while pushNow keeps it, so only
 * pushNow exercises the repeat-within-10-s rules.
 */
package com.belrivia.driver.push.jiguang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.LogisticsListBean;
import com.belrivia.driver.ui.commondialog.activity.CommonDialog;
import com.belrivia.driver.ui.commondialog.activity.SendOrderDialog;
import com.belrivia.driver.ui.logisctic.adapter.LogisticsAdapter;
import com.belrivia.driver.ui.logisctic.fragment.OrderLogisticDetailsFragment;
import com.belrivia.driver.ui.login.activity.LoginActivity;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.ui.main.fragment.OrderErrandDetailFragemnt;
import com.belrivia.driver.ui.main.fragment.OrderExpressDetailFragment;
import com.belrivia.driver.ui.main.fragment.OrderHomeFragment;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

public class PushMessageReceiverTest extends PushJobs {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An order of the type (0 express, 1 errand, 2 logistics) that the seed driver has taken, in the status. */
    private static JsonObject mine(String type, String status, String deliverAddress) {
        // driver_id 1 is the seed account that login uses; the start point lies close to the
        // device location set in PushJobs (30.28, 120.15).
        return order("order_type", type, "driver_id", "1", "order_status", status, "deliver_address", deliverAddress,
                "start_node_lat", "30.29", "start_node_lng", "120.16", "predict_price", "15.00", "weight", "2");
    }

    @Test
    public void newOrderPushesAreSpokenInTurnAndOtherCodesPlayTheirSound() {
        // No screen is open: pushes are only announced.
        push(RECEIVED, 60001, order("order_type", "0", "deliver_address", "杭州市西湖区语音路1号"));
        assertTrue(app().XfTts().isSpeaking());
        assertTrue(app().getListQueue().isEmpty());
        // Another order within 10 s is announced too.
        pushNow(RECEIVED, 50001, order("order_type", "1", "deliver_address", "杭州市语音路2号", "receiver_address", "杭州市语音路3号"));
        // pushNow keeps the first push's time, so this second order arrives inside the window and
        // its text waits in the queue.
        assertEquals(Collections.singletonList("您有一个同城订单,从杭州市语音路2号配送到杭州市语音路3号,请及时接单"), app().getListQueue());
        // The second is spoken when the first is done.
        for (int i = 0; i < 10 && !app().getListQueue().isEmpty(); i++) {
            // One task at a time, so the loop stops as soon as the queue empties; the cap of 10
            // keeps a queue that never drains from looping forever.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(app().getListQueue().isEmpty() && app().XfTts().isSpeaking());
        idle();

        // Each pair is a push code and the raw clip it must play; two of the codes share one clip.
        int[][] clips = {{60002, R.raw.user_paid_order}, {60003, R.raw.user_cancel_order}, {60005, R.raw.system_send_order},
                {80001, R.raw.wuliu}, {80002, R.raw.user_paid_order}};
        JsonObject any = order("order_type", "0");
        for (int[] clip : clips) {
            push(RECEIVED, clip[0], any);
            assertEquals(clip[1], sounds.get(sounds.size() - 1).getSourceResId());
            assertTrue(sounds.get(sounds.size() - 1).isReallyPlaying());
            idle();
        }
        // One player per code and none for the two spoken orders, since the list has collected
        // every player created since the test began.
        assertEquals(clips.length, sounds.size());
        // The same push again within 10 s is dropped.
        pushNow(RECEIVED, 80002, any);
        // The last 80002 push's time is kept by pushNow, so this one falls inside the window and
        // no player is created.
        assertEquals(clips.length, sounds.size());
    }

    @Test
    public void paymentAndCancellationPushesRefreshTheDetailOnTopOrOpenItFromTheBoard() {
        // The server is updated before each push, so the detail the app loads in response already
        // shows the new status.
        ActivityController<MainActivity> main = login();
        JsonObject express = mine("0", "2", "杭州市西湖区支付路1号");
        server.admin("pay", "order_id", "" + id(express));
        push(RECEIVED, 60002, express);
        await(() -> showing(main, OrderExpressDetailFragment.class, "杭州市西湖区支付路1号")
                && showing(main, OrderExpressDetailFragment.class, "已支付"));
        server.admin("cancel", "order_id", "" + id(express));
        push(RECEIVED, 60003, express);
        await(() -> showing(main, OrderExpressDetailFragment.class, "已取消"));

        // Back to the home board first, so the 60004 push has no detail on top to refresh and must
        // open the errand detail from the board.
        main.get().onBackPressed();
        await(() -> main.get().getTopFragment() instanceof OrderHomeFragment);
        JsonObject errand = mine("1", "1", "杭州市拱墅区取消路2号");
        server.admin("cancel", "order_id", "" + id(errand));
        push(RECEIVED, 60004, errand);
        await(() -> showing(main, OrderErrandDetailFragemnt.class, "杭州市拱墅区取消路2号"));
    }

    @Test
    public void aRepeatedPushReachesTheBoardOnceButADispatchEveryTime() {
        ActivityController<MainActivity> main = login();
        JsonObject paid = mine("0", "2", "杭州市西湖区重复路5号");
        server.admin("pay", "order_id", "" + id(paid));
        push(RECEIVED, 60002, paid);
        await(() -> showing(main, OrderExpressDetailFragment.class, "杭州市西湖区重复路5号"));
        main.get().onBackPressed();
        await(() -> main.get().getTopFragment() instanceof OrderHomeFragment);
        // Counted after the first push, so exactly one new player shows the repeat was still
        // played while the board stayed on the home fragment.
        int played = sounds.size();
        push(RECEIVED, 60002, paid);
        idle();
        assertEquals(played + 1, sounds.size());
        assertTrue(main.get().getTopFragment() instanceof OrderHomeFragment);

        JsonObject dispatched = order("order_type", "0", "driver_id", "1", "order_status", "1", "source", "2", "admin_id", "7");
        push(RECEIVED, 60005, dispatched);
        // next consumes started intents, so the second call passes only if the repeated dispatch
        // push started the dialog again.
        next(SendOrderDialog.class);
        push(RECEIVED, 60005, dispatched);
        next(SendOrderDialog.class);
    }

    @Test
    public void logisticsPushesRefreshTheListOrOpenThePaidOrder() throws Exception {
        ActivityController<MainActivity> main = login();
        click(main.get(), R.id.logistics_order);
        RecyclerView list = main.get().findViewById(R.id.view_main);
        // Waits for the logistics list to load before the push, so the later search sees the
        // refreshed data.
        await(() -> list.getAdapter() instanceof LogisticsAdapter && list.getAdapter().getItemCount() > 0);
        JsonObject freight = order("order_type", "2", "deliver_address", "杭州市萧山区物流路9号", "receiver_address", "宁波市物流路10号",
                "car_type", "1", "logistics_distance", "150km", "arrive_time", "@300");
        push(RECEIVED, 80001, freight);
        // Holds once the adapter's data contains the pushed order; ids are compared as strings.
        await(() -> {
            for (LogisticsListBean.ListBean item : ((LogisticsAdapter) list.getAdapter()).getData()) {
                if (item.getId().equals("" + id(freight))) {
                    return true;
                }
            }
            return false;
        });

        JsonObject paid = mine("2", "1", "杭州市萧山区物流路11号");
        server.admin("pay", "order_id", "" + id(paid));
        push(RECEIVED, 80002, paid);
        await(() -> showing(main, OrderLogisticDetailsFragment.class, "杭州市萧山区物流路11号"));
        // Another order paid meanwhile leaves the open one on screen.
        JsonObject other = mine("2", "1", "杭州市萧山区物流路12号");
        server.admin("pay", "order_id", "" + id(other));
        push(RECEIVED, 80002, other);
        // Forty checks 25 ms apart, about one second in all, each requiring the first paid order
        // to still be on top.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            assertTrue(showing(main, OrderLogisticDetailsFragment.class, "杭州市萧山区物流路11号"));
        }
    }

    @Test
    public void tappingANotificationWithTheAppClosedOrInTheBackgroundOpensTheOrder() {
        // Left and come back to, then closed: no screen is left on top.
        login().pause().stop().restart().resume().pause().stop().destroy();
        assertNull(app().getTopActivity());
        JsonObject fresh = order("order_type", "0", "deliver_address", "杭州市西湖区冷启动路2号");
        push(OPENED, 60001, fresh);
        Intent tap = next(MainActivity.class);
        // getIntExtra falls back to 0 when the extra is absent, so a match proves the tap carries
        // the order id.
        assertEquals(id(fresh), tap.getIntExtra("orderId", 0));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, tap).setup();
        ActivityController<CommonDialog> dialog = started(CommonDialog.class);
        assertEquals("杭州市西湖区冷启动路2号", text(dialog.get(), R.id.home_address));

        dialog.pause().stop().destroy();
        // Paused and stopped but not destroyed, so the app is in the background with the board
        // still alive.
        main.pause().stop();
        JsonObject cancelled = mine("0", "1", "杭州市西湖区后台路1号");
        server.admin("cancel", "order_id", "" + id(cancelled));
        // In the background a push only notifies; tapping it opens the order.
        push(RECEIVED, 60003, cancelled);
        assertNull(shadowOf(app()).peekNextStartedActivity());
        push(OPENED, 60003, cancelled);
        // MainActivity is single-task: the running one gets the tap.
        main.newIntent(next(MainActivity.class)).restart().resume();
        await(() -> showing(main, OrderExpressDetailFragment.class, "杭州市西湖区后台路1号")
                && showing(main, OrderExpressDetailFragment.class, "已取消"));
    }

    @Test
    public void anAliasResultForAnotherAliasEndsTheSession() {
        ActivityController<MainActivity> main = login();
        idle();
        // The result for the alias login set keeps the session.
        assertEquals("driver_1", SPUtils.getInstance().getString("alis"));
        assertTrue(!SPUtils.getInstance().getString("token").isEmpty());

        // A result for an alias other than the stored one is treated as a login elsewhere: the
        // token is cleared, the board finishes and the login screen opens with a toast.
        JPushInterface.setAlias(app(), 0, "driver_2");
        idle();
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        assertTrue(main.get().isFinishing());
        next(LoginActivity.class);
        assertEquals("您的账号已在其他地方登陆", toast());
    }
}
