/*
 * Shows a list of strings, one per row, in a layout supplied by the caller.
 */
package com.belrivia.driver.ui.main.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;

import java.util.List;

public class UpdateDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UpdateDetailsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Each string is written unchanged into tv_update_details.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_update_details, item);
    }
}
