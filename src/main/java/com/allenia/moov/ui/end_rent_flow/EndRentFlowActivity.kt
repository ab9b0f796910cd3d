/*
 * Hosts the end-rent navigation graph and keeps the toolbar in step with the current screen.
 * IntentFactory packs the starting EndRentDestination and the rent state as JSON. onCreate reads
 * the rent state and the modal flag. setupViews applies the starting destination, builds the graph
 * with the matching start screen and installs the destination listener. Each later navigation
 * passes through onDestinationChanged, which maps the destination id back to an EndRentDestination
 * and reapplies the toolbar. onBackPressed uses the stored destination to choose between
 * navigating up and finishing.
 */
package com.allenia.moov.ui.end_rent_flow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.allenia.moov.R
import com.allenia.moov.data.VehicleSide
import com.allenia.moov.network.responses.RentStateResponse
import kotlin.reflect.KClass
import unnamed.BaseBindingActivity
import unnamed.EndRentFlowBinding
import unnamed.PlaceholderViewModel as EndRentFlowViewModel
import unnamed.OnLeftButtonHandler
import unnamed.OnRightTextHandler
import unnamed.setVisible

class EndRentFlowActivity:
    BaseBindingActivity<EndRentFlowBinding, EndRentFlowViewModel>(R.layout.activity_end_rent_flow),
    NavController.OnDestinationChangedListener {

    override val viewModelClass: KClass<EndRentFlowViewModel>
        get() = EndRentFlowViewModel::class


    internal lateinit var navController: NavController
    private lateinit var navGraph: NavGraph
    var rentState: RentStateResponse? = null
    @JvmField
    var sideValues: HashMap<VehicleSide, String>? = null
    /**
     * The last destination applied to the toolbar. It picks the graph's start screen in setupViews
     * and the back behaviour in onBackPressed.
     */
    private var destination = EndRentDestination.RENT_END_CONTROL

    private val graphResId: Int = R.navigation.navigation_end_rent_flow_graph


    private fun applyDestination(destination: EndRentDestination) {
        binding.toolbar.setVisible(destination.toolbarVisible)
        binding.toolbar.setLeftButtonIcon(destination.iconRes())
        binding.toolbar.setTitleRes(destination.titleRes())
        binding.toolbar.setRightTextVisible(destination.skipButtonVisible)
        binding.toolbar.setRightText(destination.rightTitleRes())
        this.destination = destination

    }

    override fun onBackPressed() {
        if(destination.navigateUpSupported) {
            navController.navigateUp()
        } else {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // openAsModal lives in the companion, so the value read here is shared by all instances.
        // IntentFactory never puts this extra, so its intents yield false.
        openAsModal = intent.getBooleanExtra(EXTRA_OPEN_AS_MODAL, false)
        // The extra is the JSON string from IntentFactory, and toString returns it as is. A null
        // response was written as the text null, which Gson parses back into a null rentState.
        rentState = Gson().fromJson(intent.getSerializableExtra(EXTRA_RENT_INFO)?.toString(), RentStateResponse::class.java)

    }

    override fun onDestinationChanged(controller: NavController, navDestination: NavDestination, arguments: Bundle?) {

        // Each graph destination id maps to one constant. Any id missing from this list throws, so
        // new graph destinations must be added here.
        val selectedDestinationType = when(navDestination.id) {
            R.id.car_rental_summary -> EndRentDestination.SUMMARY
            R.id.examplePhoto ->  EndRentDestination.EXAMPLEPHOTOS
            R.id.navigate_main ->  EndRentDestination.EXIT
            R.id.preview_damage_photos -> EndRentDestination.PREVIEW_DAMAGE_PHOTO
            R.id.rate_experience ->  EndRentDestination.RATE_EXPERIENCE
            R.id.rent_balance_detail -> EndRentDestination.RENT_BALANCE_DETAIL
            R.id.rent_check_list -> EndRentDestination.RENT_END_CONTROL_LIST
            R.id.rent_end_control -> EndRentDestination.RENT_END_CONTROL
            R.id.rent_onboarding -> EndRentDestination.CONFIRM_END_RENT_SERVICE
            R.id.take_damage_photo ->  EndRentDestination.TAKE_DAMAGE_PHOTO

            else -> throw Exception("Unknown  Destination")
        }
        applyDestination(selectedDestinationType)
    }

    override fun setupViews() {
        // The extra is required: a missing value fails this non-null cast.
        val endRentDestination = intent.getSerializableExtra(EXTRA_DESTINATION_TYPE) as EndRentDestination

        // This must run before the graph is built, because setStartDestination below reads the
        // destination field that this call sets. Otherwise the default RENT_END_CONTROL would be
        // used.
        applyDestination(endRentDestination)
        (binding.navHost.getFragment<Fragment>() as NavHostFragment).let { navHostFragment ->
            navGraph = navHostFragment.navController.navInflater.inflate(graphResId).apply {
                // This is the inverse of the mapping in onDestinationChanged. It covers every
                // constant, so a new EndRentDestination needs a branch here.
                this.setStartDestination(when (destination) {
                    EndRentDestination.SUMMARY -> R.id.car_rental_summary
                    EndRentDestination.RENT_END_CONTROL -> R.id.rent_end_control
                    EndRentDestination.RENT_END_CONTROL_LIST -> R.id.rent_check_list
                    EndRentDestination.TAKE_DAMAGE_PHOTO -> R.id.take_damage_photo
                    EndRentDestination.PREVIEW_DAMAGE_PHOTO -> R.id.preview_damage_photos
                    EndRentDestination.CONFIRM_END_RENT_SERVICE -> R.id.rent_onboarding
                    EndRentDestination.RENT_BALANCE_DETAIL -> R.id.rent_balance_detail
                    EndRentDestination.RATE_EXPERIENCE -> R.id.rate_experience
                    EndRentDestination.EXIT -> R.id.navigate_main
                    EndRentDestination.EXAMPLEPHOTOS -> R.id.examplePhoto

                })
            }

            navController = navHostFragment.navController.apply {
                // The listener is registered before the graph is assigned below, so it also
                // receives the start destination.
                addOnDestinationChangedListener(this@EndRentFlowActivity)
            }
            navHostFragment.navController.graph = navGraph
        }


        binding.toolbar.run {
            onLeftButton = OnLeftButtonHandler(this@EndRentFlowActivity)
            onRightText = OnRightTextHandler(this@EndRentFlowActivity)
        }

        sideValues = HashMap()

    }

    companion object {
        internal const val EXTRA_OPEN_AS_MODAL = "open_as_modal"
        internal const val EXTRA_DESTINATION_TYPE = "destination_type"
        internal const val EXTRA_RENT_INFO = "rent_info"

        internal var openAsModal = false
            private set

    }

    object IntentFactory {

        /**
         * The destination is stored as a Serializable enum. The rent state is stored as a Gson
         * JSON string, which onCreate parses back.
         */
        fun createIntent(context: Context?, destination: EndRentDestination, response: RentStateResponse?): Intent {
            return Intent(context, EndRentFlowActivity::class.java).apply {

                putExtra(EXTRA_DESTINATION_TYPE, destination)
                putExtra(EXTRA_RENT_INFO, Gson().toJson(response))
            }
        }

    }
}
