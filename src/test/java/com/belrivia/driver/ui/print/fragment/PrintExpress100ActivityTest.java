package com.belrivia.driver.ui.print.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.print.PrintTestBase;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import cpcl.PrinterHelper;

public class PrintExpress100ActivityTest extends PrintTestBase {

    @Test
    public void anImageWaybillFromTheServerIsPrintedAndReported() throws Exception {
        SPUtils.getInstance().put("address", PRINTER);
        String id = takenOrder("许岚", "4", "1");
        logIn();
        openAndPrint("许岚");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(server.baseHost().replace("/v1/", "") + "/waybill/" + id + ".png", started.getStringExtra("previewUrl"));
        PrintExpress100Activity print = Robolectric.buildActivity(PrintExpress100Activity.class, started).setup().get();

        click(print, R.id.tv_print);
        until(() -> PrinterHelper.getCommands().contains("PRINT") && print.findViewById(R.id.tv_logout_no) != null);
        Bitmap sent = PrinterHelper.getBitmaps().get(0);
        assertEquals(576, sent.getWidth());
        assertEquals(Arrays.asList("! 0 200 200 " + (sent.getHeight() + 50) + " 1", "EXPANDED 0 0", "PRINT"),
                PrinterHelper.getCommands());

        click(print, R.id.tv_logout_no);
        until(print::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(print).getResultCode());
        assertEquals(1, post("home/orderDetail", "order_id", id).get("is_print").getAsInt());
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        String waybill = post("home/orderDetail", "order_id", id).get("express_number").getAsString();
        until(() -> ((TextView) main.findViewById(R.id.main_detail_hint)).getText().toString()
                .equals("订单已打印，快递单号：" + waybill));
    }
}
