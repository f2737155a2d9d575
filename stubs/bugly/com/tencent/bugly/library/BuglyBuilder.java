// Stand-in for Tencent Bugly's BuglyBuilder (com.tencent.bugly:bugly-pro), a crash-reporting SDK
// no registry serves: holds the settings the app gives before Bugly.init. Only the members the code uses.
package com.tencent.bugly.library;

import com.tencent.feedback.upload.UploadHandleListener;

public class BuglyBuilder {
    public final String appId;
    public final String appKey;
    public String uniqueId;
    public String deviceModel;
    public String appVersion;
    public String buildNumber;
    public String appChannel;
    public boolean debugMode;
    public String serverHostType;
    private UploadHandleListener uploadHandleListener;

    public BuglyBuilder(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setUploadHandleListener(UploadHandleListener listener) {
        this.uploadHandleListener = listener;
    }

    public UploadHandleListener getUploadHandleListener() {
        return uploadHandleListener;
    }
}
