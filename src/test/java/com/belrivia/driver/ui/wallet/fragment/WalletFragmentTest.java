/*
 * Checks that a new driver's wallet shows the server balance, where 66.5 recharged appears as
 * 66.50, and that with no pay password set the modify button only shows a toast and leaves the
 * wallet on top.
 */
package com.belrivia.driver.ui.wallet.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.wallet.WalletJobBase;

import org.junit.Test;

public class WalletFragmentTest extends WalletJobBase {

    @Test
    public void theWalletShowsTheServersBalanceAndOffersToSetAPayPasswordWhileNoneIsSet() {
        register();
        server.admin("recharge", "mobile", mobile, "amount", "66.5");
        openWallet();
        await(() -> text(R.id.fragment_my_yuan).equals("66.50"));
        assertEquals(View.VISIBLE, view(R.id.set_pay_password).getVisibility());

        tap(R.id.modify_pay_password);
        assertEquals("请先去设置交易密码！", toast());
        assertTrue(main.getTopFragment() instanceof WalletFragment);
    }
}
