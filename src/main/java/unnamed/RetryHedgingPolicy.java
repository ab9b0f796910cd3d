/*
 * Immutable value object holding hedging settings for gRPC calls: a maximum attempt count, a delay
 * in nanoseconds and a set of non-fatal status codes. equals, hashCode and toString all use
 * exactly these three fields, so a new field must be added to all three.
 */
package unnamed;

import io.grpc.Status;

import java.util.Arrays;
import java.util.Set;

public final class RetryHedgingPolicy {
    public RetryHedgingPolicy(int maxAttempts, long hedgingDelayNanos, Set<Status.Code> nonFatalStatusCodes) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelayNanos;
        // copyOf takes a snapshot, so later changes to the caller's set do not reach this policy.
        // A null element throws NullPointerException.
        this.nonFatalStatusCodes = com.google.common.collect.ImmutableSet.copyOf(nonFatalStatusCodes);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal policies always give equal hashes.
        return Arrays.hashCode(new Object[]{
            Integer.valueOf(maxAttempts),
            Long.valueOf(hedgingDelayNanos),
            nonFatalStatusCodes});
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact classes, so only two RetryHedgingPolicy instances can be equal.
        if (other == null || RetryHedgingPolicy.class != other.getClass()) {
            return false;
        }
        RetryHedgingPolicy that = (RetryHedgingPolicy) other;
        return maxAttempts == that.maxAttempts
                && hedgingDelayNanos == that.hedgingDelayNanos
                && DatePickerExtensions.equal(
                    nonFatalStatusCodes, that.nonFatalStatusCodes);
    }

    @Override
    public final String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this)
            .add("maxAttempts", maxAttempts)
            .add("hedgingDelayNanos", hedgingDelayNanos)
            .add("nonFatalStatusCodes", nonFatalStatusCodes)
            .toString();
    }

    public final int maxAttempts;
    public final long hedgingDelayNanos;
    public final com.google.common.collect.ImmutableSet nonFatalStatusCodes;
}
