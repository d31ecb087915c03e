/*
 * Shows the activity's error dialog, with the message string picked from type.
 */
package com.brasafen.sqliteeditor.activityDatabase;

import com.brasafen.sqliteeditor.R;

/**
 * The database could not be opened: 1 for a null handle, 2 for a SQLiteException.
 */
public final class ErrorRunnable implements Runnable {
    public final ActivityDatabase activity;
    public final int type;

    public ErrorRunnable(ActivityDatabase activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        // Only 1 selects database_not_opened; 2, and any other value, select not_a_database.
        activity.showErrorDialog(type == 1 ? R.string.database_not_opened : R.string.not_a_database);
    }
}
