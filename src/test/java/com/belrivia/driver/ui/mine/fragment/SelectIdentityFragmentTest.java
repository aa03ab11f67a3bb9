/*
 * Requests the runner role for a fresh account, and an operator acts on the request through the
 * server's admin endpoint. After each verdict the test reopens the role screen from the drawer so
 * the app refreshes "errand_status" in SPUtils: 3 after a rejection, 2 after a pass. askRunner()
 * submits with the operator at the given row and checks that the server stored that operator's id.
 */
package com.belrivia.driver.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.order.adapter.SelectAgentAgapter;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

/** Courier / runner authentication from the drawer, on an account of its own (registered). */
public class SelectIdentityFragmentTest extends MineJobBase {

    @Test
    public void runnerIsRequestedWithAnOperatorRejectedAndResubmitted() {
        String mobile = register();
        login(mobile);
        drawer(R.id.main_identity);
        // Operator row 0 for the first request.
        askRunner(mobile, 0);

        // One role under review at a time: the courier role is refused meanwhile.
        back();
        drawer(R.id.main_identity);
        top(SelectIdentityFragment.class);
        // Next is tapped without picking runner, so the other role is asked for while runner is
        // under review.
        tap(R.id.tv_next_btn);
        assertEquals("您的跑腿身份正在认证，不能同时认证多个身份，请通过后再试", toast());
        assertTrue(main.getTopFragment() instanceof SelectIdentityFragment);

        server.admin("review", "mobile", mobile, "kind", "runner", "result", "reject");
        back();
        drawer(R.id.main_identity);
        // The drawer visit reloads the status, and a rejection is seen as 3.
        await(() -> SPUtils.getInstance().getInt("errand_status") == 3);
        tap(R.id.runner_radiobtn);
        tap(R.id.tv_next_btn);
        top(AuthenticationIdentityFragment.class);
        await(() -> view(R.id.view_audit_failure).getVisibility() == View.VISIBLE);
        // Resubmitting returns to the role screen, where askRunner starts.
        tap(R.id.tv_resubmit_btn);
        // A different operator (row 1) proves that agent_id is replaced by the resubmission.
        askRunner(mobile, 1);

        server.admin("review", "mobile", mobile, "kind", "runner", "result", "pass");
        back();
        drawer(R.id.main_identity);
        await(() -> SPUtils.getInstance().getInt("errand_status") == 2);
        tap(R.id.runner_radiobtn);
        tap(R.id.tv_next_btn);
        top(AuthenticationIdentityFragment.class);
        await(() -> view(R.id.view_review_successful).getVisibility() == View.VISIBLE);
        assertEquals("您当前的身份是跑腿员", text(R.id.tv_review));
    }

    /** On the role screen: runner, next, the operator in the row, submit; the status shows under review. */
    private void askRunner(String mobile, int operatorRow) {
        top(SelectIdentityFragment.class);
        tap(R.id.runner_radiobtn);
        tap(R.id.tv_next_btn);
        top(SelectAgentFragment.class);
        RecyclerView operators = (RecyclerView) view(R.id.view_main);
        // The operator list loads asynchronously, and three operators are expected.
        await(() -> operators.getAdapter().getItemCount() == 3);
        tapRow(operators, operatorRow);
        tap(R.id.select_agent_ok);
        top(AuthenticationIdentityFragment.class);
        await(() -> view(R.id.view_under_review).getVisibility() == View.VISIBLE);
        // The id is read from the adapter's data for the tapped row and compared with the server's
        // agent_id.
        String chosen = ((SelectAgentAgapter) operators.getAdapter()).getData().get(operatorRow).getId();
        assertEquals(chosen, driver(mobile).get("agent_id").getAsString());
    }
}
