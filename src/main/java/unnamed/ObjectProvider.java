/*
 * Supplies a fresh ProvidedValue on every get call; one shared provider lives in
 * InstanceHolder.INSTANCE.
 */
package unnamed;

public final class ObjectProvider implements ValueProvider {
    @Override
    public final Object get() {
        return new ProvidedValue();
    }

    public static final class InstanceHolder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
