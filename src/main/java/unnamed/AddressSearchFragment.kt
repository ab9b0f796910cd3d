/*
 * Runs an address picker in a bottom-sheet dialog, where the user either types an address or pans
 * a map under a fixed pin, and passes the resulting route suggestions to a caller-supplied
 * listener. Typed text goes to the view model, and onViewEvent reacts to the events it emits.
 * Typing starts debounced address fetches on timerText. Each map idle schedules a reverse lookup
 * on timerMap, which is then run on the main thread. Picking an address requests route suggestions
 * under a fresh request id, and the RouteSuggestions event hands them on and dismisses the dialog.
 * setSearchText and the listener setter must be called before setupViews runs, because setupViews
 * reads searchText.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.allenia.moov.R
import com.allenia.moov.network.requests.LocationSuggestionsRequest
import com.allenia.moov.network.responses.RouteSuggestionsResponse
import com.allenia.moov.network.responses.SearchAddressEvents
import java.util.Timer
import java.util.UUID
import kotlin.concurrent.schedule
import kotlin.reflect.KClass

class AddressSearchFragment :
    BaseFragment<LocationBindingBase, AddressSearchViewModel>(R.layout.fragment_address_search) {
    /**
     * onTextChanged fires before afterTextChanged, so each keystroke cancels any fetch still
     * pending before the new text reaches the view model.
     */
    private val textChangedListener = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            viewModel.textChanged(editable.toString())
        }

        override fun beforeTextChanged(
            charSequence: CharSequence, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence, start: Int, before: Int, count: Int
        ) {
            // A cancelled Timer drops its queued tasks and cannot be scheduled again, so
            // onViewEvent always assigns a new Timer before scheduling; this cancel is what resets
            // the debounce.
            timerText.cancel()
        }
    }

    /**
     * The arguments are the response, the selected events, the request id, the selected subtitle
     * and, in map mode only, the map's camera target.
     */
    private var onRouteSuggestions: ((RouteSuggestionsResponse, SearchAddressEvents?, String?, String?, LatLng?) -> Unit)? =
        null
    private var onDismiss: (() -> Unit)? =
        null

    /**
     * Each timer is replaced whenever work is scheduled on it, and both are cancelled in onDismiss
     * so no delayed fetch runs after the dialog closes.
     */
    private var timerText: Timer = Timer()
    private var timerMap: Timer = Timer()

    /**
     * Holds the text to prefill, set before the view exists and applied once in setupViews.
     */
    private var searchText: String? = null

    override fun getViewModelClass(): KClass<AddressSearchViewModel> =
        AddressSearchViewModel::class

    override fun setupViews() {
        viewModel.appConfig.value = preferenceManager.appConfig

        viewModel.viewEvents.observeEvent(this, ::onViewEvent)

        binding.viewModel = viewModel
        binding.adapter = LocationListState(viewModel = viewModel)

        binding.editText.apply {
            requestFocus()
            addTextChangedListener(textChangedListener)

            // The text watcher is already attached here, so prefilled text also goes through
            // textChanged and can start a search. The cursor is placed after the last character.
            searchText?.let {
                setText(it)
                setSelection(it.length)
            }
        }

        binding.toolbar.onLeftButton = {
            viewModel.eventLiveData.postValue(Event(AddressSearchViewEvent.Back))
        }

        binding.mapView.initMapWithCallback(
            childFragmentManager,
            ::onIdleListener,
            {
                binding.mapView.setMyLocationEnabled(false)
                // While the camera moves, the pin shows its moving image, and onIdleListener puts
                // the resting image back.
                binding.mapView.googleMap?.setOnCameraMoveStartedListener {
                    binding.pinImage.setImageResource(R.drawable.ic_address_search_pin_move)
                }

                viewModel.launchFetchServiceArea()
                viewModel.launchFetchDropZone()

                viewModel.dataRepository.deviceInfo?.let {
                    listOf(it.lat, it.lon).whenAllNotNull { coordinates ->
                        binding.mapView.panToLocation(coordinates)
                    }
                }
            }
        )

        Analytics.logEvent(
            Bundle().apply {
                putString("device_type", "Android")
                putString("customer_id", viewModel.dataRepository.user?.customerId)
            },
            "address_select_screen_viewed"
        )
    }

    private fun onViewEvent(viewEvent: AddressSearchViewEvent) {
        when (viewEvent) {
            is AddressSearchViewEvent.TextChanged -> {
                // A resource id of 0 removes the end drawable, so the clear icon shows only while
                // there is text.
                val drawable = when (viewEvent.text.isEmpty()) {
                    true -> 0
                    false -> R.drawable.ic_address_search_x
                }
                binding.editText.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, drawable, 0
                )
                // Three or more characters start a fetch, and fewer clear the list. For example,
                // "ab" empties the results, while "abc" fetches after searchThrottleDuration
                // milliseconds, or at once if the config lacks it. The fetch runs on the Timer's
                // background thread and only while an adapter is bound.
                if (viewEvent.text.length > 2) {
                    binding.clearButton.visibility = View.VISIBLE
                    timerText = Timer().apply {
                        schedule(viewModel.appConfig.value?.whereTo?.searchThrottleDuration ?: 0L) {
                            binding.adapter?.apply {
                                viewModel.fetchAddress(viewEvent)
                            }
                        }
                    }
                } else {
                    binding.clearButton.visibility = View.INVISIBLE
                    binding.adapter?.apply {
                        // The rows are reported as removed before the list is nulled; with no
                        // list, size is 0 and nothing is removed.
                        val size = viewModel.addresses?.size ?: 0
                        notifyItemRangeRemoved(0, size)
                        viewModel.addresses = null
                    }
                }
            }
            is AddressSearchViewEvent.ClearText -> {
                binding.editText.text.clear()
            }
            // A fresh adapter is bound only when the field still has text.
            AddressSearchViewEvent.Reset -> {
                binding.clearButton.visibility = View.INVISIBLE
                if (binding.editText.text.isNotEmpty()) {
                    binding.adapter = LocationListState(viewModel = viewModel)
                }
            }
            is AddressSearchViewEvent.KeyboardDismissed -> {
                KeyboardUtils.hide(binding.root)
                viewModel.showMap.postValue(true)
            }
            is AddressSearchViewEvent.AddressSelected -> {
                // Each selection gets a new UUID, which is sent with the request and later passed
                // to the route listener.
                with(viewModel.requestId) {
                    value = UUID.randomUUID().toString()
                }
                if (viewEvent.address?.events != null) {
                    viewModel.selectedEvents.value = viewEvent.address.events
                }
                // A titled address is searched by its title. Otherwise the request uses the map
                // position, and map mode is switched on so the RouteSuggestions event includes the
                // camera target.
                viewEvent.address?.title?.let {
                    viewModel.selectedTitle.postValue(it)

                    viewModel.fetchRouteSuggestions(
                        LocationSuggestionsRequest(viewModel.requestId.value, null, null, it)
                    )
                } ?: run {
                    viewModel.isMapMode.value = true
                    // Without a selected address the request falls back to the map's center
                    val target = binding.mapView.googleMap?.cameraPosition?.target!!
                    viewModel.fetchRouteSuggestions(
                        LocationSuggestionsRequest(
                            viewModel.requestId.value,
                            null,
                            LocationSuggestionsRequest.Location(target.latitude, target.longitude),
                            null
                        )
                    )
                }
            }
            is AddressSearchViewEvent.ServiceArea -> {
                binding.mapView.drawServiceArea(viewEvent.area, false)
            }
            is AddressSearchViewEvent.DropZone -> {
                binding.mapView.addDropZonePolygons(viewEvent.dropZone)
            }
            is AddressSearchViewEvent.RouteSuggestions -> {
                onRouteSuggestions?.invoke(
                    viewEvent.response,
                    viewModel.selectedEvents.value,
                    viewModel.requestId.value,
                    viewModel.selectedSubtitle.value,
                    if (viewModel.isMapMode.value == true) binding.mapView.googleMap?.cameraPosition?.target
                    else null
                )
                // Dismissing runs onDismiss, which cancels both timers and invokes the dismiss
                // callback.
                dismiss()
            }
            is AddressSearchViewEvent.MapAddress -> {
                binding.progressBar.visibility = View.INVISIBLE
                // A null isMapShown counts as shown; only an explicit false discards the result.
                if (viewModel.isMapShown.value != false) {
                    viewModel.mapPinLabel.postValue(viewEvent.response.data?.pinLabel)
                    viewEvent.response.data?.apply {
                        events?.also { viewModel.selectedEvents.value = it }
                        address?.also { viewModel.selectedTitle.postValue(it) }
                    }
                    // A popup in the response is raised as a Popup event, disables submit and logs
                    // a failed route. Without one, the first response after setup only flips
                    // isMapInitialized from false to true, and later responses enable submit. A
                    // null isMapInitialized also enables submit.
                    viewEvent.response.data?.popup?.also {
                        viewModel.eventLiveData.postValue(Event(AddressSearchViewEvent.Popup(it)))
                        setSubmitEnabled(false)
                        Analytics.logEvent(
                            Bundle().apply {
                                putString("device_type", "Android")
                                putString("customer_id", viewModel.dataRepository.user?.customerId)
                            },
                            "failed_route_creation"
                        )
                    } ?: run {
                        if (viewModel.isMapInitialized.value == false) {
                            viewModel.isMapInitialized.value = true
                        } else {
                            setSubmitEnabled(true)
                        }
                    }
                }
            }
            is AddressSearchViewEvent.Popup -> {
                // Missing popup texts are shown as empty strings.
                val message = viewEvent.popup.message ?: ""
                val title = viewEvent.popup.title ?: ""
                val confirmButtonText = viewEvent.popup.positiveButton?.text ?: ""

                Dialog2(
                    context!!,
                    1,
                    confirmButtonText,
                    {},
                    null,
                    R.layout.view_common_dialog,
                    null,
                    null,
                    {},
                    hashMapOf(R.id.description_text_view to message),
                    hashMapOf(R.id.title_text_view to title),
                    null,
                    null
                ).show()
            }
            AddressSearchViewEvent.Back -> {
                Analytics.logEvent(
                    Bundle().apply {
                        putString("device_type", "Android")
                        putString("customer_id", viewModel.dataRepository.user?.customerId)
                        putString(
                            "source",
                            if (viewModel.isMapShown.value == true) "address_map_screen" else "address_text_screen"
                        )
                    },
                    "back_button_clicked"
                )
                // From the map, Back returns to the text field and reopens the keyboard; from the
                // text view, it closes the dialog.
                if (viewModel.isMapShown.value == true) {
                    viewModel.showMap.postValue(false)
                    binding.editText.requestFocus()
                    KeyboardUtils.show(binding.editText)
                } else {
                    dismiss()
                }
            }
        }
    }

    /**
     * Restores the resting pin and replaces any pending lookup, so only the last idle position
     * within the throttle window is resolved. Until isMapInitialized is true the delay is 0, so
     * the first position resolves at once; after that it is selectThrottleDuration, or 0 if unset.
     */
    private fun onIdleListener(googleMap: GoogleMap) {
        binding.pinImage.setImageResource(R.drawable.ic_address_search_pin)
        timerMap.cancel()
        timerMap = Timer().apply {
            schedule(
                if (viewModel.isMapInitialized.value == true) viewModel.appConfig.value?.whereTo?.selectThrottleDuration
                    ?: 0L
                else 0L
            ) {
                // The address under the pin is asked for on the main thread, where the map is read.
                Handler(Looper.getMainLooper()).post {
                    val target = googleMap.cameraPosition.target
                    viewModel.searchAddressFromMap(target.latitude, target.longitude)
                }
            }
        }
    }

    /**
     * Builds the bottom sheet with its own style and clears the dim flag, so the screen behind
     * stays undimmed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialogSoftInputVisible
        ).apply {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setOnShowListener {
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // isSearching is reset and both timers are cancelled before the caller's callback runs, so
        // the caller sees no further fetches.
        viewModel.isSearching.postValue(false)
        timerText.cancel()
        timerMap.cancel()
        onDismiss?.invoke()
    }

    fun setSubmitEnabled(enabled: Boolean) {
        // The enabled and inactive flags are always set to opposite values.
        binding.submitButton.setButtonEnabled(enabled)
        binding.submitButton.setInactive(!enabled)
    }

    fun setOnRouteSuggestions(listener: (RouteSuggestionsResponse, SearchAddressEvents?, String?, String?, LatLng?) -> Unit) {
        onRouteSuggestions = listener
    }

    fun setSearchText(value: String?) {
        this.searchText = value
    }

    companion object {
        const val TAG = "AddressSearchFragment"

        /**
         * The dismiss callback is stored on the new instance and invoked from onDismiss.
         */
        fun newInstance(onDismiss: () -> Unit) = AddressSearchFragment().apply {
            this.onDismiss = onDismiss
        }
    }
}
