// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), which no registry serves: written from the app's callers.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
