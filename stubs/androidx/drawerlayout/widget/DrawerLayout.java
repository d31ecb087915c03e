// Stand-in for DrawerLayout: a child with a horizontal layout_gravity is a drawer, laid over the
// content while open and hidden while closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The absolute side of a child's gravity, 0 for the content. */
    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0
                : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) {
            child.setVisibility(GONE);
        }
    }

    /** Adds a drawer listener. */
    public final void a(DrawerListener listener) {
        listeners.add(listener);
    }

    /** Opens the drawer. */
    public final void q(View drawerView) {
        drawerView.setVisibility(VISIBLE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerOpened(drawerView);
        }
    }

    /** Closes the drawer. */
    public final void c(View drawerView, boolean animate) {
        // The animate flag is ignored: the drawer shows or hides at once, where the library's
        // DrawerLayout can slide it.
        drawerView.setVisibility(GONE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerClosed(drawerView);
        }
    }

    /** Closes every open drawer. */
    public final void d(boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0 && n(child)) {
                c(child, animate);
            }
        }
    }

    /** The drawer with that gravity, or null. */
    public final View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == wanted) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** The lock mode of the drawer with that gravity: never locked. */
    public final int h(int gravity) {
        return 0;
    }

    /** Whether the drawer is open. */
    public static boolean n(View drawerView) {
        return drawerView.getVisibility() == VISIBLE;
    }

    /** Whether the drawer is visible. */
    public static boolean p(View drawerView) {
        // Same as open here, as there is no sliding state; the library counts a partly opened
        // drawer as visible but not open.
        return n(drawerView);
    }

    /** The gravity as text. */
    public static String k(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        return (gravity & Gravity.RIGHT) == Gravity.RIGHT ? "RIGHT" : Integer.toHexString(gravity);
    }
}
