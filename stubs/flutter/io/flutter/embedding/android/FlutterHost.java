// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// What the Flutter activities and fragment share: find the cached engine, attach it to the activity,
// show a plain view in place of the Flutter surface, and destroy the engine when asked to.
package io.flutter.embedding.android;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

final class FlutterHost {
    static FlutterEngine attach(Activity activity, String engineId) {
        FlutterEngine engine = engineId == null ? null : FlutterEngineCache.getInstance().get(engineId);
        if (engine != null) engine.getPlugins().attachToActivity(activity);
        return engine;
    }

    static void detach(FlutterEngine engine, String engineId, boolean destroy) {
        if (engine == null) return;
        engine.getPlugins().detachFromActivity();
        if (destroy) {
            engine.destroy();
            FlutterEngineCache.getInstance().remove(engineId);
        }
    }

    static View surface(Activity activity) {
        FrameLayout view = new FrameLayout(activity);
        view.setId(FlutterFragment.FLUTTER_VIEW_ID);
        return view;
    }
}
