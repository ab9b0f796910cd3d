/*
 * Three static entry points that do the same thing: append the value and the suffix to the given
 * builder and return its whole text.
 */
package unnamed;

/**
 * String-building helpers the compiler's output calls: the text built so far, a value and a
 * suffix, as one string.
 */
public final class ImageRequestFactory {
    private ImageRequestFactory() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        // The caller's builder keeps the appended text, and a null value appends "null".
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndToString(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }
}
