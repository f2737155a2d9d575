// Stand-in for the Huawei HMS Push SDK (com.huawei.hms:push), which no registry serves: written from the app's callers.
package com.huawei.hms.aaid.entity;

public class AAIDResult {
    private final String id;

    public AAIDResult(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
