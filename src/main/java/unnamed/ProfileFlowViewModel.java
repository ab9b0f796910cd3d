package unnamed;

/**
 * View model of the profile flow's host activity; the screens of its graph keep their own.
 */
public final class ProfileFlowViewModel extends BaseViewModel {
}
