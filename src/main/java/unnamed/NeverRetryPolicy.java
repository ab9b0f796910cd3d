/*
 * Job wrapper whose handlesException always returns false, so it never claims an exception as
 * handled.
 */
package unnamed;

public final class NeverRetryPolicy extends BaseJob {
    public NeverRetryPolicy(Job handle) {
        super(handle);
    }

    @Override
    public final boolean handlesException(Throwable cause) {
        return false;
    }
}
