package D4;

import com.brasafen.sqliteeditor.Main;

public final class StorageHelper {
    public final Main activity;

    public StorageHelper(Main activity) {
        this.activity = activity;
    }
}
