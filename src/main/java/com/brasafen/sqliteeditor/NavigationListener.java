/*
 * Handles any drawer item selection for Main by calling d(false) on the binding's drawer; the
 * chosen item itself is not examined.
 */
package com.brasafen.sqliteeditor;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

/**
 * A drawer item is chosen: the drawer closes.
 */
public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final Main activity;
    public final int type;

    public NavigationListener(Main activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        activity.getBinding().drawer.d(false);
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }
}
