package com.belrivia.driver.ui.guide.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.base.SimpleActivity;
import com.belrivia.driver.ui.login.activity.LoginActivity;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.blankj.utilcode.util.SPUtils;

/**
 * First-run guide. Its button records that the first run is over, then opens MainActivity when a
 * token is saved, else LoginActivity.
 */
public class GuideSplashActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_guide_splash;
    }

    @Override
    protected void initEventAndData() {
    }

    @OnClick(R.id.guide_start)
    public void onClick(View view) {
        SPUtils.getInstance().put(Constants.IS_FIRST, false);
        boolean loggedIn = !TextUtils.isEmpty(SPUtils.getInstance().getString(Constants.SpKey.TOKEN));
        Intent intent = new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class);
        // MainActivity reads its extras without a null check; LoginActivity ignores this one.
        intent.putExtra("status", 0);
        startActivity(intent);
        finish();
    }
}
