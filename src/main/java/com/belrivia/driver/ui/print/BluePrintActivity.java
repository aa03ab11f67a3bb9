/*
 * initEventAndData registers the discovery receiver and lists the already-paired devices.
 * onViewClicked starts a discovery, and each device it finds comes back through mReceiver into
 * addDevice. A row tap runs bindPrinter, which rewrites the connected flags. mList is the same
 * list the adapter shows, so every change is a list edit followed by notifyDataSetChanged.
 * onDestroy stops discovery and unregisters the receiver that initEventAndData registered.
 */
package com.belrivia.driver.ui.print;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleActivity;
import com.belrivia.driver.model.bean.BandPrinterBean;
import com.belrivia.driver.ui.print.adapter.BandPrinterAdapter;
import com.belrivia.driver.widget.TitlebarView;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Printer binding: lists the paired Bluetooth devices, adds those found by a search, and binds the
 * tapped one. The bound row (SP "address" at start) shows "已绑定"; BandPrinterAdapter saves its
 * address and name when it draws it.
 */
public class BluePrintActivity extends SimpleActivity implements TitlebarView.OnViewClick {

    @BindView(R.id.band_printer_lv_bluetooth_printer)
    RecyclerView mBluetoothPrinter;
    @BindView(R.id.band_printer_lv_seek)
    Button mSeek;
    @BindView(R.id.user_bluetooth)
    TitlebarView titlebarView;
    /**
     * Set in initEventAndData and used by onViewClicked, bindPrinter and onDestroy, so those run
     * only after setup.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * The adapter gets this same list instance, so a list index is also the adapter position that
     * bindPrinter receives.
     */
    private List<BandPrinterBean> mList = new ArrayList<>();
    private BandPrinterAdapter mAdapter;

    /**
     * Adds each device that discovery reports.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // EXTRA_DEVICE carries the device that discovery just found.
            addDevice(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
        }
    };

    public static void startBluePrint(Activity activity) {
        activity.startActivity(new Intent(activity, BluePrintActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_blue_print;
    }

    @Override
    protected void initEventAndData() {
        titlebarView.setTitle("蓝牙打印机");
        titlebarView.setOnViewClick(this);
        mAdapter = new BandPrinterAdapter(R.layout.item_blue_printer, mList);
        mBluetoothPrinter.setLayoutManager(new LinearLayoutManager(this));
        mBluetoothPrinter.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> bindPrinter(position));
        // Registered before any discovery can start; onDestroy undoes it.
        registerReceiver(mReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Paired devices are listed first, so discovery results for them are skipped by
        // addDevice's address check.
        for (BluetoothDevice device : mBluetoothAdapter.getBondedDevices()) {
            addDevice(device);
        }
    }

    public void onViewClicked(View view) {
        // Discovery runs asynchronously; this call returns at once, and devices arrive later
        // through mReceiver.
        mBluetoothAdapter.startDiscovery();
    }

    /**
     * A device already listed (paired, or found before) is not added again.
     */
    private void addDevice(BluetoothDevice device) {
        for (BandPrinterBean bean : mList) {
            // Matched by hardware address; for example, a paired printer that discovery also
            // reports is listed only once.
            if (bean.getPrinterAddress().equals(device.getAddress())) {
                return;
            }
        }
        // The connected flag is true only for the device whose address equals the saved "address"
        // value.
        mList.add(new BandPrinterBean(device.getName(), device.getAddress(),
                device.getAddress().equals(SPUtils.getInstance().getString("address"))));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Marks only the tapped row connected; redrawing it makes BandPrinterAdapter save it.
     */
    private void bindPrinter(int position) {
        // Stops any running discovery, so no new rows are appended while the choice is applied.
        mBluetoothAdapter.cancelDiscovery();
        for (int i = 0; i < mList.size(); i++) {
            BandPrinterBean bean = mList.get(i);
            // Each bean is replaced, not changed in place; for example, with three rows and a tap
            // on position 2, rows 0 and 1 become false and row 2 true.
            mList.set(i, new BandPrinterBean(bean.getPrinterName(), bean.getPrinterAddress(), i == position));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void leftClick() {
        // The title bar's left control acts as the back button.
        onBackPressed();
    }

    @Override
    public void rightClick() {
    }

    @Override
    protected void onDestroy() {
        // Discovery runs on the shared adapter and would go on after this screen closes, so it is
        // cancelled before the receiver is removed.
        mBluetoothAdapter.cancelDiscovery();
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
