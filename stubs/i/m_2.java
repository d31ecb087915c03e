// Stand-in for AppCompatActivity, built on the framework's Activity.
package i;

import android.app.Activity;
import android.widget.Toolbar;

import o0.I_2;

public class m_2 extends Activity {
    private final I_2 fragmentManager = new I_2();

    /** Sets the toolbar as this activity's action bar. */
    public final void w(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, or null without one. */
    public final p5.b_2 n() {
        // Wraps a new b_2 on every call, unlike AppCompat, which returns the same action bar each
        // time.
        return getActionBar() == null ? null : new p5.b_2(getActionBar());
    }

    /** This activity's fragment manager. */
    public final I_2 o() {
        return fragmentManager;
    }
}
