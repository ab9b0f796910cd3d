/*
 * Implements ComponentContract by keeping the supplied ConfigRepository in a public final field.
 */
package unnamed;

public final class ComponentDelegate implements ComponentContract {
    public final ConfigRepository repository;

    public ComponentDelegate(ConfigRepository repository) {
        this.repository = repository;
    }
}
