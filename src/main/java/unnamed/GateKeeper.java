/*
 * Immutable pair of a name and a boolean with value equality: two instances are equal only when
 * both name and value match. The constructor checks the name with Intrinsics.f.
 */
package unnamed;

public final class GateKeeper {
    public final String name;

    public final boolean value;

    public GateKeeper(String name, boolean value) {
        Intrinsics.f(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GateKeeper)) {
            return false;
        }
        if (!Intrinsics.a(this.name, ((GateKeeper) other).name)) {
            return false;
        }
        return this.value == ((GateKeeper) other).value;
    }

    @Override
    public final int hashCode() {
        // For a name hash h, true gives 31h + 1 and false gives 31h.
        return (this.name.hashCode() * 31) + (this.value ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ')';
    }
}
