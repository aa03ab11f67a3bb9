/*
 * Drives the history screen opened from the drawer. Its tab pages are child fragments, and the
 * helpers below find each page by its "position" argument. senders() reads a page's adapter data
 * and returns an empty list while the page is missing or hidden, so await() keeps polling until
 * rows arrive. The first test covers the completed and cancelled tabs, a keyword filter and
 * opening a row. The second test separates the order-date filter from the completion-date filter
 * on orders seeded for a fresh account.
 */
package com.belrivia.driver.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.HistoryBean;
import com.belrivia.driver.ui.main.fragment.OrderExpressDetailFragment;
import com.belrivia.driver.ui.order.adapter.HistoryAdapter;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Order history from the drawer. */
public class HistoryFragmentTest extends MineJobBase {

    /** Seed account 13800000001 (read only): completed 106 and 205, cancelled 107 and 206. */
    @Test
    public void pagesFilterAndARowOpensItsDetail() {
        login(MOBILE);
        drawer(R.id.main_history_order);
        HistoryFragment history = top(HistoryFragment.class);
        // Page 0 should hold the completed orders and no cancelled one.
        await(() -> senders(history, 0).contains("施琳") && senders(history, 0).contains("许可"));
        assertFalse(senders(history, 0).contains("彭飞"));
        ((TabLayout) view(R.id.history_tab)).getTabAt(1).select();
        // Page 1 holds the cancelled orders.
        await(() -> senders(history, 1).contains("彭飞") && senders(history, 1).contains("曹阳"));
        ((TabLayout) view(R.id.history_tab)).getTabAt(0).select();

        tap(R.id.history_be);
        // The keyword is a sender name, so exactly one completed row should remain.
        typeIn(R.id.history_img, "施琳");
        tap(R.id.history_img_ok);
        await(() -> senders(history, 0).size() == 1 && senders(history, 0).contains("施琳"));
        // A row is opened only after a latitude is stored in SPUtils.
        await(() -> !SPUtils.getInstance().getString("latitude").isEmpty());
        // tapRow lays the list out first if the row is not yet bound.
        tapRow(list(history, 0), 0);
        top(OrderExpressDetailFragment.class);
        await(() -> "发货人:施琳".equals(text(R.id.tv_deliver)));
    }

    /** An account of its own with two completed orders of today, one ordered three days ago. */
    @Test
    public void orderDatesFilterTheOrderTimeAndCompletionDatesTheCompletionTime() {
        String mobile = register();
        String id = driver(mobile).get("id").getAsString();
        // Both orders are completed at "@0". The second also sets "@-4320", which matches the
        // doc's three days counted in minutes (3 × 24 × 60).
        server.admin("order", "order_type", "0", "order_status", "4", "driver_id", id, "deliver_name", "甲", "complete_time", "@0");
        server.admin("order", "order_type", "0", "order_status", "4", "driver_id", id, "deliver_name", "乙", "complete_time", "@0",
                "order_time", "@-4320");
        login(mobile);
        drawer(R.id.main_history_order);
        HistoryFragment history = top(HistoryFragment.class);
        await(() -> senders(history, 0).size() == 2);

        tap(R.id.history_be);
        // Both order-date bounds are set to today, so only the order without a back-dated order
        // time should be left.
        today(R.id.history_start_time_one);
        today(R.id.history_start_time_two);
        tap(R.id.history_img_ok);
        await(() -> senders(history, 0).size() == 1 && senders(history, 0).contains("甲"));

        tap(R.id.history_be);
        // Tapped before the completion dates are set. With the earlier order-date bounds gone,
        // both orders completed today come back.
        tap(R.id.history_rest);
        today(R.id.history_end_time_one);
        today(R.id.history_end_time_two);
        tap(R.id.history_img_ok);
        await(() -> senders(history, 0).size() == 2);
    }

    /** Opens the date field's picker and confirms today. */
    private void today(int field) {
        // Tapping the field shows a date picker with today preselected.
        tap(field);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The picker is the newest child of the decor view. withText searches it from the last
        // child backwards for the confirm label.
        withText(decor.getChildAt(decor.getChildCount() - 1), "确定").performClick();
        // Runs the posted work so the chosen date is applied before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the RecyclerView of the tab page whose "position" argument equals page. It returns
     * null when no such fragment exists or its view is not created yet.
     */
    private static RecyclerView list(HistoryFragment history, int page) {
        for (Fragment f : history.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("position") == page && f.getView() != null) return f.getView().findViewById(R.id.view_main);
        }
        return null;
    }

    /** The senders of the page's rows, as the list shows them. */
    private static List<String> senders(HistoryFragment history, int page) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(history, page);
        // A missing or hidden list counts as no rows, so callers wait instead of failing.
        if (list == null || list.getVisibility() != View.VISIBLE) return names;
        // The names come from the adapter's data, so rows that are not laid out are counted too.
        for (HistoryBean.ListBean row : ((HistoryAdapter) list.getAdapter()).getData()) names.add(row.getDeliver_name());
        return names;
    }
}
