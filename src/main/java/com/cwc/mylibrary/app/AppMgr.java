package com.cwc.mylibrary.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: base activities register in onCreate and leave in onDestroy.
 */
public class AppMgr {

    /**
     * One list serves the whole process and it is not synchronized. The calls shown come from
     * activity callbacks.
     */
    private static final AppMgr instance = new AppMgr();

    private final List<Activity> acts = new ArrayList<>();

    public static AppMgr getInstance() {
        return instance;
    }

    public void addAct(Activity act) {
        // Duplicates are skipped, so closeAllActs finishes each activity once.
        if (!acts.contains(act)) {
            acts.add(act);
        }
    }

    /**
     * Forgets the activity without finishing it (it is being destroyed).
     */
    public void removeAct(Activity act) {
        acts.remove(act);
    }

    /**
     * Finishes the activity and forgets it.
     */
    public void closeAct(Activity act) {
        if (act != null) {
            acts.remove(act);
            act.finish();
        }
    }

    /**
     * Finishes every registered activity; one started but not yet created stays.
     */
    public void closeAllActs() {
        // A copy is iterated, so a removal during the loop cannot throw
        // ConcurrentModificationException.
        for (Activity act : new ArrayList<>(acts)) {
            act.finish();
        }
        acts.clear();
    }
}
