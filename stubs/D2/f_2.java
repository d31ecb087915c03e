// Stand-in for the alert dialog builder: builds a framework AlertDialog from its parameters.
package D2;

import android.app.AlertDialog;
import android.content.Context;

import i.h_2;

public final class f_2 {
    public final h_2 x;

    public f_2(Context context) {
        x = new h_2(context);
    }

    public final AlertDialog g() {
        return new AlertDialog.Builder(x.a).setIcon(x.c).setTitle(x.e).setMessage(x.g)
                .setPositiveButton(x.h, x.i).setCancelable(x.l).create();
    }
}
