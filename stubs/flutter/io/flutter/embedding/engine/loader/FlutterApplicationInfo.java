// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// Where the app's Flutter assets lie.
package io.flutter.embedding.engine.loader;

public final class FlutterApplicationInfo {
    public final String flutterAssetsDir;

    public FlutterApplicationInfo(String flutterAssetsDir) {
        this.flutterAssetsDir = flutterAssetsDir;
    }
}
