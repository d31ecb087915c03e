// Stand-in for the SupportSQLiteOpenHelper configuration.
package J0;

import android.content.Context;

import E0.c_2;

public final class b_2 {
    public final Context context;
    public final String name;
    public final c_2 callback;

    /**
     * Both boolean flags are dropped, while the library's configuration keeps them.
     */
    public b_2(Context context, String name, c_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
