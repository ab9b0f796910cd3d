/*
 * Rebuilds the pre-login navigation for each event received from the event bus. For each event it
 * inflates the activity's graph, picks the start screen from the activity's destination, adds the
 * profile flag argument and installs the graph on the NavController. State is shared through the
 * owning activity: the code reads binding, graphId, destination and intent, and writes navGraph
 * and navController.
 */
package com.allenia.moov.ui.prelogin

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.allenia.moov.R
import kotlinx.coroutines.channels.consumeEach
import unnamed.EventBus

class NavigationSetupContinuation(
    private val ownerActivity: PreLoginActivity
) {

    suspend fun invokeSuspend() {
        // Rebuilds the navigation graph every time the event bus emits
        EventBus.events.consumeEach {
            val bindingLocal = ownerActivity.binding
            val navHostFragment = bindingLocal.fragmentContainer.getFragment<Fragment>() as NavHostFragment
            val navInflater = navHostFragment.navController.navInflater
            val graph = navInflater.inflate(ownerActivity.graphId)

            ownerActivity.navGraph = graph

            val navController = navHostFragment.navController
            ownerActivity.navController = navController
            navController.addOnDestinationChangedListener(ownerActivity)

            // The when is exhaustive over the enum, so a new PreLoginDestination will not compile
            // until it gets a screen id here.
            val startId =
                when (ownerActivity.destination) {
                    PreLoginDestination.SPLASH -> R.id.splash
                    PreLoginDestination.ONBOARDING -> R.id.onboarding
                    PreLoginDestination.WELCOME -> R.id.welcome
                    PreLoginDestination.SLIDE_ONBOARDING -> R.id.slideOnboardingFragment2
                    PreLoginDestination.DEEP_LINK_WEBVIEW -> R.id.redirectToWebPageFragment
                }

            // This must come before the graph assignment below, because assigning a graph
            // navigates straight to its start destination.
            graph.setStartDestination(startId)
            // Added before setGraph, so the start screen gets the launching intent's flag, false
            // when absent.
            graph.addArgument(
                "is_profile_navigate",
                NavArgument.Builder()
                    .setDefaultValue(ownerActivity.intent.getBooleanExtra("is_profile_navigate", false))
                    .build()
            )
            // This replaces any graph installed by an earlier event.
            navController.graph = graph
        }
    }
}
