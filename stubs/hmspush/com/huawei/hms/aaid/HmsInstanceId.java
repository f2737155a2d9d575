// Stand-in for the Huawei HMS Push SDK (com.huawei.hms:push), which no registry serves: written from the app's callers.
// The device's app instance id and push token. With no HMS core on the device, the stand-in gives a
// stable id and a token derived from the app id, so the app's token flow runs.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.entity.AAIDResult;

import java.util.UUID;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public Task<AAIDResult> getAAID() {
        return new Task<>(new AAIDResult(getId()), null);
    }

    public String getId() {
        return UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString();
    }

    public String getToken(String appId, String scope) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        return "HMS-" + scope + "-" + appId + "-" + getId();
    }
}
