/*
 * Immutable pair of start and end long values, with no check on their order.
 */
package unnamed;

public final class TimeRange {
    public final long rangeEnd;
    public final long rangeStart;

    public TimeRange(long rangeStart, long rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }
}
