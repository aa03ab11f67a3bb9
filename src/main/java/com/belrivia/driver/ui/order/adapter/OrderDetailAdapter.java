/*
 * Fills an order-detail product row. The image is loaded with rounded corners, the name and
 * attributes are copied as text, and the quantity is shown with an "x" in front.
 */
package com.belrivia.driver.ui.order.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;
import com.belrivia.driver.component.ImageLoader;
import com.belrivia.driver.model.bean.OrderDetailBean;

import java.util.List;

/**
 * 订单详情的适配器
 */
public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.ListBean.DataArrayBean,BaseViewHolder> {

    private Context context;

    public OrderDetailAdapter(Context context,int layoutResId,List<OrderDetailBean.ListBean.DataArrayBean> data){
        super(layoutResId,data);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.ListBean.DataArrayBean item) {
        // ImageLoader draws the image with a 10.0F corner radius, using the context kept from the
        // constructor.
        ImageLoader.loadRoundCorner(context,item.getImages(),helper.getView(R.id.item_order_detail_iv_product),10.0F);//图片
        helper.setText(R.id.item_order_detail_tv_name,item.getGoods_name());//产品名字
        helper.setText(R.id.item_order_detail_tv_specs,item.getGoods_attr());//产品规格
        // The quantity is built by concatenation, e.g. a total of 3 becomes "x3".
        helper.setText(R.id.item_order_detail_tv_num,"x"+item.getTotal_num());
    }
}
