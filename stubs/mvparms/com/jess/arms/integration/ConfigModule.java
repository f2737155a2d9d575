// Stand-in for MVPArms (com.jess.arms): ConfigModule, the app's hook into the framework's global
// configuration. An app names its modules in the manifest as meta-data whose value is
// "ConfigModule" (ManifestParser finds them); the AppDelegate applies their options at start.
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {

    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
