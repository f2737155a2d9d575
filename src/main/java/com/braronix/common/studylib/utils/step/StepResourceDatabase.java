/*
 * Lazily opens one app-wide Room database file named StepResource and hands out its
 * StepResourceDao.
 */
package com.braronix.common.studylib.utils.step;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;

public abstract class StepResourceDatabase extends RoomDatabase {
    private static volatile StepResourceDatabase INSTANCE;

    /**
     * Uses double-checked locking. The volatile field lets the unlocked check see a fully built
     * instance, and the second check inside the lock stops two threads from each building a
     * database.
     */
    public static StepResourceDatabase getInstance() {
        if (INSTANCE == null) {
            synchronized (StepResourceDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(Utils.getApp(),
                            StepResourceDatabase.class, "StepResource")
                            .build();
                }
            }

        }
        return INSTANCE;
    }

    public abstract StepResourceDao stepResourceDao();
}
