/*
 * Holds an activity and a type value and declares no methods; InAppV2 has a field of this type
 * named listener.
 */
package com.brasafen.sqliteeditor.util;

import android.app.Activity;

public final class PurchaseListener {
    public final Activity activity;
    public final int type;

    public PurchaseListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }
}
