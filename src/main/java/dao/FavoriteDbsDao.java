/*
 * Retains the constructor's database argument; no other members are declared.
 */
package dao;

import F0.p_2;

public final class FavoriteDbsDao {
    public final p_2 database;

    public FavoriteDbsDao(p_2 database) {
        this.database = database;
    }
}
