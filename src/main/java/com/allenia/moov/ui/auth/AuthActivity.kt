package com.allenia.moov.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.allenia.moov.R
import com.allenia.moov.data.AuthType
import com.allenia.moov.data.Language
import com.allenia.moov.ui.auth.register.RegisterType
import com.allenia.moov.ui.main.MainActivity
import com.allenia.moov.ui.prelogin.PreLoginActivity
import org.koin.android.ext.android.inject
import unnamed.ActivityAuthBinding
import unnamed.AppPreferences
import unnamed.BaseBindingActivity
import unnamed.DefaultGeBase
import unnamed.Analytics
import unnamed.hideKeyboard
import unnamed.setVisible

/**
 * Activity responsible for managing authentication processes, including login, registration,
 * and various steps of the authentication flow, such as video and driver's license validation.
 *
 * This activity integrates with a navigation graph and handles various authentication states
 * and transitions based on the user's authentication type and actions.
 */
class AuthActivity :
    BaseBindingActivity<ActivityAuthBinding, DefaultGeBase>(R.layout.activity_auth),
    NavController.OnDestinationChangedListener {

    /** The type of authentication (Login or Register). */
    private lateinit var authType: AuthType

    /** The request argument passed to the activity. */
    private var argRequest = 0

    /** The current destination in the navigation graph. */
    private lateinit var currentDestination: AuthDestination

    /** The [NavController] used for navigation. */
    private lateinit var navController: NavController

    /** The navigation graph resource ID. */
    @NavigationRes
    private val navGraphRes = R.navigation.navigation_auth_graph

    var pageKey = ""

    private val preferenceManager: AppPreferences by inject()

    /** The step bar above the sign-up screens. */
    val stepProgress get() = viewBinding.stepProgress

    /**
     * Handles setting up navigation and initializing the view.
     */
    override fun setupViews() {
        // The cast throws if "auth_type" is absent, so every intent must come from one of the
        // companion factories, all of which set it.
        authType = intent.getSerializableExtra("auth_type") as AuthType
        // A missing "arg_request" falls back to DEFAULT_REQUEST, which selects the GSM start
        // destination and the default back handling.
        argRequest = intent.getIntExtra("arg_request", AuthActivity.DEFAULT_REQUEST)
        // Seeded before the graph is attached so toolbar and back handlers have a value even
        // before the first destination callback arrives.
        currentDestination = AuthDestination.GSM
        (viewBinding.fragmentContainer.getFragment<androidx.fragment.app.Fragment>() as NavHostFragment).run {
            val navGraph = navController.navInflater.inflate(navGraphRes)
            val controller = navController

            controller.apply {
                // Stored before the listener is added, since handlers read navController once
                // destinations start changing.
                this@AuthActivity.navController = controller
                addOnDestinationChangedListener(this@AuthActivity)
                // Intent flags are copied into graph-level argument defaults so every fragment in
                // the graph receives them without each one reading the intent.
                navGraph.addArgument(
                    "open_modal",
                    NavArgument.Builder()
                        .setDefaultValue(intent.getBooleanExtra("open_modal", false))
                        .build(),
                )
                navGraph.addArgument(
                    "video_openable",
                    NavArgument.Builder()
                        .setDefaultValue(intent.getBooleanExtra("video_openable", true))
                        .build(),
                )
                navGraph.addArgument(
                    "agreement_update",
                    NavArgument.Builder()
                        .setDefaultValue(intent.getBooleanExtra("agreement_update", false))
                        .build(),
                )

                // The start destination must be set before the graph is assigned below; changing
                // it afterwards would not take effect for this launch.
                navGraph.setStartDestination(
                    when (argRequest) {
                        1, 9 -> R.id.email
                        2, 7 -> R.id.agreementandPermissionFragment
                        // Requests 3, 5, 6, 8 and 10 all start at the licence screen; the
                        // register_type default added below decides what a later register
                        // destination shows.
                        3, 5, 6, 8, 10 -> R.id.driverLicenceAndInformationsFragment
                        11 -> R.id.deleteAccountFragment
                        4 -> R.id.video_onboarding
                        else -> R.id.gsm
                    },
                )

                // Requests not listed here add no "register_type", so reaching R.id.register from
                // them relies on the navigation action supplying it, or onDestinationChanged
                // throws.
                when (argRequest) {
                    3, 8 ->
                        navGraph.addArgument(
                            "register_type",
                            NavArgument.Builder().setDefaultValue(RegisterType.LICENSE).build(),
                        )

                    5, 6, 10 ->
                        navGraph.addArgument(
                            "register_type",
                            NavArgument.Builder().setDefaultValue(RegisterType.INFORMATION)
                                .build(),
                        )
                }
                // Assigning the graph navigates to the start destination and fires
                // onDestinationChanged, so all arguments must already be on navGraph.
                graph = navGraph
            }
        }
        setupToolbar()
    }

    override val viewModelClass = DefaultGeBase::class

    /** Whether the activity's toolbar is shown (the GSM screen wires its back button to it). */
    fun hasToolbar() = viewBinding.toolbar.visibility == android.view.View.VISIBLE

    fun isViewBindingInitialized() = runCatching { viewBinding }.isSuccess

    /**
     * Configures the toolbar with appropriate actions and visibility.
     */
    private fun setupToolbar() {
        with(viewBinding) {
            // Left button shares the hardware back logic.
            toolbar.onLeftButton = { onBackPressed() }
            toolbar.onRightText = {
                when {
                    // On GSM and OTP the right text leaves the flow or steps back instead of
                    // skipping; elsewhere requests 7, 8, 9 and 10 just close this activity, others
                    // open MainActivity.
                    currentDestination == AuthDestination.GSM -> navigateToPreLogin()
                    currentDestination == AuthDestination.OTP ->
                        navController.navigateUp()
                    currentDestination.navigateUpSupported -> {
                        // Only request 9 returns to the caller here, unlike the wider set checked
                        // in the else branch.
                        if (argRequest == 9) {
                            finish()
                        } else {
                            navigateToMain()
                        }
                    }
                    else -> {
                        if (argRequest == 7 || argRequest == 9 || argRequest == 8 || argRequest == 10) {
                            finish()
                        } else {
                            navigateToMain()
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles back button press events.
     */
    override fun onBackPressed() {
        when {
            currentDestination == AuthDestination.GSM -> navigateToPreLogin()
            // OTP and CAMERA always step back inside the graph regardless of request.
            currentDestination == AuthDestination.OTP -> navController.navigateUp()
            currentDestination == AuthDestination.CAMERA -> navController.navigateUp()
            currentDestination.navigateUpSupported -> {
                when (argRequest) {
                    // With the default request, intermediate video and licence screens pop back,
                    // while agreement and other screens leave to MainActivity.
                    AuthActivity.DEFAULT_REQUEST ->
                        when (currentDestination) {
                            AuthDestination.AGREEMENT_AND_PERMISSION -> navigateToMain()
                            AuthDestination.VIDEO_CAMERA,
                            AuthDestination.VIDEO_ONBOARDING,
                            AuthDestination.DRIVER_LICENCE,
                            -> navController.navigateUp()
                            else -> {
                                navigateToMain()
                            }
                        }

                    else ->
                        when (currentDestination) {
                            // For non-default requests only the video camera pops; any other
                            // navigable screen exits to MainActivity.
                            AuthDestination.VIDEO_CAMERA -> navController.navigateUp()
                            else -> navigateToMain()
                        }
                }
            }

            else ->
                if (argRequest == 7 || argRequest == 9 || argRequest == 8 || argRequest == 10) {
                    finish()
                } else {
                    navigateToMain()
                }
        }
    }

    /**
     * Navigates to the main activity.
     */
    fun navigateToMain() {
        // Launched before finish() so the task is never left without an activity.
        startActivity(Intent(this@AuthActivity, MainActivity::class.java))
        finish()
    }

    /**
     * Navigates to the prelogin activity.
     */
    fun navigateToPreLogin() {
        startActivity(Intent(this@AuthActivity, PreLoginActivity::class.java))
        finish()
        // Called after finish() so the backward slide replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Handles resume activity events.
     */
    override fun onResume() {
        // Rebinds the toolbar listeners on every resume, reading the current destination at click
        // time.
        setupToolbar()
        super.onResume()
    }

    /**
     * Handles destination changes in the navigation graph.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Runs before any UI update so a keyboard from the previous screen never stays over the
        // next one.
        hideKeyboard(viewBinding.root)

        val newDestination =
            when (destination.id) {
                R.id.otp -> AuthDestination.OTP
                R.id.register ->
                    when (arguments?.get("register_type") as? RegisterType) {
                        RegisterType.INFORMATION -> AuthDestination.REGISTER_INFORMATION
                        RegisterType.LICENSE -> AuthDestination.REGISTER_LICENSE
                        else -> throw Exception()
                    }
                R.id.video_onboarding -> AuthDestination.VIDEO_ONBOARDING
                R.id.video_camera -> AuthDestination.VIDEO_CAMERA
                R.id.video_player -> AuthDestination.VIDEO_PLAYER
                R.id.video_upload -> AuthDestination.VIDEO_UPLOAD
                R.id.gsm -> AuthDestination.GSM
                R.id.agreement -> AuthDestination.AGREEMENT
                R.id.congratulations_auth -> AuthDestination.CONGRATULATIONS_AUTH
                R.id.agreementandPermissionFragment -> AuthDestination.AGREEMENT_AND_PERMISSION
                R.id.driverLicenceAndInformationsFragment -> AuthDestination.DRIVER_LICENCE
                R.id.email -> AuthDestination.EMAIL
                R.id.driverCameraFragment -> AuthDestination.CAMERA
                R.id.deleteAccountFragment -> AuthDestination.DELETE_ACCOUNT
                else -> throw Exception("Unkown  Destination")
            }

        with(viewBinding) {
            toolbar.setVisible(newDestination.toolbarVisible)
            // The step progress bar is hidden whenever this is an agreement update or video is not
            // openable, whatever the destination says.
            if (!intent.getBooleanExtra("agreement_update", false) &&
                intent.getBooleanExtra("video_openable", true)
            ) {
                progressLayout.setVisible(newDestination.progressVisible)
            } else {
                progressLayout.setVisible(false)
            }
            if (newDestination == AuthDestination.DELETE_ACCOUNT) {
                val title =
                    Analytics.getValue(
                        if (preferenceManager.language == Language.TURKISH.language) {
                            "ACCOUNT_DELETE_POPUP_TITLE_TR"
                        } else {
                            "ACCOUNT_DELETE_POPUP_TITLE_EN"
                        },
                    ).asString()
                // A blank remote value falls back to the bundled string, so the title is never
                // empty.
                if (title.isNotEmpty()) {
                    toolbar.setTitle(title)
                } else {
                    toolbar.setTitle(getString(R.string.delete_account_local_title))
                }
            } else {
                // When video is not openable the flow is treated as licence editing and the title
                // is fixed regardless of destination.
                if (!intent.getBooleanExtra("video_openable", true)) {
                    toolbar.setTitleRes(R.string.profile_myaccount_drivinglicense)
                } else {
                    toolbar.setTitleRes(newDestination.getTitle(authType))
                }
            }
            stepProgress.setStep(newDestination.progress)
            toolbar.setLeftButtonVisible(newDestination.backButtonVisible)
            toolbar.setRightTextVisible(newDestination.skipButtonVisible)
        }
        // Updated last so the handlers above see the previous destination until the new one is
        // fully applied.
        currentDestination = newDestination
    }

    /**
     * A companion object used for creating intents for different authentication actions.
     */
    companion object IntentFactory {
        /** The default request code for authentication actions. */
        const val DEFAULT_REQUEST = 0

        /**
         * Creates an intent for authentication based on the authentication type.
         *
         * @param context The context for creating the intent.
         * @param authType The type of authentication (Login or Register).
         * @param isOpenModal Whether the modal should be opened.
         * @return The created intent.
         */
        fun createIntent(
            context: Context?,
            authType: AuthType,
            isOpenModal: Boolean?,
        ): Intent {
            // A null isOpenModal is stored as a null Boolean extra, which getBooleanExtra reads as
            // false.
            return Intent(
                context,
                AuthActivity::class.java,
            ).putExtra(
                "auth_type",
                authType,
            ).putExtra(
                "open_modal",
                isOpenModal,
            )
        }

        /**
         * Creates an intent for registering a user with optional parameters.
         *
         * @param context The context for creating the intent.
         * @param request The request code for the intent.
         * @param page The page number for the intent.
         * @param isOpenModal Whether the modal should be opened.
         * @param update Whether an agreement update is required.
         * @return The created intent.
         */
        fun createRegisterIntent(
            context: Context,
            request: Int,
            page: Int,
            isOpenModal: Boolean? = false,
            update: Boolean? = false,
        ): Intent {
            // Only this factory writes "page" and "agreement_update"; the video factory omits the
            // latter, so it reads as false there.
            return Intent(context, AuthActivity::class.java)
                .putExtra("auth_type", AuthType.REGISTER)
                .putExtra("arg_request", request)
                .putExtra("page", page)
                .putExtra("open_modal", isOpenModal)
                .putExtra("agreement_update", update)
        }

        /**
         * Creates an intent for accessing the video features.
         *
         * @param context The context for creating the intent.
         * @param request The request code for the intent.
         * @param isOpenModal Whether the modal should be opened.
         * @param videoOpenable Whether the video feature can be accessed.
         * @return The created intent.
         */
        fun createVideoIntent(
            context: Context,
            request: Int,
            isOpenModal: Boolean? = false,
            videoOpenable: Boolean? = true,
        ): Intent {
            return Intent(context, AuthActivity::class.java)
                .putExtra("auth_type", AuthType.REGISTER)
                .putExtra("arg_request", request)
                .putExtra("open_modal", isOpenModal)
                .putExtra("video_openable", videoOpenable)
        }
    }
}

/** Marks the steps up to [step] as done on the step bar. */
fun android.widget.ProgressBar.setStep(step: Int) {
    progress = step
}
