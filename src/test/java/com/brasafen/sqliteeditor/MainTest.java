/*
 * Checks Main's start, drawer, back handling, Android/data access, storage permission and premium
 * behaviour under Robolectric. Each test starts a fresh Main through start(), which waits only for
 * the progress dialog to close. reset runs before and after every test, so static state left by
 * one test cannot reach the next.
 */
package com.brasafen.sqliteeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brasafen.sqliteeditor.db.base.MainDb;
import com.brasafen.sqliteeditor.util.InAppV2;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Before
    @After
    public void reset() {
        // Static fields survive between tests in one JVM. A premium test leaves adsEnabled false,
        // and a kept MainDb.instance would make InitTask skip building the database.
        Main.adsEnabled = true;
        Main.menuItemVisible = false;
        if (MainDb.instance != null) {
            // Closed before being dropped, so the next test's InitTask opens a new connection to
            // main.db.
            MainDb.instance.openHelper.close();
        }
        MainDb.instance = null;
    }

    /** Starts Main and waits for its first-start work. */
    static ActivityController<Main> start() throws InterruptedException {
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        // Only the dialog is awaited. The first test's check that MainDb.instance is set relies on
        // InitTask assigning it before it posts the dismissal.
        Launch.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return controller;
    }

    @Test
    public void startShowsScreenOpensDatabaseAndConnectsBilling() throws Exception {
        Main main = start().get();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(progress).getMessage().toString());
        assertFalse(progress.isShowing());
        assertNotNull(MainDb.instance);
        // The toolbar and menu item are looked up by literal resource id values, so these checks
        // break if the generated ids change.
        assertEquals("Database editor", ((Toolbar) main.findViewById(0x7f090160)).getTitle());
        assertNotNull(main.getSystemService(NotificationManager.class).getNotificationChannel("default"));
        assertTrue(main.getInAppV2().billingClient.connected);
        NavigationView navView = main.getBinding().navView;
        assertFalse(navView.getMenu().findItem(0x7f09019e).isVisible());
        assertFalse(DrawerLayout.n(navView));

        // The item's visibility follows Main.menuItemVisible when a Main is built, so a second
        // Main is started after the flag is set.
        Main.menuItemVisible = true;
        navView = start().get().getBinding().navView;
        assertTrue(navView.getMenu().findItem(0x7f09019e).isVisible());
    }

    @Test
    public void homeButtonOpensAndClosesDrawer() throws Exception {
        Main main = start().get();
        View navView = main.getBinding().navView;
        // The same home click is sent twice, and the assertions expect DrawerLayout.n to give true
        // after the first and false after the second.
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(DrawerLayout.n(navView));
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertFalse(DrawerLayout.n(navView));
    }

    @Test
    public void backOpensDrawerThenLeaves() throws Exception {
        Main main = start().get();
        main.onBackPressed();
        assertTrue(DrawerLayout.n(main.getBinding().navView));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void choosingDrawerItemClosesDrawer() throws Exception {
        Main.menuItemVisible = true;
        Main main = start().get();
        ViewGroup navView = main.getBinding().navView;
        // Back is pressed first, as in backOpensDrawerThenLeaves, before the click. performClick
        // returns true only when the view had a click listener to run.
        main.onBackPressed();
        assertTrue(navView.getChildAt(0).performClick());
        assertFalse(DrawerLayout.n(navView));
    }

    @Test
    public void androidDataAccessIsKeptOnlyForThatFolder() throws Exception {
        Main main = start().get();
        Uri data = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");
        // Request code 1 with this exact tree URI gets its permission persisted and its string
        // stored. The preference appears later, which is why waitFor polls for it.
        main.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(data));
        assertEquals(data, main.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        Launch.waitFor(() -> PreferenceManager.getDefaultSharedPreferences(main).contains("android11DataUri"));
        assertEquals(data.toString(), PreferenceManager.getDefaultSharedPreferences(main).getString("android11DataUri", null));
        assertEquals(0, ShadowToast.shownToastCount());

        Uri download = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload");
        // A different tree and a cancel each show one toast, raising the count from 0 to 2.
        main.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(download));
        assertEquals("Access to Android/data was not granted.", ShadowToast.getTextOfLatestToast());
        main.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void storagePermissionIsAskedOnResumeUntilGranted() throws Exception {
        ActivityController<Main> controller = start();
        Main main = controller.get();
        ShadowActivity.PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, first.requestedPermissions[0]);
        // A resume while still denied asks again, so the last request is a new object. After the
        // grant, a resume asks nothing, and the last request stays the same object.
        controller.pause().resume();
        ShadowActivity.PermissionsRequest second = shadowOf(main).getLastRequestedPermission();
        assertNotSame(first, second);

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(second.requestCode, second.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        controller.pause().resume();
        assertSame(second, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void premiumPurchaseTurnsAdsOffAndDestroyDisconnects() throws Exception {
        ActivityController<Main> controller = start();
        Main main = controller.get();
        View adViewContainer = main.getBinding().adViewContainer;
        assertTrue(Main.adsEnabled);
        assertEquals(View.VISIBLE, adViewContainer.getVisibility());

        main.getInAppV2().billingClient.addPurchase(InAppV2.PREMIUM);
        // Nothing changes until the resume; after it, both the static flag and the container's
        // visibility must reflect the purchase.
        controller.pause().resume();
        assertFalse(Main.adsEnabled);
        assertEquals(View.GONE, adViewContainer.getVisibility());

        controller.pause().stop().destroy();
        assertFalse(main.getInAppV2().billingClient.connected);
    }
}
