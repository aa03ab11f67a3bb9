/*
 * Fills an order-list row with the arrival time, the delivery status, the pickup address and the
 * receiving address, all copied as they come from the item.
 */
package com.belrivia.driver.ui.order.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.OrderListBean;

import java.util.List;

/**
 * 订单列表适配器
 *
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {


    public OrderListAdapter(int layoutResId, @Nullable List<OrderListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ListBean item) {
        helper.setText(R.id.item_order_time,item.getArrive_time());//到达时间
        helper.setText(R.id.item_order_status,item.getDeliver_status());//订单状态
        // Both addresses are read through nested objects, so an item whose start or end address
        // object is null throws a NullPointerException when its row is bound.
        helper.setText(R.id.item_order_get_address,item.getStartAddress().getStartaddress());//提货地
        helper.setText(R.id.item_home_receive_address,item.getEndAddress().getEndaddress());//收货地
    }
}
