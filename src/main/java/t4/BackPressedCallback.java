package t4;

import com.brasafen.sqliteeditor.Main;

public final class BackPressedCallback {
    public final Main activity;

    public BackPressedCallback(Main activity) {
        this.activity = activity;
    }
}
