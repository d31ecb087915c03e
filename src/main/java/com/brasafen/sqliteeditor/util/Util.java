/*
 * Holds a reassignable Activity reference and declares no methods.
 */
package com.brasafen.sqliteeditor.util;

import android.app.Activity;

public final class Util {
    public Activity activity;

    public Util(Activity activity) {
        this.activity = activity;
    }
}
