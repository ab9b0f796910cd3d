package com.allenia.moov.ui.main.cleanliness

import android.view.View
import android.widget.ImageView
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.allenia.moov.R
import unnamed.BaseBindingActivity
import unnamed.ToolbarFragmentBinding

class CleanlinessFlowActivity : BaseBindingActivity<ToolbarFragmentBinding, CleanlinessViewModel>(
    R.layout.activity_cleanliness_rating) {

    override fun getViewModelClass() = CleanlinessViewModel::class
    @NavigationRes
    private val navGraphRes = R.navigation.navigation_clenliness_graph
    private lateinit var navController: NavController
    private lateinit var navGraph: NavGraph
    var label: String? = null
    var destination: CleanlinessFlowDestination = CleanlinessFlowDestination.CLEANLINESS

    override fun setupNavHost() {
        binding().setViewModel(viewModel())
        // Reads destination before the reset below, so the toolbar follows whatever value was set
        // before setupNavHost.
        if (!destination.toolbarVisibility) binding().toolbar.setVisibility(View.GONE)
        else {
            binding().toolbar.viewBinding.logoImage.scaleType = ImageView.ScaleType.FIT_CENTER
            // One dimension value sets both height and width, keeping the logo square.
            val newHeightWidth = resources.getDimension(R.dimen.height_12dp).toInt()
            binding().toolbar.viewBinding.logoImage.layoutParams.height = newHeightWidth
            binding().toolbar.viewBinding.logoImage.layoutParams.width = newHeightWidth
        }
        // Always resets to CLEANLINESS, so the graph below always starts at cleanlinessFragment.
        destination = CleanlinessFlowDestination.CLEANLINESS
        val navHostFragment = binding().navHostContainer.getFragment<Fragment>() as NavHostFragment
        // The graph is inflated and given its start destination before it is assigned, because it
        // cannot be chosen per destination in the XML.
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
}
