// Stand-in for Alipay's payment call (com.alipay.sdk.app.PayTask). No payment is made: payV2 returns
// a copy of the map in the private static field "answer", which says resultStatus 6001 (user
// cancelled), so nothing is ever paid. There is no switch to change that; a test that needs a paid
// answer replaces "answer" by reflection with its own Map<String, String>.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> answer = new HashMap<>();

    static {
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "");
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return new HashMap<>(answer);
    }

    public String getVersion() {
        return "stand-in";
    }
}
