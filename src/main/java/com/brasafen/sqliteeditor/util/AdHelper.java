/*
 * Registers a notification channel through the wrapped context's NotificationManager, using the
 * given string as both its id and its user-visible name, at default importance.
 */
package com.brasafen.sqliteeditor.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContextWrapper;

public final class AdHelper {
    public final ContextWrapper context;

    public AdHelper(ContextWrapper context) {
        this.context = context;
    }

    // Creates the notification channel with that id
    public final void setChannel(String id) {
        // Calling this again with the same id still leaves a single channel; MainTest expects one
        // named "default" after Main starts.
        context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(id, id, NotificationManager.IMPORTANCE_DEFAULT));
    }
}
