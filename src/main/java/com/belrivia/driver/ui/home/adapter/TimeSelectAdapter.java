/*
 * Shows each time-range label from a plain string list as the text of one row; TimePopup supplies
 * the labels and handles the clicks.
 */
package com.belrivia.driver.ui.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;

import java.util.List;

public class TimeSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TimeSelectAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_popup_time, item);
    }
}
