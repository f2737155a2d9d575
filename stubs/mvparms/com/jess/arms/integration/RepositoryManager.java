// Stand-in for MVPArms (com.jess.arms): RepositoryManager. Builds one Retrofit (Gson, RxJava 2) on
// first use and caches one service per interface. The base URL and the global HTTP handler come from
// the app's ConfigModule (GlobalConfigModule); without one the base URL is [baseUrl],
// http://localhost/ unless set, so services with absolute URLs work and relative paths fail like an
// unreachable host.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    public static String baseUrl = "http://localhost/";

    private final Application application;
    private final GlobalConfigModule config;
    private Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Application application) {
        this(application, GlobalConfigModule.builder().build());
    }

    public RepositoryManager(Application application, GlobalConfigModule config) {
        this.application = application;
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            GlobalHttpHandler handler = config.provideGlobalHttpHandler();
            if (handler != null) {
                client.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(config.provideBaseUrl() != null ? config.provideBaseUrl() : baseUrl)
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        Object s = services.get(service);
        if (s == null) {
            s = retrofit.create(service);
            services.put(service, s);
        }
        return (T) s;
    }

    @Override
    public <T> T obtainCacheService(Class<T> cache) {
        return null;
    }

    @Override
    public void clearAllCache() {
    }

    @Override
    public Context getContext() {
        return application;
    }
}
