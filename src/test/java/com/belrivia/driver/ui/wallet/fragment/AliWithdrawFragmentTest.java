/*
 * Runs the Alipay withdrawal screen: binding through AuthTask, the amount rules, the pay password
 * popup and the refreshed wallet balance. AuthTask returns a copy of its private static "answer"
 * map; keepTheAnswer and restoreTheAnswer save and put back that map around each test, because
 * this test replaces it and a static value would otherwise carry into later tests in the same JVM.
 * enterPayPassword reads the latest popup window, so it must run right after the tap that shows
 * it.
 */
package com.belrivia.driver.ui.wallet.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.belrivia.driver.R;
import com.belrivia.driver.ui.wallet.WalletJobBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class AliWithdrawFragmentTest extends WalletJobBase {
    private Object unauthorised;

    /** The Alipay sign-in stand-in's answer: its private static field. */
    private static Field answer() throws NoSuchFieldException {
        // getDeclaredField reaches the private field, and setAccessible lets get and set use it
        // with a null receiver, since the field is static.
        Field field = AuthTask.class.getDeclaredField("answer");
        field.setAccessible(true);
        return field;
    }

    @Before
    public void keepTheAnswer() throws ReflectiveOperationException {
        unauthorised = answer().get(null);
    }

    @After
    public void restoreTheAnswer() throws ReflectiveOperationException {
        answer().set(null, unauthorised);
    }

    /** Types the digits into the pay password popup. */
    private static PopupWindow enterPayPassword(String digits) {
        // Robolectric records the latest popup window shown in the application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.password)).setText(digits);
        // Idling runs the popup's reaction to the typed digits; the test then finds the popup
        // dismissed, so filling in the password is what submits it.
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    @Test
    public void bindAlipayThenWithdrawWithThePayPasswordAndTheWalletRefreshes() throws Exception {
        register();
        // The pay password is set through the API ahead of time, so only the withdrawal screen is
        // exercised.
        server.admin("recharge", "mobile", mobile, "amount", "120");
        api("money/setPassword", "password", payPassword("123456"));
        openWallet();
        await(() -> text(R.id.fragment_my_yuan).equals("120.00"));
        tap(R.id.fragment_my_shen);
        top(AliWithdrawFragment.class);
        assertEquals("可用余额120.00元", text(R.id.tv_can_use_money));

        typeIn(R.id.et_withdraw_money, "60");
        tap(R.id.withdraw_sure);
        // With no account bound, confirming shows only a toast and no password popup.
        assertEquals("请先绑定支付宝账号", toast());
        // The stand-in does not authorise.
        tap(R.id.cl_auth);
        toasted("支付宝授权失败");
        assertEquals("", text(R.id.withdraw_ali_name));

        // This map is what AuthTask will copy back, and its result string carries the auth_code.
        // The bound name shown is a fixed prefix plus the last four digits of the 11-digit mobile,
        // since "166" plus 8 digits gives 11 and substring(7) takes the last 4.
        Map<String, String> ok = new HashMap<>();
        ok.put("resultStatus", "9000");
        ok.put("result", "success=\"true\"&result_code=\"200\"&auth_code=\"h14auth\"&user_id=\"2088\"");
        answer().set(null, ok);
        tap(R.id.cl_auth);
        await(() -> text(R.id.withdraw_ali_name).equals("支付宝用户" + mobile.substring(7)));

        // Withdrawing all fills in the whole balance, 120.00.
        tap(R.id.withdraw_all);
        assertEquals("120.00", text(R.id.et_withdraw_money));
        // Three decimals are refused and the field is left empty; two decimals are accepted, but
        // 49.99 is below the minimum and only gets a toast.
        typeIn(R.id.et_withdraw_money, "49.999");
        assertEquals("", text(R.id.et_withdraw_money));
        typeIn(R.id.et_withdraw_money, "49.99");
        tap(R.id.withdraw_sure);
        assertEquals("提现金额必须大于50元", toast());

        typeIn(R.id.et_withdraw_money, "60");
        tap(R.id.withdraw_sure);
        PopupWindow popup = enterPayPassword("000000");
        // The popup shows the amount to two places; a wrong password closes it and keeps the
        // withdrawal screen on top.
        assertEquals("¥60.00", ((TextView) popup.getContentView().findViewById(R.id.password_money)).getText().toString());
        assertFalse(popup.isShowing());
        toasted("支付密码错误");
        assertTrue(main.getTopFragment() instanceof AliWithdrawFragment);

        tap(R.id.withdraw_sure);
        enterPayPassword("123456");
        // On success the screen goes back to the wallet, whose balance reloads to 120 − 60 =
        // 60.00.
        toasted("成功");
        top(WalletFragment.class);
        await(() -> text(R.id.fragment_my_yuan).equals("60.00"));
    }
}
