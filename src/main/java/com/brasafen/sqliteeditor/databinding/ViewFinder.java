/*
 * Finds a view by id below a given root.
 */
package com.brasafen.sqliteeditor.databinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * View binding lookup.
 */
public final class ViewFinder {
    // The view with that id inside root's children, else null
    public static View findChildView(View root, int id) {
        // The root itself is never matched. A root that is not a ViewGroup gives null; otherwise
        // children are searched in index order, and findViewById checks each child and its
        // descendants, so the first child subtree with a match wins.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }
}
