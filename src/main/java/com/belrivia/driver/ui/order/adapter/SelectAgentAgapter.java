/*
 * Fills a city service provider row with the provider's name and its distance followed by "km".
 * The item's selected flag picks either the selected or the unselected image.
 */
package com.belrivia.driver.ui.order.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.OperatorBean;

import java.util.List;

/**
 * Agent
 * 城市服务商adapter
 */
public class SelectAgentAgapter extends BaseQuickAdapter<OperatorBean.ListBean, BaseViewHolder> {

    private Context context;

    public SelectAgentAgapter(Context context, int layoutResId, @Nullable List<OperatorBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OperatorBean.ListBean item) {
        helper.setText(R.id.fragment_selectagent_text, item.getName());//服务商名称
        // The distance is joined to the unit by concatenation, e.g. 3.2 shows as "3.2km".
        helper.setText(R.id.agent_distance, item.getDistance() + "km");

        // Both branches set the image, so a recycled row never keeps the mark of the item it
        // showed before.
        if (item.isSelected()) {
            helper.setImageResource(R.id.selectImg, R.mipmap.agent_select);
        } else {
            helper.setImageResource(R.id.selectImg, R.mipmap.agent_unselect);
        }

    }
}
