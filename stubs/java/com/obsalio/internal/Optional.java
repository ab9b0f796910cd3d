/* Stand-in for the Obsalio SDK (not served on Maven Central): a user attribute that may be set empty. */
package com.obsalio.internal;

public final class Optional<T> {
    private static final Optional<?> ABSENT = new Optional<>(null);
    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> fromNullable(T value) {
        return value == null ? (Optional<T>) ABSENT : new Optional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T orNull() {
        return value;
    }
}
