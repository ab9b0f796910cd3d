/*
 * Holds one reflective Field. The constructor rejects null with NullPointerException, so field is
 * never null.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldWrapper {
    public final Field field;

    public FieldWrapper(Field field) {
        if (field == null) throw new NullPointerException();
        this.field = field;
    }
}
