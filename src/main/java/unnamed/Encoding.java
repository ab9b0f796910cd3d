/*
 * Immutable wrapper around a non-null name string; equals, hashCode and toString all derive from
 * that name alone.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {
    public final String name;

    /**
     * Null is rejected with NullPointerException, so equals and hashCode can use name without any
     * null checks.
     */
    public Encoding(@NonNull String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Encoding)) {
            return false;
        }
        String otherName = ((Encoding) object).name;
        return this.name.equals(otherName);
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Encoding{name=\"");
        stringBuilder.append(this.name);
        stringBuilder.append("\"}");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant still gives equal names equal hashes, which keeps hashCode
        // consistent with equals.
        return this.name.hashCode() ^ 0xF4243;
    }
}
