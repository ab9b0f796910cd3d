/*
 * Abstract base joining the context-element superclass with the interceptor-element interface,
 * adding nothing.
 */
package unnamed;

public abstract class AbstractLoader extends AbstractContextElement implements InterceptorElement {
}
