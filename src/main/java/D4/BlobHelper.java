package D4;

import com.brasafen.sqliteeditor.Main;

public final class BlobHelper {
    public final Main activity;

    public BlobHelper(Main activity) {
        this.activity = activity;
    }
}
