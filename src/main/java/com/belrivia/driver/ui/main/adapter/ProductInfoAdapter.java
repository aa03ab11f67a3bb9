/*
 * Lists the GoodsListBean entries of a RunOrderDetailBean, one row per item showing its name and
 * quantity.
 */
package com.belrivia.driver.ui.main.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.RunOrderDetailBean;

import java.util.List;

public class ProductInfoAdapter extends BaseQuickAdapter<RunOrderDetailBean.GoodsListBean, BaseViewHolder> {

    public ProductInfoAdapter(int layoutResId, @Nullable List<RunOrderDetailBean.GoodsListBean> data) {
        super(layoutResId, data);

    }

    /**
     * The count is prefixed with "X", so a count of 3 shows as X3; the row layout comes from the
     * caller's layoutResId.
     */
    @Override
    protected void convert(BaseViewHolder helper, RunOrderDetailBean.GoodsListBean item) {
        helper
                .setText(R.id.tv_product_info_name, item.getName())
                .setText(R.id.tv_product_info_number, "X" + item.getCount());

    }
}
