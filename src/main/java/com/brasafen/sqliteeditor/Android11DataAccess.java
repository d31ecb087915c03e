/*
 * Holds the activity used as the toast's context; when a folder pick is cancelled, onPickCancelled
 * shows a long toast with the data_access_denied text.
 */
package com.brasafen.sqliteeditor;

import android.app.Activity;
import android.widget.Toast;

/**
 * Access to the Android/data folder.
 */
public final class Android11DataAccess {
    public final Activity activity;

    public Android11DataAccess(Activity activity) {
        this.activity = activity;
    }

    public final void onPickCancelled() {
        Toast.makeText(activity, R.string.data_access_denied, Toast.LENGTH_LONG).show();
    }
}
