/*
 * Adds a fragment destination for the given class to the flow's navigation graph at run time, with
 * a freshly generated view id as its id, and navigates to it.
 */
package com.allenia.moov.profile

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import com.allenia.moov.ui.main.profile.ProfileFlowActivity

/** Screens of the profile flow that no destination of its graph names (nothing in the app opens them). */
object ProfileDevice {

    /**
     * The shown profile flow navigates to the screen of that class as to a destination of its graph. The
     * flow's own destination listener is taken off first: it knows only the graph's destinations.
     */
    @JvmStatic
    fun show(activity: Activity, className: String) {
        val flow = activity as ProfileFlowActivity
        val navigator = flow.navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val destination = FragmentNavigator.Destination(navigator).apply { id = View.generateViewId(); setClassName(className) }
        flow.navController.graph.addDestination(destination)
        // The listener is not added back, so the flow also ignores every later destination change
        // on this controller.
        flow.navController.removeOnDestinationChangedListener(flow)
        flow.navController.navigate(destination.id)
    }
}
