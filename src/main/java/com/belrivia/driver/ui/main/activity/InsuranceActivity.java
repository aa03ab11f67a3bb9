/*
 * Screen with only a back arrow; the static start helper opens it from any Context with no extras,
 * so it reads nothing from its intent.
 */
package com.belrivia.driver.ui.main.activity;

import android.content.Context;
import android.content.Intent;

import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleActivity;

/**
 * The insurance clause, opened from InsurancePopup. The text is in the layout.
 */
public class InsuranceActivity extends SimpleActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, InsuranceActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_insurance;
    }

    @Override
    protected void initEventAndData() {
        // The back arrow just finishes the screen and sets no result.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
