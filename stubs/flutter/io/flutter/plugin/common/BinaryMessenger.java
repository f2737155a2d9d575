// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// The messenger between native code and Dart. With no Dart VM, it keeps the handlers that each side
// registers under a channel name and hands calls from one side to the other's handler.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** The native-side handler of a channel (set by MethodChannel.setMethodCallHandler). */
    void setNativeHandler(String channel, MethodChannel.MethodCallHandler handler);

    MethodChannel.MethodCallHandler getNativeHandler(String channel);

    /** The Dart-side handler of a channel, which answers MethodChannel.invokeMethod (tests set it). */
    void setDartHandler(String channel, MethodChannel.MethodCallHandler handler);

    MethodChannel.MethodCallHandler getDartHandler(String channel);
}
