/*
 * Declares no fields or methods, so its instances carry no state.
 */
package com.brasafen.sqliteeditor;

public final class DatabaseModel {
}
