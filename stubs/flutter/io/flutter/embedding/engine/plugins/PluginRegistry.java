// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// The engine's plugins: adds attach them to the engine, and activity changes reach ActivityAware ones.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A class here, where Flutter's PluginRegistry is an interface that the engine implements.
 */
public class PluginRegistry {
    private final FlutterEngine engine;
    private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private Activity activity;

    public PluginRegistry(FlutterEngine engine) {
        this.engine = engine;
    }

    public void add(FlutterPlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) return;
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(engine.getPluginBinding());
        if (activity != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(binding(activity));
        }
    }

    public boolean has(Class<? extends FlutterPlugin> type) {
        return plugins.containsKey(type);
    }

    public FlutterPlugin get(Class<? extends FlutterPlugin> type) {
        return plugins.get(type);
    }

    public void attachToActivity(Activity activity) {
        this.activity = activity;
        for (FlutterPlugin p : plugins.values()) {
            if (p instanceof ActivityAware) ((ActivityAware) p).onAttachedToActivity(binding(activity));
        }
    }

    /**
     * This stub never makes Flutter's config-change detach and reattach calls; only full detaches
     * are sent.
     */
    public void detachFromActivity() {
        if (activity == null) return;
        activity = null;
        for (FlutterPlugin p : plugins.values()) {
            if (p instanceof ActivityAware) ((ActivityAware) p).onDetachedFromActivity();
        }
    }

    public void removeAll() {
        detachFromActivity();
        for (FlutterPlugin p : plugins.values()) p.onDetachedFromEngine(engine.getPluginBinding());
        plugins.clear();
    }

    private static ActivityPluginBinding binding(Activity a) {
        // The binding gives only the activity, where Flutter's also gives the lifecycle and the
        // result listeners.
        return () -> a;
    }
}
