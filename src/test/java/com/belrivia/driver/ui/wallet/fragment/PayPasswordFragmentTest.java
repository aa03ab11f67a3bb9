/*
 * Covers setting a pay password from the wallet and resetting it after an SMS code. The same
 * PayPasswordFragment asks twice, changing its prompt after the first entry; setTwice walks
 * through both entries and waits for the wallet and the success toast. Each test then calls
 * money/checkPassword with the new password, and api fails the test on any reply code other than
 * 10000.
 */
package com.belrivia.driver.ui.wallet.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.main.fragment.OrderHomeFragment;
import com.belrivia.driver.ui.mine.fragment.AuthenticationFragment;
import com.belrivia.driver.ui.wallet.WalletJobBase;

import org.junit.Test;

public class PayPasswordFragmentTest extends WalletJobBase {

    /** Types the password, then its confirmation, on the two pay password screens. */
    private void setTwice(String digits) {
        top(PayPasswordFragment.class);
        typeIn(R.id.password, digits);
        tap(R.id.set_pay_password_sure);
        // The prompt change marks the confirmation step.
        await(() -> text(R.id.tv_set_password).equals("请确认交易密码"));
        typeIn(R.id.password, digits);
        tap(R.id.set_pay_password_sure);
        top(WalletFragment.class);
        toasted("设置密码成功");
    }

    @Test
    public void aPayPasswordIsSetOnceTypedTwiceAlikeThenTheWalletNoLongerOffersToSetOne() {
        register();
        openWallet();
        assertEquals(View.VISIBLE, view(R.id.set_pay_password).getVisibility());
        tap(R.id.set_pay_password);
        top(PayPasswordFragment.class);
        // Five digits are refused with a toast. Later, a confirmation that does not match clears
        // the field but keeps the confirmation step, so retyping the first password completes it.
        typeIn(R.id.password, "13579");
        tap(R.id.set_pay_password_sure);
        assertEquals("请输入6位数密码", toast());
        typeIn(R.id.password, "135790");
        tap(R.id.set_pay_password_sure);
        await(() -> text(R.id.tv_set_password).equals("请确认交易密码"));
        typeIn(R.id.password, "135791");
        tap(R.id.set_pay_password_sure);
        assertEquals("前后密码不一致,请重新输入", toast());
        assertEquals("", text(R.id.password));
        typeIn(R.id.password, "135790");
        tap(R.id.set_pay_password_sure);
        top(WalletFragment.class);
        toasted("设置密码成功");
        api("money/checkPassword", "password", payPassword("135790"));

        // The set button's visibility is read when the wallet opens, so the test returns to the
        // board and reopens the wallet through the drawer to see it hidden.
        tap(R.id.my_retu);
        top(OrderHomeFragment.class);
        drawerToWallet();
        assertEquals(View.GONE, view(R.id.set_pay_password).getVisibility());
    }

    @Test
    public void aPayPasswordIsResetAfterTheSmsCode() {
        register();
        api("money/setPassword", "password", payPassword("123456"));
        openWallet();
        assertEquals(View.GONE, view(R.id.set_pay_password).getVisibility());
        tap(R.id.modify_pay_password);
        top(AuthenticationFragment.class);
        // This waits until the code button's label changes after the request, then tries a wrong
        // code first.
        tap(R.id.authentication_code);
        await(() -> !text(R.id.authentication_code).equals("获取验证码"));
        typeIn(R.id.autton_exte, "x");
        tap(R.id.fragment_authentication_to);
        toasted("验证码错误");
        // server.smsCode gives the code the server sent to this mobile.
        typeIn(R.id.autton_exte, server.smsCode(mobile));
        tap(R.id.fragment_authentication_to);
        setTwice("246802");
        api("money/checkPassword", "password", payPassword("246802"));
    }
}
