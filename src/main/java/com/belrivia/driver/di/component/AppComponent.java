/*
 * Application-wide Dagger component assembled from AppModule and HttpModule. Its getters expose
 * App, DataManager, RetrofitHelper and ImplPreferencesHelper to dependent components such as
 * ActivityComponent.
 */
package com.belrivia.driver.di.component;

import com.belrivia.driver.app.App;
import com.belrivia.driver.di.module.AppModule;
import com.belrivia.driver.di.module.HttpModule;
import com.belrivia.driver.model.DataManager;
import com.belrivia.driver.model.http.RetrofitHelper;
import com.belrivia.driver.model.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * MainApiService 生成依赖
 * RetrofitHelper，DataManager 
 */

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    App getContext();  // 提供App的Context

    //生成操作类
    DataManager getDataManager(); //数据中心

    // Because the component is @Singleton, any binding scoped @Singleton in its modules is created
    // once per component instance.
    RetrofitHelper retrofitHelper(); //提供http的帮助类

    ImplPreferencesHelper preferencesHelper(); //提供偏好设置的帮助类



}
