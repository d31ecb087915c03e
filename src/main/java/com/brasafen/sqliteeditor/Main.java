/*
 * Hosts the app's main screen. onCreate inflates a layout with a navigation drawer, toolbar and ad
 * container, and builds the helper objects the screen shares through its fields. On a fresh start
 * it also shows a loading dialog while InitTask runs on its own thread. The checked getters throw
 * if read before onCreate assigns their field, so other code may only call them after creation.
 * Later lifecycle callbacks reuse these fields: the drawer toggle is synced after creation and on
 * configuration changes, permissions and billing are revisited on every resume, and activity and
 * permission results go to Android11DataAccess and PermissionManager.
 */
package com.brasafen.sqliteeditor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brasafen.sqliteeditor.databinding.ActivityMainBinding;
import com.brasafen.sqliteeditor.databinding.ViewFinder;
import com.brasafen.sqliteeditor.util.AdHelper;
import com.brasafen.sqliteeditor.util.Analytics;
import com.brasafen.sqliteeditor.util.FileUtils;
import com.brasafen.sqliteeditor.util.InAppV2;
import com.brasafen.sqliteeditor.util.PermissionManager;
import com.brasafen.sqliteeditor.util.PurchaseListener;
import com.brasafen.sqliteeditor.util.Util;
import com.brasafen.sqliteeditor.util.ViewModelFactory;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import i.m_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import o0.I_2;
import o0.r_2;

public final class Main extends m_2 {
    /**
     * Read by ActivityDatabase.refreshAd, which does nothing while this is false; it is static, so
     * one value is shared across activities.
     */
    public static boolean adsEnabled = true;
    /**
     * Applied to the drawer_item menu entry only once, near the end of onCreate, so a later change
     * shows only in a newly created activity.
     */
    public static boolean menuItemVisible = false;
    public static Handler handler;
    public static HandlerThread handlerThread;
    public static SharedState sharedState;
    /**
     * Set to this in onCreate before the bundle check, which reads it to show the loading dialog.
     */
    public Main context;
    public DatabaseModel databaseModel;
    /**
     * Created in onCreate and then needed by onPostCreate, onConfigurationChanged and
     * onOptionsItemSelected, which each throw if it is still null.
     */
    public DrawerToggle drawerToggle;
    public BlobHelper blobHelper;
    public StorageHelper storageHelper;
    /**
     * A second AdHelper, given the "default" channel in onCreate; adHelper below is a separate
     * instance.
     */
    public AdHelper notificationHelper;
    public Analytics analytics;
    public AdHelper adHelper;
    public PermissionManager permissionManager;
    public InAppV2 inAppV2;
    public r_2 toolbarHelper;
    public FileUtils fileUtils;
    /**
     * Receives the outcome of the folder pick for request code 1 in onActivityResult.
     */
    public Android11DataAccess android11DataUri;
    public Util util;
    public ActivityMainBinding binding;

    /**
     * Like every getter below, returns the field once onCreate has set it and otherwise throws
     * UninitializedPropertyAccessException; the throw null after that call is never reached,
     * because the call always throws.
     */
    public final BlobHelper getBlobHelper() {
        BlobHelper blobHelper = this.blobHelper;
        if (blobHelper != null) {
            return blobHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("blobHelper");
        throw null;
    }

    public final Util getUtil() {
        Util util = this.util;
        if (util != null) {
            return util;
        }
        Intrinsics.throwUninitializedPropertyAccessException("util");
        throw null;
    }

    public final DatabaseModel getDatabaseModel() {
        DatabaseModel databaseModel = this.databaseModel;
        if (databaseModel != null) {
            return databaseModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("databaseModel");
        throw null;
    }

    public final FileUtils getFileUtils() {
        FileUtils fileUtils = this.fileUtils;
        if (fileUtils != null) {
            return fileUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fileUtils");
        throw null;
    }

    public final Android11DataAccess getAndroid11DataUri() {
        Android11DataAccess android11DataUri = this.android11DataUri;
        if (android11DataUri != null) {
            return android11DataUri;
        }
        Intrinsics.throwUninitializedPropertyAccessException("android11DataUri");
        throw null;
    }

    public final InAppV2 getInAppV2() {
        InAppV2 inAppV2 = this.inAppV2;
        if (inAppV2 != null) {
            return inAppV2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inAppV2");
        throw null;
    }

    public final ActivityMainBinding getBinding() {
        ActivityMainBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The layout is inflated without a parent, and each required child is looked up in turn.
        // id always holds the ID checked last, so if a lookup returns null the exception at the
        // end names that first missing view. For example, a layout without R.id.content fails with
        // that resource name after the ad and nav view checks have passed.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id = R.id.ad_view;
        AdView adView = (AdView) ViewFinder.findChildView(inflate, R.id.ad_view);
        if (adView != null) {
            id = R.id.ad_container;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(inflate, R.id.ad_container);
            if (linearLayout != null) {
                id = R.id.ad_image;
                if (ViewFinder.findChildView(inflate, R.id.ad_image) != null) {
                    // The root itself is the drawer, so the binding receives the same DrawerLayout
                    // both as root and as drawer.
                    DrawerLayout drawerLayout = (DrawerLayout) inflate;
                    id = R.id.nav_view;
                    NavigationView navigationView = (NavigationView) ViewFinder.findChildView(inflate, R.id.nav_view);
                    if (navigationView != null) {
                        id = R.id.content;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(inflate, R.id.content);
                        if (frameLayout != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewFinder.findChildView(inflate, R.id.toolbar);
                            if (toolbar != null) {
                                this.binding = new ActivityMainBinding(drawerLayout, adView, linearLayout, drawerLayout, navigationView, frameLayout, toolbar);
                                setContentView(getBinding().root);

                                this.context = this;
                                this.databaseModel = new ViewModelFactory(this).get(DatabaseModel.class);
                                this.blobHelper = new BlobHelper(this);
                                Util util = new Util(this);
                                util.activity = this;
                                this.util = util;
                                this.analytics = new Analytics("Main");
                                this.notificationHelper = new AdHelper(this);
                                this.notificationHelper.setChannel("default");
                                this.permissionManager = new PermissionManager(this);
                                this.fileUtils = new FileUtils(this, 6);
                                this.android11DataUri = new Android11DataAccess(this);
                                // A null bundle means a first creation rather than a restore, so
                                // the loading dialog and InitTask run once per fresh start. The
                                // last argument to show makes the dialog indeterminate, and the
                                // dialog is passed to InitTask.
                                if (bundle == null) {
                                    Context context = this.context;
                                    if (context == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }
                                    ProgressDialog show = ProgressDialog.show(context, "", context.getString(R.string.loading) + "...", true);
                                    new Thread(new InitTask(this, show, 0)).start();
                                }
                                // These are created after the background thread has started, on
                                // the UI thread, while InitTask may still be running.
                                this.storageHelper = new StorageHelper(this);
                                this.adHelper = new AdHelper(this);
                                this.inAppV2 = new InAppV2(this);
                                InAppV2 inAppV2 = getInAppV2();
                                // The purchase listener is assigned before billingClient.f is
                                // given connectionListener, so it is already in place when that
                                // call is made.
                                inAppV2.listener = new PurchaseListener(this, 17);
                                inAppV2.billingClient.f(inAppV2.connectionListener);
                                w(getBinding().toolbar);
                                p5.b_2 supportActionBar = n();
                                if (supportActionBar != null) {
                                    supportActionBar.H(true);
                                    supportActionBar.L();
                                }
                                // The toggle's up indicator is chosen before the toggle is
                                // registered with the drawer. When drawerIndicatorEnabled is
                                // false, the chosen drawable is applied at once.
                                DrawerToggle toggle = new DrawerToggle(this, getBinding().drawer);
                                this.drawerToggle = toggle;
                                // Use the app's drawer icon as up indicator, or the theme's one if it is missing
                                Drawable drawable = toggle.drawerLayout.getResources().getDrawable(R.drawable.drawer_icon);
                                // Keeping hasCustomUpIndicator in step with this choice matters
                                // later: onConfigurationChanged reloads the theme indicator only
                                // when it is false.
                                if (drawable == null) {
                                    toggle.homeAsUpIndicator = toggle.delegate.getThemeUpIndicator();
                                    toggle.hasCustomUpIndicator = false;
                                } else {
                                    toggle.homeAsUpIndicator = drawable;
                                    toggle.hasCustomUpIndicator = true;
                                }
                                if (!toggle.drawerIndicatorEnabled) {
                                    toggle.setActionBarUpIndicator(toggle.homeAsUpIndicator, 0);
                                }
                                DrawerToggle toggle2 = this.drawerToggle;
                                if (toggle2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("toggle");
                                    throw null;
                                }
                                getBinding().drawer.a(toggle2);
                                getBinding().navView.setNavigationItemSelectedListener(new NavigationListener(this, 13));
                                I_2 fragmentManager = o();
                                BackPressedCallback backPressedCallback = new BackPressedCallback(this);
                                // The fragment manager's l list is created on first use, so the
                                // BackPressedCallback is appended whether or not earlier entries
                                // exist.
                                if (fragmentManager.l == null) {
                                    fragmentManager.l = new ArrayList<>();
                                }
                                fragmentManager.l.add(backPressedCallback);
                                getBinding().navView.getMenu().findItem(R.id.drawer_item).setVisible(menuItemVisible);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onBackPressed() {
        // A null back stack list counts as size 0. With entries on the stack, DrawerLayout.n on
        // the nav view chooses between drawer.d(false) and the default back handling. With an
        // empty stack, the same check sends a true result to the default handling and a false one
        // to drawer.q(navView).
        ArrayList backStack = o().d;
        int size = backStack != null ? backStack.size() : 0;
        if (size > 0) {
            if (DrawerLayout.n(getBinding().navView)) {
                getBinding().drawer.d(false);
                return;
            }
            super.onBackPressed();
            return;
        }
        if (DrawerLayout.n(getBinding().navView)) {
            super.onBackPressed();
            return;
        }
        getBinding().drawer.q(getBinding().navView);
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Runs after onRestoreInstanceState, so syncState works on the drawer as restored.
        DrawerToggle toggle = this.drawerToggle;
        if (toggle != null) {
            toggle.syncState();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toggle");
            throw null;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        DrawerToggle toggle = this.drawerToggle;
        if (toggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggle");
            throw null;
        }
        // Reload the theme's up indicator unless a custom one is set
        if (!toggle.hasCustomUpIndicator) {
            toggle.homeAsUpIndicator = toggle.delegate.getThemeUpIndicator();
        }
        toggle.syncState();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        DrawerToggle toggle = this.drawerToggle;
        if (toggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggle");
            throw null;
        }
        // Home toggles the start drawer only while drawerIndicatorEnabled; otherwise it is
        // handled as back below.
        if (menuItem.getItemId() == android.R.id.home && toggle.drawerIndicatorEnabled) {
            // The START drawer is looked up again for each call to e; if it is missing, visible is
            // false. Mode 2 keeps the first branch from running, so a visible drawer in mode 2
            // takes the second branch. Mode 1 blocks the second branch, so with visible false and
            // mode 1 nothing happens, yet true is still returned and the item is consumed.
            // Otherwise a missing drawer throws IllegalArgumentException.
            DrawerLayout drawerLayout = toggle.drawerLayout;
            View drawerView = drawerLayout.e(Gravity.START);
            boolean visible = drawerView != null ? DrawerLayout.p(drawerView) : false;
            int lockMode = drawerLayout.h(Gravity.START);
            if (visible && lockMode != 2) {
                View drawerView2 = drawerLayout.e(Gravity.START);
                if (drawerView2 == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.k(Gravity.START));
                }
                drawerLayout.c(drawerView2, true);
            } else if (lockMode != 1) {
                View drawerView3 = drawerLayout.e(Gravity.START);
                if (drawerView3 == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.k(Gravity.START));
                }
                drawerLayout.q(drawerView3);
            }
            return true;
        }
        // Home reaches this point only when drawerIndicatorEnabled is false; it then runs
        // onBackPressed and still passes the item to the superclass, whose result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled here. Any result but RESULT_OK counts as a cancelled
        // pick.
        if (requestCode != 1) {
            return;
        }
        if (resultCode != RESULT_OK) {
            getAndroid11DataUri().onPickCancelled();
            return;
        }
        // A RESULT_OK without a URI returns without calling onPickCancelled, unlike the other
        // failure cases.
        if (data == null || data.getData() == null) {
            return;
        }
        // Example: the path "/tree/primary:Android/data" gives "tree/primary:Android/data", which
        // ends with "Android/data" ignoring case, so the URI is accepted. A path with no '/' is
        // compared whole, because substringAfter then returns the path itself.
        Uri uri = data.getData();
        Android11DataAccess android11DataUri = getAndroid11DataUri();
        String path = uri.getPath();
        if (path != null) {
            String subPath = StringsKt.substringAfter(path, '/', path);
            // Only a path whose part after the first '/' ends with "Android/data" is kept. A null
            // path or any other folder counts as cancelled.
            if (subPath != null && StringsKt.endsWith(subPath, "Android/data", true)) {
                // Read and write access is persisted before the background task starts, so the
                // grant is kept across reboots and is in place when BackgroundTask variant 4 runs
                // on its new thread.
                android11DataUri.activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                new Thread(new BackgroundTask(android11DataUri, 4, uri)).start();
                return;
            }
        }
        android11DataUri.onPickCancelled();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getInAppV2().billingClient.b();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager permissionManager = this.permissionManager;
        if (permissionManager != null) {
            // PermissionManager receives the raw requestCode and arrays; this activity does no
            // matching of its own.
            permissionManager.handleResult(requestCode, permissions, grantResults);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PermissionManager permissionManager = this.permissionManager;
        if (permissionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
            throw null;
        }
        // Runs on every resume, including the first after onCreate, so permission state is
        // rechecked each time the activity returns to the foreground. ResumeAction is passed to
        // runWhenReady rather than run directly, which leaves its timing to InAppV2.
        permissionManager.checkPermissions();
        getInAppV2().runWhenReady(new ResumeAction(this, 0));
    }
}
