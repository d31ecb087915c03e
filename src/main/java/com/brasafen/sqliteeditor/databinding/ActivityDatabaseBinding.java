package com.brasafen.sqliteeditor.databinding;

import android.view.View;

/**
 * ActivityDatabase's view binding.
 */
public final class ActivityDatabaseBinding {
    public final View root;
    public final View progressBar;
    public final View toolbar;
    public final View adView;
    public final View adViewContainer;
    public final View container;

    public ActivityDatabaseBinding(View root, View progressBar, View toolbar, View adView, View adViewContainer, View container) {
        this.root = root;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.adView = adView;
        this.adViewContainer = adViewContainer;
        this.container = container;
    }
}
