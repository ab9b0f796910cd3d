/*
 * Value object pairing a replacement string with a position kept by PositionHolder, plus an
 * optional remaining count. The two constructors decide whether that count is present.
 */
package unnamed;

public final class TextReplacement extends PositionHolder {
    private final String newString;
    /**
     * True only through the three-argument constructor; with the two-argument one, remainingValue
     * is 0, so check isRemaining before using it.
     */
    private final boolean remaining;
    private final int remainingValue;

    public TextReplacement(int position, String newString) {
        super(position);
        this.newString = newString;
        this.remaining = false;
        this.remainingValue = 0;
    }

    public final String getNewString() {
        return this.newString;
    }

    public final int getRemainingValue() {
        return this.remainingValue;
    }

    public final boolean isRemaining() {
        return this.remaining;
    }

    public TextReplacement(int position, String newString, int remainingValue) {
        super(position);
        this.newString = newString;
        this.remaining = true;
        this.remainingValue = remainingValue;
    }
}
