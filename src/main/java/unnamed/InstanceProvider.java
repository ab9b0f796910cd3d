/*
 * A ValueFactory that returns the same object, given at construction, on every get call; null is
 * allowed.
 */
package unnamed;

public final class InstanceProvider<T> implements ValueFactory<T> {
   private final T instance;
   private static final InstanceProvider<Object> NULL_INSTANCE_FACTORY = new InstanceProvider<>(null);

   public InstanceProvider(T instance) {
      this.instance = instance;
   }

   @Override
   public final T get() {
      return this.instance;
   }
}
