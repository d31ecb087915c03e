/*
 * Asks InAppV2.isPremium. When it is true, this clears the static Main.adsEnabled and sets the ad
 * container to GONE; when false, it changes nothing, so ads are never switched back on here.
 */
package com.brasafen.sqliteeditor;

import android.view.View;

/**
 * Main's purchase check on resume: the premium purchase turns the ads off.
 */
public final class ResumeAction implements Runnable {
    public final Main activity;
    public final int type;

    public ResumeAction(Main activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        if (activity.getInAppV2().isPremium()) {
            // The flag is static, so every Main instance sees it; MainTest resets it around each
            // test.
            Main.adsEnabled = false;
            activity.getBinding().adViewContainer.setVisibility(View.GONE);
        }
    }
}
