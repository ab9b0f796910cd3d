/*
 * Callback that ignores its Throwable argument, reads entry.value at call time, hands it to the
 * owning ResourcePool through release, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class OnCancelRelease extends BaseLambda implements SingleArgFunction {
    public final ResourcePool owner;
    public final ResourcePool.Entry entry;

    public OnCancelRelease(ResourcePool owner, ResourcePool.Entry entry) {
        super(1);
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        Object value = entry.value;
        this.owner.release(value);
        return UnitValue.INSTANCE;
    }
}
