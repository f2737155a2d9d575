// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// A plugin that is told when the engine attaches to and detaches from an activity.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
