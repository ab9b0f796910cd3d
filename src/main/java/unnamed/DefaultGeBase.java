package unnamed;

/**
 * AuthActivity's view model: the activity holds no state of its own (its screens have theirs), so
 * this is the base view model with its shared error and loading state only.
 */
public final class DefaultGeBase extends BaseViewModel {
}
