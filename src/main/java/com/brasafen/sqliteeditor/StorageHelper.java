/*
 * Holds a final reference to its Main and declares nothing else.
 */
package com.brasafen.sqliteeditor;

public final class StorageHelper {
    public final Main activity;

    public StorageHelper(Main activity) {
        this.activity = activity;
    }
}
