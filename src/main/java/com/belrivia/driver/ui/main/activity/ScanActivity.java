/*
 * Puts the zxing CaptureFragment into fl_scan and hands it analyzeCallback. Whichever callback
 * fires first fills a Bundle, and finishWith sets that Bundle as the result and closes the screen.
 */
package com.belrivia.driver.ui.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Hosts the scanner fragment and returns RESULT_OK with CodeUtils.RESULT_TYPE (RESULT_SUCCESS or
 * RESULT_FAILED) and, on success, CodeUtils.RESULT_STRING. Back returns RESULT_CANCELED.
 */
public class ScanActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initEventAndData() {
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // replace, not add, so fl_scan never holds more than one capture fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_scan, captureFragment).commit();
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    /**
     * A field initializer runs when the activity is constructed, so the callback already exists
     * when initEventAndData passes it to the fragment.
     */
    private final CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, result);
            finishWith(bundle);
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed scan puts no RESULT_STRING, so callers must check RESULT_TYPE before
            // reading the string.
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            finishWith(bundle);
        }
    };

    private void finishWith(Bundle bundle) {
        Intent resultIntent = new Intent();
        resultIntent.putExtras(bundle);
        // RESULT_OK is set for both outcomes; only the RESULT_TYPE extra tells success from
        // failure.
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
