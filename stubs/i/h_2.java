// Stand-in for the AlertDialog builder's parameters.
package i;

import android.content.Context;
import android.content.DialogInterface;

public final class h_2 {
    public final Context a;
    public int c;
    public CharSequence e;
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public boolean l = true;

    public h_2(Context context) {
        a = context;
    }
}
