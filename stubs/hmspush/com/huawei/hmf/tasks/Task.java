// Stand-in for the Huawei HMS Push SDK (com.huawei.hms:push), which no registry serves: written from the app's callers.
// A finished task: its listeners run at once with the result or the error.
package com.huawei.hmf.tasks;

public class Task<T> {
    private final T result;
    private final Exception error;

    public Task(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return error;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (error == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (error != null) listener.onFailure(error);
        return this;
    }
}
