// Stand-in for RoomDatabase: init builds the open helper and the invalidation tracker.
package F0;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import J0.d_2;

public abstract class p_2 {
    public d_2 openHelper;
    public l_2 tracker;

    public abstract l_2 d();

    public abstract d_2 e(b_2 config);

    public abstract List f(LinkedHashMap autoMigrationSpecs);

    public abstract Set h();

    public abstract Map i();

    /**
     * Room's init also sets up migrations and executors, skipped here.
     */
    public final void init(b_2 config) {
        openHelper = e(config);
        tracker = d();
    }
}
