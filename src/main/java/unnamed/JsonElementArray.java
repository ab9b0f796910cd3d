/*
 * Holds an ordered list of JSON elements and stands in for a single value only when it has exactly
 * one element: each scalar accessor delegates to that element and throws IllegalStateException for
 * any other size. Elements enter only through add and are read back by index, size or iteration.
 * Equality and hash code come from the list contents.
 */
package unnamed;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonElementArray extends JsonElement implements Iterable<JsonElement> {
    private final List<JsonElement> elements = new ArrayList<>();

    @Override
    public final boolean a() {
        // Sizes 0 and 2 or more both throw, so an empty array has no scalar value.
        if (this.elements.size() != 1) {
            throw new IllegalStateException();
        } else {
            return this.elements.get(0).a();
        }
    }

    @Override
    public final int c() {
        if (this.elements.size() != 1) {
            throw new IllegalStateException();
        } else {
            return this.elements.get(0).c();
        }
    }

    @Override
    public final long f() {
        if (this.elements.size() != 1) {
            throw new IllegalStateException();
        } else {
            return this.elements.get(0).f();
        }
    }

    @Override
    public final String g() {
        if (this.elements.size() != 1) {
            throw new IllegalStateException();
        } else {
            return this.elements.get(0).g();
        }
    }

    public final void add(JsonElement element) {
        JsonElement value;
        if (element == null) {
            // Storing the shared null value instead of null keeps get and iteration from handing
            // out null for an added null.
            value = JsonNullValue.INSTANCE;
        } else {
            value = element;
        }

        elements.add(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Two arrays are equal when their lists hold equal elements in the same order.
        return other == this || other instanceof JsonElementArray && ((JsonElementArray) other).elements.equals(this.elements);
    }

    public final JsonElement get(int i) {
        return this.elements.get(i);
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public final Iterator<JsonElement> iterator() {
        return this.elements.iterator();
    }

    public final int size() {
        return this.elements.size();
    }
}
