package unnamed;

/**
 * Declares no members, so all behaviour comes from ViewModelBase.
 */
public final class StubComponent extends ViewModelBase {
}
