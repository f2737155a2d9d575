// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// A group of engines that share one Dart VM; creates engines.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngineGroup {
    private final Context context;

    public FlutterEngineGroup(Context context) {
        this.context = context;
    }

    public FlutterEngine createAndRunDefaultEngine(Context context) {
        return new FlutterEngine(context);
    }
}
