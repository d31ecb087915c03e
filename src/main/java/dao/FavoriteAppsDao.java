/*
 * Holds onto its given database reference and offers no methods.
 */
package dao;

import F0.p_2;

public final class FavoriteAppsDao {
    public final p_2 database;

    public FavoriteAppsDao(p_2 database) {
        this.database = database;
    }
}
