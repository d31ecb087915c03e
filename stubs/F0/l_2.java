// Stand-in for Room's InvalidationTracker.
package F0;

import java.util.Map;

public final class l_2 {
    /**
     * Keeps nothing, so no table changes are tracked, unlike Room's tracker.
     */
    public l_2(p_2 database, Map shadowTables, Map viewTables, String... tableNames) {
    }
}
