package com.bear.customerview.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved com.bear.customerview AppManager: the stack of open activities.
 * Activities add themselves when created and are removed when killed or destroyed. Used from the
 * main thread only.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Removes the activity and finishes it. An activity that is already finishing or destroyed
     * (the call from its own onDestroy) is only removed, so that a configuration change does not
     * finish the new instance that shares its token.
     */
    public void killActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activities.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /** Finishes every open activity of exactly this class. */
    public void killActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                killActivity(activity);
            }
        }
    }

    /** True when an activity of exactly this class is open. */
    public boolean checkActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves the app by finishing every open activity, newest first. The process itself is left
     * to the system.
     */
    public void AppExit(Context context) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            killActivity(activities.get(i));
        }
        activities.clear();
    }
}
