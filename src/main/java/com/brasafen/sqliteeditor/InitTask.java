/*
 * Builds MainDb.instance under MainDb.lock, but only if none exists yet. It opens main.db for
 * writing before publishing the instance, then posts the progress dialog's dismissal to the UI
 * thread, whether or not it built anything.
 */
package com.brasafen.sqliteeditor;

import android.app.ProgressDialog;

import com.brasafen.sqliteeditor.db.base.MainDb;
import com.brasafen.sqliteeditor.db.base.MainDb_Impl;

/**
 * First-start work: opens the app's database, then dismisses the progress dialog.
 */
public final class InitTask implements Runnable {
    public static final String DATABASE_NAME = "main.db";
    public final Main activity;
    public final ProgressDialog dialog;
    public final int type;

    public InitTask(Main activity, ProgressDialog dialog, int type) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void run() {
        synchronized (MainDb.lock) {
            // The check sits inside the lock, so two runs can never both build a database; a later
            // run goes straight to the dismissal.
            if (MainDb.instance == null) {
                MainDb database = new MainDb_Impl();
                database.init(new F0.b_2(activity.getApplicationContext(), DATABASE_NAME, new J0.d_2.Factory()));
                // Opening happens before the assignment, so a non-null instance has already
                // opened. If this throws, the instance stays null and the dismissal below never
                // runs.
                database.openHelper.getWritableDatabase();
                MainDb.instance = database;
            }
        }
        activity.runOnUiThread(dialog::dismiss);
    }
}
