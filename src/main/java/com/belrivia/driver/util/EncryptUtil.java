/*
 * Hashes strings into hex text through the utilcode EncryptUtils library.
 */
package com.belrivia.driver.util;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * MD5/SHA256加密
 */
public class EncryptUtil {

    /**
     * MD5简易加密
     */
    public static String encryptMD5(String data){
        return EncryptUtils.encryptMD5ToString(data);
    }

    /**
     * The SHA-256 result is lowercased, while the MD5 result keeps whatever letter case the
     * library returns.
     */
    public static String encryptSHA256(String data){
        return EncryptUtils.encryptSHA256ToString(data).toLowerCase();
    }
}
