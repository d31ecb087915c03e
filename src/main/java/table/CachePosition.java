/*
 * Mutable; GestureListener and ScaleListener write it as a view scrolls, zooms or selects a row.
 */
package table;

/**
 * A table's saved view state.
 */
public final class CachePosition {
    public int scrollX;
    public int scrollY;
    public int currLine;
    public float scale;
}
