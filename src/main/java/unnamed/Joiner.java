/*
 * Joins the string forms of an Iterable's elements with a fixed separator placed only between
 * elements; an empty Iterable gives an empty string.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public class Joiner {
    private final String separator;

    public Joiner(String separator) {
        // Forces a NullPointerException for a null separator.
        separator.getClass();
        this.separator = separator;
    }

    public Joiner(Joiner prototype) {
        this.separator = prototype.separator;
    }

    public final String a(Iterable<? extends Object> parts) {
        Iterator<? extends Object> iterator = parts.iterator();
        StringBuilder builder = new StringBuilder();
        Appendable appendable = builder;

        try {
            if (iterator.hasNext()) {
                // For the parts "a" and 1 with separator ", " the result is "a, 1".
                appendable.append(b(iterator.next()));
                while (iterator.hasNext()) {
                    appendable.append(separator);
                    appendable.append(b(iterator.next()));
                }
            }
        } catch (IOException e) {
            // Appendable declares IOException, but a StringBuilder never throws it, so the case is
            // treated as impossible.
            throw new AssertionError(e);
        }
        return builder.toString();
    }

    public CharSequence b(Object part) {
        Objects.requireNonNull(part);
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }
}
