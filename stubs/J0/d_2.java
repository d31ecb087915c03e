// Stand-in for the SupportSQLiteOpenHelper: opens the file through the framework's
// SQLiteOpenHelper and hands its events to the callback.
package J0;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class d_2 extends SQLiteOpenHelper {
    public static final class Factory {
        public final d_2 j(b_2 config) {
            return new d_2(config);
        }
    }

    private final b_2 config;

    public d_2(b_2 config) {
        super(config.context, config.name, null, config.callback.delegate.version);
        this.config = config;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        config.callback.onCreate(db);
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        config.callback.onOpen(db);
    }

    /**
     * Empty here, so a version change runs no migration; the library's helper passes upgrades on
     * to its callback.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
