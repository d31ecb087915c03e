/*
 * Declares the app's database type with four DAO accessors, for app and database chronology and
 * favorites, plus a static instance slot and a static f_2 field.
 */
package com.brasafen.sqliteeditor.db.base;

import dao.ChronologyAppsDao;
import dao.ChronologyDbsDao;
import dao.FavoriteAppsDao;
import dao.FavoriteDbsDao;

import F0.p_2;

import M3.f_2;

public abstract class MainDb extends p_2 {
    public static MainDb instance;
    public static final f_2 lock = new f_2(2);
    public abstract ChronologyAppsDao chronologyAppsDao();
    public abstract ChronologyDbsDao chronologyDbsDao();
    public abstract FavoriteAppsDao favoriteAppsDao();
    public abstract FavoriteDbsDao favoriteDbsDao();
}
