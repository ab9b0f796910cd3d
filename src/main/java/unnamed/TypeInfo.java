/*
 * Names a type and gives it a process-wide id plus an optional description. create derives the
 * name from a Class and takes the next value of a shared atomic counter. toString renders the name
 * and id with the description in parentheses when one is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TypeInfo {
    /**
     * Shared by every create call. incrementAndGet hands out 1 first, and AtomicLong keeps
     * concurrent callers from getting the same id.
     */
    public static final AtomicLong idCounter = new AtomicLong();
    public final String description;
    public final long id;
    public final String typeName;

    /**
     * Only create draws from the counter. This constructor accepts any id as given.
     */
    public TypeInfo(String typeName, String description, long id) {
        CoroutineUtils2.checkNotNull(typeName, "typeName");
        // A null name or an empty one is rejected before any field is set.
        CoroutineUtils2.checkArgument(!typeName.isEmpty(), "empty type");
        this.typeName = typeName;
        this.description = description;
        this.id = id;
    }

    public static TypeInfo create(Class<?> cls, String description) {
        String typeName;
        String simpleName = cls.getSimpleName();
        if (simpleName.isEmpty()) {
            // Anonymous classes have no simple name; use the name without its package
            typeName = cls.getName().substring(cls.getPackage().getName().length() + 1);
        } else {
            typeName = simpleName;
        }
        return new TypeInfo(
                typeName,
                description,
                idCounter.incrementAndGet()
        );
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: name Foo, id 3 and description bar give "Foo<3>: (bar)"; without a description
        // the result is just "Foo<3>".
        sb.append(this.typeName + "<" + this.id + ">");
        String str = this.description;
        if (str != null) {
            sb.append(": (");
            sb.append(str);
            sb.append(')');
        }
        return sb.toString();
    }
}
