/*
 * Implements ActivityComponent. A Builder collects a required ActivityModule and AppComponent, and
 * build() checks both before calling the private constructor. The constructor stores the
 * AppComponent and wraps the module's Activity factory in a DoubleCheck provider. Each inject call
 * routes to a private inject method that builds a fresh presenter from AppComponent's DataManager
 * and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.belrivia.driver.di.component;

import android.app.Activity;

import com.belrivia.driver.base.BaseActivity_MembersInjector;
import com.belrivia.driver.di.module.ActivityModule;
import com.belrivia.driver.di.module.ActivityModule_ProvideActivityFactory;
import com.belrivia.driver.presenter.commondialog.DialogPresenter;
import com.belrivia.driver.presenter.commondialog.ErrandDialogPresenter;
import com.belrivia.driver.presenter.login.LoginPresenter;
import com.belrivia.driver.presenter.main.LocationPresenter;
import com.belrivia.driver.presenter.main.PreviewPresenter;
import com.belrivia.driver.presenter.main.WelcomePresenter;
import com.belrivia.driver.ui.commondialog.activity.CommonDialog;
import com.belrivia.driver.ui.commondialog.activity.ErrandOrderDialog;
import com.belrivia.driver.ui.login.activity.LoginActivity;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.belrivia.driver.ui.main.activity.WelcomeActivity;
import com.belrivia.driver.ui.print.PrintExpressActivity;
import com.belrivia.driver.ui.print.fragment.PrintExpress100Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

//ActivityComponent 依赖 appComponent 生成
public final class DaggerActivityComponent implements ActivityComponent {

    /**
     * Read only by the presenter getters to obtain the DataManager. The module is not stored,
     * because initialize captures it inside provideActivityProvider.
     */
    private final AppComponent appComponent;
    //构造方法
    private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponentParam){
        this.appComponent = appComponentParam;
        // Runs inside the constructor so provideActivityProvider is set before getActivity can be
        // called.
        initialize(activityModuleParam, appComponentParam);
    }

    /**
     * Usage is builder().activityModule(...).appComponent(...).build(). The two setters may be
     * called in either order.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call constructs a new presenter and nothing is cached, so every injection gets its own
     * instance. checkNotNull throws a NullPointerException with the given message if AppComponent
     * returns a null DataManager.
     */
    private WelcomePresenter getWelcomePresenter() {
        return new WelcomePresenter(Preconditions.checkNotNull(            //welcomeActivity依赖的presenter
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * MainActivity receives this LocationPresenter; no presenter named after MainActivity is used.
     */
    private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }
    private LoginPresenter getLoginPresenter() {
        return new LoginPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }
    private DialogPresenter getDialogPresenter() {
        return new DialogPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }
    private ErrandDialogPresenter getErrandDialogPresenter() {
        return new ErrandDialogPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }
    /**
     * Shared by both print screens, but each injection still gets a separate PreviewPresenter
     * instance.
     */
    private PreviewPresenter getPreviewPresenter() {
        return new PreviewPresenter(Preconditions.checkNotNull(
                appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }


    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponentParam) {
        // DoubleCheck.provider memoizes the factory, so every getActivity call on this component
        // returns the same Activity. That value is computed once even under concurrent access.
        this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
    }

    //实现无参方法
    @Override
    public Activity getActivity() {
            //会调用工厂的get方法返回给Object
        return this.provideActivityProvider.get();
    }


    /**
     * Each public inject delegates to a private helper that returns the instance, and the return
     * value is discarded here.
     */
    @Override
    public void inject(WelcomeActivity welcomeActivity) {
        injectWelcomeActivity(welcomeActivity);
    }
    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }
    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }
    @Override
    public void inject(CommonDialog commonDialog) {
        injectCommonDialog(commonDialog);
    }
    @Override
    public void inject(ErrandOrderDialog errandOrderDialog) {
        injectErrandOrderDialog(errandOrderDialog);
    }
    @Override
    public void inject(PrintExpressActivity targetActivity) {
        injectPrintExpressActivity(targetActivity);
    }
    @Override
    public void inject(PrintExpress100Activity targetActivity) {
        injectPrintExpress100Activity(targetActivity);
    }

    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
        // All seven targets go through the same injectMPresenter call. The only difference between
        // them is which getter supplies the presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, getWelcomePresenter());
        return instance;
    }
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getLocationPresenter());
        return instance;
    }
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
        return instance;
    }
    private CommonDialog injectCommonDialog(CommonDialog instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getDialogPresenter());
        return instance;
    }
    private ErrandOrderDialog injectErrandOrderDialog(ErrandOrderDialog instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getErrandDialogPresenter());
        return instance;
    }
    private PrintExpressActivity injectPrintExpressActivity(PrintExpressActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getPreviewPresenter());
        return instance;
    }
    private PrintExpress100Activity injectPrintExpress100Activity(PrintExpress100Activity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getPreviewPresenter());
        return instance;
    }

    /**
     * Cannot be final because it is assigned inside initialize rather than directly in the
     * constructor. It is still set before the constructor returns.
     */
    private Provider<Activity> provideActivityProvider;

    //构造类
    public static  final class Builder{

        private ActivityModule activityModule;

        private AppComponent appComponent;

        /**
         * Private, so the only way to get a Builder is builder().
         */
        private Builder(){

        }

        public Builder activityModule(ActivityModule activityModuleParam){
            // Null is rejected at set time with a NullPointerException. The checks in build()
            // therefore catch only a setter that was never called.
            this.activityModule = Preconditions.checkNotNull(activityModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam){
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        //最终这里返回组件对象
        public ActivityComponent build() {
            // A missing dependency fails fast with an IllegalStateException naming the class, for
            // example "com.belrivia.driver.di.module.ActivityModule must be set".
            if(this.activityModule == null){
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if(this.appComponent == null){
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Calling build() twice yields two components that share the same module and
            // AppComponent but have separate Activity providers.
            return new DaggerActivityComponent(activityModule, appComponent);
        }

    }
}
