// Stand-in for MVPArms (com.jess.arms): GlobalConfigModule, what the app's ConfigModules set for
// the framework: the Retrofit base URL and the global HTTP handler.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;

public final class GlobalConfigModule {
    private final String baseUrl;
    private final GlobalHttpHandler handler;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.handler = builder.handler;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The base URL a module set, or null. */
    public String provideBaseUrl() {
        return baseUrl;
    }

    /** The global HTTP handler a module set, or null. */
    public GlobalHttpHandler provideGlobalHttpHandler() {
        return handler;
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
