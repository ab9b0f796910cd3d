package unnamed;

/**
 * Function that empties the owner's cache each time it is invoked.
 */
public final class ClearCacheAction extends LambdaBase implements Function0 {
    public final ClearCacheOwner owner;

    public ClearCacheAction(ClearCacheOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.cache.clear();
        return Unit.INSTANCE;
    }
}
