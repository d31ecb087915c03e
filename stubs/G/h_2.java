// Stand-in for ContextCompat.
package G;

import android.content.Context;

public final class h_2 {
    public static int b(Context context, int id) {
        // Skips ContextCompat's pre-API-23 fallback.
        return context.getColor(id);
    }
}
