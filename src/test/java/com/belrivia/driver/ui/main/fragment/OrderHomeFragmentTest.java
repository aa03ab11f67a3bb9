/*
 * Covers the driver's order board: tabs with badge counts, order types, time sorts, paging and
 * pull-to-refresh. It also covers what happens when a driver grabs or opens an order. Each test
 * seeds orders on the server, logs in as a seed driver or a newly registered one, and drives the
 * board through the shared click, press, tap and await steps. Grab results are read from popups,
 * from the fragment on top of the activity, or from the server's own lists. Drivers who are
 * unverified, or lack the identity an order type needs, are sent to a verification screen.
 */
package com.belrivia.driver.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.logisctic.adapter.LogisticsAdapter;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.ui.mine.fragment.AuthenticationIdentityFragment;
import com.belrivia.driver.ui.mine.fragment.SelectIdentityFragment;
import com.belrivia.driver.ui.mine.fragment.VerifiedFragment;
import com.belrivia.driver.ui.wallet.fragment.RechargeFragment;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;

import org.junit.Test;

import java.time.Duration;

public class OrderHomeFragmentTest extends OrderJobs {

    @Test
    public void boardShowsTabsWithCountsTypesSortsAndPages() {
        // Orders with no driver wait on the board. Their far-apart order_time values decide the
        // two time sorts checked below.
        order("order_type", "0", "deliver_name", "板早", "order_time", "@-1000000");
        order("order_type", "0", "deliver_name", "板晚", "order_time", "@100000");
        order("order_type", "0", "order_status", "1", "driver_id", "2", "deliver_name", "板接");
        order("order_type", "0", "order_status", "4", "driver_id", "2", "deliver_name", "板完一", "order_time", "@-30", "complete_time", "@-40");
        order("order_type", "0", "order_status", "4", "driver_id", "2", "deliver_name", "板完二", "order_time", "@-50", "complete_time", "@-45");
        // Eleven finished logistics orders, one more than a page, let paging be checked on the
        // finished tab.
        for (int i = 0; i < 11; i++) {
            order("order_type", "2", "order_status", "4", "driver_id", "2", "car_type", "3", "deliver_name", "板物" + i);
        }
        MainActivity main = login("13800000002");
        OrderHomeFragment home = top(main, OrderHomeFragment.class);
        RecyclerView list = main.findViewById(R.id.view_main);
        // Waiting: seed orders 101 and 102 and the two above; taken: one.
        await(() -> badge(home, "waitBadge") == 4 && badge(home, "receivedBadge") == 1);
        // row by position scrolls there first, so the first row is laid out before it is read.
        View first = row(list, 0);
        assertEquals("快递订单", ((TextView) first.findViewById(R.id.home_blue)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.home_grab).getVisibility());

        click(main, R.id.main_type_time);
        tap(main, "由早到晚");
        await(() -> shows(row(list, 0), "发货人：板早"));

        click(main, R.id.main_tv_finish_order);
        await(() -> find(list, "发货人：板完一") != null);
        click(main, R.id.main_complete_status);
        tap(main, "由晚到早");
        // 板完一 has the later complete time of the two, so the late-to-early sort lists it first.
        await(() -> shows(row(list, 0), "发货人：板完一") && shows(row(list, 1), "发货人：板完二"));

        click(main, R.id.main_tv_wait_order);
        await(() -> row(list, 0).findViewById(R.id.home_grab).getVisibility() == View.VISIBLE);
        click(main, R.id.main_type_time);
        tap(main, "由晚到早");
        await(() -> shows(row(list, 0), "发货人：板晚"));

        click(main, R.id.main_tv_received_order);
        await(() -> shows(row(list, 0), "已接单"));
        // Taken rows are counted before one more is added, so the refresh must add exactly one
        // row.
        int taken = list.getAdapter().getItemCount();
        order("order_type", "0", "order_status", "1", "driver_id", "2", "deliver_name", "板新接");
        pull(main.findViewById(R.id.main_sr));
        await(() -> list.getAdapter().getItemCount() == taken + 1);

        click(main, R.id.run_order);
        // The errand type opens on the taken tab, where driver 2 is expected to have no errand
        // orders, so the empty text shows.
        await(() -> text(main.getWindow().getDecorView(), "暂无订单") != null);
        click(main, R.id.main_tv_wait_order);
        await(() -> shows(row(list, 0), "跑腿订单"));

        click(main, R.id.logistics_order);
        await(() -> list.getAdapter() instanceof LogisticsAdapter && list.getAdapter().getItemCount() > 0);
        // The type and search bars hide for logistics orders.
        assertEquals(View.GONE, main.findViewById(R.id.main_cl_type).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.order_search).getVisibility());
        click(main, R.id.main_tv_finish_order);
        // Finished logistics orders come ten per page, so the eleventh needs the further load that
        // the scroll below triggers.
        await(() -> list.getAdapter().getItemCount() == 10);
        // The price label joins the name for car_type 3 with the formatted price, which is 0.00
        // here.
        assertEquals("依维柯(￥0.00)", ((TextView) row(list, 0).findViewById(R.id.logistics_price)).getText().toString());
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() >= 11);

        click(main, R.id.main_menu);
        // The clock advances a second so the drawer's opening can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = main.getWindow().getDecorView();
        // DrawerLayout advances its settle in computeScroll, which runs while the tree is drawn.
        // Nothing draws on its own here, so one draw pass is forced.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
    }

    @Test
    public void grabbingAnExpressOrderFromTheBoardOpensItsDetail() {
        // Ten more waiting orders fill a page, so after scrolling the list holds more than ten
        // rows. The count falling back to ten then shows the reload after the grab.
        String id = order("order_type", "0", "deliver_name", "抢快", "order_time", "@600");
        for (int i = 0; i < 10; i++) {
            order("order_type", "0", "deliver_name", "抢页" + i, "order_time", "@-" + (1000 + i));
        }
        MainActivity main = login(MOBILE);
        RecyclerView list = main.findViewById(R.id.view_main);
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() > 10);
        grab(list, "抢快");
        OrderExpressDetailFragment detail = top(main, OrderExpressDetailFragment.class);
        // The board behind reloads from its first page, so no order is listed twice.
        await(() -> list.getAdapter().getItemCount() == 10);
        // The detail is opened for the grabbed order, keyed by its orderId argument.
        assertEquals(id, detail.getArguments().getString("orderId"));
        TextView left = detail.getView().findViewById(R.id.main_detail_btn_left);
        await(() -> left.getText().toString().equals("首次报价"));
    }

    @Test
    public void grabbingAnErrandOrderShowsItsPolicyOrWhyItFailed() {
        String id = order("order_type", "1", "deliver_name", "抢跑", "order_time", "@600");
        // stolen gets a zero premium and the third order an oversized one, so each grab below
        // fails for its own reason.
        String stolen = order("order_type", "1", "deliver_name", "被抢", "order_time", "@600", "insurance_premium", "0.00");
        order("order_type", "1", "deliver_name", "贵保", "order_time", "@600", "insurance_premium", "100000.00");
        MainActivity main = login(MOBILE);
        RecyclerView list = main.findViewById(R.id.view_main);
        click(main, R.id.run_order);
        await(() -> shows(row(list, 0), "跑腿订单"));

        // Another driver takes stolen through the API while the board still lists it, so the grab
        // is refused.
        api(token("13800000003"), "detail/errandReceiveOrder", "order_id", stolen);
        grab(list, "被抢");
        await(() -> popup() != null && text(popup(), "该订单已被其他人接单") != null);
        tap(main, "我知道了");

        grab(list, "贵保");
        // The 100000.00 premium exceeds the balance, so the grab is refused with a recharge
        // prompt.
        await(() -> popup() != null && text(popup(), "账户余额不足，请先充值") != null);
        tap(main, "去充值");
        top(main, RechargeFragment.class);
        main.onBackPressed();
        top(main, OrderHomeFragment.class);

        grab(list, "抢跑");
        top(main, OrderErrandDetailFragemnt.class);
        String policy = null;
        // The policy is matched by order_id within the first 100 entries of the driver's insurance
        // list, and the popup must show its insurance_id.
        for (JsonElement p : api(SPUtils.getInstance().getString("token"), "personal/insuranceList", "page", "1", "limit", "100",
                "time", "", "search", "").getAsJsonArray("list")) {
            if (p.getAsJsonObject().get("order_id").getAsString().equals(id)) {
                policy = p.getAsJsonObject().get("insurance_id").getAsString();
            }
        }
        assertNotNull(policy);
        assertNotNull(text(popup(), "保单号：" + policy));
    }

    @Test
    public void anUnverifiedDriverOpeningOrGrabbingIsSentToVerification() {
        order("order_type", "0", "deliver_name", "门快", "order_time", "@600");
        order("order_type", "1", "deliver_name", "门跑", "order_time", "@600");
        // Seed driver 13800000004 is not verified, so even opening an express row shows the
        // verification popup, without grabbing.
        MainActivity main = login("13800000004");
        RecyclerView list = main.findViewById(R.id.view_main);
        click(row(list, "发货人：门快"));
        assertNotNull(text(popup(), "去选择"));
        tap(main, "去认证");
        top(main, VerifiedFragment.class);
        main.onBackPressed();
        top(main, OrderHomeFragment.class);

        click(main, R.id.run_order);
        await(() -> shows(row(list, 0), "跑腿订单"));
        grab(list, "门跑");
        tap(main, "去选择");
        top(main, SelectIdentityFragment.class);
    }

    @Test
    public void theGateReadsTheRoleOfTheOrderType() {
        // A fresh 139 number is built from the clock. Adding 10000000 to a value below 90000000
        // keeps it at eight digits; for example, a remainder of 5 gives 13910000005.
        String mobile = "139" + (10000000 + System.nanoTime() / 1000 % 90000000);
        api(null, "sms/sendCode", "mobile", mobile, "from_type", "0");
        String session = api(null, "login/register", "mobile", mobile, "password", HASH, "checkcode", server.smsCode(mobile))
                .get("token").getAsString();
        // Real-name data is submitted and the admin passes the review, so only the identity step
        // below can decide the outcome.
        api(session, "personal/newRealAuth", "name", "门测", "idCard", "330106199001011234", "front_img", "f", "back_img", "b", "mobile", mobile);
        server.admin("review", "mobile", mobile, "kind", "real", "result", "pass");
        api(session, "personal/identityAuth", "id_type", "1", "agent_id", "1", "errand_status", "");
        order("order_type", "0", "deliver_name", "规快", "order_time", "@600");
        order("order_type", "1", "deliver_name", "规跑", "order_time", "@600");
        MainActivity main = login(mobile);
        // The test waits until the app has stored deliveryman_status 1 before touching the board,
        // so the checks see the new status.
        await(() -> SPUtils.getInstance().getInt("deliveryman_status") == 1);
        RecyclerView list = main.findViewById(R.id.view_main);
        // The express row gives a popup marking the driver verified, whose choose option opens
        // AuthenticationIdentityFragment. The errand row leads to SelectIdentityFragment instead.
        click(row(list, "发货人：规快"));
        assertNotNull(text(popup(), "已认证"));
        tap(main, "去选择");
        top(main, AuthenticationIdentityFragment.class);
        main.onBackPressed();
        top(main, OrderHomeFragment.class);

        click(main, R.id.run_order);
        await(() -> shows(row(list, 0), "跑腿订单"));
        click(row(list, "发货人：规跑"));
        tap(main, "去选择");
        top(main, SelectIdentityFragment.class);
    }

    private static void grab(RecyclerView list, String sender) {
        // Grabs go through press, so they keep the one-second gap between taps.
        press(row(list, "发货人：" + sender).findViewById(R.id.home_grab));
    }

    private static boolean shows(View row, String text) {
        return text(row, text) != null;
    }

    /**
     * Unlike row by text, a position that is not laid out returns the list itself, so shows then
     * searches the whole list.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? list : holder.itemView;
    }

    /**
     * Returns -1 while the badge does not exist yet, so waits on a count keep polling. Otherwise
     * it returns the badge's number field.
     */
    private static int badge(OrderHomeFragment home, String name) {
        Object badge = field(home, name);
        return badge == null ? -1 : (int) field(badge, "number");
    }

    /** Drags the list down past the refresh header and lets go. */
    private static void pull(View layout) {
        // All three events share down time t. The move drags 750 pixels, from y 50 to y 800, past
        // the refresh header, and the up releases there.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 800, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 800, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
