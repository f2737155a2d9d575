/*
 * Tracks open activities in one process-wide list so the app can finish them all and exit.
 * getInstance creates the single manager and, in the same step, hooks the application's lifecycle
 * callbacks so each destroyed activity drops out of the list. Callers add activities with
 * addActivity. killAll and exitApp loop over a snapshot of the list, so activities removing
 * themselves while they finish cannot disturb the loop.
 */
package com.braronix.commonsdk.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the open activities (added by the base activity, removed when destroyed) so the app can
 * close them all and exit.
 */
public final class AppManager {

    /**
     * volatile is what makes the double-checked lock in getInstance work: without it another
     * thread could see the reference before the object is fully built.
     */
    private static volatile AppManager instance;
    private final List<Activity> activities = new LinkedList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                    // Registered only inside the lock on first creation, so the whole app has a
                    // single callback that keeps the list in step with destroyed activities.
                    Utils.getApp().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        }

                        @Override
                        public void onActivityStarted(Activity activity) {
                        }

                        @Override
                        public void onActivityResumed(Activity activity) {
                        }

                        @Override
                        public void onActivityPaused(Activity activity) {
                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                        }

                        @Override
                        public void onActivityDestroyed(Activity activity) {
                            instance.removeActivity(activity);
                        }
                    });
                }
            }
        }
        return instance;
    }

    /**
     * Duplicates are ignored, so adding the same activity twice keeps one entry.
     */
    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public synchronized List<Activity> getActivityList() {
        // The copy is taken under the lock, so callers can loop over it while onActivityDestroyed
        // changes the real list.
        return new LinkedList<>(activities);
    }

    /** Finishes every kept activity. */
    public void killAll() {
        // finish() runs outside the lock. The clear afterwards also drops activities whose destroy
        // callback has not arrived yet.
        for (Activity activity : getActivityList()) {
            activity.finish();
        }
        synchronized (this) {
            activities.clear();
        }
    }

    /** Finishes every activity, then ends the process. */
    public void exitApp() {
        try {
            killAll();
            com.blankj.utilcode.util.AppUtils.exitApp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
