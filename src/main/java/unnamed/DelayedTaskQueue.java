/*
 * TaskListBase fixed to DelayedTask elements, adding no members of its own.
 */
package unnamed;

public final class DelayedTaskQueue extends TaskListBase<DelayedTask> {
}
