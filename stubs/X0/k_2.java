// Stand-in for GestureDetectorCompat.
package X0;

import android.content.Context;
import android.view.GestureDetector;

public final class k_2 {
    public final GestureDetector x;

    public k_2(Context context, GestureDetector.OnGestureListener listener) {
        x = new GestureDetector(context, listener);
    }
}
