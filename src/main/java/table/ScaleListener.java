/*
 * Multiplies the view's scale by each event's factor, so the steps compound: 1.0 × 1.1 × 1.1 gives
 * 1.21. The result has no bounds, is copied into cachePosObj, and triggers a redraw.
 */
package table;

import android.view.ScaleGestureDetector;

import com.brasafen.sqliteeditor.view.TableView;

/**
 * Pinch zoom of a TableView.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TableView view;

    public ScaleListener(TableView view) {
        this.view = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        view.scale *= detector.getScaleFactor();
        view.cachePosObj.scale = view.scale;
        view.invalidate();
        return true;
    }
}
