package cn.ralneza.jaltetro.android.common.upgrade.callback;

import android.app.Application;

import okhttp3.OkHttpClient;

/**
 * What UpgradeManager reads from the app after init: the application, its HTTP client and its
 * channel. Java getters, so Kotlin reads them as properties (initializer.okHttpClient).
 */
public interface UpgradeInitializer {
    Application getApplication();

    OkHttpClient getOkHttpClient();

    String getChannel();
}
