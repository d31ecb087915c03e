// Stand-in for RoomOpenHelper: creates the tables through the delegate and keeps the schema's
// identity hash in room_master_table, checked on every open.
package E0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import F0.b_2;

public final class c_2 {
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SQLiteDatabase db);
    }

    public final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    /**
     * The configuration is not kept here, whereas Room's open helper keeps it to find migrations.
     */
    public c_2(b_2 config, Delegate delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public final void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id, identity_hash) VALUES (42, ?)", new Object[] {identityHash});
    }

    public final void onOpen(SQLiteDatabase db) {
        try (Cursor cursor = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null)) {
            String found = cursor.moveToFirst() ? cursor.getString(0) : null;
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("The database's schema identity " + found + " is not " + identityHash);
            }
        }
    }
}
