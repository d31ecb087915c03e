/*
 * Concrete database: d lists the four tables with no shadow tables or views, and e builds the open
 * helper from the given configuration. f and h report no auto-migrations or specs, and i maps each
 * DAO class to an empty list. The four DAO getters each create their DAO lazily, at most once per
 * database object, using double-checked locking on this.
 */
package com.brasafen.sqliteeditor.db.base;

import dao.ChronologyAppsDao;
import dao.ChronologyDbsDao;
import dao.FavoriteAppsDao;
import dao.FavoriteDbsDao;

import E0.c_2;

import F0.b_2;
import F0.l_2;

import J0.d_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDb_Impl extends MainDb {
    // Volatile is needed for the double-checked locking below, so a thread taking the unlocked
    // fast path never sees a partly constructed DAO.
    public volatile ChronologyAppsDao chronologyAppsDaoImpl;
    public volatile ChronologyDbsDao chronologyDbsDaoImpl;
    public volatile FavoriteAppsDao favoriteAppsDaoImpl;
    public volatile FavoriteDbsDao favoriteDbsDaoImpl;

    @Override
    public final l_2 d() {
        // Both maps are empty, so no table is declared as a shadow table and no view depends on a
        // table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new l_2(this, _shadowTablesMap, _viewTables, "chronology_apps", "chronology_dbs", "favorite_apps", "favorite_dbs");
    }

    @Override
    public final d_2 e(b_2 config) {
        // Wraps the config, an open delegate bound to this database and two fixed hex strings into
        // the open callback.
        final c_2 _openCallback = new c_2(config, new delegate.MainDbOpenDelegate(this), "e90ae71277e3d32fe485f25fe5b536d8", "f9c0eb0572b811acda1a79ff9aee1a57");
        final Context context = config.a;
        // A null context fails here with a NullPointerException, before any helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        final J0.b_2 _sqliteConfig = new J0.b_2(context, config.b,
                _openCallback, false, false);
        // The factory held in config.c turns the assembled settings into the helper that e
        // returns.
        return config.c.j(_sqliteConfig);
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // The argument is ignored and no auto-migration is ever supplied.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        // Every DAO is listed with an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ChronologyAppsDao.class,  Collections.emptyList());
        _typeConvertersMap.put(ChronologyDbsDao.class,  Collections.emptyList());
        _typeConvertersMap.put(FavoriteAppsDao.class,  Collections.emptyList());
        _typeConvertersMap.put(FavoriteDbsDao.class,  Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ChronologyAppsDao chronologyAppsDao() {
        // Fast path without taking the lock once the DAO exists.
        if (chronologyAppsDaoImpl != null) {
            return chronologyAppsDaoImpl;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the first check and entering the block.
                if(chronologyAppsDaoImpl == null) {
                    chronologyAppsDaoImpl = new ChronologyAppsDao(this);
                }
                return chronologyAppsDaoImpl;
            }
        }
    }

    @Override
    public final ChronologyDbsDao chronologyDbsDao() {
        if (chronologyDbsDaoImpl != null) {
            return chronologyDbsDaoImpl;
        } else {
            synchronized(this) {
                if(chronologyDbsDaoImpl == null) {
                    chronologyDbsDaoImpl = new ChronologyDbsDao(this);
                }
                return chronologyDbsDaoImpl;
            }
        }
    }

    @Override
    public final FavoriteAppsDao favoriteAppsDao() {
        if (favoriteAppsDaoImpl != null) {
            return favoriteAppsDaoImpl;
        } else {
            synchronized(this) {
                if(favoriteAppsDaoImpl == null) {
                    favoriteAppsDaoImpl = new FavoriteAppsDao(this);
                }
                return favoriteAppsDaoImpl;
            }
        }
    }

    @Override
    public final FavoriteDbsDao favoriteDbsDao() {
        if (favoriteDbsDaoImpl != null) {
            return favoriteDbsDaoImpl;
        } else {
            synchronized(this) {
                if(favoriteDbsDaoImpl == null) {
                    favoriteDbsDaoImpl = new FavoriteDbsDao(this);
                }
                return favoriteDbsDaoImpl;
            }
        }
    }
}
