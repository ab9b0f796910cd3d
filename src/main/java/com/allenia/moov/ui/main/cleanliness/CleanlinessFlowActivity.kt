/*
 * Hosts the cleanliness rating flow in a navigation host. setupViews binds the view model, hides
 * the toolbar for destinations without one, then inflates the cleanliness graph and picks its
 * start screen from destination. Later the activity either opens the start-rent flow at the
 * pre-rent photos for the same rent and finishes, or hands leaving to the first fragment shown in
 * the nav host.
 */
package com.allenia.moov.ui.main.cleanliness

import android.view.View
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.allenia.moov.R
import com.allenia.moov.ui.start_rent_flow.StartRentFlowActivity
import com.allenia.moov.ui.start_rent_flow.StartRentFlowDestination
import unnamed.BaseBindingActivity
import unnamed.FinishCleanlinessFlowLambda
import unnamed.ToolbarFragmentBinding

class CleanlinessFlowActivity : BaseBindingActivity<ToolbarFragmentBinding, CleanlinessViewModel>(
    R.layout.activity_cleanliness_rating) {

    override val viewModelClass = CleanlinessViewModel::class
    @NavigationRes
    private val navGraphRes = R.navigation.navigation_clenliness_graph
    private lateinit var navController: NavController
    private lateinit var navGraph: NavGraph
    var label: String? = null
    var destination: CleanlinessFlowDestination = CleanlinessFlowDestination.CLEANLINESS

    override fun setupViews() {
        binding.setCleanliness(viewModel)
        // Reads destination before the next line resets it, so it sees the value held then;
        // because that line always sets CLEANLINESS, the start screen is always
        // cleanlinessFragment.
        if (!destination.toolbarVisibility) binding.toolbar.setVisibility(View.GONE)
        destination = CleanlinessFlowDestination.CLEANLINESS
        // The container's fragment must be a NavHostFragment or this cast throws.
        val navHostFragment = binding.fragmentContainer.getFragment<Fragment>() as NavHostFragment
        // The graph is inflated by hand so its start destination can be set before it is assigned
        // to the controller, which then navigates to that start.
        navGraph = navHostFragment.navController.navInflater.inflate(navGraphRes)
        navController = navHostFragment.navController
        navController.graph = navGraph.apply {
            setStartDestination(
                when (destination) {
                    CleanlinessFlowDestination.CLEANLINESS -> R.id.cleanlinessFragment
                    CleanlinessFlowDestination.PHOTOLINESS -> R.id.cleanlinessPhotoFragment
                    else -> throw Exception("Unkown  Destination")
                }
            )
        }
    }

    /** After the rating: the start-rent flow for the same rent, from its pre-rent photos. */
    fun startRentalFlowAfterCleanliness() {
        startActivity(
            StartRentFlowActivity.IntentFactory.createIntent(this, StartRentFlowDestination.PRERENTPHOTOS, viewModel.rentInfo)
        )
        // Finishing removes the rating screen, so going back from the start-rent flow does not
        // return to it.
        finish()
    }

    /** Leaves the rating without starting the rent (the shown rating screen's FinishCleanlinessFlowLambda). */
    fun finishCleanlinessFlow() {
        // Expects the nav host's first child fragment to be a CleanlinessFragment; an empty list
        // or another type throws.
        FinishCleanlinessFlowLambda(binding.fragmentContainer.getFragment<NavHostFragment>().childFragmentManager.fragments[0] as CleanlinessFragment).invoke()
    }
}
