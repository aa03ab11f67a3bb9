/*
 * Activity-level Dagger component that depends on AppComponent and ActivityModule, exposes the
 * module's Activity and injects seven screen classes. DaggerActivityComponent implements it and
 * gives each injected target a new presenter built from AppComponent's DataManager.
 */
package com.belrivia.driver.di.component;

import android.app.Activity;

import com.belrivia.driver.di.module.ActivityModule;
import com.belrivia.driver.di.scope.ActivityScope;
import com.belrivia.driver.ui.commondialog.activity.CommonDialog;
import com.belrivia.driver.ui.commondialog.activity.ErrandOrderDialog;
import com.belrivia.driver.ui.login.activity.LoginActivity;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.ui.main.activity.WelcomeActivity;
import com.belrivia.driver.ui.print.PrintExpressActivity;
import com.belrivia.driver.ui.print.fragment.PrintExpress100Activity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    Activity getActivity();

    void inject(WelcomeActivity welcomeActivity);

    void inject(MainActivity mainActivity);

    void inject(LoginActivity loginActivity);

    void inject(CommonDialog commonDialog);

    void inject(ErrandOrderDialog errandOrderDialog);

    /**
     * Both print screens are injected with a PreviewPresenter by DaggerActivityComponent.
     */
    void inject(PrintExpressActivity targetActivity);

    void inject(PrintExpress100Activity targetActivity);

}
