// Stand-in for lib_zxing's CodeUtils (com.uuzuche.lib_zxing.activity): the result extras a scan
// screen returns ("result_type" = RESULT_SUCCESS 1 or RESULT_FAILED 2, "result_string") and the
// callback a CaptureFragment reports to.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;

public class CodeUtils {
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
