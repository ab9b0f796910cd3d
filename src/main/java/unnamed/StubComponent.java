package unnamed;

/**
 * Declares no members, so all behaviour comes from BaseViewModel.
 */
public final class StubComponent extends BaseViewModel {
}
