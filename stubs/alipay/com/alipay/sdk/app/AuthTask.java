// Stand-in for Alipay's sign-in call (com.alipay.sdk.app.AuthTask). No sign-in is made: authV2
// returns a copy of the map in the private static field "answer", which says resultStatus 6001 (user
// cancelled), so nothing is ever authorised. There is no switch to change that; a test that needs an
// authorised answer replaces "answer" by reflection with its own Map<String, String>.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static Map<String, String> answer = new HashMap<>();

    static {
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "");
    }

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return new HashMap<>(answer);
    }
}
