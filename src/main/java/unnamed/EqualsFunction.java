package unnamed;

/**
 * Two-argument function that compares its arguments with lw0.a, returned boxed as a Boolean.
 */
public final class EqualsFunction extends t01 implements uk0 {
    public static final EqualsFunction INSTANCE = new EqualsFunction();

    public EqualsFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf(lw0.a(obj, obj2));
    }
}
