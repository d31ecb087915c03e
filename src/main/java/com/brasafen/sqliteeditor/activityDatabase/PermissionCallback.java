/*
 * Shows the progress bar, then opens the activity's database file on a new thread, and hides the
 * bar from the UI thread once openDatabase returns.
 */
package com.brasafen.sqliteeditor.activityDatabase;

import android.view.View;

/**
 * Runs once storage permission is granted: opens the file off the UI thread, with the progress
 * bar shown meanwhile.
 */
public final class PermissionCallback implements Runnable {
    public final ActivityDatabase activity;
    public final boolean fromAppDatabases;

    public PermissionCallback(ActivityDatabase activity, boolean fromAppDatabases) {
        this.activity = activity;
        this.fromAppDatabases = fromAppDatabases;
    }

    @Override
    public final void run() {
        View progressBar = activity.getBinding().progressBar;
        progressBar.setVisibility(View.VISIBLE);
        // The path is read before the thread starts, so the worker opens the file named at this
        // moment.
        String dbFile = activity.getDbFile();
        new Thread(() -> {
            activity.openDatabase(dbFile);
            // This is posted to the UI thread because views may only change there. If openDatabase
            // throws, this line never runs and the bar stays visible.
            activity.runOnUiThread(() -> progressBar.setVisibility(View.GONE));
        }).start();
    }
}
