// Stand-in for Tencent Bugly's upload listener (com.tencent.bugly:bugly-pro): told when a report
// upload starts and ends. Only the members the code implements.
package com.tencent.feedback.upload;

public interface UploadHandleListener {
    void onUploadStart(int requestKey);

    void onUploadEnd(int requestKey, int responseKey, long sent, long received, boolean success,
                     String message, String extra, long cost);
}
