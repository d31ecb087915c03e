/*
 * Holds ActivityDatabase's views in final fields, each assigned once in the constructor, so every
 * reference stays fixed for the binding's life. PermissionCallback toggles progressBar while a
 * file opens; the other fields are plain references for the activity and its ads.
 */
package com.brasafen.sqliteeditor.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

/**
 * ActivityDatabase's view binding.
 */
public final class ActivityDatabaseBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final AdView adView;
    public final LinearLayout adViewContainer;
    public final FrameLayout container;

    /**
     * The arguments are stored exactly as given, with no null checks or lookups.
     */
    public ActivityDatabaseBinding(ConstraintLayout root, ProgressBar progressBar, Toolbar toolbar, AdView adView, LinearLayout adViewContainer, FrameLayout container) {
        this.root = root;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.adView = adView;
        this.adViewContainer = adViewContainer;
        this.container = container;
    }
}
