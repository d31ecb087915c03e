package X0;

import android.app.Activity;

import java.io.File;

public final class GestureHelper {
    public final Activity activity;
    public final int type;

    public GestureHelper(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }
}
