/*
 * Single-argument callback that casts its input to Throwable without using it, calls
 * cancelWith(argument) on owner, and returns Unit.INSTANCE.
 */
package unnamed;

public final class CancelHandler extends LambdaBase implements UnaryFunction {
    public final Owner owner;

    public final Object argument;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.owner.cancelWith(this.argument);
        return Unit.INSTANCE;
    }

    public CancelHandler(Owner owner, Object obj) {
        super(1);
        this.owner = owner;
        this.argument = obj;
    }
}
