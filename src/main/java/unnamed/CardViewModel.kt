package unnamed

/** The card screens' host (CardMainActivity) keeps no state of its own. */
class CardViewModel : BaseViewModel()
