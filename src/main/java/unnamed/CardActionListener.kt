/*
 * Lets the card list, add and update screens drive their host without knowing its type. They
 * report navigation, saved cards and progress through these calls, and the host acts on them.
 */
package unnamed

import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.ui.main.profile.card.CardMainDestination

/**
 * What the card screens (list, add, update) ask of the activity that hosts them.
 */
interface CardActionListener {
    /** Shows the toolbar of a screen of the card graph. */
    fun setDestination(destination: CardMainDestination)

    /** A card was saved, changed or deleted: the list loads again. */
    fun onCardSaved()

    /** A card was added while picking one for a payment method: it is the pick. */
    fun onCardAddedToPayment(cardItem: CardItem)

    fun showProgress()

    fun setProgressVisible(visible: Boolean)

    fun setBackEnabled(enabled: Boolean)
}
