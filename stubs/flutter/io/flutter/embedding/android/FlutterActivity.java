// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// An activity that shows a cached engine.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine engine;

    public String getCachedEngineId() {
        return getIntent() == null ? null
                : getIntent().getStringExtra(FlutterActivityLaunchConfigs.EXTRA_CACHED_ENGINE_ID);
    }

    public FlutterEngine getFlutterEngine() {
        return engine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = FlutterHost.attach(this, getCachedEngineId());
        setContentView(FlutterHost.surface(this));
    }

    @Override
    protected void onDestroy() {
        FlutterHost.detach(engine, getCachedEngineId(), getIntent() != null && getIntent()
                .getBooleanExtra(FlutterActivityLaunchConfigs.EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, false));
        super.onDestroy();
    }
}
