// Stand-in for the Flutter embedding (io.flutter), which no registry serves: written from the app's callers.
// Runs the Dart entrypoint (no Dart VM here: it records it) and is the engine's BinaryMessenger.
// A run may script Dart's own calls instead (system property flutter.calls, see playCalls).
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }

    private final Map<String, MethodChannel.MethodCallHandler> nativeHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint entrypoint, List<String> args) {
        this.entrypoint = entrypoint;
        String calls = System.getProperty("flutter.calls");
        if (calls != null && !played) {
            played = true;
            playCalls(calls);
        }
    }

    /** The scripted calls are played once, by the first engine that runs its entrypoint. */
    private static boolean played;

    /**
     * Dart's own calls, as the app's Dart code would make them once it runs: the system property
     * flutter.calls lists them, separated by "|", each "channel/method arguments" (arguments: JSON,
     * may be left out; handed over as Dart's standard codec does: an object as a Map, an array as a
     * List, a string, number or boolean as itself; text that is not JSON as a String), e.g.
     * {@code JOJO_METHOD_CHANNEL/JoJoNativeBridge:navigate {"url":"/setting/about"}} or
     * {@code jojo_teenage_plug/nativeRequest "{\"path\":\"/api/x\",...}"} (a JSON string).
     * Each goes to the channel's native handler one second after the one before, on the main
     * looper; what Dart sends and gets is printed to stderr.
     */
    private void playCalls(String calls) {
        Handler handler = new Handler(Looper.getMainLooper());
        int i = 0;
        for (String call : calls.split("\\|")) {
            String c = call.trim();
            if (c.isEmpty()) continue;
            int space = c.indexOf(' ');
            String path = space < 0 ? c : c.substring(0, space);
            String arguments = space < 0 ? null : c.substring(space + 1);
            String channel = path.substring(0, path.lastIndexOf('/'));
            String method = path.substring(path.lastIndexOf('/') + 1);
            handler.postDelayed(() -> {
                System.err.println("dart -> " + path + " " + arguments);
                callFromDart(channel, method, decoded(arguments), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        System.err.println("dart <- " + path + " " + result);
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        System.err.println("dart <- " + path + " error " + errorCode + " " + errorMessage);
                    }

                    @Override
                    public void notImplemented() {
                        System.err.println("dart <- " + path + " not implemented");
                    }
                });
            }, 1000L * ++i);
        }
    }

    /** The scripted arguments as the standard codec hands them: JSON object → Map, array → List. */
    private static Object decoded(String text) {
        if (text == null) return null;
        try {
            JSONTokener tokener = new JSONTokener(text.trim());
            Object value = tokener.nextValue();
            return tokener.more() ? text : standard(value);
        } catch (JSONException e) {
            return text;
        }
    }

    private static Object standard(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, standard(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(standard(array.get(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void setNativeHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) nativeHandlers.remove(channel); else nativeHandlers.put(channel, handler);
    }

    @Override
    public synchronized MethodChannel.MethodCallHandler getNativeHandler(String channel) {
        return nativeHandlers.get(channel);
    }

    @Override
    public synchronized void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) dartHandlers.remove(channel); else dartHandlers.put(channel, handler);
    }

    @Override
    public synchronized MethodChannel.MethodCallHandler getDartHandler(String channel) {
        return dartHandlers.get(channel);
    }

    /** What Dart does with invokeMethod: hands the call to the native handler of the channel. */
    public void callFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler h = getNativeHandler(channel);
        if (h == null) {
            result.notImplemented();
        } else {
            h.onMethodCall(new MethodCall(method, arguments), result);
        }
    }
}
