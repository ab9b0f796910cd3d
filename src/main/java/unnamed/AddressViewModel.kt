package unnamed

/** The address screens' host (AddressActivity) keeps no state of its own. */
class AddressViewModel : BaseViewModel()
