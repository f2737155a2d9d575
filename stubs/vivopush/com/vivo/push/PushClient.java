// Stand-in for the vivo Push SDK (com.vivo.push), which no registry serves: written from the app's callers.
// With no vivo push service on the device, the stand-in supports push, turns it on with state 0
// and gives a registration id derived from the package.
package com.vivo.push;

import android.content.Context;

import java.util.UUID;

public class PushClient {
    private static PushClient instance;
    private final Context context;
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public boolean isSupport() {
        return true;
    }

    public void checkManifest() {
    }

    public void initialize() {
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(initialized ? 0 : 1);
        }
    }

    public String getRegId() {
        return initialized ? "VIVO-" + UUID.nameUUIDFromBytes(context.getPackageName().getBytes()) : null;
    }
}
