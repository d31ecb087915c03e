package A4;

import android.app.Activity;
import android.widget.Toast;

import com.brasafen.sqliteeditor.R;

/**
 * Access to the Android/data folder.
 */
public final class FavoriteDbsDao {
    public final Activity activity;

    public FavoriteDbsDao(Activity activity) {
        this.activity = activity;
    }

    public final void onPickCancelled() {
        Toast.makeText(activity, R.string.data_access_denied, Toast.LENGTH_LONG).show();
    }
}
