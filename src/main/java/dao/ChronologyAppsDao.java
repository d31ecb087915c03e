/*
 * Keeps the database object it was given and declares no methods.
 */
package dao;

import F0.p_2;

public final class ChronologyAppsDao {
    public final p_2 database;

    public ChronologyAppsDao(p_2 database) {
        this.database = database;
    }
}
