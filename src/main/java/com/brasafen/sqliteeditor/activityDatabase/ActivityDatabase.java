/*
 * Opens a SQLite database file named by the launching intent's URI path and keeps at most one open
 * handle for the screen. onCreate builds the view binding and helpers, and on recreation reopens
 * the path saved in onSaveInstanceState. It then sets up billing and the toolbar and passes the
 * intent to handleIntent, as onNewIntent also does. handleIntent checks that the file exists, logs
 * how it was opened and asks PermissionManager for storage access through a PermissionCallback, or
 * else shows a not-found dialog. openDatabase replaces any earlier handle, and onDestroy closes
 * the last one.
 */
package com.brasafen.sqliteeditor.activityDatabase;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brasafen.sqliteeditor.DatabaseModel;
import com.brasafen.sqliteeditor.Main;
import com.brasafen.sqliteeditor.R;
import com.brasafen.sqliteeditor.databinding.ActivityDatabaseBinding;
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

import i.h_2;
import i.m_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDatabase extends m_2 {
    public static boolean firstLaunch = true;
    /**
     * openDatabase closes the previous handle before replacing it and leaves null after any
     * failure; onDestroy closes it.
     */
    public SQLiteDatabase database;
    /**
     * Path taken from the intent URI; it is saved under the "dbFile" key and reopened when the
     * activity is recreated.
     */
    public String dbFile;
    public FileUtils fileUtils;
    public AdHelper admob;
    /**
     * Built over the opened database in openDatabase, so it is replaced on every successful open.
     */
    public Analytics dbHelper;
    public Analytics analytics;
    public InAppV2 inAppV2;
    public ActivityDatabaseBinding binding;
    public PermissionManager permissionManager;
    public DatabaseModel databaseModel;
    /**
     * A second FileUtils built with 8, where fileUtils uses 6.
     */
    public FileUtils rootHelper;
    public boolean isReadOnly;
    public boolean dbOpenFlag = true;
    public String pendingFile = "";
    public ArrayList itemList = new ArrayList<>();
    public Util util;

    public final ActivityDatabaseBinding getBinding() {
        ActivityDatabaseBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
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

    /**
     * Throws until handleIntent has stored a path, which onSaveInstanceState depends on; reopening
     * a saved path in onCreate does not set this field.
     */
    public final String getDbFile() {
        String str = this.dbFile;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbFile");
        throw null;
    }

    public final Analytics getDbHelper() {
        Analytics dbHelper = this.dbHelper;
        if (dbHelper != null) {
            return dbHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
        throw null;
    }

    public final FileUtils getRootHelper() {
        FileUtils rootHelper = this.rootHelper;
        if (rootHelper != null) {
            return rootHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootHelper");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // As in Main, id tracks the view checked last, so the final exception names the first
        // missing one; the root here is a ConstraintLayout.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_database, null, false);
        int id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(viewInflate, R.id.progress_bar);
        if (progressBar != null) {
            id = R.id.database_toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildView(viewInflate, R.id.database_toolbar);
            if (toolbar != null) {
                id = R.id.ad_view;
                AdView adView = (AdView) ViewFinder.findChildView(viewInflate, R.id.ad_view);
                if (adView != null) {
                    id = R.id.ad_container;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(viewInflate, R.id.ad_container);
                    if (linearLayout != null) {
                        id = R.id.ad_image;
                        if (ViewFinder.findChildView(viewInflate, R.id.ad_image) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                            id = R.id.content;
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(viewInflate, R.id.content);
                            if (frameLayout != null) {
                                this.binding = new ActivityDatabaseBinding(constraintLayout, progressBar, toolbar, adView, linearLayout, frameLayout);
                                setContentView(getBinding().root);
                                this.databaseModel = new ViewModelFactory(this).get(DatabaseModel.class);
                                Util util = new Util(this);
                                util.activity = this;
                                this.util = util;
                                this.analytics = new Analytics("ActivityDatabase");
                                this.permissionManager = new PermissionManager(this);
                                this.fileUtils = new FileUtils(this, 6);
                                this.rootHelper = new FileUtils(this, 8);
                                // On recreation the saved path is reopened before the helpers
                                // below exist. handleIntent at the end still processes getIntent()
                                // again, so in that case both run.
                                if (bundle != null) {
                                    String string = bundle.getString("dbFile");
                                    if (string != null) {
                                        openDatabase(string);
                                    }
                                }
                                this.admob = new AdHelper(this);
                                InAppV2 inAppV2 = new InAppV2(this);
                                this.inAppV2 = inAppV2;
                                inAppV2.listener = new PurchaseListener(this, 18);
                                inAppV2.billingClient.f(inAppV2.connectionListener);
                                w(getBinding().toolbar);
                                p5.b_2 supportActionBar = n();
                                if (supportActionBar != null) {
                                    supportActionBar.H(true);
                                    supportActionBar.L();
                                    supportActionBar.J();
                                }
                                // Runs for the launching intent on every creation; later intents
                                // arrive through onNewIntent.
                                handleIntent(getIntent());
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        // A missing URI or path raises an Exception that the catch below rethrows unchecked, so it
        // reaches the caller unchanged; dbFile is set only once a path exists.
        try {
            Uri data = intent.getData();
            if (data == null) {
                throw new Exception("File Data not passed");
            }
            String path = data.getPath();
            if (path == null) {
                throw new Exception("File path not passed");
            }
            this.dbFile = path;
            // fileExists is static, yet this method still throws here if onCreate has not created
            // fileUtils, so it must be called after onCreate's helper setup.
            if (this.fileUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileUtils");
                throw null;
            }
            if (FileUtils.fileExists(getDbFile())) {
                BaseBundle extras = intent.getExtras();
                // fromAppDatabases is true only when the "from" extra equals "appDatabases"; a
                // missing extras bundle or key gives false. Here it only adds a log line, and it
                // is passed on to PermissionCallback.
                boolean fromAppDatabases = Intrinsics.areEqual(extras != null ? extras.get("from") : null, "appDatabases");
                // VIEW and EDIT actions count as opening directly by file; any other action,
                // including none, is logged as opened from the app.
                if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.EDIT")) {
                    Analytics analytics = this.analytics;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analytics");
                        throw null;
                    }
                    analytics.logEvent("Database open", "Directly by file");
                    Log.i("ActivityDatabase", "Opened directly by file: " + getDbFile());
                } else {
                    Analytics analytics2 = this.analytics;
                    if (analytics2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analytics");
                        throw null;
                    }
                    analytics2.logEvent("Database open", "From app");
                    Log.i("ActivityDatabase", "Opened from app: " + getDbFile());
                    if (fromAppDatabases) {
                        Log.i("ActivityDatabase", "From apps databases");
                    }
                }
                PermissionManager permissionManager = this.permissionManager;
                if (permissionManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
                    throw null;
                }
                // The rationale string goes with the request; what happens after a grant or denial
                // is left to PermissionCallback, which receives this activity and the flag.
                permissionManager.requestPermission(getString(R.string.storage_rationale), new PermissionCallback(this, fromAppDatabases));
                return;
            }
            Analytics analytics3 = this.analytics;
            if (analytics3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            }
            analytics3.logEvent("Error", "Database not exist");
            Log.i("ActivityDatabase", "Open db error, file not exist: " + getDbFile());
            // For a missing file no permission is requested. The dialog uses the error icon and
            // title, the database_not_exist message, the platform OK label and DialogClickListener
            // variant 0, while showErrorDialog uses variant 1.
            D2.f_2 builder = new D2.f_2(this);
            h_2 alertParams = builder.x;
            alertParams.c = R.drawable.error_icon;
            alertParams.e = alertParams.a.getText(R.string.error);
            alertParams.g = alertParams.a.getText(R.string.database_not_exist);
            alertParams.l = false;
            alertParams.h = alertParams.a.getText(android.R.string.ok);
            alertParams.i = new DialogClickListener(this, 0);
            builder.g().show();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean openDatabase(String databasePath) {
        // Closing first means a failed open leaves database null rather than pointing at the old
        // file.
        SQLiteDatabase sQLiteDatabase = this.database;
        if (sQLiteDatabase != null) {
            sQLiteDatabase.close();
        }
        this.database = null;
        try {
            // OPEN_READWRITE without CREATE_IF_NECESSARY, so the file must already exist and be
            // writable.
            SQLiteDatabase openedDatabase = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE, new DbErrorHandler());
            this.database = openedDatabase;
            if (openedDatabase != null) {
                // Write-ahead logging is switched off for this connection while it stays open.
                openedDatabase.disableWriteAheadLogging();
                this.dbHelper = new Analytics(openedDatabase, 4);
                return true;
            }
            // Reached when openDatabase returns null. The error runnables are posted with
            // runOnUiThread, so this method can be called off the UI thread and still report the
            // error.
            runOnUiThread(new ErrorRunnable(this, 1));
        } catch (SQLiteException e) {
            // A file that is missing or not writable throws SQLiteException here and posts
            // ErrorRunnable variant 2; IllegalStateException is only printed. Every failure path
            // returns false.
            runOnUiThread(new ErrorRunnable(this, 2));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Shows stringId as the message of the same error dialog that handleIntent builds, with
     * DialogClickListener variant 1. The dialog is built and shown directly, so this must be
     * called on the UI thread.
     */
    public final void showErrorDialog(int stringId) {
        D2.f_2 builder = new D2.f_2(this);
        h_2 alertParams = builder.x;
        alertParams.c = R.drawable.error_icon;
        alertParams.e = alertParams.a.getText(R.string.error);
        alertParams.g = alertParams.a.getText(stringId);
        alertParams.l = false;
        alertParams.h = alertParams.a.getText(android.R.string.ok);
        alertParams.i = new DialogClickListener(this, 1);
        builder.g().show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        InAppV2 inAppV2 = this.inAppV2;
        if (inAppV2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppV2");
            throw null;
        }
        // The database is closed after billing teardown and the field is cleared, so any later
        // read sees null instead of a closed handle.
        inAppV2.billingClient.b();
        SQLiteDatabase sQLiteDatabase = this.database;
        if (sQLiteDatabase != null) {
            sQLiteDatabase.close();
        }
        this.database = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home runs onBackPressed, and the item still goes to the superclass, whose result is
        // returned.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager permissionManager = this.permissionManager;
        if (permissionManager != null) {
            // Results are forwarded unchanged to PermissionManager, as in Main.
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
        permissionManager.checkPermissions();
        // refreshAd runs on every resume after the permission check, so the ad container is reset
        // each time the screen comes back.
        refreshAd();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The path is stored before super, under the same "dbFile" key that onCreate reads back;
        // getDbFile throws if handleIntent never stored a path.
        outState.putString("dbFile", getDbFile());
        super.onSaveInstanceState(outState);
    }

    // Destroys a shown banner and hides the ad container
    public final void refreshAd() {
        // Does nothing while Main.adsEnabled is false. a() runs only for a container that was
        // showing.
        if (Main.adsEnabled) {
            // admob must already exist even though only the binding's views are used, so this
            // cannot run before onCreate assigns it.
            if (this.admob == null) {
                Intrinsics.throwUninitializedPropertyAccessException("admob");
                throw null;
            }
            C1.h_2 adView = getBinding().adView;
            View adViewContainer = getBinding().adViewContainer;
            if (adViewContainer.getVisibility() == View.VISIBLE) {
                adView.a();
            }
            adViewContainer.setVisibility(View.GONE);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is required. The
        // unchecked cast is erased at runtime, so the original throwable is thrown as is. The
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
