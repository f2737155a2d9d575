package com.braronix.commonsdk.core;

import android.content.Context;

import com.braronix.commonsdk.http.Api;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

/**
 * The app's MVPArms configuration (named in the manifest as a "ConfigModule" meta-data entry): the
 * course modules' Retrofit services go to the app's API host, with the common request headers.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.getApiUrl())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context));
    }
}
