/*
 * Walks the contact screen from the settings. Tapping the number must start a dial intent for the
 * shown number. Taps on the number and the logo share one counter, and the tenth tap opens the
 * diagnostics screen. That screen shows the host and version values, and its host label toggles
 * the debug panel.
 */
package com.belrivia.driver.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrivia.driver.R;
import com.belrivia.driver.ui.main.fragment.SystemParameterFragment;
import com.belrivia.driver.util.EnvUtil;
import com.didichuxing.doraemonkit.DoraemonKit;

import org.junit.Test;

/** Contact us from the settings and the diagnostics behind it (seed account 13800000001, read only). */
public class ContactFragmentTest extends MineJobBase {

    @Test
    public void theNumberIsDialledAndTheTenthTapOpensTheDiagnostics() {
        login(MOBILE);
        drawer(R.id.main_setting);
        top(SettingFragment.class);
        tap(R.id.contact_us);
        top(ContactFragment.class);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Started activities are drained on the line above, so the next one recorded comes from
        // this tap. This tap is also the first of the ten.
        tap(R.id.contact_in);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + text(R.id.contact_text), dial.getDataString());

        // Taps on the logo count with those on the number.
        for (int i = 0; i < 8; i++) tap(R.id.iv_slzd);
        // One number tap plus eight logo taps make nine, so the screen has not changed yet.
        assertEquals(ContactFragment.class, main.getTopFragment().getClass());
        // Tenth tap.
        tap(R.id.iv_slzd);
        top(SystemParameterFragment.class);
        assertEquals("当前环境" + EnvUtil.HOST, text(R.id.tv_environmental_science));
        // The version code and name are fixed values that must match the build.
        assertEquals("VersionCode:10805", text(R.id.tv_version_code));
        assertEquals("VersionName:1.8.5", text(R.id.tv_version_name));
        // The host label opens and closes the debug panel.
        tap(R.id.tv_environmental_science);
        // The first tap shows the panel and the second hides it again.
        assertTrue(DoraemonKit.isShow());
        tap(R.id.tv_environmental_science);
        assertFalse(DoraemonKit.isShow());
    }
}
