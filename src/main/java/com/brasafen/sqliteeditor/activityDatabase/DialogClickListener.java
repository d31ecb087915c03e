/*
 * Finishes the ActivityDatabase on any click, ignoring both the button pressed and the type it was
 * built with, so either dialog ends the screen the same way.
 */
package com.brasafen.sqliteeditor.activityDatabase;

import android.content.DialogInterface;

/**
 * OK of the missing-file (0) and error (1) dialogs: closes the activity.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ActivityDatabase activity;
    public final int type;

    public DialogClickListener(ActivityDatabase activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
