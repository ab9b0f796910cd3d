/*
 * Hosts the start-rent flow: a navigation graph whose start screen comes from the
 * StartRentFlowDestination in the intent, with the rent state passed as a JSON string. setupViews
 * applies the toolbar for that destination, inflates the graph, sets its start fragment and
 * attaches it. Every later screen change comes back through onDestinationChanged, which maps the
 * fragment id to a destination and reapplies the toolbar through showDestination. The stored
 * destination then decides what back does.
 */
package com.allenia.moov.ui.start_rent_flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.ui.main.MainActivity
import kotlin.reflect.KClass
import unnamed.ActivityStartRentFlowBinding
import unnamed.BaseBindingActivity
import unnamed.PlaceholderViewModel
import unnamed.setVisible

class StartRentFlowActivity : BaseBindingActivity<ActivityStartRentFlowBinding, PlaceholderViewModel>(R.layout.activity_start_rent_flow), NavController.OnDestinationChangedListener {
    override val viewModelClass: KClass<PlaceholderViewModel> = PlaceholderViewModel::class


    companion object IntentFactory {
        /**
         * The destination travels as a Serializable enum and the rent state as Gson JSON; a null
         * rent state becomes the string "null".
         */
        fun createIntent(context: Context, destination: StartRentFlowDestination, rentDamageType: RentStateResponse?): Intent {
            return Intent(context, StartRentFlowActivity::class.java).apply {
                this.putExtra("destination_type", destination)
                this.putExtra("rent_info", Gson().toJson(rentDamageType))
            }
        }

        fun createModalIntent(
            context: Context,
            destination: StartRentFlowDestination,
            rentInfo: RentStateResponse
        ): Intent {
            return Intent(context, StartRentFlowActivity::class.java).apply {
                this.putExtra("destination_type", destination)
                this.putExtra("rent_info", Gson().toJson(rentInfo))
                this.putExtra("open_as_modal", true)
            }
        }
    }

    /**
     * Holds the last shown destination.
     */
    var destination: StartRentFlowDestination = StartRentFlowDestination.CURRENTDAMAGE
    @NavigationRes
    private val navGraphRes = R.navigation.navigation_start_rent_flow_graph
    /**
     * navGraph and navController are assigned in setupViews; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navGraph: NavGraph

    lateinit var navController: NavController

    /**
     * Parsed at the end of setupViews; stays null if the extra held "null".
     */
    var rentState: RentStateResponse? = null

    /**
     * Every toolbar setting is read from the argument before the field is updated, so later back
     * handling follows the screen now shown.
     */
    fun showDestination(destination: StartRentFlowDestination) {
        // All toolbar settings come from the new destination.
        viewBinding.toolbar.setVisible(destination.toolbarVisible)
        viewBinding.toolbar.setLeftButtonVisible(destination.backButtonVisible)
        viewBinding.toolbar.setRightTextVisible(destination.skipButtonVisible)
        viewBinding.toolbar.setTitleRes(destination.getTitle(destination))

        this.destination = destination
    }

    /**
     * For CURRENTDAMAGE and PRERENTPHOTOS, back clears the pending event and starts MainActivity;
     * this activity is not finished here.
     */
    override fun onBackPressed() {
        if (destination.navigateUpSupported) {
            navController.navigateUp()
        } else {
            viewModel.events.value = null
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Any id not listed falls back to CURRENTDAMAGE, so back then leaves the flow.
        val newDestination = when(destination.id) {
            R.id.informUserFragment -> StartRentFlowDestination.INFORMUSER
            R.id.rentCarSummaryFragment -> StartRentFlowDestination.SUMMARY
            R.id.preRentCameraFragment -> StartRentFlowDestination.PRERENTCAMERA
            R.id.damageCameraFragment -> StartRentFlowDestination.CAMERA
            R.id.prerentPhotoFragment -> StartRentFlowDestination.PRERENTPHOTOS
            R.id.openDoor -> StartRentFlowDestination.OPENDOOR
            R.id.rentDamageReport -> StartRentFlowDestination.RENTDAMAGE
            R.id.currentDamageFragment -> StartRentFlowDestination.CURRENTDAMAGE
            R.id.damageReportFragment -> StartRentFlowDestination.REPORTDAMAGE
            R.id.damagePhoto -> StartRentFlowDestination.DAMAGEPHOTO
            else -> StartRentFlowDestination.CURRENTDAMAGE
        }
        showDestination(newDestination)
    }

    override fun setupViews() {
        // The cast fails if destination_type is missing, so intents should come from createIntent
        // or createModalIntent.
        showDestination(intent.getSerializableExtra("destination_type") as StartRentFlowDestination)

        val navHost = viewBinding.fragmentContainer.getFragment<Fragment>() as NavHostFragment
        navGraph = navHost.navController.navInflater.inflate(navGraphRes)
        // The listener is added before the graph is assigned, so the navigation to the start
        // screen triggered by setting the graph also reaches showDestination.
        navController = navHost.navController.apply {
            this.addOnDestinationChangedListener(this@StartRentFlowActivity)
        }

        // Reads the field just set by showDestination; for example SUMMARY starts at
        // rentCarSummaryFragment.
        val startDestination = when(destination) {
            StartRentFlowDestination.SUMMARY -> R.id.rentCarSummaryFragment
            StartRentFlowDestination.INFORMUSER -> R.id.informUserFragment
            StartRentFlowDestination.REPORTDAMAGE -> R.id.damageReportFragment
            StartRentFlowDestination.DAMAGEPHOTO -> R.id.damagePhoto
            StartRentFlowDestination.RENTDAMAGE -> R.id.rentDamageReport
            StartRentFlowDestination.CURRENTDAMAGE -> R.id.currentDamageFragment
            StartRentFlowDestination.CAMERA -> R.id.damageCameraFragment
            StartRentFlowDestination.PRERENTPHOTOS -> R.id.prerentPhotoFragment
            StartRentFlowDestination.PRERENTCAMERA -> R.id.preRentCameraFragment
            StartRentFlowDestination.OPENDOOR -> R.id.openDoor
        }
        navGraph.setStartDestination(startDestination)
        navController.graph = navGraph

        // Unlike onBackPressed, the up-supported branch calls the superclass back handling, not
        // navController.navigateUp.
        viewBinding.toolbar.onLeftButton = {
            if (destination.navigateUpSupported) {
                super.onBackPressed()
            } else {
                viewModel.events.value = null
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        // getSerializableExtra returns the stored JSON string; the template turns a missing extra
        // into "null", which Gson parses to null.
        rentState = Gson().fromJson("${intent.getSerializableExtra("rent_info")}", RentStateResponse::class.java)
    }
}
