/*
 * Runs the account flow screen against the test server: a new driver gets a recharge, a completed
 * order and a withdrawal, then the test opens the flow from the wallet and checks each tab's rows,
 * the income and expense totals, the jump to the order detail and both kinds of filter. The
 * helpers find the three child tab fragments by their "type" argument and wait on the totals, so
 * each check after a tap waits for the reload rather than reading old views. The field flow must
 * be set through top before list or rows is called.
 */
package com.belrivia.driver.ui.wallet.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.AccountFlowBean;
import com.belrivia.driver.ui.main.fragment.OrderExpressDetailFragment;
import com.belrivia.driver.ui.wallet.WalletJobBase;
import com.belrivia.driver.ui.wallet.adapter.AccountFlowAdapter;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

public class AccountFlowFragmentTest extends WalletJobBase {
    private AccountFlowFragment flow;

    /** The list of the tab of the type ("0" all, "1" income, "2" expense). */
    private RecyclerView list(String type) {
        // Each tab is a child fragment whose arguments carry its type; the first match gives its
        // list, and a missing tab fails the test instead of returning null.
        for (Fragment child : flow.getChildFragmentManager().getFragments()) {
            if (type.equals(child.getArguments().getString("type"))) return child.getView().findViewById(R.id.view_main);
        }
        throw new AssertionError("no tab " + type);
    }

    private List<AccountFlowBean.ItemBean> rows(String type) {
        return ((AccountFlowAdapter) list(type).getAdapter()).getData();
    }

    private void totals(String income, String expense) {
        // This waits instead of asserting because the labels fill in after the server replies, and
        // both must match at once; for example, an income of "209.00" is the label prefix followed
        // by that amount.
        await(() -> text(R.id.tv_income).equals("收入 ¥" + income) && text(R.id.tv_expenditure).equals("支出 ¥" + expense));
    }

    private void tab(int position) {
        ((TabLayout) view(R.id.tab)).getTabAt(position).select();
        // Idling the main looper runs the tab change and the work it posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and taps the view in the row. */
    private static void tapInRow(RecyclerView list, int position, int id) {
        // A row's view holder exists only after the list is laid out, so the list is measured and
        // laid out at a fixed 1080 by 1920; without this, findViewHolderForAdapterPosition finds
        // nothing to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the filter; its date wheels come up 200 ms after the screen. */
    private void openFilter() {
        tap(R.id.tv_time);
        top(FilterFragment.class);
        // Advancing the looper clock by those 200 ms runs the delayed posts, so view(R.id.year)
        // finds a filled wheel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void theFlowListsAllIncomeAndExpenseWithTotalsByMonthOrDaysAndOpensAnOrder() {
        register();
        // The totals follow from these steps: the 200 recharged plus the order's preshared price
        // of 9 make an income of 209.00 in two rows, and the withdrawal of 60 is the only expense
        // row.
        server.admin("recharge", "mobile", mobile, "amount", "200");
        String order = server.admin("order", "order_type", "0", "order_status", "3", "driver_id", driverId, "preshared_price", "9")
                .getAsJsonObject("data").get("id").getAsString();
        server.admin("complete", "order_id", order);
        // The pay password is set, Alipay is bound and the password is checked before the
        // withdrawal of 60.
        api("money/setPassword", "password", payPassword("123456"));
        api("aliPay/auth", "auth_code", "h14flow");
        api("money/checkPassword", "password", payPassword("123456"));
        api("personal/withdrawMoney", "money", "60");

        // Where the phone is (the order detail centres its map there).
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        openWallet();
        tap(R.id.fragment_my_account);
        flow = top(AccountFlowFragment.class);
        // Each tab loads on its own, so all three counts are awaited together: 3 rows in all, 2
        // income rows and 1 expense row.
        await(() -> rows("0").size() == 3 && rows("1").size() == 2 && rows("2").size() == 1);
        totals("209.00", "60.00");
        tab(1);
        // On the income tab the expense label is hidden, and on the expense tab the income label
        // is hidden.
        assertEquals(View.GONE, view(R.id.tv_expenditure).getVisibility());
        tab(2);
        assertEquals(View.GONE, view(R.id.tv_income).getVisibility());
        assertEquals("60.00", rows("2").get(0).getAmount());
        tab(0);

        // Row order is not assumed: the loop scans for the first row with order_type 2, and the
        // detail opened from it must receive the created order's id.
        int express = 0;
        while (rows("0").get(express).getOrder_type() != 2) express++;
        tapInRow(list("0"), express, R.id.tv_see_more);
        assertEquals(order, top(OrderExpressDetailFragment.class).getArguments().getString("orderId"));
        // Going back must land on the flow screen again before the filter is opened.
        main.onBackPressed();
        top(AccountFlowFragment.class);

        // A month: the wheel turned back a year; nothing then.
        openFilter();
        // NumberPicker's public setValue does not notify its value-change listener, so the year
        // goes through the private setValueInternal with notify set to true; for example, the
        // current year becomes the one before.
        NumberPicker year = view(R.id.year);
        // What a turn of the wheel does.
        ReflectionHelpers.callInstanceMethod(year, "setValueInternal",
                ClassParameter.from(int.class, year.getValue() - 1), ClassParameter.from(boolean.class, true));
        tap(R.id.tv_complete);
        top(AccountFlowFragment.class);
        // The label is expected as last year's same month in yyyy-MM; everything was created
        // today, so that month has zero totals and the list is hidden.
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(lastYear.getTime()), text(R.id.tv_time));
        totals("0.00", "0.00");
        assertEquals(View.GONE, list("0").getVisibility());

        // Days: from today with no end is today alone.
        openFilter();
        // Switching to days and completing with no end picked gives today to today; all entries
        // are from today, so the totals match the full figures again.
        tap(R.id.tv_month_day);
        tap(R.id.tv_complete);
        top(AccountFlowFragment.class);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        assertEquals(today + " - " + today, text(R.id.tv_time));
        totals("209.00", "60.00");
        assertEquals(View.VISIBLE, list("0").getVisibility());
    }
}
