/*
 * Interface for objects that hand out a Binding through getBinding.
 */
package unnamed;

public interface BindingProvider {
    Binding getBinding();
}
