// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// An engine: its Dart executor (the messenger), navigation channel and plugins. Like the real one, it
// registers the app's plugins through io.flutter.plugins.GeneratedPluginRegistrant when that exists.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the executor, navigation channel, plugin registry and lifecycle listeners, and can be
 * destroyed only once. Unlike Flutter's engine, it starts no native engine or Dart VM, and
 * onPreEngineRestart is never called.
 */
public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel();
    private final PluginRegistry plugins;
    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private final List<EngineLifecycleListener> lifecycleListeners = new ArrayList<>();
    private boolean destroyed;

    public interface EngineLifecycleListener {
        void onPreEngineRestart();

        void onEngineWillDestroy();
    }

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.pluginBinding = new FlutterPlugin.FlutterPluginBinding(this.context, this);
        this.plugins = new PluginRegistry(this);
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", FlutterEngine.class).invoke(null, this);
        } catch (ReflectiveOperationException ignored) {
            // no generated registrant: no plugins
        }
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public FlutterPlugin.FlutterPluginBinding getPluginBinding() {
        return pluginBinding;
    }

    public void addEngineLifecycleListener(EngineLifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    public void destroy() {
        if (destroyed) return;
        for (EngineLifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
            listener.onEngineWillDestroy();
        }
        destroyed = true;
        plugins.removeAll();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
