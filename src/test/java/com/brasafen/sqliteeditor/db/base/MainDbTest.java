/*
 * Checks the app's own database. Starting Main builds the MainDb singleton, whose first open
 * creates four tables. A second MainDb_Impl, opened by hand on the same file, finds those tables
 * and a row written earlier. Each DAO accessor yields one object per database, also when two
 * threads ask at once. rows returns the first column of each result row as text.
 */
package com.brasafen.sqliteeditor.db.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brasafen.sqliteeditor.InitTask;
import com.brasafen.sqliteeditor.Launch;
import com.brasafen.sqliteeditor.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainDbTest {
    static List<String> rows(SQLiteDatabase database, String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        return rows;
    }

    @Test
    public void firstOpenCreatesTablesAndReopeningKeepsThem() throws Exception {
        // Clearing the singleton makes Main's startup build it again, so the test can wait for a
        // fresh instance.
        MainDb.instance = null;
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        Launch.waitFor(() -> MainDb.instance != null);
        // android_metadata and room_master_table are left out so only the app's tables count;
        // ORDER BY keeps the list stable for the comparison.
        String tables = "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table') ORDER BY name";
        SQLiteDatabase database = MainDb.instance.openHelper.getWritableDatabase();
        assertEquals(List.of("chronology_apps", "chronology_dbs", "favorite_apps", "favorite_dbs"), rows(database, tables));
        database.execSQL("INSERT INTO favorite_dbs (path) VALUES (?)", new Object[] {"/sdcard/a.db"});
        // Closing the first helper makes the second one open the file anew, going through the
        // schema check in onOpen.
        MainDb.instance.openHelper.close();

        MainDb again = new MainDb_Impl();
        // Uses the same database name as the app, so this opens the file just filled.
        again.init(new F0.b_2(main, InitTask.DATABASE_NAME, new J0.d_2.Factory()));
        database = again.openHelper.getWritableDatabase();
        assertEquals(4, rows(database, tables).size());
        assertEquals(List.of("/sdcard/a.db"), rows(database, "SELECT path FROM favorite_dbs"));
        again.openHelper.close();
        // Leaves no closed instance behind for other tests.
        MainDb.instance = null;
    }

    @Test
    public void eachDaoIsBuiltOnceAlsoForTwoThreads() throws Exception {
        List<Function<MainDb, Object>> accessors = List.of(MainDb::chronologyAppsDao, MainDb::chronologyDbsDao, MainDb::favoriteAppsDao, MainDb::favoriteDbsDao);
        for (Function<MainDb, Object> accessor : accessors) {
            MainDb database = new MainDb_Impl();
            Object[] other = new Object[1];
            // The array carries the other thread's result out of the lambda; both calls race to
            // build the DAO.
            Thread thread = new Thread(() -> other[0] = accessor.apply(database));
            thread.start();
            Object dao = accessor.apply(database);
            thread.join();
            assertSame(dao, other[0]);
            assertSame(dao, accessor.apply(database));
        }
    }
}
