/*
 * Registers the app's Glide module so Glide's annotation processor generates the app Glide API,
 * and turns off manifest module parsing.
 */
package com.belrivia.driver.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GlideModuleSetting extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        //重点是不再解析AndroidManifest.xml, 当你本地已经设置了，没必要每次都去解析
        return false;
    }

}
