/*
 * Predicate whose target is always Object.class, so apply is true only for an argument equal to
 * that Class object. Since every instance has the same target, every instance is equal to every
 * other and they share one hash.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectEqualityPredicate implements Predicate<Object>, Serializable {
    private static final long serialVersionUID = 0;
    private final Object target = Object.class;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectEqualityPredicate) {
            ObjectEqualityPredicate objectEqualityPredicate = (ObjectEqualityPredicate) obj;
            return this.target.equals(objectEqualityPredicate.target);
        }
        return false;
    }

    @Override
    public final boolean apply(Object obj) {
        return this.target.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.target);
        // The added 20 is exactly the fixed text, 19 characters for "Predicates.equalTo(" plus one
        // for ")", so the builder never grows.
        return new StringBuilder(valueOf.length() + 20).append("Predicates.equalTo(").append(valueOf).append(")").toString();
    }
}
