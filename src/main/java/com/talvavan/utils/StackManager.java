package com.talvavan.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The open activities: BaseActivity pushes itself in onCreate and pops itself in onDestroy.
 */
public class StackManager {
    private static StackManager instance;
    private Stack<Activity> activityStack = new Stack<>();

    public static StackManager getStackManager() {
        if (instance == null) {
            instance = new StackManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every registered activity.
     */
    public void popAllActivitys() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
