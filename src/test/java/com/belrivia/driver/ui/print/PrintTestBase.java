/*
 * Sets up a Robolectric world for the print tests. logIn grants Bluetooth and location
 * permissions, pairs one fake printer, fixes a last known location and clears the printer
 * library's recorders. It then logs in against the test server and stores the session in
 * preferences before building MainActivity. takenOrder seeds an order through the server's admin
 * call, openAndPrint drives main to that order's print button, until runs the main looper with its
 * clock moving, and post calls the server directly with the stored token. main and token are set
 * only by logIn, so openAndPrint and token-bearing posts must come after it; takenOrder may come
 * before.
 */
package com.belrivia.driver.ui.print;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrivia.driver.JobTestBase;
import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.LoginBean;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.ui.main.fragment.OrderExpressDetailFragment;
import com.belrivia.driver.util.EncryptUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import cpcl.PrinterHelper;

/** A driver logged in on MainActivity with Bluetooth on and a paired printer, for the print jobs. */
public abstract class PrintTestBase extends JobTestBase {
    /**
     * The address of the one device logIn pairs, which tests save as the printer address.
     */
    protected static final String PRINTER = "00:11:22:33:44:55";
    protected static final String PRINTER_NAME = "HM-A300";

    /**
     * Null until logIn builds it.
     */
    protected MainActivity main;
    /**
     * Taken from the login response; post sends it only once it is set.
     */
    protected String token;

    protected MainActivity logIn() throws Exception {
        // The permissions are granted up front, so the app's permission checks pass without
        // prompts.
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(PRINTER);
        shadowOf(printer).setName(PRINTER_NAME);
        // The adapter is on with exactly one bonded device; tests that need otherwise change the
        // shadow after logIn.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        // A fixed GPS fix lets main store a latitude, which logIn waits for below.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The command and bitmap lists are reached statically, so they are cleared here and each
        // test sees only its own output.
        PrinterHelper.getCommands().clear();
        PrinterHelper.getBitmaps().clear();

        // The session as LoginActivity.saveLoginInfo keeps it, then MainActivity as toMain opens it.
        LoginBean info = GsonUtils.fromJson(post("login/login", "mobile", MOBILE,
                "password", EncryptUtil.encryptSHA256(PASSWORD)).toString(), LoginBean.class);
        token = info.getToken();
        SPUtils sp = SPUtils.getInstance();
        sp.put("token", token);
        sp.put("driverid", String.valueOf(info.getDriverid()));
        sp.put("user", GsonUtils.toJson(info));
        sp.put("name", info.getName());
        sp.put("mobile", info.getMobile());
        sp.put("sex", info.getSex());
        sp.put("age", info.getAge());
        sp.put("isWork", info.getIsWork());
        sp.put("auth_status", info.getAuth_status());
        sp.put("errand_status", info.getAuth_status());
        sp.put("deliveryman_status", info.getAuth_status());
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("status", 0)).setup().get();
        // A stored latitude shows main has finished its location step before the test goes on.
        until(() -> !sp.getString("latitude").isEmpty());
        // Drains the started-activity queue, so a test's next getNextStartedActivity returns what
        // the test itself triggered.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // The permission request made at start.
        }
        return main;
    }

    /** An express order of this driver, taken (status 1) and not yet printed, for the receiver named. */
    protected String takenOrder(String receiver, String expressType, String printType) {
        // Status "1" with driver "1" puts the order in the logged-in driver's taken tab, which
        // openAndPrint searches. express_type picks the template and print_type the screen; the
        // new order's id is read from the response's data.
        return server.admin("order", "order_status", "1", "driver_id", "1", "express_company", "快递" + expressType,
                "express_type", expressType, "print_type", printType, "deliver_name", "钱进", "deliver_mobile", "13700000901",
                "deliver_address", "杭州市西湖区天目山路181号", "start_node_lat", "30.28", "start_node_lng", "120.13",
                "receiver_name", receiver, "receiver_mobile", "13700000902", "receiver_province", "江苏省", "receiver_city", "苏州市",
                "receiver_dist", "姑苏区", "receiver_address", "人民路1188号", "end_node_lat", "31.30", "end_node_lng", "120.62",
                "goods_weight", "1-2kg", "goods_type", "文件").getAsJsonObject("data").get("id").getAsString();
    }

    /** Opens the order from the board's "taken" tab by its receiver and taps the detail's print button. */
    protected void openAndPrint(String receiver) {
        click(main, R.id.main_tv_received_order);
        RecyclerView list = main.findViewById(R.id.view_main);
        // A one-slot array lets the lambda keep the row it finds, since a lambda can capture only
        // effectively final locals.
        View[] row = new View[1];
        until(() -> {
            // Each position is scrolled to and the looper idled so its holder is bound; the loop
            // stops at the first match. An unbound position gives a null holder and is skipped,
            // and until tries the whole scan again on its next round.
            for (int i = 0; row[0] == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h != null && receiver.equals(((TextView) h.itemView.findViewById(R.id.home_receipt)).getText().toString())) {
                    row[0] = h.itemView;
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
        // The right button is tapped only once its text is the print label.
        until(() -> main.getTopFragment() instanceof OrderExpressDetailFragment
                && ((TextView) main.findViewById(R.id.main_detail_btn_right)).getText().toString().equals("打印面单"));
        click(main, R.id.main_detail_btn_right);
        // Returns once the print screen's intent is queued; callers take it with
        // getNextStartedActivity.
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
    }

    /** Idles the main looper, with its clock moving on, until the condition holds. */
    protected static void until(BooleanSupplier condition) {
        // Up to 200 rounds of 100 ms looper time give 20 seconds of simulated time, and the 25 ms
        // real sleep lets other threads progress between checks.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interruption fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** A call to the server as the app makes it, with the session token; returns data. */
    protected JsonObject post(String path, String... kv) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseHost() + path).openConnection();
        c.setDoOutput(true);
        // Calls made before logIn go without the token header.
        if (token != null) c.setRequestProperty("token", token);
        StringBuilder body = new StringBuilder();
        // Arguments come as key, value pairs, and only values are URL-encoded; ("order_id", "7")
        // gives "order_id=7". An odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // An HTTP error status makes getInputStream throw, which fails the test.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // Only the response's data object is returned, and null when the response has none.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
