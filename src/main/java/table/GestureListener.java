/*
 * Moves a TableView in response to gestures, clamping every scroll to the scaled content and
 * copying the result into the view's cachePosObj. A fling hands its velocity to the view's
 * scroller, then reposts this object each animation frame until the scroller finishes. Any new
 * touch stops a running fling in onDown.
 */
package table;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.brasafen.sqliteeditor.view.TableView;

/**
 * A TableView's gestures: drag and fling scroll within the content, a tap selects a row, a long
 * press reports one. As a Runnable it moves a fling on, one frame a run.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener implements Runnable {
    public final TableView view;
    public final int type;

    public GestureListener(TableView view, int type) {
        this.view = view;
        this.type = type;
    }

    private int maxScrollX() {
        // Scaled width minus view width, never below 0. For example, 1000 × 1.5 = 1500 in a
        // 1080-wide view gives 420, while content narrower than the view gives 0.
        return Math.max(0, (int) (view.contentWidth * view.scale) - view.getWidth());
    }

    private int maxScrollY() {
        return Math.max(0, (int) (view.contentHeight * view.scale) - view.getHeight());
    }

    private void scrollTo(int x, int y) {
        view.scrollTo(Math.max(0, Math.min(x, maxScrollX())), Math.max(0, Math.min(y, maxScrollY())));
        // The cache takes the view's actual scroll after the call, not the requested values, so it
        // always holds the clamped position.
        view.cachePosObj.scrollX = view.getScrollX();
        view.cachePosObj.scrollY = view.getScrollY();
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        view.scroller.forceFinished(true);
        // Returning true is needed for GestureDetector to go on reporting the scroll, fling and
        // tap events of this gesture.
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distance is the old position minus the new one, so adding it moves the content with the
        // finger. The int cast drops fractions, so 0.7 gives 0.
        scrollTo(view.getScrollX() + (int) distanceX, view.getScrollY() + (int) distanceY);
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The velocity is negated because the scroll offset moves opposite to the finger; the
        // fling uses the same bounds that scrollTo clamps to.
        view.scroller.fling(view.getScrollX(), view.getScrollY(), (int) -velocityX, (int) -velocityY, 0, maxScrollX(), 0, maxScrollY());
        view.postOnAnimation(this);
        return true;
    }

    @Override
    public final void run() {
        if (view.scroller.computeScrollOffset()) {
            scrollTo(view.scroller.getCurrX(), view.scroller.getCurrY());
            view.postOnAnimation(this);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        int rowIndex = TableView.getRowIndexAt(view, e.getX(), e.getY());
        // Row index 0 never selects anything or reaches a listener, here or in onLongPress.
        if (rowIndex != 0) {
            view.currLine = rowIndex;
            view.cachePosObj.currLine = rowIndex;
            view.invalidate();
            if (view.onRowSelectListener != null) {
                view.onRowSelectListener.onRowSelected(rowIndex);
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        int rowIndex = TableView.getRowIndexAt(view, e.getX(), e.getY());
        if (rowIndex != 0 && view.onRowLongClickListener != null) {
            view.onRowLongClickListener.onRowLongClick(rowIndex);
        }
    }
}
