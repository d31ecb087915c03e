/*
 * Writes events to the info log as "screen: category, action" under the Analytics tag.
 */
package com.brasafen.sqliteeditor.util;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Event log, with no analytics service behind it. Built with a database, it holds the open
 * database.
 */
public final class Analytics {
    public String screen;
    /**
     * Only the second constructor sets this, and nothing here closes it.
     */
    public SQLiteDatabase database;
    public int type;

    public Analytics(String screen) {
        this.screen = screen;
    }

    /**
     * This form leaves screen null, so logEvent lines from such an instance begin with "null".
     */
    public Analytics(SQLiteDatabase database, int type) {
        this.database = database;
        this.type = type;
    }

    public final void logEvent(String category, String action) {
        Log.i("Analytics", screen + ": " + category + ", " + action);
    }
}
