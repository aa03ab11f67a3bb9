/*
 * Checks the insurance policy list reached from the drawer, against a test server seeded through
 * admin calls and direct API posts. The first test builds a verified runner with 22 policies: 21
 * come from errands taken through the API and one from a grab made in the UI. It then checks the
 * grab's popup number, the clause page, paging ten at a time, and that a filter or a search starts
 * again from the first page. The second test reads a seeded account to check the three-, seven-
 * and thirty-day filters. The helpers scroll, search, filter and read the adapter's data.
 */
package com.belrivia.driver.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.WarrantyBean;
import com.belrivia.driver.ui.main.activity.InsuranceActivity;
import com.belrivia.driver.ui.order.adapter.WarrantyAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Insurance policies: the one an errand grab takes out, its clause page, the list with its filters. */
public class WarrantyFragmentTest extends MineJobBase {

    /** A runner of its own (registered, verified, 10.00 paid in) grabs an errand order of the test's own. */
    @Test
    public void aGrabbedErrandsPolicyLinksItsClauseAndIsListed() {
        String mobile = register();
        // Real-name auth is posted straight to the API and passed by the operator, so the runner
        // flow starts without the upload screens.
        post(mobile, "personal/newRealAuth", "name", "吴十", "idCard", "330106199002024512", "front_img", "f", "back_img", "b", "mobile", mobile);
        server.admin("review", "mobile", mobile, "kind", "real", "result", "pass");
        post(mobile, "personal/identityAuth", "errand_status", "0", "id_type", "2", "agent_id", "1");
        server.admin("review", "mobile", mobile, "kind", "runner", "result", "pass");
        server.admin("recharge", "mobile", mobile, "amount", "10.00");
        // This is the order the UI grab targets, and its row is found later by this sender name.
        server.admin("order", "order_type", "1", "deliver_name", "保单测试", "deliver_address", "杭州市西湖区文三路1号",
                "receiver_address", "杭州市西湖区文三路9号", "errand_price", "9.00", "preshared_price", "9.00");
        // Each pass creates an errand and takes it through the API, one policy per order, so with
        // the grabbed order the list holds 21 + 1 = 22.
        for (int i = 0; i < 21; i++) {
            String errand = server.admin("order", "order_type", "1", "deliver_name", "保单" + i, "insurance_premium", "0.00")
                    .getAsJsonObject("data").get("id").getAsString();
            post(mobile, "detail/errandReceiveOrder", "order_id", errand);
        }
        login(mobile);
        tap(R.id.run_order);
        RecyclerView board = (RecyclerView) view(R.id.view_main);
        // row lays the list out itself, so the wait ends once the order's row is drawn.
        await(() -> row(board, "发货人：保单测试") != null);
        row(board, "发货人：保单测试").findViewById(R.id.home_grab).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The label's prefix is stripped, leaving the bare policy number, which is checked only
        // for its BX start.
        String policy = ((TextView) popup.getContentView().findViewById(R.id.tv_unfortunately)).getText().toString().replace("保单号：", "");
        assertTrue(policy, policy.startsWith("BX"));
        // The clause link opens InsuranceActivity from main, and the acknowledge button closes the
        // popup afterwards.
        tapInPopup(R.id.insurance_clause);
        InsuranceActivity clause = follow(main, InsuranceActivity.class);
        assertTrue(withText(clause.getWindow().getDecorView(), "保险条款") != null);
        tapInPopup(R.id.tv_know_btn);

        drawer(R.id.main_warranty);
        top(WarrantyFragment.class);
        // 22 policies come ten a page, the third page after two full ones.
        await(() -> policies().size() == 10);
        more();
        await(() -> policies().size() == 20);
        more();
        await(() -> policies().size() == 22 && policies().contains(policy));
        // A filter, and a search, start again from the first page.
        filter(R.id.popup_seven_day);
        await(() -> policies().size() == 10);
        more();
        await(() -> policies().size() == 20);
        // The search narrows the list to the grabbed policy alone, even though paging had reached
        // 20.
        search(policy);
        await(() -> policies().size() == 1);
        // The three-day filter still holds only the just-made policy.
        filter(R.id.popup_three_day);
        await(() -> policies().size() == 1 && policies().contains(policy));
    }

    /** Seed account 13800000001 (read only): policies of 5 and 14 days ago. */
    @Test
    public void theFiltersKeepThreeSevenAndThirtyDays() {
        login(MOBILE);
        drawer(R.id.main_warranty);
        top(WarrantyFragment.class);
        // Waiting for the number first makes sure the list has loaded before the search and
        // filters change it.
        await(() -> policies().contains("BX2024000206"));
        search("BX2024000206");
        filter(R.id.popup_three_day);
        // The policy from 5 days ago is outside three days, so the empty notice hides the list and
        // policies() returns nothing.
        await(() -> policies().isEmpty());
        filter(R.id.popup_seven_day);
        await(() -> policies().contains("BX2024000206"));
        // The policy from 14 days ago is outside the seven-day filter still in force, so it shows
        // only once thirty days is chosen.
        search("BX2024000199");
        await(() -> policies().isEmpty());
        filter(R.id.popup_thirty_day);
        await(() -> policies().contains("BX2024000199"));
    }

    /** Scrolls the list to its end, which loads the next page. */
    private void more() {
        RecyclerView list = (RecyclerView) view(R.id.view_main);
        // Under Robolectric the list has no size of its own, so it is measured and laid out at
        // 480×400 first. The 100000-pixel scroll then overshoots any page and reaches the end that
        // loads more.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
        list.scrollBy(0, 100000);
    }

    /**
     * Fills the number box and fires the keyboard's search action, as pressing search on the
     * keyboard would.
     */
    private void search(String number) {
        EditText box = (EditText) view(R.id.warranty_num);
        box.setText(number);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Opens the filter popup and taps the chosen range inside it.
     */
    private void filter(int choice) {
        tap(R.id.warran_filter);
        tapInPopup(choice);
    }

    /** The policy numbers the list shows (none while the empty notice is up). */
    private List<String> policies() {
        List<String> numbers = new ArrayList<>();
        RecyclerView list = (RecyclerView) view(R.id.view_main);
        // A hidden list counts as empty whatever its adapter still holds, matching what the screen
        // shows.
        if (list.getVisibility() != View.VISIBLE) return numbers;
        // Reads the adapter's data rather than the drawn rows, so rows scrolled out of view are
        // counted too.
        for (WarrantyBean.ListBean policy : ((WarrantyAdapter) list.getAdapter()).getData()) numbers.add(policy.getInsurance_id());
        return numbers;
    }

    /** The laid-out row of the list that shows the text, or null. */
    private static View row(RecyclerView list, String text) {
        // A 20000-pixel-tall layout gives each loaded row a child view, so one pass over the
        // children can find the text. A row below that height would not be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }
}
