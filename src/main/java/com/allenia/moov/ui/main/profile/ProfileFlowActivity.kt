/*
 * Hosts the profile screens in one navigation graph and keeps a shared toolbar in step with the
 * screen shown. The caller picks the first screen through IntentFactory, and setupViews turns that
 * choice into the graph's start destination. Once the graph is set, each navigation reaches
 * onDestinationChanged, which maps the graph id back to a ProfileFlowDestination. Both paths end
 * in applyDestination, which styles the toolbar and records currentDestination, the state that
 * onBackPressed consults.
 */
package com.allenia.moov.ui.main.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.allenia.moov.R
import com.allenia.moov.data.ProfileType
import com.allenia.moov.ui.main.profile.help.HelpFragment
import com.allenia.moov.ui.prelogin.PreLoginActivity
import unnamed.BaseBindingActivity
import unnamed.ProfileFlowBinding
import unnamed.ProfileFlowViewModel
import unnamed.ProfileNavigateUpAction
import unnamed.viewVisible

class ProfileFlowActivity : BaseBindingActivity<ProfileFlowBinding, ProfileFlowViewModel>(R.layout.activity_profile_flow), NavController.OnDestinationChangedListener {

    object IntentFactory {
        fun createIntent(context: Context, destination: ProfileFlowDestination, webUrl: String, webTitle: String, urlOrString: Boolean = false, pdfTitle: String? = null, pdfUrl: String? = null, addHeader: Boolean = false, isLiveSupport: Boolean = false) =
            Intent(context, ProfileFlowActivity::class.java).apply {
                // The profile_type extra is added only for live support, so setupViews treats its
                // absence as the normal case.
                if (isLiveSupport) putExtra("profile_type", ProfileType.LIVE_SUPPORT)
                // destination_type is required: setupViews casts it to a non-null
                // ProfileFlowDestination and fails without it.
                putExtra("destination_type", destination)
                putExtra("web_url", webUrl)
                putExtra("web_title", webTitle)
                putExtra("url_or_string", urlOrString)
                putExtra("pdf_title", pdfTitle)
                putExtra("pdf_url", pdfUrl)
                putExtra("add_header", addHeader)
            }

    }

    @NavigationRes
    val navGraphId = R.navigation.navigation_profile_graph
    lateinit var navController: NavController
    lateinit var navGraph: NavGraph

    var liveSupport = false

    /**
     * Holds the last destination passed to applyDestination. MY_ACCOUNT is used only until
     * setupViews applies the intent's choice.
     */
    var currentDestination = ProfileFlowDestination.MY_ACCOUNT

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("web_url")){
                val url = data.getBooleanExtra("web_url", false)
            }
        }
    }

    /**
     * Back is ignored on screens whose destination does not allow navigating up; otherwise the
     * default handling runs.
     */
    override fun onBackPressed() {
        if (currentDestination.navigateUpSupported) {
            super.onBackPressed()
        }
    }

    /**
     * Graph ids outside the fifteen listed here throw, so any screen added to the navigation graph
     * needs a case in this mapping.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        applyDestination(
            when (destination.id) {
                R.id.account -> ProfileFlowDestination.MY_ACCOUNT
                R.id.membershipInfo -> ProfileFlowDestination.MY_ACCOUNT_MEMBERSHIP
                R.id.notifications -> ProfileFlowDestination.NOTIFICATION
                R.id.invite -> ProfileFlowDestination.INVITE
                R.id.invited -> ProfileFlowDestination.INVITED
                R.id.redirectToWebPage -> ProfileFlowDestination.REDIRECT_TO_WEB_PAGE
                R.id.listPayment -> ProfileFlowDestination.MY_ACCOUNT_PAYMENT_LIST
                R.id.updatePayment -> ProfileFlowDestination.MY_ACCOUNT_UPDATE_PAYMENT_METHOD
                R.id.approveEmail -> ProfileFlowDestination.MY_ACCOUNT_APPROVE_EMAIL
                R.id.vehicleList -> ProfileFlowDestination.VEHICLE_LIST
                R.id.vehicleDetail -> ProfileFlowDestination.VEHICLE_DETAIL
                R.id.rentHistory -> ProfileFlowDestination.RENT_HISTORY
                R.id.privileges -> ProfileFlowDestination.PRIVILEGES
                R.id.language -> ProfileFlowDestination.LANGUAGE
                R.id.help_support -> ProfileFlowDestination.HELP
                else -> throw Exception()
            }
        )
    }

    override fun setupViews() {
        val profileDestination = intent.getSerializableExtra("destination_type") as ProfileFlowDestination
        // This runs first so that currentDestination holds the requested screen before it is
        // turned into a start destination below.
        applyDestination(profileDestination)

        if(intent.getSerializableExtra("profile_type") != null) {
            val profileType = intent.getSerializableExtra("profile_type") as ProfileType
            if (profileType == ProfileType.LIVE_SUPPORT){
                    liveSupport = true
                    HelpFragment()
            }
        }

        // The listener is registered before the graph is set. Setting the graph in the last step
        // therefore delivers the start destination to onDestinationChanged, which applies the
        // toolbar a second time with the same value.
        val navHost = viewBinding.navHost.getFragment<NavHostFragment>()
        navGraph = navHost.navController.navInflater.inflate(navGraphId)
        navController = navHost.navController
        navController.addOnDestinationChangedListener(this)

        // Only the fifteen destinations that have a graph screen map to an id; any other value,
        // such as MY_ACCOUNT_PAYMENT or SCAN_CARD, throws here. For example, VEHICLE_DETAIL from
        // the intent starts the graph at R.id.vehicleDetail.
        navGraph.setStartDestination(
            when (currentDestination) {
                ProfileFlowDestination.MY_ACCOUNT -> R.id.account
                ProfileFlowDestination.MY_ACCOUNT_MEMBERSHIP -> R.id.membershipInfo
                ProfileFlowDestination.NOTIFICATION -> R.id.notifications
                ProfileFlowDestination.INVITE -> R.id.invite
                ProfileFlowDestination.INVITED -> R.id.invited
                ProfileFlowDestination.REDIRECT_TO_WEB_PAGE -> R.id.redirectToWebPage
                ProfileFlowDestination.MY_ACCOUNT_PAYMENT_LIST -> R.id.listPayment
                ProfileFlowDestination.MY_ACCOUNT_UPDATE_PAYMENT_METHOD -> R.id.updatePayment
                ProfileFlowDestination.MY_ACCOUNT_APPROVE_EMAIL -> R.id.approveEmail
                ProfileFlowDestination.VEHICLE_LIST -> R.id.vehicleList
                ProfileFlowDestination.VEHICLE_DETAIL -> R.id.vehicleDetail
                ProfileFlowDestination.RENT_HISTORY -> R.id.rentHistory
                ProfileFlowDestination.PRIVILEGES -> R.id.privileges
                ProfileFlowDestination.LANGUAGE -> R.id.language
                ProfileFlowDestination.HELP -> R.id.help_support
                else -> throw Exception()
            }
        )
        navController.graph = navGraph

        // The left toolbar button navigates up through ProfileNavigateUpAction, and the right text
        // has an empty handler.
        with(viewBinding.toolbar){
            onLeftButton = ProfileNavigateUpAction(this@ProfileFlowActivity)
            onRightText = {

            }
        }
    }

    override val viewModelClass = ProfileFlowViewModel::class

    /**
     * Returns false when reading viewBinding throws UninitializedPropertyAccessException, so
     * callers can check before touching the views.
     */
    fun isBindingInitialized() = try {
        viewBinding
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }

    /** A guest is sent to log in: the pre-login screens replace this flow. */
    fun navigateToLogin() {
        startActivity(PreLoginActivity.createIntent(this, false, false))
        finish()
    }

    /**
     * The toolbar's look comes entirely from the destination's properties. currentDestination is
     * updated in the same call so that onBackPressed sees the screen now shown.
     */
    fun applyDestination(destination: ProfileFlowDestination) {
        with(viewBinding) {
            toolbar.viewVisible = destination.toolbarVisible
            toolbar.setLeftButtonVisible(destination.backButtonVisible)
            toolbar.setLeftButtonIcon(destination.iconRes())
            toolbar.setRightTextVisible(destination.skipButtonVisible)
            toolbar.setRightText(destination.rightTextTitle)
            toolbar.setTitleRes(destination.getTitle(destination))
            currentDestination = destination
        }
    }
}
