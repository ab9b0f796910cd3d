/*
 * Writes an array of any component type, primitive or reference, by passing each element in index
 * order to the element adapter; a null array writes nothing.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;

public final class ArrayTypeAdapter extends ValueAdapter<Object> {
    public final ValueAdapter elementAdapter;

    public ArrayTypeAdapter(ValueAdapter adapter) {
        this.elementAdapter = adapter;
    }

    @Override
    public final void write(ValueWriter writer, Object obj) throws IOException {
        if (obj != null) {
            int length = Array.getLength(obj);
            for (int i = 0; i < length; i++) {
                this.elementAdapter.write(writer, Array.get(obj, i));
            }
        }
    }
}
