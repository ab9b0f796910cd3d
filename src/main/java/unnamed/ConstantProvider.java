/*
 * Factory whose get ignores all state and returns Constants.ZERO, shared through
 * InstanceHolder.INSTANCE.
 */
package unnamed;

public final class ConstantProvider
        implements Factory {

    public static final class InstanceHolder {
        public static final ConstantProvider INSTANCE = new ConstantProvider();
    }

    @Override
    public final Object get() {
        return Constants.ZERO;
    }

}
