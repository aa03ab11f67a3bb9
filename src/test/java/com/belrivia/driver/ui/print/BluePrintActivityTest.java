/*
 * Follows binding a Bluetooth printer from the settings screen of the logged-in main screen the
 * base class prepares, with Robolectric shadows standing in for the adapter and devices. It checks
 * that a first tap with Bluetooth off starts no activity and that the list opens with the paired
 * printer. It then checks that discovery broadcasts add each device once, and that choosing a row
 * stops discovery and stores the address and name in preferences. Last it reopens the list to see
 * the saved binding and checks the profile still shows the driver's name.
 */
package com.belrivia.driver.ui.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.mine.fragment.PersFragment;
import com.belrivia.driver.ui.mine.fragment.SettingFragment;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowBluetoothDevice;

public class BluePrintActivityTest extends PrintTestBase {

    @Test
    public void aPrinterBoundFromSettingsIsSavedAndShownWhileTheProfileKeepsTheDriversName() throws Exception {
        logIn();
        click(main, R.id.main_menu);
        click(main, R.id.main_setting);
        until(() -> main.getTopFragment() instanceof SettingFragment);

        // With Bluetooth off the first tap only turns it on; the second opens the list.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        click(main, R.id.bind_printer);
        // The first tap leaves nothing queued to start.
        assertNull(shadowOf(main).peekNextStartedActivity());
        click(main, R.id.bind_printer);
        BluePrintActivity blue = follow(main, BluePrintActivity.class);
        RecyclerView list = blue.findViewById(R.id.band_printer_lv_bluetooth_printer);
        until(() -> list.getChildCount() == 1);
        assertEquals(PRINTER_NAME, text(list, R.id.item_printer_tv_printerName));
        assertEquals("未绑定", text(list, R.id.item_printer_tv_handle));

        // A search adds the printers it finds, each once.
        click(blue, R.id.band_printer_lv_seek);
        // The search button starts discovery, which the shadow adapter reports.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice found = ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB");
        shadowOf(found).setName("QR-380A");
        // The already paired devices are broadcast as found again; only the new device may add a
        // row, giving two.
        for (BluetoothDevice d : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            app().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, d));
        }
        app().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        until(() -> list.getChildCount() == 2);
        assertEquals("QR-380A", ((TextView) list.getChildAt(1).findViewById(R.id.item_printer_tv_printerName)).getText().toString());

        // Row 0 is the printer logIn paired.
        list.getChildAt(0).performClick();
        until(() -> text(list, R.id.item_printer_tv_handle).equals("已绑定"));
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        // The binding is stored under "address" and "printer_name"; the print tests put their
        // printer under the same "address" key.
        assertEquals(PRINTER, SPUtils.getInstance().getString("address"));
        assertEquals(PRINTER_NAME, SPUtils.getInstance().getString("printer_name"));

        // Opened again, the list shows the saved printer as bound.
        click(main, R.id.bind_printer);
        RecyclerView again = follow(main, BluePrintActivity.class).findViewById(R.id.band_printer_lv_bluetooth_printer);
        // The new list starts with the saved printer already marked as bound.
        until(() -> again.getChildCount() == 1 && text(again, R.id.item_printer_tv_handle).equals("已绑定"));

        // The profile still shows the driver's name, not the printer's.
        main.onBackPressed();
        click(main, R.id.main_menu);
        click(main, R.id.main_mine_center);
        until(() -> main.getTopFragment() instanceof PersFragment);
        // The printer's name now sits in preferences, and this checks the profile still shows the
        // driver's own name.
        assertEquals("张伟", ((TextView) main.findViewById(R.id.gers_text)).getText().toString());
    }

    /**
     * Reads from the first row only; the callers rely on row 0 being the paired printer.
     */
    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }
}
