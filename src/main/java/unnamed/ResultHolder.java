/*
 * Immutable holder for a single ResultValue. The constructor does not check it, so it may be null.
 */
package unnamed;

public final class ResultHolder {
    public final ResultValue value;

    public ResultHolder(ResultValue value) {
        this.value = value;
    }
}
