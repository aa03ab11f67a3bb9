/*
 * Binds one account-flow row per item. The order number, order time, completion time and flow type
 * go into their text views as they come from the item. Only the price is changed, by appending a
 * unit suffix.
 */
package com.belrivia.driver.ui.order.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.AccountBean;

import java.util.List;

/**
 * 收益提现
 */
public class AccountAdapter extends BaseQuickAdapter<AccountBean.ListBean, BaseViewHolder> {

    private Context context;

    public AccountAdapter(Context context, int layoutResId, @Nullable List<AccountBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBean.ListBean item) {
        helper.setText(R.id.accout_img_order, item.getOrderNumber());//订单编号
        // Number and unit are joined by string concatenation, e.g. a price of 12.5 shows as
        // "12.5/元".
        helper.setText(R.id.account_img_eight, item.getOrderPrice() + "/元");//订单金额
        helper.setText(R.id.account_img_time, item.getOrderTime());//订单时间
        helper.setText(R.id.account_img_out, item.getCompleteTime());//订单完成时间
        helper.setText(R.id.flow_type, item.getFlowType());
    }
}
