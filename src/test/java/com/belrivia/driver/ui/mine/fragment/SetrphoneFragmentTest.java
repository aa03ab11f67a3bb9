/*
 * Changes the bound phone of a fresh account in two steps. First the current number is verified
 * with an SMS code of purpose "1", with a wrong code tried first. Then the new number is set with
 * a code of purpose "2". Success restarts MainActivity. The test captures that intent, builds the
 * activity from it, and checks that the drawer and the server both show the new number.
 */
package com.belrivia.driver.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Random;

/** Changing the bound phone from the settings, on an account of its own (registered; its mobile changes). */
public class SetrphoneFragmentTest extends MineJobBase {
    /**
     * Set inside the await lambda, which cannot assign a local variable.
     */
    private Intent restarted;

    @Test
    public void currentPhoneIsVerifiedThenTheNewOneIsSet() {
        // 10000000 + nextInt(90000000) ranges over 10000000–99999999, so the new number always has
        // 11 digits.
        String old = register(), now = "136" + (10000000 + new Random().nextInt(90000000));
        login(old);
        drawer(R.id.main_setting);
        top(SettingFragment.class);
        tap(R.id.modify_mobile);
        top(AuthenticationFragment.class);
        assertTrue(text(R.id.auth_hint).endsWith(old));
        tap(R.id.authentication_code);
        String code = code(old, "1");
        // A wrong code of the same length: the first digit is dropped and a 0 is appended, e.g.
        // 4821 → 8210.
        typeIn(R.id.autton_exte, code.substring(1) + "0");
        tap(R.id.fragment_authentication_to);
        await(() -> "验证码错误".equals(toast()));
        typeIn(R.id.autton_exte, code);
        tap(R.id.fragment_authentication_to);

        top(SetrphoneFragment.class);
        typeIn(R.id.setrphone_phone, now);
        tap(R.id.setrphone_code);
        typeIn(R.id.setrphone_user, code(now, "2"));
        tap(R.id.fragment_authen_ok);
        // Polls started activities until one targets MainActivity. The assignment inside the
        // condition is always true and only stores the match.
        await(() -> {
            Intent started = shadowOf(main).getNextStartedActivity();
            return started != null && MainActivity.class.getName().equals(String.valueOf(started.getComponent() == null ? null : started.getComponent().getClassName()))
                    && (restarted = started) != null;
        });
        // The activity is built from the captured intent so its drawer shows the number after the
        // change.
        MainActivity next = Robolectric.buildActivity(MainActivity.class, restarted).setup().get();
        assertEquals(now, ((TextView) next.findViewById(R.id.main_phone)).getText().toString());
        // The server record is now found by the new mobile.
        assertEquals(now, driver(now).get("mobile").getAsString());
    }

    /** The code the server sent to the mobile for the purpose (1 current phone, 2 new phone). */
    private static String code(String mobile, String purpose) {
        // Waits until the server's latest SMS for the mobile has the expected purpose, so the code
        // returned below belongs to this step.
        await(() -> {
            JsonObject sms = server.admin("sms", "mobile", mobile);
            return sms.get("code").getAsInt() == 10000 && purpose.equals(sms.getAsJsonObject("data").get("from_type").getAsString());
        });
        return server.smsCode(mobile);
    }
}
