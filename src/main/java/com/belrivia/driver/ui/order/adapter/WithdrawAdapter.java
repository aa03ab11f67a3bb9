/*
 * Fills a withdrawal row, the row type WithdrawFragment lists, with the amount and with the apply
 * time formatted as "yyyy-MM-dd HH:mm". The status code picks a status text and the background of
 * iv_withdraw.
 */
package com.belrivia.driver.ui.order.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.WithdrawBean;
import com.belrivia.driver.util.DateUtil;

import java.util.List;

/**
 * 提现列表适配器
 */
public class WithdrawAdapter extends BaseQuickAdapter<WithdrawBean.ListBean,BaseViewHolder> {

    public WithdrawAdapter(Context context,int layoutResId,@Nullable List<WithdrawBean.ListBean> data){
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawBean.ListBean item) {
        helper.setText(R.id.withdraw_amount_value, item.getMoney());
        helper.setText(R.id.withdraw_time_value, DateUtil.formatDate(item.getApply_time(), "yyyy-MM-dd HH:mm"));
        // Only "0", "1" and "2" are handled; any other status leaves the text and background as
        // the row already had them. A null status throws a NullPointerException, because a switch
        // on a String dereferences it.
        switch (item.getStatus()) {
            //0待审核 1到账 2失败
            case "0":    //待审核
                helper.setText(R.id.withdraw_status, "审核中");
                helper.setBackgroundRes(R.id.iv_withdraw, R.mipmap.withdraw_lan);
                break;
            case "1":    //到账
                helper.setText(R.id.withdraw_status, "已到账");
                helper.setBackgroundRes(R.id.iv_withdraw, R.mipmap.withdraw_lv);
                break;
            case "2":    //失败
                helper.setText(R.id.withdraw_status, "失败");
                helper.setBackgroundRes(R.id.iv_withdraw, R.mipmap.withdraw_hong);
                break;
        }
    }
}
