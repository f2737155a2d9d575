// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// What an ActivityAware plugin is given: the activity the engine is attached to.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();
}
