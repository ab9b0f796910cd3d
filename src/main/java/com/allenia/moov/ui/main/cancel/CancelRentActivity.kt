/*
 * Hosts the cancel flow's navigation graph, starts it at the screen held in currentDestination,
 * and keeps the toolbar's visibility in step with whichever screen is shown. The activity
 * registers itself as the destination listener, so each navigation updates currentDestination
 * through CancelFlowDestination. The flow ends in one of two ways: the toolbar's left button
 * returns RESULT_CODE_NONE, or changeFlow opens the end-rent flow and returns RESULT_OK.
 */
package com.allenia.moov.ui.main.cancel

import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.allenia.moov.R
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.ui.end_rent_flow.EndRentDestination
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity
import unnamed.BaseBinding
import unnamed.BaseBindingActivity
import unnamed.setVisible

class CancelRentActivity : BaseBindingActivity<BaseBinding, CancelRentViewModel>(R.layout.activity_cancel_rent),
    NavController.OnDestinationChangedListener {
    companion object {
        const val RESULT_CODE_NONE = 0
    }

    private lateinit var navController: NavController
    private lateinit var navGraph: NavGraph
    @NavigationRes
    private val navigationResId: Int = R.navigation.navigation_cancel_rent
    /**
     * Read once in setupViews to pick the start screen; after that it follows the shown screen.
     */
    private var currentDestination = CancelFlowDestination.ONBOARDING

    override val viewModelClass = CancelRentViewModel::class

    override fun setupViews() {
        viewBinding.setViewModel(viewModel)

        val navHostFragment = viewBinding.navHostContainer.getFragment<Fragment>() as NavHostFragment
        navGraph = navHostFragment.navController.navInflater.inflate(navigationResId)
        navController = navHostFragment.navController
        // The listener is added before the graph is assigned, so it also fires for the start
        // destination, and the toolbar is set for the first screen too.
        navController.addOnDestinationChangedListener(this)
        // The start destination must be set on the graph before it is handed to the controller,
        // because assigning the graph navigates to its start.
        navGraph.setStartDestination(CancelFlowDestination.toDestinationId(currentDestination))
        navController.graph = navGraph
        viewBinding.toolbar.onLeftButton = {
            setResult(RESULT_CODE_NONE)
            finish()
        }

    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // This throws for any destination id that CancelFlowDestination does not map.
        currentDestination = CancelFlowDestination.fromDestinationId(destination.id)
        viewBinding.toolbar.setVisible(currentDestination.toolbarVisibility)
    }

    /** The cancelled rent goes on in the end-rent flow at the given step; the map is told it changed. */
    fun changeFlow(destination: EndRentDestination, rentInfo: RentStateResponse) {
        startActivity(EndRentFlowActivity.IntentFactory.createIntent(this, destination, rentInfo))
        setResult(RESULT_OK)
        finish()
    }
}
