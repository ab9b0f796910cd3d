/*
 * Serializable mutable holder for one long value whose text form is just that number.
 */
package unnamed;

import java.io.Serializable;

public final class StartTimeHolder implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
