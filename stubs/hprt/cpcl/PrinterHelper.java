// Stand-in for HPRT's CPCL Bluetooth label printer SDK (cpcl.PrinterHelper). No printer is reached.
// PortOpenBT opens the port for a valid address of a device that BluetoothAdapter lists as bonded
// (0), else answers -2 for a malformed address or -1 for no such bonded device. While the port is
// open, each call is kept as text in getCommands() ("! offset hRes vRes height qty", the printText
// text as given, "EXPANDED x y" with the bitmap added to getBitmaps(), "FORM", "PRINT"); with the
// port closed they keep nothing and return -1. The lists are live and never cleared by this class.
package cpcl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrinterHelper {
    private static final List<String> commands = Collections.synchronizedList(new ArrayList<>());
    private static final List<Bitmap> bitmaps = Collections.synchronizedList(new ArrayList<>());
    private static volatile String portAddress;

    public static List<String> getCommands() {
        return commands;
    }

    public static List<Bitmap> getBitmaps() {
        return bitmaps;
    }

    public static int PortOpenBT(String btMac) throws Exception {
        if (btMac == null || !BluetoothAdapter.checkBluetoothAddress(btMac)) {
            return -2;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.getBondedDevices() != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                if (btMac.equals(device.getAddress())) {
                    portAddress = btMac;
                    return 0;
                }
            }
        }
        return -1;
    }

    public static boolean PortClose() throws Exception {
        boolean wasOpen = portAddress != null;
        portAddress = null;
        return wasOpen;
    }

    public static int printAreaSize(String offset, String hRes, String vRes, String height, String qty) throws Exception {
        return send("! " + offset + " " + hRes + " " + vRes + " " + height + " " + qty);
    }

    public static int printText(String text) throws Exception {
        return send(text);
    }

    public static int Expanded(String x, String y, Bitmap bitmap, int type, int light) throws Exception {
        if (portAddress == null) {
            return -1;
        }
        bitmaps.add(bitmap);
        return send("EXPANDED " + x + " " + y);
    }

    public static int Form() throws Exception {
        return send("FORM");
    }

    /**
     * As the SDK does, a positive count of bytes sent ("PRINT\r\n") on success.
     */
    public static int Print() throws Exception {
        return send("PRINT") < 0 ? -1 : "PRINT\r\n".length();
    }

    private static int send(String command) {
        if (portAddress == null) {
            return -1;
        }
        commands.add(command);
        return 0;
    }
}
