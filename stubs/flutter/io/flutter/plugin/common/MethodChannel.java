// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// A named channel for method calls between native code and Dart.
package io.flutter.plugin.common;

public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setNativeHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** Calls the Dart side; with no Dart handler on the channel, the call is not implemented. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        MethodCallHandler dart = messenger.getDartHandler(name);
        Result result = callback != null ? callback : new Result() {
            public void success(Object r) { }
            public void error(String c, String m, Object d) { }
            public void notImplemented() { }
        };
        if (dart == null) {
            result.notImplemented();
        } else {
            dart.onMethodCall(new MethodCall(method, arguments), result);
        }
    }
}
