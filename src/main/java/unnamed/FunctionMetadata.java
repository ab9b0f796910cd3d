/*
 * Describes a callable function through its external, infix, inline, operator and suspend flags.
 */
package unnamed;

public interface FunctionMetadata<R> extends CallableDescriptor<R>, FunctionBase<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
