/*
 * Edits the profile of a freshly registered account. The save button has two states: the first tap
 * enters editing, and a successful save changes its label back. The first test saves name, age, a
 * female sex and a picked avatar. It then checks the drawer avatar, the server's driver record and
 * the values shown when the screen reopens. The second test shows that age 17 is refused, 18 is
 * accepted, and a sex that is never chosen stays 0 and shows the placeholder.
 */
package com.belrivia.driver.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.belrivia.driver.R;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.lang.reflect.Field;

/** The profile from the drawer, on accounts of their own (registered). */
public class PersFragmentTest extends MineJobBase {

    @Test
    public void nameAgeSexAndAvatarAreSavedAndTheDrawerAvatarFollows() throws Exception {
        String mobile = register();
        login(mobile);
        drawer(R.id.main_mine_center);
        PersFragment pers = top(PersFragment.class);
        assertEquals(mobile, text(R.id.gers_contact));
        // The first tap switches the fields to editing.
        tap(R.id.pers_baocun);
        typeIn(R.id.gers_text, "赵六");
        typeIn(R.id.gers_age, "30");
        tap(R.id.ll_mine_sex);
        // The female option is stored as "2" on the server and shown as the female label on
        // reopening.
        tapInPopup(R.id.fragment_pers_female);
        tap(R.id.gers_user);
        // Answers the picker that the avatar tap started with a 1x1 PNG.
        pick();
        Field progress = PersFragment.class.getDeclaredField("progress");
        progress.setAccessible(true);
        // The private field progress is polled until the upload reports "SUCCESS", so the save
        // below carries the uploaded avatar.
        await(() -> "SUCCESS".equals(String.valueOf(get(progress, pers))));
        tap(R.id.pers_baocun);

        ImageView drawerAvatar = main.findViewById(R.id.main_img);
        // The label turns back and the drawer avatar gets an http URL only after the save reply.
        await(() -> "修改".equals(text(R.id.pers_baocun)) && String.valueOf(shown(drawerAvatar)).startsWith("http"));
        // shown() reads the model of the Glide request, which must be the URL stored under
        // "head_icon".
        assertEquals(SPUtils.getInstance().getString("head_icon"), shown(drawerAvatar));
        JsonObject driver = driver(mobile);
        assertEquals("赵六", driver.get("name").getAsString());
        assertEquals("30", driver.get("age").getAsString());
        assertEquals("2", driver.get("sex").getAsString());
        // The server keeps the avatar as the tail of that URL.
        assertTrue(shown(drawerAvatar).toString().endsWith(driver.get("avatar").getAsString()));

        // Going back and reopening checks that the screen reloads the saved values.
        back();
        drawer(R.id.main_mine_center);
        top(PersFragment.class);
        assertEquals("赵六", text(R.id.gers_text));
        assertEquals("30", text(R.id.gers_age));
        assertEquals("女", text(R.id.gers_gen));
    }

    @Test
    public void anAgeUnder18IsRefusedAndASexNeverChosenStaysUnset() {
        String mobile = register();
        login(mobile);
        drawer(R.id.main_mine_center);
        top(PersFragment.class);
        tap(R.id.pers_baocun);
        typeIn(R.id.gers_text, "钱七");
        typeIn(R.id.gers_age, "17");
        tap(R.id.pers_baocun);
        assertEquals("年龄必须大于18", toast());
        // The label stays on the editing state, so the form is still open.
        assertEquals("保存", text(R.id.pers_baocun));

        // The limit is inclusive: 18 passes even though the message says "greater than 18".
        typeIn(R.id.gers_age, "18");
        tap(R.id.pers_baocun);
        await(() -> "修改".equals(text(R.id.pers_baocun)));
        JsonObject driver = driver(mobile);
        assertEquals("18", driver.get("age").getAsString());
        // The sex is never picked, so the server keeps "0".
        assertEquals("0", driver.get("sex").getAsString());
        back();
        drawer(R.id.main_mine_center);
        top(PersFragment.class);
        assertEquals("请选择", text(R.id.gers_gen));
    }

    /**
     * Wraps the checked exception so get() can be called inside an await lambda.
     */
    private static Object get(Field field, Object of) {
        try {
            return field.get(of);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
