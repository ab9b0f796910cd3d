/*
 * Abstract Transformer that routes apply through convert. The only constructor sets
 * handleNullAutomatically to true, so apply maps null to null. Any other input goes to convert,
 * whose result must not be null; the String it returns is cast unchecked to B.
 */
package unnamed;

import java.util.Objects;

public abstract class NullSafeConverter<A, B> implements Transformer<A, B> {
    public NullSafeConverter() {
        this.handleNullAutomatically = true;
    }

    public abstract String convert(Object input);

    @Override
    @Deprecated
    public final B apply(A input) {
        if (this.handleNullAutomatically) {
            if (input == null) {
                return null;
            } else {
                String converted = this.convert(input);
                // A null result from convert for a non-null input throws NullPointerException
                // here.
                return (B) Objects.requireNonNull(converted);
            }
        } else {
            return (B) this.convert(input);
        }
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object);
    }

    private final boolean handleNullAutomatically;
    private transient NullSafeConverter<B, A> reverse;
}
