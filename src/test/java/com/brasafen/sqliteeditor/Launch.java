/*
 * Drives the app under Robolectric, prints what it sees and writes PNG screenshots under target.
 * waitFor advances the main looper between checks, so work posted there, such as the progress
 * dialog's dismissal, actually runs. ActivityDatabase's open result is reported either as the
 * database path or as a dialog's title and message.
 */
package com.brasafen.sqliteeditor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brasafen.sqliteeditor.activityDatabase.ActivityDatabase;
import com.brasafen.sqliteeditor.db.base.MainDb;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, not a test: mvn test -Dtest=Launch [-Ddb=FILE]. It starts Main as Android launches it,
 * then, given a file, opens it in ActivityDatabase as a file manager would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A timeout raises nothing: the loop just ends, so callers must check the resulting state
        // themselves.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has not been laid out and has a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file);
    }

    @Test
    public void run() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Main main = Robolectric.buildActivity(Main.class, launch).setup().get();
        // Both conditions are needed because InitTask sets the instance before it posts the
        // dismissal, so the instance can exist while the dialog is still showing.
        waitFor(() -> MainDb.instance != null && !ShadowDialog.getLatestDialog().isShowing());
        NavigationView navView = main.getBinding().navView;
        System.out.println("Title: " + main.getActionBar().getTitle());
        System.out.println("Drawer: " + (DrawerLayout.n(navView) ? "open" : "closed"));
        Menu menu = navView.getMenu();
        List<CharSequence> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                items.add(menu.getItem(i).getTitle());
            }
        }
        System.out.println("Visible drawer items: " + items);
        System.out.println("Ad container: " + (main.getBinding().adViewContainer.getVisibility() == View.VISIBLE ? "shown" : "gone"));
        screenshot(main, "target/main.png");

        String db = System.getProperty("db");
        // A missing or empty db property ends the run after Main's screenshot.
        if (db == null || db.isEmpty()) {
            return;
        }
        // Kept so a dialog shown later can be told apart from Main's progress dialog.
        Dialog progressDialog = ShadowDialog.getLatestDialog();
        // Made absolute so a relative -Ddb path resolves against the working directory.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(db).getAbsoluteFile()));
        ActivityDatabase activity = Robolectric.buildActivity(ActivityDatabase.class, view).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Null when the activity asked for nothing. Otherwise the grant is recorded and the result
        // delivered by hand, since no prompt is answered under Robolectric.
        if (request != null) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        }
        // The wait ends once the database is set or a newer dialog, such as an error dialog, has
        // appeared.
        waitFor(() -> activity.database != null || ShadowDialog.getLatestDialog() != progressDialog);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (activity.database != null) {
            System.out.println("Database open: " + activity.database.getPath());
        } else if (dialog != progressDialog) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
        }
        screenshot(activity, "target/database.png");
    }
}
