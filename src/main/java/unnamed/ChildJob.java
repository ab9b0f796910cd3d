/*
 * Job that exposes its parent and can receive a child's cancellation cause.
 */
package unnamed;

public interface ChildJob extends Disposable3 {
    Job getParent();

    boolean childCancelled(Throwable cause);
}
