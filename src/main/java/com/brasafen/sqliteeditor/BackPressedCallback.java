/*
 * Keeps only the Main it was built with and declares no methods.
 */
package com.brasafen.sqliteeditor;

public final class BackPressedCallback {
    public final Main activity;

    public BackPressedCallback(Main activity) {
        this.activity = activity;
    }
}
