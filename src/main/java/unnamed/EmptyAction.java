package unnamed;

/**
 * Shared no-op callback with no arguments; it returns Unit.
 */
public final class EmptyAction extends Lambda implements ResultSupplier {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
