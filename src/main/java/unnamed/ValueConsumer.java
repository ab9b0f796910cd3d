/*
 * Stores the last value it accepts, cast to Disposable, in value.
 */
package unnamed;

public final class ValueConsumer implements ThrowingConsumer {

    public Disposable value;

    @Override
    public final void accept(Object t) throws Exception {
        this.value = (Disposable) t;
    }
}
