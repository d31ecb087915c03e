/*
 * Asks for the write-external-storage permission and keeps one pending callback. requestPermission
 * runs the callback at once when the permission is already granted; otherwise it stores the
 * callback with a rationale and asks. A later grant, through handleResult or checkPermissions on
 * resume, runs it via runCallback, which clears it first, so it runs at most once.
 */
package com.brasafen.sqliteeditor.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * Storage permission. A callback waits here until the permission is granted.
 */
public final class PermissionManager {
    public static final int REQUEST_CODE = 1;
    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public final Activity activity;
    public String rationale;
    public Runnable callback;

    public PermissionManager(Activity activity) {
        this.activity = activity;
    }

    public final boolean isGranted() {
        return activity.checkSelfPermission(PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestPermission(String rationale, Runnable callback) {
        if (isGranted()) {
            callback.run();
            return;
        }
        this.rationale = rationale;
        this.callback = callback;
        // A new request replaces any callback and rationale still kept from an earlier one.
        activity.requestPermissions(PERMISSIONS, REQUEST_CODE);
    }

    public final void handleResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty results array, as when the request is interrupted, counts as denied. With a
        // null rationale a denial shows nothing, and the callback stays kept for a later
        // checkPermissions.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            runCallback();
        } else if (rationale != null) {
            Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show();
        }
    }

    // Checked again on resume: a kept callback runs once granted, and a missing permission with
    // none kept is asked for again
    public final void checkPermissions() {
        if (isGranted()) {
            runCallback();
        } else if (callback == null) {
            activity.requestPermissions(PERMISSIONS, REQUEST_CODE);
        }
    }

    private void runCallback() {
        Runnable callback = this.callback;
        // The field is cleared before the run, so a callback that calls requestPermission again
        // can store a new callback without it being wiped afterwards.
        this.callback = null;
        if (callback != null) {
            callback.run();
        }
    }
}
