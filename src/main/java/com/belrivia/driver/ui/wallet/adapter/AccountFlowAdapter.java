/*
 * Binds each account flow entry into one row. A type of 1 shows the income label and icon, and any
 * other type shows the expense ones. Each row also shows the description, amount and creation
 * time, plus a "see more" link whose clicks go to the adapter's child-click listener.
 */
package com.belrivia.driver.ui.wallet.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.AccountFlowBean;

import java.util.List;

/**
 * 功能描述：账户流水适配器
 */

public class AccountFlowAdapter extends BaseQuickAdapter<AccountFlowBean.ItemBean, BaseViewHolder> {

    public AccountFlowAdapter(@Nullable List<AccountFlowBean.ItemBean> itemBeans) {
        super(R.layout.item_flow, itemBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountFlowBean.ItemBean item) {
        // Type 1 is income; every other value, including unknown ones, falls into the expense
        // branch.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_type, "收入");
            helper.setImageResource(R.id.img_flow_icon, R.mipmap.icon_in);
        } else {
            helper.setText(R.id.tv_type, "支出");
            helper.setImageResource(R.id.img_flow_icon, R.mipmap.icon_out);
        }

        helper.setText(R.id.tv_des, item.getType_text());
        helper.setText(R.id.tv_money, String.valueOf(item.getAmount()));
        helper.setText(R.id.tv_time, item.getCreated_time());
        helper.addOnClickListener(R.id.tv_see_more);

        // setGone takes a visibility flag, so order type 4 hides the link and every other order
        // type shows it.
        if (item.getOrder_type() == 4) {
            helper.setGone(R.id.tv_see_more, false);
        } else {
            helper.setGone(R.id.tv_see_more, true);
        }
    }
}
