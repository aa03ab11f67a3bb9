/*
 * Saves an emergency contact for a fresh account from the settings. It then checks the server
 * record and the values shown on the next visit. The same button enters editing and saves. Saving
 * goes back to the settings screen, while a name the server refuses keeps the form open with a
 * message.
 */
package com.belrivia.driver.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrivia.driver.R;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The emergency contact from the settings, on an account of its own (registered). */
public class UrgentFragmentTest extends MineJobBase {

    @Test
    public void contactIsSavedAndShownOnTheNextVisit() {
        String mobile = register();
        login(mobile);
        drawer(R.id.main_setting);
        top(SettingFragment.class);
        tap(R.id.tv_contact_man);
        top(UrgentFragment.class);
        // A fresh account starts with no contact.
        assertEquals("", text(R.id.fragmnet_urgent_user));
        // The first tap opens the fields for editing.
        tap(R.id.urgent_ok);
        typeIn(R.id.fragmnet_urgent_user, "孙八");
        typeIn(R.id.fragmnet_urgent_moblid, "13911112222");
        tap(R.id.urgent_ok);
        // A successful save returns to the settings screen.
        top(SettingFragment.class);
        JsonObject driver = driver(mobile);
        assertEquals("孙八", driver.get("contact_name").getAsString());
        assertEquals("13911112222", driver.get("contact_mobile").getAsString());

        tap(R.id.tv_contact_man);
        top(UrgentFragment.class);
        assertEquals("孙八", text(R.id.fragmnet_urgent_user));
        assertEquals("13911112222", text(R.id.fragmnet_urgent_moblid));
        // With a saved contact, the button shows the edit label.
        assertEquals("修改", text(R.id.urgent_ok));

        // The server refuses a contact without a name; the screen stays with the message.
        tap(R.id.urgent_ok);
        typeIn(R.id.fragmnet_urgent_user, "");
        tap(R.id.urgent_ok);
        await(() -> "请填写联系人姓名和电话".equals(toast()));
        // A refused save leaves the contact screen on top.
        assertTrue(main.getTopFragment() instanceof UrgentFragment);
    }
}
