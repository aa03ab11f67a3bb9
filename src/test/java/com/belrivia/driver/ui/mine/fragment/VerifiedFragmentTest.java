/*
 * Drives the real-name verification screens end to end against a test server. Each test registers
 * a fresh account, logs in, opens the platform entry from the drawer and checks which fragment is
 * on top. The first test takes a card through submission, the review screen, an operator
 * rejection, resubmission and an operator pass. The second shows that without an identity record
 * on the server the front is not read and submission is refused. The private helper picks both
 * sides, waits for the server's reading and expects the order home afterwards.
 */
package com.belrivia.driver.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.main.fragment.OrderHomeFragment;

import org.junit.Test;

/** Real-name verification from the drawer, on accounts of their own (registered). */
public class VerifiedFragmentTest extends MineJobBase {

    /** The card's holder is on the operator's record, as the server's reading of the card gives it. */
    @Test
    public void idCardIsSubmittedThenReviewedRejectedResubmittedAndPassed() {
        String mobile = register();
        // The identity record must exist before the front is picked, because the name and number
        // that appear after the pick come from the server's reading for this mobile.
        server.admin("identity", "mobile", mobile, "name", "王芳", "idcard", "330106199507084526");
        login(mobile);
        drawer(R.id.main_platform);
        top(VerifiedFragment.class);
        assertEquals(mobile, text(R.id.real_mobile));
        submitCard();

        drawer(R.id.main_platform);
        top(ReviewFragment.class);
        tap(R.id.auth_back);
        top(OrderHomeFragment.class);

        // The review result is set through the operator call, not in the app, and each result
        // changes which fragment the same drawer entry opens next.
        server.admin("review", "mobile", mobile, "kind", "real", "result", "reject");
        drawer(R.id.main_platform);
        top(RejectedFragment.class);
        // Declining on the rejected screen leads back to the upload form, so a second submission
        // can follow.
        tap(R.id.rejected_no);
        top(VerifiedFragment.class);
        submitCard();

        server.admin("review", "mobile", mobile, "kind", "real", "result", "pass");
        drawer(R.id.main_platform);
        top(PassedFragment.class);
        assertEquals("王芳", text(R.id.fragment_passed_user));
        assertEquals("330106199507084526", text(R.id.fragment_passed_card));
    }

    /** Without a record the server cannot read the card. */
    @Test
    public void aFrontTheServerCannotReadStopsTheSubmission() {
        String mobile = register();
        login(mobile);
        drawer(R.id.main_platform);
        top(VerifiedFragment.class);
        tap(R.id.verified_img);
        pick();
        // The failed reading shows only as a toast, and the form stays on top.
        await(() -> "身份证识别失败，请重新上传".equals(toast()));
        tap(R.id.verified_bg);
        pick();
        // The back side needs no server reading, and waiting for its image to show makes sure the
        // pick has landed before submitting.
        await(() -> shown((ImageView) view(R.id.verified_bg)) != null);
        tap(R.id.rounded_rectangle);
        // Both images were picked but the front was never read, so the submit tap is refused with
        // a toast.
        assertEquals("请重新上传身份证正面", toast());
        assertTrue(main.getTopFragment() instanceof VerifiedFragment);

        // The record is added only now, so a fresh pick of the front can be read.
        server.admin("identity", "mobile", mobile, "name", "周九", "idcard", "330106199001014511");
        tap(R.id.verified_img);
        pick();
        await(() -> text(R.id.fragment_verified_name).equals("周九"));
        tap(R.id.rounded_rectangle);
        top(OrderHomeFragment.class);
        // After this submission the driver's stored auth_status on the server is "1".
        assertEquals("1", driver(mobile).get("auth_status").getAsString());
    }

    /** Picks both sides of the ID card; the server reads the front; submits. */
    private void submitCard() {
        tap(R.id.verified_img);
        pick();
        await(() -> text(R.id.fragment_verified_name).equals("王芳"));
        assertEquals("330106199507084526", text(R.id.fragment_verified_idcard));
        tap(R.id.verified_bg);
        pick();
        await(() -> shown((ImageView) view(R.id.verified_bg)) != null);
        tap(R.id.rounded_rectangle);
        top(OrderHomeFragment.class);
    }
}
