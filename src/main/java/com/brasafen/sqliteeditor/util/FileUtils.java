/*
 * fileExists relies on File.exists, which is true for directories as well as files and resolves a
 * relative path against the process's working directory.
 */
package com.brasafen.sqliteeditor.util;

import android.app.Activity;

import java.io.File;

public final class FileUtils {
    public final Activity activity;
    public final int type;

    public FileUtils(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }
}
