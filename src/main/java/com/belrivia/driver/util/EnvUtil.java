/*
 * Supplies the server base URL, where a value saved under "base_host" in the default SPUtils
 * preferences takes priority over HOST.
 */
package com.belrivia.driver.util;

import com.blankj.utilcode.util.SPUtils;

public class EnvUtil {
    public static final String DEBUG_HOST = "https://driver.example/v1/";
    public static final String RELEASE_HOST = "https://driver.example/v1/";

    public static final String HOST = RELEASE_HOST;

    static {
        // Runs once, when the class loads; LogUtil.d with a tag is not gated by isDebug.
        LogUtil.d("HOST", HOST);
    }

    public static String getBaseUrl() {
        return SPUtils.getInstance().getString("base_host", HOST);
    }

}
