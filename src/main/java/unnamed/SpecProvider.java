package unnamed;

/**
 * Exposes a ViewModelScope through the binding provider.
 */
public interface SpecProvider extends BindingProvider {
    ViewModelScope getSpec();
}
