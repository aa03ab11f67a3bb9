package com.belrivia.driver.ui.wallet.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.wallet.WalletJobBase;

import org.junit.Test;

public class RechargeFragmentTest extends WalletJobBase {

    @Test
    public void aRechargeOrdersTheAmountFromTheServerThenGoesBackUnpaid() {
        register();
        openWallet();
        tap(R.id.fragment_my_withdraw);
        top(RechargeFragment.class);

        typeIn(R.id.edit_recharge_amount, "0");
        tap(R.id.tv_recharge_now);
        toasted("请输入正确的充值金额");
        assertTrue(main.getTopFragment() instanceof RechargeFragment);

        typeIn(R.id.edit_recharge_amount, " 25.5 ");
        tap(R.id.tv_recharge_now);
        // The Alipay stand-in answers not paid; the screen goes back either way.
        top(WalletFragment.class);
        assertEquals("0.00", text(R.id.fragment_my_yuan));
        // The order is the server's pending recharge of 25.50: the payment notice credits that.
        assertEquals("25.50", server.admin("recharge", "mobile", mobile).getAsJsonObject("data").get("balance").getAsString());
    }
}
