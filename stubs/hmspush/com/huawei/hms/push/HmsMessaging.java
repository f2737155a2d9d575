// Stand-in for the Huawei HMS Push SDK (com.huawei.hms:push), which no registry serves: written from the app's callers.
// Turns the device's push reception on or off (kept as a flag).
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private static boolean turnedOn = true;

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> turnOnPush() {
        turnedOn = true;
        return new Task<>(null, null);
    }

    public Task<Void> turnOffPush() {
        turnedOn = false;
        return new Task<>(null, null);
    }

    public static boolean isTurnedOn() {
        return turnedOn;
    }
}
