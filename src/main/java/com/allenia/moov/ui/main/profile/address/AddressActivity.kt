/*
 * Hosts the address flow in a navigation graph and keeps the toolbar in step with the screen on
 * display. Setup reads the intent extras, picks the graph's start screen and passes the extras to
 * it as arguments. Nav destination changes and navigateTo calls both run through the destination
 * setter, which redraws the toolbar. As the AddressActionListener, it returns a saved address to
 * the caller, refreshes the list screen and decides whether Back closes the activity.
 */
package com.allenia.moov.ui.main.profile.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment

import com.allenia.moov.R
import com.allenia.moov.network.responses.profile.AddressResponse
import com.allenia.moov.ui.main.profile.address.list.AddressListFragment
import com.allenia.moov.ui.main.profile.address.list.getAdresses

import unnamed.ToolbarNavBindingBase
import unnamed.AddressActionListener
import unnamed.AddressViewModel
import unnamed.BackPressedAction
import unnamed.BaseBindingActivity
import unnamed.RightTextAction

import kotlin.reflect.KClass

class AddressActivity : BaseBindingActivity<ToolbarNavBindingBase, AddressViewModel>(R.layout.activity_address),
    NavController.OnDestinationChangedListener, AddressActionListener {

    @NavigationRes
    private val navGraphResId = R.navigation.navigation_address_graph

    private lateinit var navController: NavController

    private lateinit var navHostFragment: NavHostFragment

    private lateinit var navGraph: NavGraph
    private var isFromPaymentMethod : Boolean = false
    override val viewModelClass: KClass<AddressViewModel> = AddressViewModel::class

    /**
     * Cleared through setCanFinishOnBack; Back finishes directly only while this is true and the
     * flow was opened from the payment method screen.
     */
    private var canFinishOnBack = true
    private var destination: AddressDestination = AddressDestination.ADDRESS_LIST
        set(value) {
            field = value
            // The setter can run before the binding is ready. Then the toolbar update is skipped
            // and only the field changes.
            if (runCatching { viewBinding }.isSuccess) {
                binding.toolbar.setLeftButtonIcon(value.iconRes())
                binding.toolbar.setTitleRes(value.getTitle())
                binding.toolbar.setRightButtonIcon(value.getRightIcon())
            }
        }

    private fun applyDestination(destination: AddressDestination) {
        this.destination = destination
    }

    override fun navigateTo(destination: AddressDestination) {
        applyDestination(destination)
    }

    /**
     * Sends the address back under "arg_address_info" with RESULT_OK and closes the whole flow.
     */
    override fun onAddressAdded(addressItem: AddressResponse.AddressItem) {
        val intent = Intent().apply {
            putExtra("arg_address_info", addressItem)
        }
        setResult(Activity.RESULT_OK, intent)
        this.finish()
    }

    override fun notifyAddressSaved() {
        // The list is refreshed only when exactly one AddressListFragment sits in the nav host;
        // with none or several, singleOrNull gives null.
        val fragment = navHostFragment
            .childFragmentManager
            .fragments
            .singleOrNull { it is AddressListFragment }
            ?.takeIf { it is AddressListFragment }

        if (fragment is AddressListFragment) {
            fragment.viewModel.apply {
                getAdresses()
            }
        }
    }

    override fun onAddAddress() = notifyAddressSaved()

    override fun setLoading(loading: Boolean) = if (loading) showLoading() else hideLoading()

    /** The screen of the address graph shown now. */
    fun currentFragment() = navHostFragment.childFragmentManager.primaryNavigationFragment

    override fun onBackPressed() {
        // In every other case, the usual back handling runs.
        if (canFinishOnBack&& isFromPaymentMethod) {
        finish()
    } else {
        super.onBackPressed()
    }
}

override fun onDestinationChanged(
    controller: NavController,
    destination: NavDestination,
    bundle: Bundle?
) {
    // Only the two graph screens are mapped. Any other id, UPDATE_ADDRESS included, throws.
    val destinationType = when (destination.id) {
        R.id.add_address -> AddressDestination.ADD_ADDRESS
        R.id.address_list -> AddressDestination.ADDRESS_LIST
        else -> throw Exception("Unkown  Destination")
    }

    applyDestination(destinationType)
}

override fun setupViews() {
    setupNavigation()

}

private fun setupNavigation() {

    // Draws the toolbar for the starting destination. At this point the setter's binding guard
    // lets the update through once the view is ready.
    applyDestination(destination);

    navHostFragment = binding.navHostContainer.getFragment<Fragment>() as NavHostFragment

    navGraph = navHostFragment.navController.navInflater.inflate(navGraphResId)

    navController = navHostFragment.navController

    // The listener is registered before setGraph, so it also gets the start destination.
    navController.addOnDestinationChangedListener(this)

    // The field is still ADDRESS_LIST at this point, so the graph starts on the address list.
    val destinationId = when (destination) {
        AddressDestination.ADDRESS_LIST -> R.id.address_list
        AddressDestination.ADD_ADDRESS -> R.id.add_address
        else -> throw Exception("Unkown  Destination")
    }

    navGraph.setStartDestination(destinationId)
    val bundle = Bundle()
    isFromPaymentMethod = intent.getBooleanExtra("isFromPaymentMethod", false)
    // Callers must put "selectedAddressId" in the intent; without it this line throws.
    val selectedAdressId = intent.getStringExtra("selectedAddressId")!!
    bundle.putBoolean("isFromPaymentMethod",isFromPaymentMethod)
    bundle.putString("selectedAddressId", selectedAdressId)
    // The bundle becomes the start screen's arguments, so the list sees both extras.
    navController.setGraph(navGraph, bundle)
    binding.toolbar.onLeftButton = { BackPressedAction(this).invoke() }
    binding.toolbar.onRightText = RightTextAction(this)
}

override fun setCanFinishOnBack(value: Boolean) {
    canFinishOnBack = value
}

}
