// Stand-in for the support ActionBar, over the framework's ActionBar.
package p5;

import android.app.ActionBar;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Forwards each call to the framework ActionBar instead of implementing AppCompat's own bar.
 */
public final class b_2 {
    public final ActionBar actionBar;

    public b_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Home as up. */
    public final void H(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Home button enabled. */
    public final void L() {
        actionBar.setHomeButtonEnabled(true);
    }

    /** Home shown. */
    public final void J() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    public final Drawable getThemeUpIndicator() {
        TypedArray array = actionBar.getThemedContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
        Drawable drawable = array.getDrawable(0);
        array.recycle();
        return drawable;
    }

    public final void setUpIndicator(Drawable drawable, int descriptionId) {
        actionBar.setHomeAsUpIndicator(drawable);
        actionBar.setHomeActionContentDescription(descriptionId);
    }
}
