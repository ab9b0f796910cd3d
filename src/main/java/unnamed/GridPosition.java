/*
 * Holds a grid cell's span, column and row, plus a mutable current index that starts unset at -1.
 */
package unnamed;

public final class GridPosition {
    public final int columnIndex;
    public int currentIndex = -1;
    public final int rowIndex;
    public final int spanEnd;
    public final int spanStart;

    public GridPosition(int spanStart, int spanEnd, int columnIndex, int rowIndex) {
        this.spanStart = spanStart;
        this.spanEnd = spanEnd;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
    }

    public final boolean isInColumn() {
        // An unset index never matches. Otherwise, for example, currentIndex 4 gives 4 % 3 = 1,
        // times 3 is 3, so only columnIndex 3 matches.
        if (this.currentIndex != -1 && this.columnIndex == (this.currentIndex % 3) * 3) {
            return true;
        }
        return false;
    }

    public final String toString() {
        return this.currentIndex + "|" + this.rowIndex;
    }
}
