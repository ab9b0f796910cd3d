/*
 * View model that adds nothing, with all its behavior inherited from BaseViewModel.
 */
package unnamed;

public final class PlaceholderViewModel extends BaseViewModel {
}
