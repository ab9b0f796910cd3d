/*
 * Lazily builds a log message that embeds the parameters holder's text form, only when invoked.
 */
package unnamed;

public final class ParametersMessageSupplier extends LambdaBase implements ResultSupplier {
    public final ParametersHolder parameters;

    public ParametersMessageSupplier(ParametersHolder parameters) {
        super(0);
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return "| >> parameters " + this.parameters + " ";
    }
}
