/*
 * Fixed key whose value, string form and hash are all "_root_", so every instance hashes alike.
 */
package unnamed;

public final class RootKey implements ValueHolder5 {
    public final String key;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RootKey)) {
            return false;
        } else {
            String otherKey = ((RootKey)other).key;
            // Another RootKey is judged equal by the result of lw0.a on the two keys.
            return !lw0.a(this.key, otherKey) ? false : true;
        }
    }

    public RootKey() {
        this.key = "_root_";
    }

    @Override
    public final String getValue() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
