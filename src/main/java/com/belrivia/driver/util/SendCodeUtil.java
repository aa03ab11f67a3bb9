package com.belrivia.driver.util;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.belrivia.driver.app.App;

/**
 * Header values of the SMS code request (Sms/sendCode): the device id, the time and a signature
 * over both.
 */
public class SendCodeUtil {

    /**
     * Unix seconds as text.
     */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Lowercase hex SHA-256 of device id followed by the time, so the server can check it from the
     * other two headers.
     */
    public static String getSignature(String time) {
        return EncryptUtil.encryptSHA256(getDeviceId() + time);
    }
}
