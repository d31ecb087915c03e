// Stand-in for the ad banner's base view: ads are not rebuilt, this is a plain placeholder view.
package C1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class h_2 extends View {
    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Destroys the banner. */
    public final void a() {
        setVisibility(GONE);
    }
}
