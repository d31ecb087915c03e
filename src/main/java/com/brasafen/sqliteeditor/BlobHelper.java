/*
 * Holds a reference to its Main and has no methods of its own.
 */
package com.brasafen.sqliteeditor;

public final class BlobHelper {
    public final Main activity;

    public BlobHelper(Main activity) {
        this.activity = activity;
    }
}
