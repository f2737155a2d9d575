// Stand-in for the registrant that the Flutter tool generates from the app's pubspec plugins; the
// FlutterEngine stand-in calls it by name, as the real engine does.
package io.flutter.plugins;

import android.util.Log;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        try {
            add(flutterEngine, "com.braronix.JalteTro.jojo_teenage_plug.JojoTeenagePlugPlugin");
        } catch (Exception e) {
            Log.e("GeneratedPluginRegistrant", "Error registering plugin jojo_teenage_plug", e);
        }
        try {
            add(flutterEngine, "com.example.jojo_storage_cleaner.JojoStorageCleanerPlugin");
        } catch (Exception e) {
            Log.e("GeneratedPluginRegistrant", "Error registering plugin jojo_storage_cleaner", e);
        }
    }

    // The plugins are named, not imported, so the stand-in builds while a plugin is left out.
    private static void add(FlutterEngine engine, String name) throws Exception {
        engine.getPlugins().add((FlutterPlugin)
                Class.forName(name).getDeclaredConstructor().newInstance());
    }
}
