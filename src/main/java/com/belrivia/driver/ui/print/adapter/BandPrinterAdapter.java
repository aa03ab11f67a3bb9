/*
 * Fills each printer row of a BaseQuickAdapter list with the printer name and a bound or unbound
 * label, and stores the connected printer as the default one.
 */
package com.belrivia.driver.ui.print.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.BandPrinterBean;

import java.util.List;

public class BandPrinterAdapter extends BaseQuickAdapter<BandPrinterBean, BaseViewHolder> {

  public BandPrinterAdapter(int layoutResId, @Nullable List<BandPrinterBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, BandPrinterBean item) {
    helper.setText(R.id.item_printer_tv_printerName, item.getPrinterName());
    // Drawing a connected row saves its address and name to the default SPUtils store, where
    // PrintExpress100Activity reads "address"; if several rows are connected, the last one drawn
    // wins, and the save repeats each time the row is rebound.
    if (item.isConnect()) {
      SPUtils.getInstance().put("address", item.getPrinterAddress());
      SPUtils.getInstance().put("printer_name", item.getPrinterName());
      helper.setText(R.id.item_printer_tv_handle, "已绑定");
    } else {
      helper.setText(R.id.item_printer_tv_handle, "未绑定");
    }
  }
}
