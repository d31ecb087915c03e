/*
 * Picks the action bar's up indicator for a DrawerLayout. syncState hands drawerIndicator to the
 * delegate from the activity while drawerIndicatorEnabled is true, and homeAsUpIndicator
 * otherwise. Opening or closing the drawer calls syncState again, so the indicator is reapplied
 * after each change.
 */
package com.brasafen.sqliteeditor;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import i.m_2;

/**
 * Shows the drawer indicator as the action bar's up indicator while drawerIndicatorEnabled.
 */
public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final p5.b_2 delegate;
    public final Drawable drawerIndicator;
    public Drawable homeAsUpIndicator;
    public boolean hasCustomUpIndicator;
    /**
     * Starts true, so a new toggle shows drawerIndicator until this flag is cleared and syncState
     * runs again.
     */
    public boolean drawerIndicatorEnabled = true;

    public DrawerToggle(m_2 activity, DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        this.delegate = activity.n();
        this.drawerIndicator = activity.getDrawable(R.drawable.drawer_indicator);
    }

    public final void syncState() {
        // The description id passed is always 0, and homeAsUpIndicator is passed as it stands,
        // even when null.
        setActionBarUpIndicator(drawerIndicatorEnabled ? drawerIndicator : homeAsUpIndicator, 0);
    }

    public final void setActionBarUpIndicator(Drawable drawable, int descriptionId) {
        delegate.setUpIndicator(drawable, descriptionId);
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        syncState();
    }
}
