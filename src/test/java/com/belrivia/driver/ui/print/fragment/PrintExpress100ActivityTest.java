/*
 * Tests the image waybill print screen, which the order detail opens with a preview URL built from
 * the server host and the order id. The first test prints that image and checks the bitmap width
 * and the commands sized from its height. It also checks the printed result passed back to main
 * and the server. The second test builds the screen three times from the same intent: with no
 * saved address, with a malformed one, and with a good one closed right after printing. It checks
 * that the loading notice is gone and that nothing fails after the screen is destroyed.
 */
package com.belrivia.driver.ui.print.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.print.PrintTestBase;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import cpcl.PrinterHelper;

public class PrintExpress100ActivityTest extends PrintTestBase {

    @Test
    public void anImageWaybillFromTheServerIsPrintedAndReported() throws Exception {
        SPUtils.getInstance().put("address", PRINTER);
        // Print type "1" leads to this image screen rather than the template one.
        String id = takenOrder("许岚", "4", "1");
        logIn();
        openAndPrint("许岚");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(server.baseHost().replace("/v1/", "") + "/waybill/" + id + ".png", started.getStringExtra("previewUrl"));
        PrintExpress100Activity print = Robolectric.buildActivity(PrintExpress100Activity.class, started).setup().get();

        click(print, R.id.tv_print);
        until(() -> PrinterHelper.getCommands().contains("PRINT") && print.findViewById(R.id.tv_logout_no) != null);
        Bitmap sent = PrinterHelper.getBitmaps().get(0);
        // The image is sent scaled to 576 pixels wide.
        assertEquals(576, sent.getWidth());
        // The page height is the bitmap's height plus 50: a 900-pixel-tall image gives "! 0 200
        // 200 950 1". The image is placed at the origin and printed, with no FORM line.
        assertEquals(Arrays.asList("! 0 200 200 " + (sent.getHeight() + 50) + " 1", "EXPANDED 0 0", "PRINT"),
                PrinterHelper.getCommands());

        click(print, R.id.tv_logout_no);
        until(print::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(print).getResultCode());
        assertEquals(1, post("home/orderDetail", "order_id", id).get("is_print").getAsInt());
        // The result is handed to main by hand, and main then shows the printed notice with the
        // waybill number.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        String waybill = post("home/orderDetail", "order_id", id).get("express_number").getAsString();
        until(() -> ((TextView) main.findViewById(R.id.main_detail_hint)).getText().toString()
                .equals("订单已打印，快递单号：" + waybill));
    }

    @Test
    public void noPrinterOrAWrongAddressLeavesTheScreenFreeAndClosingItAfterAPrintIsSafe() throws Exception {
        takenOrder("沈青", "4", "1");
        logIn();
        openAndPrint("沈青");
        Intent started = shadowOf(main).getNextStartedActivity();
        // With no printer bound, Bluetooth turning on starts nothing.
        ActivityController<PrintExpress100Activity> unbound = Robolectric.buildActivity(PrintExpress100Activity.class, started).setup();
        // Sent through the activity, so its own receiver sees Bluetooth turning on; with no
        // address saved, no print should start.
        unbound.get().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // Twenty fixed rounds of idling, since there is no event to wait for when nothing is meant
        // to happen.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(loadingGone(unbound.get()));
        assertNotEquals("蓝牙地址错误", toast());
        // Each screen is torn down before the next one is built from the same intent.
        unbound.pause().stop().destroy();

        // A malformed address: the reason is shown and the screen is free again.
        SPUtils.getInstance().put("address", "00:11:22");
        // "00:11:22" has three groups, not the six of a Bluetooth address, so the tap should stop
        // with the address-error toast.
        ActivityController<PrintExpress100Activity> wrong = Robolectric.buildActivity(PrintExpress100Activity.class, started).setup();
        click(wrong.get(), R.id.tv_print);
        until(() -> "蓝牙地址错误".equals(toast()));
        assertTrue(loadingGone(wrong.get()));
        wrong.pause().stop().destroy();

        // Closed right after a print, nothing of it is left to run.
        SPUtils.getInstance().put("address", PRINTER);
        ActivityController<PrintExpress100Activity> done = Robolectric.buildActivity(PrintExpress100Activity.class, started).setup();
        click(done.get(), R.id.tv_print);
        until(() -> done.get().findViewById(R.id.tv_logout_no) != null);
        done.pause().stop().destroy();
        // Two seconds of looper time after destroy run any delayed work the print posted; the test
        // passes only if none of it fails on the destroyed screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * True when no view under the content root contains the connecting-and-printing text.
     */
    private static boolean loadingGone(Activity print) {
        ArrayList<View> found = new ArrayList<>();
        print.findViewById(android.R.id.content).findViewsWithText(found, "正在连接并打印", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty();
    }
}
