/*
 * Builds the singleton network stack: one OkHttpClient that adds the saved login token to each
 * request, one Retrofit on the environment's base URL with RxJava2 call adapting and Gson
 * conversion, and the MainApis service made from it.
 */
package com.belrivia.driver.di.module;

import com.belrivia.driver.app.Constants;
import com.belrivia.driver.di.qualifier.MainUrl;
import com.belrivia.driver.model.http.api.MainApis;
import com.belrivia.driver.util.EnvUtil;
import com.blankj.utilcode.util.SPUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    /**
     * The builder is a singleton, so provideClient adds its interceptor to this same instance, and
     * the client is built once per graph.
     */
    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * Every request carries the token saved at login, read at send time, in a "token" header.
     */
    @Provides
    @Singleton
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // header() sets the value on a copy of the request, replacing any "token" header already
        // there; because it is read inside the interceptor, a token saved after login applies from
        // the next request without rebuilding the client.
        builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("token", SPUtils.getInstance().getString(Constants.SpKey.TOKEN))
                .build()));
        return builder.build();
    }

    /**
     * The base URL is read once, when the graph is built: a changed base_host needs a restart.
     */
    @Provides
    @Singleton
    @MainUrl
    Retrofit provideMainRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // The @MainUrl qualifier keeps this Retrofit apart from any other Retrofit binding;
        // provideMainApiService asks for it by the same qualifier.
        return builder
                .baseUrl(EnvUtil.getBaseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    MainApis provideMainApiService(@MainUrl Retrofit retrofit) {
        // The proxy from create sends each MainApis call through the client above, so every call
        // carries the token header.
        return retrofit.create(MainApis.class);
    }
}
