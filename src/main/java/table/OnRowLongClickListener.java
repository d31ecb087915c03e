/*
 * Receives the index of a long-pressed row; GestureListener calls it only for nonzero indexes.
 */
package table;

public interface OnRowLongClickListener {
    void onRowLongClick(int rowIndex);
}
