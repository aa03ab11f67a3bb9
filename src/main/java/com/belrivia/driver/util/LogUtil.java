/*
 * Wraps Android Log and the Logger library behind one static isDebug flag. Every method except
 * d(tag, message) is gated by that flag, so that method logs even in release. It also offers an
 * unrelated helper that turns Java-style backslash escapes back into characters.
 */
package com.belrivia.driver.util;

import android.util.Log;

import com.orhanobut.logger.Logger;

public class LogUtil {
    private static final String TAG = "LogUtil";
    /**
     * Defaults to false, so gated logging stays off until this flag is set.
     */
    public static boolean isDebug;

    public static void e(String msg){
        if (isDebug) {
            // Uses plain Android Log with a fixed tag rather than Logger.
            Log.e("00000",msg);
        }
    }

    public static void e(String tag, String message, Object object) {
        if (isDebug) {
            // Logger.t applies the tag to this single log call.
            Logger.t(tag).e(message, object);
        }
    }

    public static void w(Object msg) {
        w(TAG, msg);
    }

    public static void w(String tag, Object msg) {
        if (isDebug) {
            Logger.w(tag, msg);
        }
    }

    public static void d(String content) {
        if (isDebug) {
            Logger.d(content);
        }
    }

    public static void d(String tag, String message) {
        // This overload has no isDebug check, so it always logs.
        Logger.t(tag).d(message);
    }

    public static void i(String content) {
        if (isDebug) {
            Logger.i(content);
        }
    }

    public static String decodeUnicode(String theString) {
        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                aChar = theString.charAt(x++);
                if (aChar == 'u') {
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                // Shifts the value one hex digit left, then adds this digit.
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }
                    }
                    outBuffer.append((char) value);
                } else {
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }
        return outBuffer.toString();
    }

}
