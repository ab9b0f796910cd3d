/*
 * Appends to the given builder itself, so the builder keeps the value and suffix afterwards; a
 * null value appends "null".
 */
package unnamed;

/**
 * String-building helper the compiler's output calls: the text built so far, a value and a
 * suffix, as one string.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
