package com.brasafen.sqliteeditor.databinding;

import android.view.View;

/**
 * Main's view binding.
 */
public final class ActivityMainBinding {
    public final View root;
    public final View adView;
    public final View adViewContainer;
    public final View drawer;
    public final View navView;
    public final View container;
    public final View toolbar;

    public ActivityMainBinding(View root, View adView, View adViewContainer, View drawer, View navView, View container, View toolbar) {
        this.root = root;
        this.adView = adView;
        this.adViewContainer = adViewContainer;
        this.drawer = drawer;
        this.navView = navView;
        this.container = container;
        this.toolbar = toolbar;
    }
}
