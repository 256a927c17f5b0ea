/*
 * Keeps one process-wide list of activities, fed by add and remove calls, and finishes groups of
 * them by class or by position in the list.
 */
package com.lib.framework.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明:Activity栈管理,由BaseApp在Activity创建/销毁时登记
 */
public class AppManager {

    private static AppManager instance;

    private final List<Activity> activityList = new ArrayList<>();

    private AppManager() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public void removeActivityAt(int index) {
        activityList.remove(index);
    }

    //栈底在前,栈顶在后
    public List<Activity> getActivityList() {
        // Returns the live list, not a copy, so changes made by callers affect what the finish
        // methods see.
        return activityList;
    }

    /**
     * 关闭该类的所有Activity
     */
    public void finishActivities(Class<?> cls) {
        // Iterates over a copy so the list may change while activities finish. Classes are
        // compared exactly, so subclasses do not match.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭该类最上面的一个Activity及其上面的所有Activity
     */
    public void finishActivitiesAbove(Class<?> cls) {
        // Searching from the top finds the newest match. With [A, B, C, B, D] and class B, index 3
        // is found, so that B and D are finished. If nothing matches, nothing is finished.
        for (int i = activityList.size() - 1; i >= 0; i--) {
            if (activityList.get(i).getClass().equals(cls)) {
                for (Activity activity : new ArrayList<>(activityList.subList(i, activityList.size()))) {
                    activity.finish();
                }
                return;
            }
        }
    }

    /**
     * 回到首页: 只留下栈底的Activity
     */
    public void finishActivitiesExceptNoKill() {
        // The loop stops before index 0, so the bottom activity survives. An empty or single-entry
        // list finishes nothing.
        for (int i = activityList.size() - 1; i > 0; i--) {
            activityList.get(i).finish();
        }
    }
}
