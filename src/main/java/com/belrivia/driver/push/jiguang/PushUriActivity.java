/*
 * Works as a pass-through entry: on init it starts WelcomeActivity in a new task and then finishes
 * itself, so it does not remain in the back stack.
 */
package com.belrivia.driver.push.jiguang;

import android.content.Intent;

import com.belrivia.driver.R;
import com.belrivia.driver.base.SimpleActivity;
import com.belrivia.driver.ui.main.activity.WelcomeActivity;
import com.belrivia.driver.util.LogUtil;

public class PushUriActivity extends SimpleActivity {
    @Override
    protected void initEventAndData() {
        LogUtil.e( "PushUriActivity。。。initEventAndData()。。。");
        Intent mIntent = new Intent(this, WelcomeActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.ac_push;
    }

}
