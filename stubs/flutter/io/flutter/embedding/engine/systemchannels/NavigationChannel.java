// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// The navigation channel: keeps the initial route that the Dart app would open.
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {
    private String initialRoute = "/";

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }

    public String getInitialRoute() {
        return initialRoute;
    }
}
