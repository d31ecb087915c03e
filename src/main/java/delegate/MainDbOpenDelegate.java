/*
 * Defines MainDb's four tables for the base delegate and passes 1 as the version to its
 * constructor.
 */
package delegate;

import android.database.sqlite.SQLiteDatabase;

import com.brasafen.sqliteeditor.db.base.MainDb;

/**
 * MainDb's schema, version 1.
 */
public final class MainDbOpenDelegate extends E0.c_2.Delegate {
    public final MainDb database;

    public MainDbOpenDelegate(MainDb database) {
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS makes repeat calls harmless. The primary key allows one row per package
        // name or path, so a duplicate insert fails, and the chronology tables also keep an
        // INTEGER date.
        db.execSQL("CREATE TABLE IF NOT EXISTS chronology_apps (package_name TEXT NOT NULL PRIMARY KEY, date INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS chronology_dbs (path TEXT NOT NULL PRIMARY KEY, date INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS favorite_apps (package_name TEXT NOT NULL PRIMARY KEY)");
        db.execSQL("CREATE TABLE IF NOT EXISTS favorite_dbs (path TEXT NOT NULL PRIMARY KEY)");
    }
}
