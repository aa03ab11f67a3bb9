/*
 * Covers the template waybill print screen, opened from an order's detail screen as the base class
 * sets it up. The printer library's command and bitmap lists are read back as what would reach the
 * printer. The first test checks the HTML preview, the commands of one template, a reprint, and
 * the result passed back to main and the server. The second drops the printer from the paired set
 * to show nothing is sent and that a later tap tries again. The third starts with no saved
 * address, binds a printer along the way and prints another template with its logo bitmap.
 */
package com.belrivia.driver.ui.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cpcl.PrinterHelper;

public class PrintExpressActivityTest extends PrintTestBase {

    @Test
    public void aTemplateWaybillIsPreviewedPrintedOnTheBoundPrinterAndReported() throws Exception {
        // With an address saved, print goes straight to the printer; the third test leaves it out
        // to reach the binding screen.
        SPUtils.getInstance().put("address", PRINTER);
        // Express type "2" selects the template checked below; the image-waybill tests use print
        // type "1" where this one uses "0".
        String id = takenOrder("林悦", "2", "0");
        logIn();
        openAndPrint("林悦");
        Intent started = shadowOf(main).getNextStartedActivity();
        // Robolectric does not launch started activities by itself, so the print screen is built
        // from the intent main queued.
        PrintExpressActivity print = Robolectric.buildActivity(PrintExpressActivity.class, started).setup().get();
        String waybill = post("home/orderDetail", "order_id", id).get("express_number").getAsString();
        WebView preview = print.findViewById(R.id.print_express_tv_express);
        // The preview is loaded as data with a base URL and must carry the waybill number the
        // server assigned.
        assertTrue(shadowOf(preview).getLastLoadDataWithBaseURL().data.contains("运单号：" + waybill));

        click(print, R.id.tv_print);
        // The dialog's "no" button appears once the print has finished and the print-again
        // question is up.
        until(() -> print.findViewById(R.id.tv_logout_no) != null);
        List<String> sent = PrinterHelper.getCommands();
        // The ZhongTong template, filled in.
        assertTrue(sent.get(0).startsWith("! 0 200 200 640 1"));
        // The barcode line carries the server's waybill number at this template's position.
        assertTrue(sent.get(0).contains("BARCODE 128 1 1 80 40 60 " + waybill));
        assertTrue(sent.get(0).contains("收 林悦 13700000902"));
        // One print is exactly three commands: the filled template, FORM and PRINT.
        assertEquals(Arrays.asList(sent.get(0), "FORM", "PRINT"), sent);

        // "Print again" sends the same label once more and asks again.
        click(print, R.id.tv_logout_confirm);
        // A reprint adds three more, six in all, and its FORM and PRINT match the first print's.
        until(() -> sent.size() == 6 && print.findViewById(R.id.tv_logout_no) != null);
        assertTrue(sent.get(3).contains("BARCODE 128 1 1 80 40 60 " + waybill));
        assertEquals(sent.subList(1, 3), sent.subList(4, 6));

        click(print, R.id.tv_logout_no);
        // Declining the reprint finishes the screen with RESULT_OK, and the server now marks the
        // order as printed.
        until(print::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(print).getResultCode());
        assertEquals(1, post("home/orderDetail", "order_id", id).get("is_print").getAsInt());
        // The result is handed to main by hand, since Robolectric does not deliver it. Main then
        // shows the printed notice with the waybill number.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        until(() -> ((TextView) main.findViewById(R.id.main_detail_hint)).getText().toString()
                .equals("订单已打印，快递单号：" + waybill));
    }

    @Test
    public void anUnreachablePrinterSendsNothingAndTheNextTapTriesAgain() throws Exception {
        SPUtils.getInstance().put("address", PRINTER);
        takenOrder("罗晴", "5", "0");
        logIn();
        // An empty paired set makes the saved address unreachable, so the tap below ends in a
        // connection error dialog.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.emptySet());
        openAndPrint("罗晴");
        PrintExpressActivity print = Robolectric.buildActivity(PrintExpressActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        click(print, R.id.tv_print);
        until(() -> shown(print, "打印机连接异常") != null);
        assertTrue(PrinterHelper.getCommands().isEmpty());
        // Dismissing the error frees the screen, so the next tap is taken.
        shown(print, "确定").performClick();

        // Once the printer is reachable again, the next tap prints.
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(PRINTER);
        // With the printer back in the paired set, the same tap prints.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        click(print, R.id.tv_print);
        until(() -> PrinterHelper.getCommands().contains("PRINT"));
    }

    @Test
    public void withNoPrinterBoundPrintOpensTheBindingFirstThenPrintsTheStoLabelWithItsLogo() throws Exception {
        String id = takenOrder("韩梅", "3", "0");
        logIn();
        openAndPrint("韩梅");
        PrintExpressActivity print = Robolectric.buildActivity(PrintExpressActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // A fresh install has no printer: print opens the binding screen.
        click(print, R.id.tv_print);
        Intent pick = shadowOf(print).getNextStartedActivity();
        BluePrintActivity blue = Robolectric.buildActivity(BluePrintActivity.class, pick).setup().get();
        RecyclerView list = blue.findViewById(R.id.band_printer_lv_bluetooth_printer);
        until(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        until(() -> ((TextView) list.getChildAt(0).findViewById(R.id.item_printer_tv_handle)).getText().toString().equals("已绑定"));
        blue.onBackPressed();
        // The print screen must still find the address the binding saved, whatever result the
        // binding screen returned.
        shadowOf(print).receiveResult(pick, Activity.RESULT_CANCELED, null); // what back returns


        click(print, R.id.tv_print);
        until(() -> print.findViewById(R.id.tv_logout_no) != null);
        String waybill = post("home/orderDetail", "order_id", id).get("express_number").getAsString();
        List<String> sent = PrinterHelper.getCommands();
        // This template uses a taller 1200 page and puts its barcode at a different offset than
        // the first test's.
        assertTrue(sent.get(0).startsWith("! 0 200 200 1200 1"));
        assertTrue(sent.get(0).contains("BARCODE 128 1 1 80 40 80 " + waybill));
        // The three EXPANDED lines place bitmaps at those offsets, and the first recorded bitmap
        // must match the logo asset pixel for pixel.
        assertEquals(Arrays.asList(sent.get(0), "EXPANDED 10 710", "EXPANDED 10 1016", "EXPANDED 10 20", "FORM", "PRINT"), sent);
        assertTrue(PrinterHelper.getBitmaps().get(0).sameAs(
                BitmapFactory.decodeStream(print.getAssets().open("logo_sto_print.png"))));
    }

    /**
     * Returns the first view under the content root whose text contains the string, or null when
     * none does.
     */
    private static View shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(android.R.id.content).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }
}
