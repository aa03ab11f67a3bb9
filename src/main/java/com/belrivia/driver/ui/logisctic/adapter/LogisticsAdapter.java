/*
 * Binds each logistics order in a list to one row view for a quick-adapter list. For every row,
 * convert splits the estimated time into date and time labels, formats the order and arrival
 * timestamps, and fills the price, name, address and distance texts. It also registers the grab
 * button for child clicks and shows that button only for orders in status "0". The adapter keeps
 * no per-position state.
 */
package com.belrivia.driver.ui.logisctic.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.LogisticsListBean;
import com.belrivia.driver.util.DateUtil;
import com.belrivia.driver.util.LogUtil;

import java.util.List;
import java.util.Arrays;

/**
 * Binds one logistics order row. The shared estimatedTime field is overwritten on every convert
 * call, so it only holds the current row's values.
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsListBean.ListBean, BaseViewHolder> {
    private String[] estimatedTime;

    public LogisticsAdapter(int layoutResId, @Nullable List<LogisticsListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsListBean.ListBean item) {
        try {
            // Estimated time is split on whitespace into a date part and a time part (blank when
            // missing). An empty value falls back to two blanks so both labels are cleared.
            if (!TextUtils.isEmpty(item.getEstimated_time())) {
                // Arrays.copyOf always yields exactly two slots: "05/12 14:30 x" keeps only
                // "05/12" and "14:30", and a value with no whitespace, such as "05/12", leaves the
                // second slot null.
                estimatedTime = Arrays.copyOf(item.getEstimated_time().split("\\s+"), 2);
            } else {
                estimatedTime = new String[2];
                estimatedTime[0] = "";
                estimatedTime[1] = "";
            }
            // The price label joins the car type with the price in yuan, so "Van" and "120" give
            // "Van(￥120)".
            helper.setText(R.id.logistics_price, item.getCar_type() + "(￥" + item.getPreshared_price() + ")")
                    .setText(R.id.deliver_name_value, item.getDeliver_name())
                    .setText(R.id.deliver_address, item.getDeliver_address())
                    .setText(R.id.deliver_distance, item.getDistance())
                    .setText(R.id.receiver_name_value, item.getReceiver_name())
                    .setText(R.id.receiver_address, item.getReceiver_address())
                    .addOnClickListener(R.id.order_grab)
                    .setText(R.id.logistics_distance_value, item.getLogistics_distance())
                    .setText(R.id.logistics_order_time_year, DateUtil.formatDate(item.getOrder_time(), "yyyy/MM/dd"))
                    .setText(R.id.logistics_order_time_value, DateUtil.formatDate(item.getOrder_time(), "HH:mm"))
                    .setText(R.id.logistics_arrive_time_year, DateUtil.formatDate(item.getArrive_time(), "yyyy/MM/dd"))
                    .setText(R.id.logistics_arrive_time_value, DateUtil.formatDate(item.getArrive_time(), "HH:mm"))
                    .setText(R.id.logistics_get_time_year, estimatedTime[0])
                    .setText(R.id.logistics_get_time_value, estimatedTime[1]);
            // Only the exact string "0" shows the grab button; any other status hides it.
            helper.setVisible(R.id.order_grab, item.getOrder_status().equals("0"));

        } catch (Exception e) {
            // Any exception while binding is logged under the "http" tag and swallowed, so the row
            // keeps whatever texts were set before the failure.
            LogUtil.e("http", e.toString(), e);
        }
    }
}
