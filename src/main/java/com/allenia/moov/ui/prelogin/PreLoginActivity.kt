/*
 * Reads its launch extras into the companion's static flags, which the pre-login screens consult,
 * then sets up navigation in a coroutine tied to the activity's lifecycle. As the nav controller
 * moves between screens, onDestinationChanged maps each screen to a PreLoginDestination and shows
 * or hides the toolbar from it. The screens leave through openAuth, openRegister or proceed, and
 * only proceed finishes this activity. Because the flags are static, they keep the values of the
 * last launch for as long as the process lives.
 */
package com.allenia.moov.ui.prelogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import com.allenia.moov.R
import com.allenia.moov.data.AuthType
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import unnamed.BaseBindingActivity
import unnamed.PreLoginViewModel
import unnamed.PreloginNavBinding
import unnamed.setVisible

/**
 * The launcher: hosts the pre-login graph (splash, onboarding, slide onboarding, welcome) and hands
 * the user on to the auth flow or, with a session or as a guest, to the main screen.
 */
class PreLoginActivity : BaseBindingActivity<PreloginNavBinding, PreLoginViewModel>(R.layout.activity_prelogin),
    NavController.OnDestinationChangedListener {
    override val viewModelClass: KClass<PreLoginViewModel> = PreLoginViewModel::class

    @NavigationRes
    val graphId = R.navigation.navigation_prelogin_graph
    lateinit var navGraph: NavGraph
    lateinit var navController: NavController

    /** The screen shown; a rebuilt graph starts on it. */
    var destination = PreLoginDestination.SPLASH

    companion object {
        private const val EXTRA_SHOW_ONBOARDING = "show_onboarding"
        private const val EXTRA_MOOV_LOGGED_OUT = "moov_logged_out"

        /** Read by the pre-login screens; set from the intent of the pre-login screen shown. */
        var isOnboarding = false
        var isSlideOnboarding = false
        var isWelcome = false

        /** The slides of the shorter, newer introduction (five pages with icons). */
        val isOnboardingRedesign: Boolean
            get() = isOnboarding || isWelcome

        /**
         * showOnboarding: the introduction slides come first (then the main screen as a guest);
         * moovLoggedOut: the user has just signed out, so the slides lead to the welcome screen.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, showOnboarding: Boolean = false, moovLoggedOut: Boolean = false): Intent =
            Intent(context, PreLoginActivity::class.java)
                .putExtra(EXTRA_SHOW_ONBOARDING, showOnboarding)
                .putExtra(EXTRA_MOOV_LOGGED_OUT, moovLoggedOut)
    }

    override fun setupViews() {
        // setupViews resets isOnboarding, so right after setup isOnboardingRedesign equals
        // isWelcome. For example, createIntent(context, true) gives isSlideOnboarding true and
        // isWelcome false, so the redesign value is false.
        isOnboarding = false
        isSlideOnboarding = intent.getBooleanExtra(EXTRA_SHOW_ONBOARDING, false)
        isWelcome = intent.getBooleanExtra(EXTRA_MOOV_LOGGED_OUT, false)
        // Set before the graph exists, from the remembered destination (SPLASH on a fresh
        // instance), then kept in step by onDestinationChanged.
        viewBinding.toolbar.setVisible(destination.toolbarVisible)
        // Launched on lifecycleScope, so the setup is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch { NavigationSetupContinuation(this@PreLoginActivity).invokeSuspend() }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Any screen not listed, the splash included, counts as SPLASH and takes its toolbar
        // setting.
        this.destination = when (destination.id) {
            R.id.onboarding -> PreLoginDestination.ONBOARDING
            R.id.welcome -> PreLoginDestination.WELCOME
            R.id.slideOnboardingFragment2 -> PreLoginDestination.SLIDE_ONBOARDING
            R.id.redirectToWebPageFragment -> PreLoginDestination.DEEP_LINK_WEBVIEW
            else -> PreLoginDestination.SPLASH
        }
        viewBinding.toolbar.setVisible(this.destination.toolbarVisible)
    }

    /** Signing in or registering goes on in the auth flow. */
    fun openAuth(authType: AuthType) {
        // The activity is named by a string, so renaming or moving it only shows up at run time,
        // when the start fails; open_modal is always sent as false.
        startActivity(
            Intent().setClassName(this, "com.allenia.moov.ui.auth.AuthActivity")
                .putExtra("auth_type", authType).putExtra("open_modal", false)
        )
    }

    fun openRegister() = openAuth(AuthType.REGISTER)

    /** Leaves pre-login for the main screen. */
    fun proceed() {
        startActivity(Intent().setClassName(this, "com.allenia.moov.ui.main.MainActivity"))
        // Finishing keeps Back in the main screen from returning to pre-login.
        finish()
    }
}
