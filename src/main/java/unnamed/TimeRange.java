package unnamed;

/**
 * Start and end are kept as given; their order is not checked.
 */
public final class TimeRange {
    public final long rangeEnd;
    public final long rangeStart;

    public TimeRange(long j, long j2) {
        this.rangeStart = j;
        this.rangeEnd = j2;
    }
}
