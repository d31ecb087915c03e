package com.brasafen.sqliteeditor.view;

import table.OnRowLongClickListener;
import table.OnRowSelectListener;
import table.CachePosition;
import table.GestureListener;
import table.ScaleListener;

import G.h_2;

import X0.k_2;

import com.brasafen.sqliteeditor.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TableView extends View {
    public final Scroller scroller;
    public final Paint textPaint;
    public final Paint linePaint;
    public final Paint highlightPaint;
    public final Paint cursorPaint;
    /**
     * Zoom factor applied to the whole canvas, so every drawing coordinate is in unscaled units.
     */
    public float scale;
    public final ScaleGestureDetector scaleDetector;
    public float contentWidth;
    public float contentHeight;
    public int currLine;
    public ArrayList<String[]> rows;
    public final ArrayList<ArrayList<String>> columns;
    public final Rect clipBounds;
    public int measuredWidth;
    /**
     * Needs one entry per column, since onDraw reads it with the column index.
     */
    public final ArrayList<Float> columnWidths;
    public final k_2 gestureHelper;
    public CachePosition cachePosObj;
    public OnRowLongClickListener onRowLongClickListener;
    public OnRowSelectListener onRowSelectListener;

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        scale = 1.0f;
        scroller = new Scroller(context);
        rows = new ArrayList<>();
        columns = new ArrayList<>();
        clipBounds = new Rect();
        measuredWidth = 1;
        columnWidths = new ArrayList<>();
        // Starts at zero scroll, no selection and scale 1, matching the view's own initial state.
        cachePosObj = new CachePosition();
        cachePosObj.scrollX = 0;
        cachePosObj.scrollY = 0;
        cachePosObj.currLine = 0;
        cachePosObj.scale = 1.0f;

        // Paint to draw the text
        textPaint = new Paint();
        textPaint.setTextSize(35);
        textPaint.setColor(h_2.b(context, R.color.lineClr));
        // Paint to draw the borders
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1f);
        linePaint.setColor(h_2.b(context, R.color.lineClr2));
        // Paint to draw the header row background
        cursorPaint = new Paint();
        cursorPaint.setColor(Color.RED);
        // Paint to draw the line selection
        highlightPaint = new Paint();
        highlightPaint.setColor(h_2.b(context, R.color.highlightClr));

        //Pinch to zoom
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        //Double tap, ecc
        gestureHelper = new k_2(context, new GestureListener(this, 0));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // Setting the scale
        canvas.scale(scale, scale);
        // print row selection
        if (currLine != 0) {
            // Line n covers y from 60n to 60(n+1), so currLine 3 fills 180 to 240.
            canvas.drawRect(0f, 60f * currLine, contentWidth, 60f * (currLine + 1), highlightPaint);
        }
        canvas.save();
        canvas.getClipBounds(clipBounds);
        // The visible part of the table
        int startY = (int) (clipBounds.top / 60f);
        int stopY = (int) (clipBounds.bottom / 60f);
        // Make values visible
        for (int i = 0; i < columns.size(); i++) {
            canvas.save();
            // Starts at the first visible line; each cell's text baseline sits 30 units down and
            // 10 units from the column's left edge.
            canvas.translate(0, 60f * startY);
            // Capped at the column's last index so a column shorter than the visible range is
            // never read past its end.
            int stop = Math.min(columns.get(i).size() - 1, stopY);
            for (int j = startY; j <= stop; j++) {
                canvas.drawText(columns.get(i).get(j), 10f, 30f, textPaint);
                canvas.translate(0f, 60f);
            }
            // Drops only the vertical offset; the horizontal offset keeps building across columns
            // until the outer restore.
            canvas.restore();
            // Each column takes its width plus 50: a width of 100 puts the divider at 125 and the
            // next column at 150.
            canvas.translate(25f + columnWidths.get(i), 0f);
            canvas.drawLine(0f, 0f, 0f, contentHeight, linePaint);
            canvas.translate(25f, 0f);
        }
        canvas.restore();
        // Make lines visible
        canvas.save();
        canvas.translate(0, 60f * startY);
        int stop = Math.min(rows.size(), stopY);
        // The loop is inclusive and moves down before drawing, so each pass draws the bottom edge
        // of line i2, at 60(i2+1).
        for (int i2 = startY; i2 <= stop; i2++) {
            canvas.translate(0f, 60f);
            canvas.drawLine(0f, 0f, contentWidth, 0f, linePaint);
        }
        canvas.restore();
        // Draw columns names
        canvas.drawRect(getScrollX() / scale, getScrollY() / scale, contentWidth,
                getScrollY() / scale + 60f, cursorPaint);
        canvas.save();
        for (int i3 = 0; i3 < columns.size(); i3++) {
            canvas.drawText(columns.get(i3).get(0), 10f, getScrollY() / scale + 30f, textPaint);
            canvas.translate(25f + columnWidths.get(i3), 0f);
            canvas.drawLine(0f, getScrollY() / scale, 0f, getScrollY() / scale + 60f, linePaint);
            canvas.translate(25f, 0f);
        }
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    }

    public final int getCurrLine() {
        return currLine;
    }

    public final void setCurrLine(int currLine) {
        this.currLine = currLine;
    }

    public final CachePosition getCachePosObj() {
        return cachePosObj;
    }

    public final void setCachePosObj(CachePosition cachePosObj) {
        Intrinsics.checkNotNullParameter(cachePosObj, "<set-?>");
        this.cachePosObj = cachePosObj;
    }

    public final OnRowSelectListener getOnRowSelectListener() {
        return onRowSelectListener;
    }

    public final void setOnRowSelectListener(OnRowSelectListener listener) {
        onRowSelectListener = listener;
    }

    public final OnRowLongClickListener getOnRowLongClickListener() {
        return onRowLongClickListener;
    }

    public final void setOnRowLongClickListener(OnRowLongClickListener listener) {
        onRowLongClickListener = listener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        scaleDetector.onTouchEvent(event);
        gestureHelper.x.onTouchEvent(event);
        // Consuming every event, including the initial down, keeps the whole gesture sequence
        // flowing to both detectors.
        return true;
    }

    // Row index at the given touch position, 0 for the header or outside the table
    public static final int getRowIndexAt(TableView view, float x, float y) {
        int rowIndex = (int) ((view.getScrollY() + y) / view.scale / 60f);
        float scrolledX = x + view.getScrollX();
        float scale = view.scale;
        // A touch past the table's right edge, or inside the header band on screen, selects
        // nothing.
        if (scrolledX / scale > view.contentWidth || y < scale * 60f) {
            return 0;
        }
        return rowIndex > view.rows.size() ? 0 : rowIndex;
    }

    /**
     * Expects a 1-based line such as a nonzero result of getRowIndexAt; a non-numeric last cell
     * throws NumberFormatException.
     */
    public final int getRowId(int rowIndex) {
        if (rowIndex > rows.size()) {
            return -1;
        }
        String[] finalRow = rows.get(rowIndex - 1);
        Intrinsics.checkNotNull(finalRow);
        return Integer.parseInt(finalRow[finalRow.length - 1]);
    }

    // Used to restore cached pos
    public final void setPos(CachePosition posObj) {
        Intrinsics.checkNotNullParameter(posObj, "posObj");
        // Keeps the given object itself as the cache, then applies it and repaints.
        cachePosObj = posObj;
        setScrollX(posObj.scrollX);
        setScrollY(posObj.scrollY);
        currLine = posObj.currLine;
        scale = posObj.scale;
        invalidate();
    }

    public final Scroller getScroller() {
        return scroller;
    }
}
