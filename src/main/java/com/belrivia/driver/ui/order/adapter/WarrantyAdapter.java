/*
 * Fills an insurance-policy row with the policy number and the order number. The insurance time is
 * formatted by DateUtil with the pattern "yyyy-MM-dd", so only the date is shown.
 */
package com.belrivia.driver.ui.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.WarrantyBean;
import com.belrivia.driver.util.DateUtil;

import java.util.List;

/**
 * 保单列表适配器
 */
public class WarrantyAdapter extends BaseQuickAdapter<WarrantyBean.ListBean,BaseViewHolder> {

    public WarrantyAdapter(int layoutResId,@Nullable List<WarrantyBean.ListBean> data){
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarrantyBean.ListBean item) {
        helper.setText(R.id.warranty_number_value,item.getInsurance_id());//保单号
        helper.setText(R.id.warranty_order_value,item.getOrder_id());//订单号
        helper.setText(R.id.warranty_time_value, DateUtil.formatDate(item.getInsurance_time(),"yyyy-MM-dd"));//投保时间
    }
}
