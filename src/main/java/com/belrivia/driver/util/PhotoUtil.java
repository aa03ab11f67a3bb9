/*
 * Opens the Matisse picker from a fragment to choose or capture a single image, loaded through
 * GlideImageEngine. The result comes back to the fragment with the given request code, or with
 * CHOOSE_REQUEST by default.
 */
package com.belrivia.driver.util;

import android.support.v4.app.Fragment;

import com.belrivia.driver.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class PhotoUtil {

    /**
     * The default request code, used by the overload that takes no code.
     */
    public static final int CHOOSE_REQUEST = 188;

    /**
     * Single-image picker with camera capture. Captured photos go through the
     * com.belrivia.driver.fileprovider authority, which must match the manifest's FileProvider. The
     * later theme call sets the theme that is used.
     */
    public static void chooseImg(Fragment fragment) {
        // countable numbers each selected item; thumbnailScale 0.8 shrinks the grid thumbnails
        // relative to their cells.
        Matisse.from(fragment)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.belrivia.driver.fileprovider"))
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideImageEngine())
                .forResult(CHOOSE_REQUEST);
    }

    /**
     * Uses the same configuration as the other overload, but delivers the result under the
     * caller's code, so the two must be changed together.
     */
    public static void chooseImg(Fragment fragment, int code) {
        Matisse.from(fragment)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.belrivia.driver.fileprovider"))
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.8f)
                .theme(R.style.Matisse_Zhihu)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideImageEngine())
                .forResult(code);
    }
}
