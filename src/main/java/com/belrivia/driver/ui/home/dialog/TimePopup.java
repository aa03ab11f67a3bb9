/*
 * Shows a popup with a partial shadow and a fixed list of six time-range filters. onCreate fills a
 * vertical RecyclerView through TimeSelectAdapter. A tap posts a TimeSelectEvent carrying only the
 * row position on the default EventBus.
 */
package com.belrivia.driver.ui.home.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.belrivia.driver.R;
import com.belrivia.driver.ui.home.adapter.TimeSelectAdapter;
import com.belrivia.driver.ui.home.event.TimeSelectEvent;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TimePopup extends PartShadowPopupView {

    private Context context;

    public TimePopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Subscribers get only the position, so 0 means all times and 5 the last range; reordering
        // or inserting labels changes the meaning of every later index.
        List<String> data = Arrays.asList("全部时间", "1小时内", "2小时内", "4小时内", "6小时内", "8小时以上");

        RecyclerView rv = findViewById(R.id.rv_time_select);
        rv.setLayoutManager(new LinearLayoutManager(context));
        TimeSelectAdapter adapter = new TimeSelectAdapter(R.layout.item_popup_time, data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the index leaves the popup; the label text is not sent with the event.
                EventBus.getDefault().post(new TimeSelectEvent(position));
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_time_select;
    }
}
