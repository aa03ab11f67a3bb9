/*
 * Checks the work the main screen does beside the order list: the duty switch, periodic location
 * reports, offers of reassigned orders, the update dialog and the drawer header. Tests sign in
 * through SessionTest's helpers, change server state through server.admin and SessionTest.post,
 * and read it back with driver and detail. restart builds WelcomeActivity again with the saved
 * session, so it leads to MainActivity and runs its start-up calls once more.
 */
package com.belrivia.driver.ui.main.activity;

import static com.belrivia.driver.ui.login.activity.SessionTest.openLogin;
import static com.belrivia.driver.ui.login.activity.SessionTest.post;
import static com.belrivia.driver.ui.login.activity.SessionTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.belrivia.driver.JobTestBase;
import com.belrivia.driver.ui.login.activity.SessionTest;
import com.belrivia.driver.ui.main.adapter.UpdateDetailsAdapter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

/** Jobs J07–J11: duty switch, location reports, system-reassigned orders, update check, drawer summary. */
public class BackgroundDutiesTest extends JobTestBase {
    /**
     * Account used by most tests here, and the one whose server record driver() reads in each of
     * them.
     */
    private static final String DRIVER2 = "13800000002";

    @Test
    public void dutySwitchReachesTheServerAndIsRestoredWithoutACall() {
        MainActivity main = signIn(openLogin(), DRIVER2);
        CompoundButton duty = main.findViewById(R.id.main_switch);
        // The switch starts checked for this driver. Each tap flips both the saved isWork and the
        // server's is_work between 0 and 1.
        assertTrue(duty.isChecked());
        click(main, R.id.main_menu);
        click(main, R.id.main_switch);
        await(() -> "0".equals(SPUtils.getInstance().getString("isWork")));
        assertEquals("已下班，休息一下吧", toast());
        assertEquals("0", driver(DRIVER2).get("is_work").getAsString());
        click(main, R.id.main_switch);
        await(() -> "1".equals(SPUtils.getInstance().getString("isWork")));
        assertEquals("1", driver(DRIVER2).get("is_work").getAsString());

        // Set off duty elsewhere: the next start shows the saved state and sends nothing.
        String token = SPUtils.getInstance().getString("token");
        // The server is set off duty while isWork stays 1 locally. Removing agent lets the wait
        // below tell when the restart's start-up calls have answered.
        post("personal/changeWorkStatus", token, "status", "0");
        SPUtils.getInstance().remove("agent");
        MainActivity again = restart();
        // The switch follows the saved state and the server still reads 0, so starting sent no
        // duty change.
        assertTrue(((CompoundButton) again.findViewById(R.id.main_switch)).isChecked());
        await(() -> !SPUtils.getInstance().getString("agent").isEmpty());
        assertEquals("0", driver(DRIVER2).get("is_work").getAsString());
        // Puts the driver back on duty on the server, so later tests start from on duty.
        post("personal/changeWorkStatus", token, "status", "1");
    }

    @Test
    public void thePositionIsCachedAndReportedEveryTenSeconds() {
        // Both location permissions and a last known GPS fix are in place before sign-in, so the
        // first report carries this fix.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        setPosition(30.2811, 120.1611);
        signIn(openLogin(), DRIVER2);
        await(() -> "30.2811".equals(driver(DRIVER2).get("lat").getAsString()));
        assertEquals("120.1611", driver(DRIVER2).get("lng").getAsString());
        assertEquals("30.2811", SPUtils.getInstance().getString("latitude"));

        setPosition(30.2822, 120.1622);
        // Reports run on a ten-second tick: after 9 seconds the cached latitude still holds the
        // first fix, and one more second, 10 in total, picks up the new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals("30.2811", SPUtils.getInstance().getString("latitude"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("120.1622", SPUtils.getInstance().getString("longitude"));
        await(() -> "30.2822".equals(driver(DRIVER2).get("lat").getAsString()));
    }

    @Test
    public void aSystemOfferShowsOnTheLocationTickAndConfirmAndDeclineReachTheServer() {
        // Two orders are created but only the first is offered now; the second is offered after
        // the first has been answered.
        String taken = order("派单甲"), declined = order("派单乙");
        server.admin("offer", "order_id", taken, "mobile", DRIVER2, "price", "9.00");
        MainActivity main = signIn(openLogin(), DRIVER2);
        String token = SPUtils.getInstance().getString("token");
        // The offer view appears once it has been fetched after sign-in. Its source line is the
        // express company followed by the offered price.
        await(() -> main.findViewById(R.id.tv_confirm_order) != null);
        assertEquals("中通快递(¥9.00)", text(main, R.id.system_order_source));
        assertEquals("派单甲", text(main, R.id.deliver_name_value));
        click(main, R.id.tv_confirm_order);
        // Polls the server until getChangeInfo returns 40014; by then the accepted order carries
        // this driver's id 2.
        await(() -> post("changeorder/getChangeInfo", token).get("code").getAsInt() == 40014);
        assertEquals("2", detail(token, taken).get("driver_id").getAsString());

        server.admin("offer", "order_id", declined, "mobile", DRIVER2, "price", "7.00");
        // A new offer is picked up only on the next tick, so the looper is advanced ten seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> main.findViewById(R.id.tv_cancel_order) != null && "派单乙".equals(text(main, R.id.deliver_name_value)));
        click(main, R.id.tv_cancel_order);
        await(() -> post("changeorder/getChangeInfo", token).get("code").getAsInt() == 40014);
        // Declining leaves the order with an empty driver_id. It is then cancelled so it stays out
        // of later offers and lists.
        assertEquals("", detail(token, declined).get("driver_id").getAsString());
        server.admin("cancel", "order_id", declined);

        // The customer cancels while the offer is on screen: confirming shows the server's refusal.
        String gone = order("派单丙");
        server.admin("offer", "order_id", gone, "mobile", DRIVER2, "price", "8.00");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> main.findViewById(R.id.tv_confirm_order) != null && "派单丙".equals(text(main, R.id.deliver_name_value)));
        server.admin("cancel", "order_id", gone);
        click(main, R.id.tv_confirm_order);
        await(() -> "订单已失效".equals(toast()));
    }

    @Test
    public void aNewerVersionShowsItsChangesAForcedOneExitsOnCancel() {
        MainActivity main = signIn(openLogin(), MOBILE);
        // Waiting for the log line keeps the no-dialog check from passing merely because nothing
        // has answered yet.
        await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("success{")));
        assertNull(ShadowDialog.getLatestDialog());
        // The finally block withdraws both versions, so later tests and restarts see no newer
        // version.
        try {
            server.admin("version", "sys", "android", "type", "driver", "version", "1.9.0", "isUpdate", "false",
                    "download", "https://driver.example/apk/driver-1.9.0.apk", "rule", "新增系统派单;修复定位");
            // Each restart runs the version check again, and a registered newer version shows its
            // dialog.
            main = restart();
            Dialog optional = awaitDialog(null);
            assertEquals("发现新版本：1.9.0", text(optional, R.id.tv_title));
            RecyclerView changes = optional.findViewById(R.id.rv_update_details);
            // The rule string is split at semicolons, one adapter row per change: two parts give a
            // list of two.
            assertEquals(Arrays.asList("新增系统派单", "修复定位"), ((UpdateDetailsAdapter) changes.getAdapter()).getData());
            optional.findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(optional.isShowing());
            assertFalse(main.isFinishing());

            server.admin("version", "sys", "android", "type", "driver", "version", "1.10.0", "isUpdate", "true",
                    "download", "https://driver.example/apk/driver-1.10.0.apk", "rule", "必须更新");
            MainActivity forced = restart();
            // Passing the dismissed dialog makes the wait hold out for a new one, because the
            // latest dialog stays the old object until another is shown.
            Dialog dialog = awaitDialog(optional);
            assertEquals("发现新版本：1.10.0", text(dialog, R.id.tv_title));
            // With isUpdate true the cancel button is hidden, and cancelling the dialog finishes
            // the activity.
            assertEquals(View.GONE, dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
            dialog.cancel();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(forced.isFinishing());
        } finally {
            server.admin("version", "version", "1.9.0", "withdraw", "1");
            server.admin("version", "version", "1.10.0", "withdraw", "1");
        }
    }

    @Test
    public void theDrawerShowsAvatarPhoneAndTheLabelRefreshedFromTheServer() {
        // The avatar is set through a separate login first. The app's own sign-in after it
        // replaces that token, which is not used again.
        String token = post("login/login", null, "mobile", DRIVER2, "password", SessionTest.sha(PASSWORD)).getAsJsonObject("data").get("token").getAsString();
        post("personal/uploadAvatar", token, "avatar", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
        signIn(openLogin(), DRIVER2);
        // A label cached while the verification was under review is replaced by the server's.
        SPUtils.getInstance().put("auth_status", 1);
        MainActivity main = restart();
        assertEquals(DRIVER2, text(main, R.id.main_phone));
        // The wait passes only once the server's three statuses, joined with slashes, replace the
        // cached label.
        await(() -> "已认证/跑腿已认证/快递已认证".equals(text(main, R.id.main_wei)));
        assertEquals("滨江运营中心", SPUtils.getInstance().getString("agent"));
        ImageView avatar = main.findViewById(R.id.main_img);
        // The avatar counts as loaded once its drawable no longer comes from the default head icon
        // resource.
        await(() -> avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.mine_head_icon);
    }

    /**
     * Needs a saved session so that WelcomeActivity leads to MainActivity and not to login.
     */
    private static MainActivity restart() {
        return follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), MainActivity.class);
    }

    /**
     * Pass null for the first dialog. Comparing by reference skips a dismissed dialog that is
     * still the latest one recorded.
     */
    private static Dialog awaitDialog(Dialog previous) {
        await(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Sets the last known GPS fix on the shadow LocationManager and stamps it with the current
     * time.
     */
    private static void setPosition(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(app().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * The driver's record under data, as returned by the test server's admin call.
     */
    private static JsonObject driver(String mobile) {
        return server.admin("driver", "mobile", mobile).getAsJsonObject("data");
    }

    private static JsonObject detail(String token, String orderId) {
        return post("home/orderDetail", token, "order_id", orderId).getAsJsonObject("data");
    }

    /**
     * Creates an express order with a fixed company, addresses and price. Only the sender name
     * differs, and the tests use it to tell offers apart on screen.
     */
    private static String order(String sender) {
        return server.admin("order", "order_type", "0", "express_company", "中通快递", "express_type", "2",
                "deliver_name", sender, "deliver_address", "杭州市余杭区文一西路1号", "receiver_name", "收件人",
                "receiver_address", "杭州市滨江区江南大道2号", "preshared_price", "9.00").getAsJsonObject("data").get("id").getAsString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Overload for dialogs, since Dialog and Activity share no common type with findViewById.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
