/*
 * Hosts the card-management navigation graph and keeps the toolbar in step with whichever card
 * screen is showing. setupViews picks the start screen from currentDestination, passes two intent
 * extras to it as start arguments and registers the activity as a destination listener. After
 * that, every navigation runs through onDestinationChanged into showDestination. Child screens
 * call back through CardActionListener to reload the card list, switch back handling on or off,
 * show loading or return a chosen card.
 */
package com.allenia.moov.ui.main.profile.card

import android.content.Intent
import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.allenia.moov.R
import com.allenia.moov.network.responses.CardItem
import com.allenia.moov.ui.main.profile.card.list.ListCardFragment
import com.allenia.moov.ui.main.profile.card.list.fetchCards
import kotlinx.coroutines.launch
import unnamed.ActivityCardMainBinding
import unnamed.BaseBindingActivity
import unnamed.CardActionListener
import unnamed.CardViewModel
import unnamed.LeftButtonListener
import unnamed.RightTextListener
import kotlin.reflect.KClass

class CardMainActivity :
    BaseBindingActivity<ActivityCardMainBinding, CardViewModel>(R.layout.activity_card_main),
    NavController.OnDestinationChangedListener,
    CardActionListener {

    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navGraph: NavGraph

    @NavigationRes
    private val navGraphRes: Int = R.navigation.navigation_card_graph

    /**
     * Read from the isFromPaymentMethod extra in setupViews. Together with backEnabled it decides
     * whether back closes the whole activity.
     */
    private var fromPaymentMethod: Boolean = false
    /**
     * Changed by child screens through setBackEnabled. While it is false, back always falls
     * through to the default handling.
     */
    private var backEnabled: Boolean = true
    /**
     * Holds the last screen passed to showDestination. setupViews reads it to choose the graph's
     * start screen.
     */
    private var currentDestination: CardMainDestination = CardMainDestination.CARD_LIST

    override fun onCardSaved() {
        // Reloads only when exactly one ListCardFragment is attached. With none or several,
        // singleOrNull gives null and nothing happens.
        navHostFragment.childFragmentManager.fragments
            .filterIsInstance<ListCardFragment>() // Şu an açık olan ListFragment
            .singleOrNull()
            ?.viewModel
            ?.let { listViewModel ->
                // Kart listesini liste fragment'ının ViewModel scope'unda yeniden yükler
                listViewModel.viewModelScope.launch {
                    listViewModel.fetchCards()
                }
            }
    }

    override fun onCardAddedToPayment(cardItem: CardItem) {
        // Hands the chosen card back to the caller under arg_card_info with RESULT_OK, then closes
        // the flow.
        setResult(RESULT_OK, Intent().apply { putExtra("arg_card_info", cardItem) })
        finish()
    }

    override fun setDestination(destination: CardMainDestination) {
        showDestination(destination)
    }

    override val viewModelClass: KClass<CardViewModel> = CardViewModel::class

    override fun setupViews() {
        // Toolbar başlangıç durumu
        showDestination(currentDestination)

        // NavController kurulumu
        navHostFragment = binding.navHost.getFragment<NavHostFragment>()
        // The graph is inflated by hand rather than taken from the layout, so its start
        // destination can be changed before it is installed.
        navGraph = navHostFragment.navController.navInflater.inflate(navGraphRes)
        navController = navHostFragment.navController
        // Registered before setGraph, so the first destination the graph shows also reaches
        // onDestinationChanged and updates the toolbar.
        navController.addOnDestinationChangedListener(this)

        // Başlangıç destination'ı
        val startDestinationId = when (currentDestination) {
            CardMainDestination.CARD_LIST -> R.id.listCardFragment
            CardMainDestination.ADD_CARD -> R.id.addCardFragment
            CardMainDestination.UPDATE_CARD -> throw Exception("Unkown  Destination")
        }
        // This must come before setGraph, because the start destination is read when the graph is
        // installed.
        navGraph.setStartDestination(startDestinationId)

        // Argüman bundle
        val bundle = Bundle()
        fromPaymentMethod = intent.getBooleanExtra("isFromPaymentMethod", false)
        // The intent must carry selectedCardId; if that extra is missing, this line throws.
        val selectedCardId = intent.getStringExtra("selectedCardId")!!

        bundle.putBoolean("isFromPaymentMethod", fromPaymentMethod)
        bundle.putString("selectedCardId", selectedCardId)

        // The bundle becomes the start destination's arguments, so the first screen receives both
        // extras.
        navController.setGraph(navGraph, bundle)

        // Toolbar butonları
        binding.toolbar.onLeftButton = LeftButtonListener(this)
        binding.toolbar.onRightText = RightTextListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Maps the two graph fragments back to toolbar states. For example, moving to
        // addCardFragment switches the left icon to ic_close and the title to add_new_card.
        val newDestination = when (destination.id) {
            R.id.addCardFragment -> CardMainDestination.ADD_CARD
            R.id.listCardFragment -> CardMainDestination.CARD_LIST
            else -> throw Exception("Unkown  Destination")
        }
        showDestination(newDestination)
    }

    override fun onBackPressed() {
        // Closes the whole activity only when it was opened from payment method selection and no
        // screen has turned back off. Otherwise the default back handling runs.
        if (backEnabled && fromPaymentMethod)
            finish()
        else
            super.onBackPressed()
    }

    /**
     * Records the screen even before the view is bound, which lets setupViews call it first.
     * Toolbar updates are skipped until the binding exists.
     */
    fun showDestination(destination: CardMainDestination) {
        currentDestination = destination
        if (isViewBound()) {
            binding.toolbar.setLeftButtonIcon(destination.iconRes())
            binding.toolbar.setTitleRes(destination.title)
            binding.toolbar.setRightButtonIcon(destination.rightIcon)
        }
    }

    override fun setBackEnabled(enabled: Boolean) {
        backEnabled = enabled
    }

    override fun showProgress() = onCardSaved()

    /**
     * Maps the visibility flag onto the base activity's loading indicator.
     */
    override fun setProgressVisible(visible: Boolean) = if (visible) showLoading() else hideLoading()

    /**
     * True once reading viewBinding no longer throws, that is, after the binding is available.
     */
    private fun isViewBound() = runCatching { viewBinding }.isSuccess

    /** The screen of the card graph shown now. */
    fun currentFragment() = navHostFragment.childFragmentManager.primaryNavigationFragment

}
