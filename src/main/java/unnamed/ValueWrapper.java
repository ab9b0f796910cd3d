/*
 * Thin subclass that hands the wrapped object straight to BaseValueWrapper.
 */
package unnamed;

public class ValueWrapper extends BaseValueWrapper {
    public ValueWrapper(final Object o) {
        super(o);
    }
}
