/*
 * Fills a history-order row from one item. The order type picks the heading text and whether the
 * courier company or the errand source is shown, and the sender and receiver fields are copied as
 * they are. The isComplete flag, fixed at construction, decides whether the completion time views
 * are shown. One adapter instance therefore shows every row in the same completed or uncompleted
 * layout.
 */
package com.belrivia.driver.ui.order.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.model.bean.HistoryBean;

import java.util.List;

/**
 * 历史订单适配器
 */
public class HistoryAdapter extends BaseQuickAdapter<HistoryBean.ListBean, BaseViewHolder> {
    private Context context;
    private boolean isComplete;

    public HistoryAdapter(Context context, int layoutResId, @Nullable List<HistoryBean.ListBean> data, boolean isComplete) {
        super(layoutResId, data);
        this.context = context;
        this.isComplete = isComplete;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean.ListBean item) {
        // Only the two known order types set these two views; any other type leaves them as the
        // row already had them.
        switch (item.getOrder_type()) {
            case Constants.OrderType.EXPRESS:
                helper.setText(R.id.home_price, item.getExpress_company());
                helper.setText(R.id.home_blue, "快递订单");
                break;
            case Constants.OrderType.ERRAND:
                helper.setText(R.id.home_price, item.getErrand_source());
                helper.setText(R.id.home_blue, "跑腿订单");
                break;
        }
        helper.setText(R.id.fragment_history_ds, item.getOrder_number());//订单号
        helper.setText(R.id.home_add, item.getDeliver_name());//寄件人
        helper.setText(R.id.home_addresss, item.getDeliver_address());//寄件人地址
        helper.setText(R.id.home_receipt, item.getReceiver_name());//收件人
        helper.setText(R.id.home_home_receipt, item.getReceiver_address());//收件人地址
        helper.setText(R.id.home_addas, item.getOrder_time());//下单时间
        //设置订单完成时间
        if (isComplete) {
            // setGone with true makes a view visible and with false sets it to GONE, so here
            // home_temet and home_shis appear while home_ehds stays hidden.
            helper.setGone(R.id.home_temet, true);
            helper.setGone(R.id.home_shis, true);
            helper.setGone(R.id.home_ehds, false);
            helper.setText(R.id.home_temet, item.getComplete_time());
        } else {
            // Uncompleted orders hide all three views; home_ehds is hidden in both branches.
            helper.setGone(R.id.home_temet, false);
            helper.setGone(R.id.home_shis, false);
            helper.setGone(R.id.home_ehds, false);
        }
    }
}
