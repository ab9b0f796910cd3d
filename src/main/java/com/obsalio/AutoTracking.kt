/*
 * Sends view-shown and view-action tracking events through the request sender, picking the event
 * kind from the app config held by the state manager. On a test device each event carries the raw
 * path. Otherwise the path is looked up in the configured tracked views or actions, and only the
 * matching entry's short code is sent. Nothing is sent when no entry matches. Action paths are
 * built from the view's resource entry name, prefixed by its hosting fragment and activity class
 * names when those can be found.
 */
package com.obsalio

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obsalio.events.tracking.ShowViewEvent
import com.obsalio.events.tracking.ShowViewTestEvent
import com.obsalio.events.tracking.ViewActionEvent
import com.obsalio.events.tracking.ViewActionTestEvent
import com.obsalio.events.tracking.ViewActionType

class AutoTracking {

    private val requestSender = NMSDKModule.getRequestSender()
    private val stateManager = NMSDKModule.getStateManager()

    fun trackView(viewPath: String) {
        val config = stateManager.appConfig
        if (config.isTestDevice) {
            val event = ShowViewTestEvent()
            event.setPath(viewPath)
            requestSender.send(event)
        } else {
            val event = ShowViewEvent()
            // A null trackedViews list, or no entry with an equal path, ends the call without
            // sending anything.
            val trackedView = config.trackedViews?.find {
                it.getPath() == viewPath
            } ?: return
            // A matching entry with no short code still sends the event, with an empty code.
            event.setCode(trackedView.getShortCode() ?: "")
            requestSender.send(event)
        }
    }

    fun trackViewAction(view: View, actionType: ViewActionType) {
        // A view whose resource entry name can't be read, such as one with no id, is not tracked
        // at all.
        val viewId = getViewResourceName(view) ?: return
        // Path is built as "activity|fragment|viewId", omitting the parts that are unknown
        var path = viewId
        val fragmentName = getFragmentName(view)
        if (!fragmentName.isNullOrEmpty()) path = "$fragmentName|$viewId"
        // Only a context that is itself an Activity gives a name, so a wrapped context leaves the
        // activity prefix off.
        val activityName = (view.context as? Activity)?.javaClass?.name ?: ""
        // For example, view "submit" in fragment com.app.HomeFragment inside com.app.MainActivity
        // gives "com.app.MainActivity|com.app.HomeFragment|submit". Without a fragment the same
        // view gives "com.app.MainActivity|submit".
        if (activityName.isNotEmpty()) path = "$activityName|$path"

        val config = stateManager.appConfig
        if (config.isTestDevice) {
            val event = ViewActionTestEvent()
            event.setActionType(actionType)
            event.setPath(path)
            requestSender.send(event)
        } else {
            val event = ViewActionEvent()
            event.setActionType(actionType)
            val trackedAction = config.trackedActions?.find {
                it.getPath() == path
            } ?: return
            event.setCode(trackedAction.getShortCode() ?: "")
            requestSender.send(event)
        }
    }

    private fun getFragmentName(view: View): String? {
        return try {
            // findFragment throws when the view is not inside a fragment, and that case maps to
            // null here.
            FragmentManager.findFragment<Fragment>(view).javaClass.name
        } catch (e: Exception) {
            null
        }
    }

    private fun getViewResourceName(view: View): String? {
        return try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            null
        }
    }
}
