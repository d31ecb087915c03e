/*
 * Receives a tapped row's index after GestureListener has set currLine and requested a redraw.
 */
package table;

public interface OnRowSelectListener {
    void onRowSelected(int rowIndex);
}
