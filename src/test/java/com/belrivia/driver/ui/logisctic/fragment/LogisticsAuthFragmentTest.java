/*
 * Fills the vehicle authentication form for a newly registered driver, submits it and checks the
 * stored record on the server. It then checks where the drawer entry leads in later states: under
 * review it only toasts, after rejection it reopens the form, and with the server stopped a photo
 * upload shows a network error. choose and collect operate the wheel picker that the plate and
 * vehicle type fields open.
 */
package com.belrivia.driver.ui.logisctic.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.main.fragment.OrderHomeFragment;
import com.belrivia.driver.ui.mine.fragment.MineJobBase;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Vehicle authentication from the drawer, on an account of its own (registered). */
public class LogisticsAuthFragmentTest extends MineJobBase {

    @Test
    public void plateTypeAndThreePhotosAreSubmittedForReview() {
        String mobile = register();
        login(mobile);
        drawer(R.id.logistics_identity);
        top(LogisticsAuthFragment.class);

        tap(R.id.activity_approve2_tv_plate);
        // The plate picker has two wheels. Rows 0 and 2 give the prefix checked below, which is
        // joined with the typed characters in the server's plate_number.
        choose(0, 2);
        assertEquals("京C", text(R.id.activity_approve2_tv_plate));
        typeIn(R.id.activity_approve2_ed_plate, "7C2K9");
        tap(R.id.activity_approve2_vehicle_type);
        // The vehicle type picker has one wheel, and row 3 is stored on the server as car_type 3.
        choose(3);
        assertEquals("依维柯", text(R.id.activity_approve2_vehicle_type));
        for (int photo : new int[]{R.id.activity_approve3_iv_driver, R.id.activity_approve3_iv_run, R.id.activity_approve3_iv_id}) {
            tap(photo);
            pick();
            // Each upload counts as done once the image view shows a URL on the upload service's
            // host.
            await(() -> String.valueOf(shown((ImageView) view(photo))).startsWith("https://img.upload-service.example/"));
        }
        tap(R.id.activity_approve3_btn_done);
        top(OrderHomeFragment.class);

        JsonObject driver = driver(mobile);
        assertEquals("1", driver.get("owner_status").getAsString());
        assertEquals("3", driver.get("car_type").getAsString());
        assertEquals("京C7C2K9", driver.get("plate_number").getAsString());
        for (String photo : new String[]{"driving_licence", "run_licence", "run_person_image"}) {
            assertFalse(driver.get(photo).getAsString().isEmpty());
        }
        drawer(R.id.logistics_identity);
        await(() -> "审核中".equals(toast()));
        assertTrue(main.getTopFragment() instanceof OrderHomeFragment);
        // Rejected, the form opens again.
        server.admin("review", "mobile", mobile, "kind", "vehicle", "result", "reject");
        drawer(R.id.logistics_identity);
        top(LogisticsAuthFragment.class);
        // A photo that cannot be uploaded shows a network error.
        server.stop();
        tap(R.id.activity_approve3_iv_driver);
        pick();
        await(() -> "网络出错，请稍后再试".equals(toast()));
    }

    /** Turns the open picker's wheels to the rows and confirms. */
    private void choose(int... rows) {
        List<NumberPicker> wheels = new ArrayList<>();
        // The picker is taken as the decor view's last child, so it must be the most recently
        // added content of the window.
        View picker = ((ViewGroup) main.getWindow().getDecorView()).getChildAt(((ViewGroup) main.getWindow().getDecorView()).getChildCount() - 1);
        collect(picker, wheels);
        // Wheels are found depth-first in layout order, and rows[i] goes to wheels[i]; passing
        // more rows than there are wheels throws IndexOutOfBoundsException.
        for (int i = 0; i < rows.length; i++) wheels.get(i).setValue(rows[i]);
        withText(picker, "确定").performClick();
        // Idling the main looper runs the work posted by the confirm click before the caller reads
        // the field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Recursive walk that collects a NumberPicker without descending into it.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
