/*
 * Stores the database object passed in; it has no queries or other methods.
 */
package dao;

import F0.p_2;

public final class ChronologyDbsDao {
    public final p_2 database;

    public ChronologyDbsDao(p_2 database) {
        this.database = database;
    }
}
