package com.braronix.common.studylib.utils;

import android.content.Context;
import android.os.SystemClock;

/**
 * Written from its users (the video-pause panels): measures how long the child took, from the
 * last startTimer() to the reading of getTime(), in whole seconds. Before startTimer() it reads 0.
 */
public class LearnTimer {

    private long startAt = -1;

    public LearnTimer(Context context) {
    }

    public void startTimer() {
        startAt = SystemClock.elapsedRealtime();
    }

    public long getTime() {
        if (startAt < 0) {
            return 0;
        }
        return (SystemClock.elapsedRealtime() - startAt) / 1000;
    }
}
