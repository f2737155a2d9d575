// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// Reads the Flutter asset folder from the manifest meta-data, else the default "flutter_assets".
package io.flutter.embedding.engine.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class ApplicationInfoLoader {
    public static FlutterApplicationInfo load(Context context) {
        String dir = null;
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null) dir = ai.metaData.getString("io.flutter.embedding.android.FlutterAssetsDir");
        } catch (Exception ignored) {
        }
        return new FlutterApplicationInfo(dir != null ? dir : "flutter_assets");
    }
}
