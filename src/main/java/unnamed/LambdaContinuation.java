/*
 * Base for continuation-backed lambdas that report a fixed arity. toString renders the lambda's
 * own text only while there is no completion; once a completion is attached it uses the base
 * continuation's text instead.
 */
package unnamed;

public abstract class LambdaContinuation extends ContinuationBase implements ArityFunction<Object> {
    private final int arity;

    public LambdaContinuation(int arity) {
        // Passes a null completion, so toString of such an instance uses the lambda rendering.
        this(arity, null);
    }

    public LambdaContinuation(int arity, Continuation2<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String s;
        if (getCompletion() == null) {
            ReflectionAccess.factory.getClass();
            s = LambdaRenderer.renderLambdaToString(this);
            NullChecks.checkNotNullExpressionValue(s, "renderLambdaToString(this)");
        } else {
            s = super.toString();
        }
        return s;
    }
}
