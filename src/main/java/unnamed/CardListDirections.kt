/*
 * Navigates from the card list to the add card screen, passing whatever entries the caller put in
 * argumentMap as the destination's arguments.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.allenia.moov.R

/** From the card list to adding (or, with card_id, changing) a card; the arguments are set by name. */
class CardListDirections : NavDirections {
    val argumentMap = HashMap<String, Any?>()

    override val actionId: Int = R.id.action_listCard_to_addCardFragment

    override val arguments: Bundle
        get() = bundleOf(*argumentMap.map { it.key to it.value }.toTypedArray())
}
