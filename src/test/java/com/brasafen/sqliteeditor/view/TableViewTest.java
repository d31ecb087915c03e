/*
 * Exercises TableView inside a real Activity with native graphics, so drawing yields true pixels.
 * table() builds three 100-wide columns and 20 data rows under a header, with contentHeight 1260
 * for 21 lines of 60, and records what the row listeners report. Tests read pixels from draw and
 * send taps, long presses, drags, a fling and a pinch through the touch helpers. They also check
 * row lookup, row ids, and that TableView mirrors scroll, current line and scale into cachePosObj,
 * which setPos restores.
 */
package com.brasafen.sqliteeditor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import table.CachePosition;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TableViewTest {
    /**
     * New lists for each test, as JUnit makes a new instance per test; the listeners set in
     * table() append the row numbers they report.
     */
    final List<Integer> selected = new ArrayList<>();
    final List<Integer> longClicked = new ArrayList<>();

    /** A table of 3 columns and 20 rows, filled as its caller fills it, on screen. */
    TableView table() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TableView view = new TableView(activity, null);
        for (int c = 0; c < 3; c++) {
            ArrayList<String> column = new ArrayList<>();
            column.add("H" + c);
            for (int r = 1; r <= 20; r++) {
                column.add("W" + r);
            }
            // Each column holds its header cell first and then 20 cells, 21 in all, matching
            // contentHeight of 21 lines of 60.
            view.columns.add(column);
            view.columnWidths.add(100f);
        }
        for (int r = 1; r <= 20; r++) {
            // The fourth entry of each row is the id getRowId reports: row r gives 100 + r.
            view.rows.add(new String[] {"a", "b", "c", String.valueOf(100 + r)});
        }
        view.contentWidth = 450;
        view.contentHeight = 21 * 60;
        view.setOnRowSelectListener(selected::add);
        view.setOnRowLongClickListener(longClicked::add);
        activity.setContentView(view);
        // Running the main looper lets layout finish, so the view has a size before a test draws
        // or touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    static void touch(TableView view, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(TableView view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, x, y);
        touch(view, down, MotionEvent.ACTION_UP, x, y);
    }

    /** Two fingers at the given distance from x = 160. */
    static void pinch(TableView view, long downTime, int action, float spread) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            properties[i].id = i;
            coords[i].x = 160 + (i == 0 ? -spread : spread);
            coords[i].y = 200;
        }
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static Bitmap draw(TableView view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // View.draw paints in content coordinates and leaves scrolling to the parent, so the
        // canvas is shifted by the scroll to put the visible part in the bitmap.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    @Test
    public void drawsCellsLinesSelectionAndPinnedHeader() {
        TableView view = table();
        view.currLine = 2;
        Bitmap bitmap = draw(view);
        boolean cellDrawn = false;
        // Row 1 covers y 60 to 120; finding #212121 anywhere in its first cell shows that cell's
        // content was painted.
        for (int x = 10; x < 60; x++) {
            for (int y = 64; y < 96; y++) {
                cellDrawn |= bitmap.getPixel(x, y) == Color.parseColor("#212121");
            }
        }
        assertTrue(cellDrawn);
        // y 50 lies in the header and y 170 in row 2, the current line.
        assertEquals(Color.RED, bitmap.getPixel(110, 50));
        assertEquals(Color.parseColor("#FFF59D"), bitmap.getPixel(110, 170));
        // The one-unit lines straddle two pixel rows, each half covered.
        for (int pixel : new int[] {bitmap.getPixel(110, 240), bitmap.getPixel(125, 300)}) {
            assertTrue(Color.alpha(pixel) > 0);
            assertEquals(0x9E, Color.red(pixel), 2);
        }
        // Inside row 5, away from lines and selection, nothing is painted.
        assertEquals(0, bitmap.getPixel(110, 330));

        // After scrolling down 300 the header still shows at the top, so it stays pinned.
        view.setScrollY(300);
        assertEquals(Color.RED, draw(view).getPixel(110, 50));
    }

    @Test
    public void tapSelectsDataRowAndLongPressReportsIt() {
        TableView view = table();
        // y 150 falls in row 2, which spans 120 to 180 below the 60-high header.
        tap(view, 50, 150);
        assertEquals(2, view.currLine);
        assertEquals(2, view.cachePosObj.currLine);
        assertEquals(List.of(2), selected);

        // The header, then below the last row, which ends at 1260
        tap(view, 50, 30);
        // Scrolled to 1100, y 200 maps to 1300, past the table's end; neither this tap nor the
        // header tap selects anything.
        view.setScrollY(1100);
        tap(view, 50, 200);
        assertEquals(2, view.currLine);
        assertEquals(List.of(2), selected);

        view.setScrollY(0);
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, 50, 250);
        // A second is well beyond the long-press timeout, so the long press fires before the
        // finger lifts; y 250 is row 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(view, down, MotionEvent.ACTION_UP, 50, 250);
        assertEquals(List.of(4), longClicked);
    }

    @Test
    public void dragFlingAndPinchMoveTheTable() {
        TableView view = table();
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, 300, 400);
        // Moving the finger up and left by 200 each way scrolls the table down and right.
        touch(view, down, MotionEvent.ACTION_MOVE, 200, 300);
        touch(view, down, MotionEvent.ACTION_MOVE, 100, 200);
        assertTrue(view.getScrollY() > 100);
        // Horizontally the scroll stops at its limit, contentWidth minus the view width.
        assertEquals(450 - view.getWidth(), view.getScrollX());
        assertEquals(view.getScrollY(), view.cachePosObj.scrollY);

        // Pauses between moves give the drag a velocity, so lifting the finger starts a fling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        touch(view, down, MotionEvent.ACTION_MOVE, 100, 150);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        touch(view, down, MotionEvent.ACTION_UP, 100, 100);
        int released = view.getScrollY();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // 300 ms later the fling has carried the table further down.
        assertTrue(view.getScrollY() > released);
        assertEquals(view.getScrollY(), view.cachePosObj.scrollY);

        down = SystemClock.uptimeMillis();
        pinch(view, down, MotionEvent.ACTION_DOWN, 100);
        // The second pointer's index, 1, goes in the action's pointer-index bits.
        pinch(view, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100);
        pinch(view, down, MotionEvent.ACTION_MOVE, 150);
        pinch(view, down, MotionEvent.ACTION_MOVE, 200);
        // The gesture starts at a span of 300 and goes on to 400.
        assertEquals(4 / 3f, view.scale, 0.01f);
        assertEquals(view.scale, view.cachePosObj.scale, 0);
    }

    @Test
    public void rowIndexAndRowIdFollowTheGrid() {
        TableView view = table();
        view.setScrollY(120);
        view.scale = 2;
        // The results fit rows 120 high at scale 2 with the header pinned: y 300 plus scroll 120
        // is 420, row 3; y 100 lies inside the 120-high header and x 901 past the 900-wide
        // content, both giving 0.
        assertEquals(3, TableView.getRowIndexAt(view, 10, 300));
        assertEquals(0, TableView.getRowIndexAt(view, 10, 100));
        assertEquals(0, TableView.getRowIndexAt(view, 901, 300));
        // Row numbers start at 1 and read the fourth entry of that row; 21 is past the last row,
        // giving -1.
        assertEquals(101, view.getRowId(1));
        assertEquals(120, view.getRowId(20));
        assertEquals(-1, view.getRowId(21));
    }

    @Test
    public void setPosRestoresCachedPosition() {
        TableView view = table();
        CachePosition position = new CachePosition();
        position.scrollX = 40;
        position.scrollY = 90;
        position.currLine = 5;
        position.scale = 1.5f;
        // Restoring applies all four fields and keeps the position as the view's cache.
        view.setPos(position);
        assertEquals(40, view.getScrollX());
        assertEquals(90, view.getScrollY());
        assertEquals(5, view.currLine);
        assertEquals(1.5f, view.scale, 0);
        assertEquals(position, view.cachePosObj);
    }
}
