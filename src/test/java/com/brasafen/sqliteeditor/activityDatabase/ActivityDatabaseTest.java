/*
 * Drives ActivityDatabase under Robolectric through the ways it gets a file: a view or edit
 * intent, an intent marked as coming from app databases, a missing file, a file that isn't SQLite,
 * and an intent with no data. It also covers permission denial, recreation and the ad banner. The
 * helpers form one flow: sqliteFile makes a real database in the cache directory, start runs the
 * full startup, answer replies to the permission request, and waitForOpening blocks until the
 * progress bar is gone, after which assertOpen checks the result. Log lines under the
 * ActivityDatabase tag show which path was taken.
 */
package com.brasafen.sqliteeditor.activityDatabase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;

import com.brasafen.sqliteeditor.Launch;
import com.brasafen.sqliteeditor.Main;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityDatabaseTest {
    /**
     * Main.adsEnabled is a static field that one test clears; putting it back after every test
     * keeps the next test from starting with ads off.
     */
    @After
    public void reset() {
        Main.adsEnabled = true;
    }

    static File sqliteFile() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "test.db");
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file, null);
        // IF NOT EXISTS lets the same file be made twice in one test, as
        // resumeHidesShownBannerWhileAdsEnabled does; the table gives the file a real schema so it
        // opens as a database.
        database.execSQL("CREATE TABLE IF NOT EXISTS t (a INTEGER)");
        database.close();
        return file;
    }

    static ActivityController<ActivityDatabase> start(Intent intent) {
        // setup() runs the activity through create, start, resume and becoming visible, so any
        // permission request or dialog made at startup already exists when it returns.
        return Robolectric.buildActivity(ActivityDatabase.class, intent).setup();
    }

    /** Answers the permission request as the user would. */
    static void answer(ActivityDatabase activity, boolean allow) {
        // Needs a request made during setup; with none pending, request is null.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (allow) {
            // Granting before the callback means any permission check the activity makes inside
            // onRequestPermissionsResult already sees the grant.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int result = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Only one result is sent, so this answers requests for a single permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
    }

    static void waitForOpening(ActivityDatabase activity) throws InterruptedException {
        // The activity shows the progress bar while it opens the file; GONE is taken as the end of
        // the opening, whether it worked or not.
        Launch.waitFor(() -> activity.getBinding().progressBar.getVisibility() == View.GONE);
    }

    static List<String> logs() {
        return ShadowLog.getLogsForTag("ActivityDatabase").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    static void assertOpen(ActivityDatabase activity, File file) {
        // Checks the path, that write-ahead logging is off, and that the helper from getDbHelper
        // holds the very same database object.
        assertEquals(file.getPath(), activity.database.getPath());
        assertFalse(activity.database.isWriteAheadLoggingEnabled());
        assertSame(activity.database, activity.getDbHelper().database);
    }

    @Test
    public void viewIntentOpensFileOnceAllowed() throws Exception {
        File file = sqliteFile();
        ActivityDatabase activity = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).get();
        // A view intent logs exactly one line naming the file, before any permission answer.
        assertEquals(List.of("Opened directly by file: " + file.getPath()), logs());
        // The rationale comes from a string resource at startup, while nothing is opened until the
        // user answers.
        assertEquals(activity.getString(0x7f12012a), activity.permissionManager.rationale);
        assertNull(activity.database);
        answer(activity, true);
        // The progress bar is still up right after the grant, so the opening goes on after
        // onRequestPermissionsResult returns.
        assertEquals(View.VISIBLE, activity.getBinding().progressBar.getVisibility());
        waitForOpening(activity);
        assertOpen(activity, file);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void intentFromAppDatabasesOpensFile() throws Exception {
        File file = sqliteFile();
        // No action here; the from extra with value appDatabases alone leads to the second log
        // line.
        Intent intent = new Intent().setData(Uri.fromFile(file)).putExtra("from", "appDatabases");
        ActivityDatabase activity = start(intent).get();
        assertEquals(List.of("Opened from app: " + file.getPath(), "From apps databases"), logs());
        answer(activity, true);
        waitForOpening(activity);
        assertOpen(activity, file);
    }

    @Test
    public void missingFileShowsDialogWhoseOkCloses() throws Exception {
        // No permission is answered: a missing file already gives the error dialog during setup.
        ActivityDatabase activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/none.db"))).get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(0x7f080135, shadowOf(dialog).getIconId());
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        assertEquals("The database file does not exist.", shadowOf(dialog).getMessage().toString());
        // The dialog can't be cancelled, so its OK button is the only way out, and that button
        // finishes the activity.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finishing may come after the click returns, so the test waits for it.
        Launch.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileThatIsNoDatabaseShowsErrorAndIsKept() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "text.db");
        byte[] content = "not a database, only some text that is long enough to be a header".getBytes();
        Files.write(file.toPath(), content);
        ActivityDatabase activity = start(new Intent(Intent.ACTION_EDIT, Uri.fromFile(file))).get();
        answer(activity, true);
        waitForOpening(activity);
        assertNull(activity.database);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The file could not be opened as a database.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // The failed opening must leave the file's bytes untouched.
        assertArrayEquals(content, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void deniedPermissionShowsRationaleAndOpensOnceGranted() throws Exception {
        File file = sqliteFile();
        ActivityController<ActivityDatabase> controller = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)));
        ActivityDatabase activity = controller.get();
        answer(activity, false);
        assertNull(activity.database);
        // Denial shows the rationale as a toast and opens nothing.
        assertEquals(activity.getString(0x7f12012a), ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant comes from outside the request; pausing and resuming makes the activity check
        // again and open the file without a new answer.
        controller.pause().resume();
        waitForOpening(activity);
        assertOpen(activity, file);
    }

    @Test
    public void recreatedActivityReopensSavedFile() throws Exception {
        File file = sqliteFile();
        // Granted before start, so the file opens with no request to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<ActivityDatabase> controller = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)));
        waitForOpening(controller.get());
        ActivityDatabase recreated = controller.recreate().get();
        // Right after recreation the database is already the saved file, before any waiting; the
        // wait then lets an opening started by the new instance finish.
        assertOpen(recreated, file);
        waitForOpening(recreated);
    }

    @Test
    public void resumeHidesShownBannerWhileAdsEnabled() {
        ActivityDatabase activity = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(sqliteFile()))).get();
        // With ads enabled, the default restored by reset, both the banner and its container end
        // up GONE.
        assertEquals(View.GONE, activity.getBinding().adView.getVisibility());
        assertEquals(View.GONE, activity.getBinding().adViewContainer.getVisibility());

        Main.adsEnabled = false;
        activity = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(sqliteFile()))).get();
        // With ads off the container is shown; the same test.db is reused here.
        assertEquals(View.VISIBLE, activity.getBinding().adViewContainer.getVisibility());
    }

    @Test
    public void intentWithoutDataFails() {
        Exception thrown = assertThrows(Exception.class, () -> start(new Intent()));
        // The failure may reach the test wrapped in other exceptions, so the loop walks down to
        // the innermost cause, which carries the activity's message.
        while (thrown.getCause() != null) {
            thrown = (Exception) thrown.getCause();
        }
        assertEquals("File Data not passed", thrown.getMessage());
    }
}
