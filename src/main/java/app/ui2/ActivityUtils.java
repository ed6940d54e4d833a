/*
 * Static list of open activities in the order they were added, used to finish them all, unwind to
 * a given screen or start a screen from the top one. Activities are added and removed by callers
 * through add and remove.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的界面栈
 */
public class ActivityUtils {

    public static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有界面
     */
    public static void finishAll() {
        // Iterates over a copy so list changes made while finishing cannot break the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public static void clearAll() {
        finishAll();
    }

    /**
     * 关闭栈中cls之上的界面，回到cls
     */
    public static void backToActivity(Class<? extends Activity> cls) {
        // Walks down from the top, finishing and removing each activity until one whose class is
        // exactly cls; with no match the whole list is finished and emptied.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass() == cls) {
                return;
            }
            activity.finish();
            activities.remove(i);
        }
    }

    /**
     * 从栈顶界面打开cls
     */
    public static void startActivity(Class<? extends Activity> cls) {
        // With an empty list nothing is started.
        if (!activities.isEmpty()) {
            Activity top = activities.get(activities.size() - 1);
            top.startActivity(new Intent(top, cls));
        }
    }
}
