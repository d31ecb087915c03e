/*
 * Stores the uri's string form in the activity's default shared preferences under the key
 * android11DataUri, and does the whole write when run is called.
 */
package com.brasafen.sqliteeditor;

import android.net.Uri;
import android.preference.PreferenceManager;

/**
 * Keeps the granted Android/data folder's URI in the app's preferences.
 */
public final class BackgroundTask implements Runnable {
    public final Android11DataAccess dataAccess;
    public final int type;
    public final Uri uri;

    public BackgroundTask(Android11DataAccess dataAccess, int type, Uri uri) {
        this.dataAccess = dataAccess;
        this.type = type;
        this.uri = uri;
    }

    @Override
    public final void run() {
        // commit writes synchronously before returning, unlike apply; a null uri throws here, and
        // then nothing is stored.
        PreferenceManager.getDefaultSharedPreferences(dataAccess.activity).edit().putString("android11DataUri", uri.toString()).commit();
    }
}
