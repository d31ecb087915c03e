// Stand-in for Room's DatabaseConfiguration.
package F0;

import android.content.Context;

import J0.d_2;

/**
 * Keeps only context, name and factory.
 */
public final class b_2 {
    public final Context a;
    public final String b;
    public final d_2.Factory c;

    public b_2(Context context, String name, d_2.Factory factory) {
        a = context;
        b = name;
        c = factory;
    }
}
