/*
 * Bundles several unrelated deferred actions into one Runnable. The integer kind picks the action,
 * and target and payload act as that action's two arguments. Each branch casts both to the types
 * it expects, so a caller must pair a kind with matching objects or run() throws
 * ClassCastException. Kinds 0 through 6 have their own branches, and any other value falls through
 * to the language-switch branch. The event-queue and purchase branches run only while CrashGuard
 * reports no crash for their class, and they hand any Throwable back to CrashGuard.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.profileinstaller.ProfileInstallerInitializer
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.google.android.gms.maps.GoogleMap
import com.allenia.moov.network.responses.SearchResponse
import com.allenia.moov.ui.main.map.MapFragment
import com.allenia.moov.ui.main.map.MapViewModel
import com.allenia.moov.ui.main.map.cluster.ClusterItemType
import com.allenia.moov.ui.main.profile.ProfileFlowActivity
import com.allenia.moov.ui.main.profile.settings.language.LanguageEvent
import com.allenia.moov.ui.main.profile.settings.language.LanguageFragment
import com.allenia.moov.ui.prelogin.PreLoginActivity
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * target and payload have no fixed type of their own; each branch of run() gives them one by
 * casting.
 */
class ActionRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val initializer = target
                initializer as ProfileInstallerInitializer
                val context = payload as Context
                ProfileInstallerInitializer.a(initializer, context)
            }
            1 -> {
                val callback = target
                callback as GraphRequestList.GraphRequestBatchCallback
                val progressStream = payload as BatchProgressStream
                (callback as GraphRequestList.ProgressCallback).onBatchFinished()
            }
            2 -> {
                val appId = target
                appId as AccessTokenAppId
                val appEvent = payload as LoggedEvent
                if (!CrashGuard.isCrashing(EventQueue::class.java)) {
                    try {
                        // The event is appended while holding eventStore's monitor. If eventsFor
                        // returns null for this app id, the event is dropped without error.
                        synchronized(EventQueue.eventStore) {
                            val eventsList: PendingEvents? = EventQueue.eventStore.eventsFor(appId)
                            eventsList?.addEvent(appEvent)
                        }
                        // An immediate flush happens only when flush behavior is not EXPLICIT_ONLY
                        // and the stored count is above flushThreshold. Otherwise a delayed flush
                        // is scheduled only if none is pending, so every event logged within those
                        // 15 seconds shares the same scheduled flush.
                        if (EventLoggerSettings.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY
                            && EventQueue.eventStore.eventCount() > EventQueue.flushThreshold) {
                            EventQueue.flush(FlushReason.EVENT_THRESHOLD)
                        } else if (EventQueue.scheduledFlush == null) {
                            // 15 seconds
                            EventQueue.scheduledFlush = EventQueue.scheduler.schedule(EventQueue.flushRunnable, 15, TimeUnit.SECONDS)
                        }
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(EventQueue::class.java, throwable)
                    }
                }
            }
            3 -> {
                val client = target
                client as PurchaseHistoryClient
                val queryRunnable = payload as Runnable
                if (!CrashGuard.isCrashing(PurchaseHistoryClient::class.java)) {
                    try {
                        // The purchases go in as a new ArrayList copy, so later adds or removals
                        // on client.purchases do not change the list processPurchases receives.
                        client.processPurchases(ArrayList(client.purchases), queryRunnable)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(PurchaseHistoryClient::class.java, e)
                    }
                }
            }
            4 -> {
                val queriedEvent = target
                queriedEvent as String
                val buttonText = payload as String
                EventPredictor.processPrediction(queriedEvent, buttonText, FloatArray(0))
            }
            5 -> {
                val fragment = target
                fragment as AddressMapFragment
                val map = payload as GoogleMap
                val viewModel = fragment.requireViewModel() as AddressSearchViewModel
                // The lookup uses the map camera's center at the moment this runs, so it follows
                // wherever the map was last panned.
                val location = Pair2(map.cameraPosition.target.latitude, map.cameraPosition.target.longitude)
                BindingAdapters.launch(viewModel.viewModelScope, null, LocationLookupTask(viewModel, location, null), 3)
            }
            6 -> {
                val fragment = target
                fragment as MapFragment
                val hit = payload as SearchResponse.Hit
                // The vehicle type is resolved against the filter's current vehicle category, then
                // used with the hit id to find a cluster item, which may or may not be a MapItem.
                val vectorType: String = hit.findVehicleType((fragment.viewModel() as MapViewModel).filterState.vehicleCategory)
                val marker = fragment.findClusterItem(vectorType, hit.getId())
                val position = ((((fragment.binding() as MapFragmentBinding).vehicleSlider.pager.currentItem)))
                val adapter = ((fragment.binding() as MapFragmentBinding).vehicleSlider.pager.adapter as MapVehicleSearchSliderAdapter).items
                // The slider's current page indexes the adapter's items, so the pager position
                // must be within items or this lookup throws.
                val item = adapter[position]
                ((fragment.binding() as MapFragmentBinding).mapView.notifyItemClicked(MapClusterItem(item.getLatitude(), item.getLongitude(), item, ClusterItemType.VEHICLE, false, false, null, false)))
                // Only when a MapItem was found is the vehicle selected with the source label
                // card, its cluster item re-created at its own coordinates with animate off, and
                // the clusters cleared.
                if (marker is MapItem) {
                    fragment.selectVehicle(hit, "card")
                    val customMarker = marker as? MapClusterItem
                    customMarker?.let {
                        (fragment.binding() as MapFragmentBinding).mapView.notifyItemClicked(it)
                        (fragment.binding() as MapFragmentBinding).mapView.createClusterItem(it.latitude(), it.longitude(), it.data(), it.itemType(), true, animate = false)
                    }
                    (fragment.binding() as MapFragmentBinding).mapView.clearClusters()
                }
            }
            else -> {
                val fragment = target
                fragment as LanguageFragment
                val languageEvent = payload as LanguageEvent
                val baseBindingActivity = fragment.activity as? ProfileFlowActivity
                baseBindingActivity?.let {
                    // Only a SelectLanguage event is accepted here, and any other subtype makes
                    // this cast throw. Picking a code that differs from the default's yields a
                    // Locale carrying that language alone, with no country.
                    if ((languageEvent as LanguageEvent.SelectLanguage).language != LocaleDefaults.defaultLocale.value.language) {
                        val chosenLocale = Locale(languageEvent.language)
                        LocaleUpdater.applyLocale(it, chosenLocale)
                        it.localeDelegate.locale = chosenLocale
                    } else { // same language as the default locale: keep its full locale
                        LocaleUpdater.applyLocale(it, LocaleDefaults.defaultLocale.value)
                        it.localeDelegate.locale = LocaleDefaults.defaultLocale.value
                    }
                }
                // The restart runs even when the host activity is not a ProfileFlowActivity, in
                // which case no locale is applied first.
                fragment.startActivity(PreLoginActivity.createIntent(fragment.requireContext(), false, false))
                // Starting PreLoginActivity before finishAffinity lets the new screen survive
                // while this activity and those below it in the task with the same affinity are
                // closed.
                fragment.requireActivity().finishAffinity()
            }
        }
    }
}
