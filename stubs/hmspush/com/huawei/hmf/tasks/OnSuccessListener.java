// Stand-in for the Huawei HMS Push SDK (com.huawei.hms:push), which no registry serves: written from the app's callers.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
