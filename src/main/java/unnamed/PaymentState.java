package unnamed;

/**
 * Adds no members; all behaviour comes from BaseViewModel.
 */
public final class PaymentState extends BaseViewModel {
}
