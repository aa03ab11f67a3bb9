/*
 * Checks the withdrawal records screen opened from the wallet. A fresh account is funded, given a
 * pay password and a payout binding, then makes 22 withdrawals of 50 up to 71. The operator then
 * settles the two oldest. The list is paged ten at a time by scrolling, and each record is bound
 * into one view holder to read the amount and status it shows.
 */
package com.belrivia.driver.ui.mine.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.order.adapter.WithdrawAdapter;
import com.belrivia.driver.ui.wallet.WalletJobBase;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class WithdrawFragmentTest extends WalletJobBase {

    @Test
    public void theRecordsComeTenAPageWithTheirStatus() {
        register();
        server.admin("recharge", "mobile", mobile, "amount", "2000");
        api("money/setPassword", "password", payPassword("123456"));
        api("aliPay/auth", "auth_code", "h14records");
        for (int i = 0; i < 22; i++) {
            // A password check goes before every withdrawal call. The amounts 50 through 71 all
            // differ, so they can key the status map later.
            api("money/checkPassword", "password", payPassword("123456"));
            api("personal/withdrawMoney", "money", String.valueOf(50 + i));
        }
        // The operator pays out the first and refuses the second.
        server.admin("withdraw", "mobile", mobile, "result", "pass");
        server.admin("withdraw", "mobile", mobile, "result", "reject");

        openWallet();
        tap(R.id.fragmnet_my_tixian);
        top(WithdrawFragment.class);
        RecyclerView list = view(R.id.view_main);
        WithdrawAdapter rows = (WithdrawAdapter) list.getAdapter();
        // The first page holds ten records.
        await(() -> rows.getData().size() == 10);

        // Scrolling to the end loads the next page, after a full second one the third.
        for (int size : new int[]{20, 22}) {
            // Before each scroll the list gets a 480×400 size, so the scroll has an end to reach.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 400);
            list.scrollBy(0, 100000);
            // The loop waits for 20 rows and then 22, the last page holding the remaining two.
            await(() -> rows.getData().size() == size);
        }

        // Each row as the list draws it: amount and status.
        Map<String, String> status = new HashMap<>();
        // One holder is created and rebound at every position, so all 22 records are rendered even
        // though only a few rows fit on screen.
        BaseViewHolder row = rows.createViewHolder(list, 0);
        for (int i = 0; i < 22; i++) {
            rows.bindViewHolder(row, i);
            // The map's keys are the amounts as shown, with two decimals: 50 is posted as "50" and
            // read back as "50.00".
            status.put(((TextView) row.getView(R.id.withdraw_amount_value)).getText().toString(),
                    ((TextView) row.getView(R.id.withdraw_status)).getText().toString());
        }
        // 22 distinct keys means each amount appeared once, with no record lost or repeated across
        // pages.
        assertEquals(22, status.size());
        assertEquals("已到账", status.get("50.00"));
        assertEquals("失败", status.get("51.00"));
        // 61.00 is the twelfth withdrawal, which the operator never settled, so it is still under
        // review.
        assertEquals("审核中", status.get("61.00"));
    }
}
