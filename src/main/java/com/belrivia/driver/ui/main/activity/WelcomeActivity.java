package com.belrivia.driver.ui.main.activity;

import android.content.Intent;

import com.belrivia.driver.R;
import com.belrivia.driver.base.BaseActivity;
import com.belrivia.driver.contract.WelcomeContract;
import com.belrivia.driver.presenter.main.WelcomePresenter;
import com.belrivia.driver.ui.guide.activity.GuideSplashActivity;
import com.belrivia.driver.ui.login.activity.LoginActivity;

/**
 * Launcher. The presenter picks the next screen (guide, main or login); each jump finishes this one.
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getWelcomeData();
    }

    @Override
    public void jumpToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Same intent as LoginActivity.toMain: MainActivity reads getIntent().getExtras() unchecked, so
     * the "status" extra must be there.
     */
    @Override
    public void jumpToMain() {
        Intent toMain = new Intent();
        toMain.setClass(this, MainActivity.class);
        toMain.putExtra("status", 0);
        startActivity(toMain);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void jumpToGuide() {
        startActivity(new Intent(this, GuideSplashActivity.class));
        finish();
    }
}
