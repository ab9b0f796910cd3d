/*
 * Hosts the main screen. It builds the navigation host and turns each navigation destination into
 * toolbar settings through MainDestination. It keeps the selected bottom-menu tab in MainViewModel
 * and copies every change into the activity's own BottomMenuViewModel. The launching intent and
 * any new intent go through handleIntent, which picks a tab, opens system notification settings,
 * logs an analytics event or opens a page in ProfileFlowActivity. Every ProfileFlowActivity launch
 * uses request code 10, and onActivityResult reads its result to finish this activity or return to
 * the map tab.
 */
package com.allenia.moov.ui.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.NavigationRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.obsalio.Obsalio
import com.allenia.moov.R
import com.allenia.moov.network.utils.EndPointType
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.ProfileFlowDestination
import unnamed.ActivityMainBinding
import unnamed.AppPreferences
import unnamed.Analytics
import unnamed.BaseBindingActivity
import unnamed.BottomMenuViewModel
import unnamed.DismissDialogListener
import unnamed.Event
import unnamed.FinishActivityDialogListener
import unnamed.LottieDialog
import unnamed.StateMarkers
import unnamed.observe
import unnamed.setVisible

class MainActivity : BaseBindingActivity<ActivityMainBinding, BottomMenuViewModel>(R.layout.activity_main), NavController.OnDestinationChangedListener {

    companion object {
        const val NONE = 0
    }

    override val viewModelClass = BottomMenuViewModel::class

    /**
     * Last destination mapped by onDestinationChanged; it stays MAIN until the first navigation
     * event arrives.
     */
    var currentDestination: MainDestination = MainDestination.MAIN

    /**
     * Graph that setupNavHost loads into the main_nav_host_fragment container.
     */
    @NavigationRes
    private val navGraphId = R.navigation.navigation_main_graph
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Branches are tried in order and the first match wins, so a URI containing both
     * "announcements" and "campaigns" takes the announcements branch. With no data URI,
     * it.data.toString() yields the text "null", which matches none of the URI checks, so only the
     * args_open_map extra can act.
     */
    private fun handleIntent(intentt : Intent?) {
        intentt?.let {

            if ( it.hasExtra("args_open_map") && it.getBooleanExtra("args_open_map", false)){
                mainViewModel.setBottomMenuState(BottomMenuState.MAP)
            } else if ( it.data.toString() == "moov://settings/notifications" ){

                val intent = Intent()
                // From Android O the platform action takes the package through EXTRA_APP_PACKAGE;
                // older releases need the literal action string with the app_package and app_uid
                // extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                } else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
                startActivity(intent)
            } else if (it.data.toString().contains("announcements")) {

                mainViewModel.dialogEvents.value = Event(MainEvent.OpenMap.INSTANCE)
                mainViewModel.setBottomMenuState(BottomMenuState.SPECIALFORME)
                val phoneNumber = viewModel.repository.getUser()?.phone
                // If there is no user, the safe call gives null and toString() turns it into the
                // text "null", so customer_id is logged as "null" while customer_gsm falls back to
                // an empty string.
                val customerID = viewModel.repository.getUser()?.customerId.toString()

                val params = Bundle()
                params.putString("device_type", "AND")
                params.putString("customer_gsm", phoneNumber ?: "")
                params.putString("customer_id", customerID)
                Analytics.logEvent(params, "Campaign_push")

            }  else if (it.data.toString().contains("campaigns")) {
                mainViewModel.dialogEvents.value = Event(MainEvent.OpenMenu.INSTANCE)
                mainViewModel.setBottomMenuState(BottomMenuState.SPECIALFORME)
            } else if (it.data.toString().contains("faq")) {
                openWebPage(
                    ProfileFlowDestination.REDIRECT_TO_WEB_PAGE,
                    getString(R.string.url_faq1),
                    getString(R.string.profile_faq)
                )
            } else if (it.data.toString().contains("moov://chat")) {
                // The web chat config is chosen by the user's nationality code and the saved
                // language. When no config is found, nothing opens, and a missing URL or name
                // becomes an empty string.
                val region =  viewModel.repository.getUser()?.nationalityCode
                val webChatConfig = StateMarkers.getWebChatConfig(
                    EndPointType.BASE_URL_WEBCHAT,
                    region,
                    AppPreferences(this).getLanguage()
                )
                if (webChatConfig != null) {
                    openWebPage(ProfileFlowDestination.REDIRECT_TO_WEB_PAGE, webChatConfig.webChatUrl ?: "", webChatConfig.localizedName ?: "")
                }

            }
        }
    }

    /**
     * Both launchers use request code 10, which onActivityResult checks to read the profile flow's
     * result.
     */
    fun openProfileFlow(destination: ProfileFlowDestination) {
        val intent = Intent(this, ProfileFlowActivity::class.java)
        intent.putExtra("destination_type", destination)
        startActivityForResult(intent, 10)
    }

    fun openWebPage(destination: ProfileFlowDestination, webUrl: String, webTitle: String) {
        val intent = ProfileFlowActivity.IntentFactory.createIntent(
            this,
            destination,
            webUrl,
            webTitle
        )
        startActivityForResult(intent, 10)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // arg_finish is checked first, and when present its value alone decides: false leaves the
        // activity open and skips the arg_view_vehicles branch of this chain.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null && data.hasExtra(
                "arg_finish")) {
            if (data.getBooleanExtra("arg_finish", false)) {
                finish()
            }
        } else if (requestCode == 10 && resultCode == RESULT_OK && data != null && data.hasExtra(
                "arg_view_vehicles")) {
            // The default true applies only if the extra exists but is not a boolean, since
            // hasExtra was checked just above.
            if (data.getBooleanExtra("arg_view_vehicles", true)) {
                mainViewModel.setBottomMenuState(BottomMenuState.MAP)
            }
        }
         else if (resultCode == RESULT_OK && data != null && data.hasExtra("args_moov")) {
            if(data.getBooleanExtra("args_moov", false)){
                data.getBooleanExtra("args_moov", false)
                }
            }

        // Runs after the chain above for any request code: an OK result carrying arg_view_vehicles
        // selects the map tab, whatever the extra's value.
        if (resultCode == RESULT_OK && data != null && data.hasExtra("arg_view_vehicles")) {
            mainViewModel.setBottomMenuState(BottomMenuState.MAP)
        }
    }

    override fun onBackPressed() {
        // On the map tab, back shows a yes/no dialog with FinishActivityDialogListener on yes and
        // DismissDialogListener on no. The two maps put close_app_content into
        // description_text_view and the app name into title_text_view. super is never called, so
        // the default back handling never runs here.
        if (mainViewModel.bottomMenuState.value == BottomMenuState.MAP) {
            LottieDialog(
                this, 1, null, false,
                getString(R.string.yes),
                FinishActivityDialogListener(this@MainActivity), null,
                R.layout.view_logout_dialog,
                getString(R.string.no),
                DismissDialogListener(),
                hashMapOf<Any, Any?>().apply {
                    put(
                        R.id.description_text_view,
                        getString(R.string.close_app_content)
                    )
                }, false,
                hashMapOf<Any, Any?>().apply {
                    put(
                        R.id.title_text_view,
                        getString(R.string.app_name)
                    )
                }, null, null, null
            ).show()
        } else {
            // From any other tab, back returns to the map instead of leaving the screen.
            mainViewModel.setBottomMenuState(BottomMenuState.MAP)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each tab change in mainViewModel is posted to the BottomMenuViewModel, so both view
        // models carry the same tab.
        mainViewModel.bottomMenuState.observe(this) { bottomMenuState ->
            viewModel.bottomMenuState.postValue(bottomMenuState)
        }
        // Handles the launching intent here; intents sent to an already running instance arrive
        // through onNewIntent.
        handleIntent(intent)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        val destinationId = destination.id

        // Only these six graph ids are mapped, and any other destination throws, so a destination
        // added to the graph needs a case here. Example: R.id.account gives PROFILE_MY_ACCOUNT,
        // which shows the toolbar and its back button, hides the skip text and sets the
        // toolbar_my_account title.
        val mainDestination = when (destinationId) {
            R.id.listPayment -> MainDestination.PROFILE_MY_ACCOUNT_PAYMENT_LIST
            R.id.membershipInfo -> MainDestination.PROFILE_MY_ACCOUNT_MEMBERSHIP
            R.id.main -> MainDestination.MAIN
            R.id.account -> MainDestination.PROFILE_MY_ACCOUNT
            R.id.campaing -> MainDestination.CAMPAIGN
            R.id.specialForMe -> MainDestination.SPECIAL_FOR_ME
            else -> throw Exception()
        }

        viewBinding.toolbar.setVisible(mainDestination.toolbarVisible)

        viewBinding.toolbar.setLeftButtonVisible(mainDestination.backButtonVisible)
        viewBinding.toolbar.setRightTextVisible(mainDestination.skipButtonVisible)
        // The destination is passed to its own getTitle, so the title matches the destination that
        // was just reached.
        viewBinding.toolbar.setTitleRes(mainDestination.getTitle(mainDestination))
        currentDestination = mainDestination

    }

    override fun setupViews() {
        // activity_main also holds the older main screen's views, which this screen does not show.
        findViewById<View>(R.id.activity_main_drawer_layout)?.setVisible(false)
        setupNavHost()
    }

    private fun setupNavHost() {
        // The nav host is created in code from navGraphId rather than declared in the layout.
        val navHostFragment = NavHostFragment.create(navGraphId)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.main_nav_host_fragment,
                navHostFragment
            )
            .setPrimaryNavigationFragment(navHostFragment)
            .runOnCommit {
                // Deferred until the transaction has run, because the fragment's NavController
                // exists only after the fragment is created.
                val navController = navHostFragment.navController
                navController.addOnDestinationChangedListener(this)
            }
            .commit()
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        // Obsalio popups are allowed only while this activity is resumed: they are disabled before
        // pausing and enabled again on resume.
        Obsalio.disablePopupPresentation()
        super.onPause()
    }

    override fun onResume() {
        Obsalio.enablePopupPresentation()
        super.onResume()

    }

    object MapIntentFactory {
        /**
         * handleIntent's first branch reads the args_open_map extra set here and selects the map
         * tab.
         */
        fun createOpenMapIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra("args_open_map", true)
            }
        }
    }
}
