/*
 * Abstract base that implements ContextElement and adds no members of its own.
 */
package unnamed;

public abstract class AbstractContextElement implements ContextElement {
}
