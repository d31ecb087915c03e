/*
 * Holds Main's views in final fields set once by the constructor. NavigationListener uses drawer,
 * ResumeAction hides adViewContainer, and the tests read navView and adViewContainer through
 * getBinding.
 */
package com.brasafen.sqliteeditor.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

/**
 * Main's view binding.
 */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final AdView adView;
    public final LinearLayout adViewContainer;
    /**
     * This is a second DrawerLayout reference alongside root; the constructor does not require the
     * two to be the same object.
     */
    public final DrawerLayout drawer;
    public final NavigationView navView;
    public final FrameLayout container;
    public final Toolbar toolbar;

    public ActivityMainBinding(DrawerLayout root, AdView adView, LinearLayout adViewContainer, DrawerLayout drawer, NavigationView navView, FrameLayout container, Toolbar toolbar) {
        this.root = root;
        this.adView = adView;
        this.adViewContainer = adViewContainer;
        this.drawer = drawer;
        this.navView = navView;
        this.container = container;
        this.toolbar = toolbar;
    }
}
