/*
 * Holds two system helpers: one copies text to the clipboard with a confirmation toast, the other
 * turns dp into pixels.
 */
package com.belrivia.driver.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

public class SystemUtil {

    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is given a null label; only the plain text is set.
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtil.shortShow("复制成功");
    }

    /**
     * Uses the system display density and adds 0.5 before truncating, so the result rounds. For
     * example, 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
