/*
 * Its only action on a corruption report is one error log line, tagged DbErrorHandler, that names
 * the database path; nothing is closed or reopened.
 */
package com.brasafen.sqliteeditor.activityDatabase;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Logs a corrupt database. Unlike the default handler, it keeps the user's file.
 */
public final class DbErrorHandler implements DatabaseErrorHandler {
    @Override
    public final void onCorruption(SQLiteDatabase database) {
        Log.e("DbErrorHandler", "Corrupt database: " + database.getPath());
    }
}
