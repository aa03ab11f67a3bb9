/*
 * Renders each home-list order as one row through BaseQuickAdapter, which calls convert with the
 * row's holder and its ListBean. convert copies the time, price, both addresses with their
 * distances, mileage and remark into the row views. It uses transformList to flatten the goods
 * list into a single text.
 */
package com.belrivia.driver.ui.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.HomeBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeBean.ListBean, BaseViewHolder> {

    private Context context;

    public HomeAdapter(Context context, int layoutResId, @Nullable List<HomeBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ListBean item) {
        helper.setText(R.id.item_home_time, item.getArrive_time());
        // The price gets a yuan sign prefix, and the mileage below gets a km suffix.
        helper.setText(R.id.item_home_price, "¥" + item.getPay_price());
        // getStartAddress and getEndAddress are used directly, so each item must carry both
        // address objects.
        helper.setText(R.id.item_home_get_address, item.getStartAddress().getStartaddress());
        helper.setText(R.id.item_home_get_distance, item.getStartAddress().getDistance());
        helper.setText(R.id.item_home_receive_address, item.getEndAddress().getEndaddress());
        helper.setText(R.id.item_home_receive_distance, item.getEndAddress().getDistance());
        helper.setText(R.id.item_home_delivery_value, transformList(item.getGoods()));
        helper.setText(R.id.item_home_order_mileage_value, item.getOrder_distance() + "km");
        // A null or empty remark shows a fixed placeholder instead of a blank field.
        helper.setText(R.id.item_home_order_extra_value, TextUtils.isEmpty(item.getRemark()) ? "无" : item.getRemark());
    }

    /**
     * Writes each goods entry as its name, an "x" and its count, each followed by a comma. For
     * example, Rice with 2 and Tea with 1 build "Ricex2,Teax1,", and cutting the last character
     * gives "Ricex2,Teax1".
     */
    private String transformList(List<HomeBean.ListBean.GoodsBean> list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(list.get(i).getGoods_name() + "x" + list.get(i).getTotal_num() + ",");
        }
        // drop the trailing comma, if any
        if (stringBuilder.length() == 0) {
            // An empty list appended nothing, and substring with an end of -1 would throw, so an
            // empty string is returned instead.
            return "";
        }
        return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
    }
}
