/*
 * Base for function objects that report a fixed arity, the parameter count given at construction,
 * and that render themselves to text through the reflection factory.
 */
package unnamed;

import java.io.Serializable;

public abstract class LambdaBase<R> implements FunctionBase<R>, Serializable {
    private final int arity;

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        String asString = ReflectionFactory.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(asString, "renderLambdaToString(this)");
        return asString;
    }

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
