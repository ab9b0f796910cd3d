/*
 * Keeps a rent button and the map in step with a bottom sheet for MapFragment, reading and writing
 * the fragment's bindings, sheet behaviors and view model. While the sheet slides, and when it
 * expands, the button moves by rewriting the top margin of the shared layout params. Hiding the
 * sheet stores the map selection, clears the package, pins the waiting sheet in pre-rent states
 * and re-selects the slider's current vehicle on the map. Expanding sends an Adjust event and an
 * Analytics content view. Collapsing and dragging hide the search slider sheet.
 */
package com.allenia.moov.ui.main.map

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allenia.moov.data.ContentType
import com.allenia.moov.network.responses.Package
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.network.responses.SearchResponse
import com.allenia.moov.ui.main.map.cluster.ClusterItemType
import java.util.Locale
import unnamed.AdjustHelper
import unnamed.Analytics
import unnamed.IntHolder
import unnamed.MapClusterItem
import unnamed.MapVehicleSearchSliderAdapter
import unnamed.SearchResultMatcher
import unnamed.StringCaseHelper
import unnamed.ValueHolder6

/**
 * expandedHeight is read through its holder on every call, so the margin uses its latest value;
 * vehicle is the hit whose details the expanded-state events report.
 */
class VehicleSheetCallback(private val mapFragment: MapFragment, private val buttonLayoutParams: ValueHolder6<ConstraintLayout.LayoutParams>, private val expandedHeight: IntHolder, private val buttonHeight: Int, private val collapsedMargin: Int, private val vehicle: SearchResponse.Hit?) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val per = MapFragment.defaultValue
        val buttonValue = mapFragment.vehicleInfoState().vehicleInfoLiveData.value?.rentButtonLayout
        if (buttonValue != null) {
            val layoutParams = buttonLayoutParams.value
            if (layoutParams != null) {
                // Moves the margin linearly from collapsedMargin at offset 0 to expandedHeight
                // minus buttonHeight at offset 1. For example, with collapsedMargin 100,
                // expandedHeight 900, buttonHeight 100 and offset 0.5, the margin is 100 + 700 ×
                // 0.5 = 450.
                layoutParams.topMargin = if (slideOffset > 0.0f) {
                    (collapsedMargin + ((expandedHeight.value - buttonHeight - collapsedMargin) * slideOffset)).toInt()
                } else {
                    // Offsets of zero or below, which BottomSheetBehavior reports between hidden
                    // and collapsed, keep the button at collapsedMargin.
                    collapsedMargin
                }
            }
            buttonValue.layoutParams = layoutParams
        }
    }

    /**
     * Each branch handles one BottomSheetBehavior state; any other state, such as settling, does
     * nothing here.
     */
    override fun onStateChanged(bottomSheet: View, stateInt: Int) {
        val mapViewModel = mapFragment.viewModel
        when (stateInt) {
            BottomSheetBehavior.STATE_HIDDEN -> {
                // True while the rent is waiting to start or is in the pre-rent state.
                val isPreRentState = mapViewModel.pickupLoadingSource.value?.state == RentStateResponse.State.WAITING_FOR_START ||
                        mapViewModel.pickupLoadingSource.value?.state == RentStateResponse.State.PRE_RENT
                        
                // Outside the waiting and pre-rent states, the map's selected item is stored in
                // hitSelections under its hit, provided its data is a SearchResponse.Hit.
                if (!isPreRentState) {
                    mapFragment.binding.mapView.selectedItem?.let { selectedItem ->
                        (selectedItem.data as? SearchResponse.Hit)?.let { selectedData ->
                            mapViewModel.hitSelections[selectedData] = selectedItem
                        }
                    }
                }
                // Clears the selected package for the current tab before refreshSheetLayout runs,
                // so the refresh sees no package.
                mapViewModel.selectPackage(null, mapViewModel.filterState.selectedTab)
                mapFragment.refreshSheetLayout()

                // The state is read again after the refresh. While waiting to start or in
                // pre-rent, the fuel filter is turned off and the waiting vehicle sheet is made
                // non-hideable and collapsed, so it cannot be swiped away.
                val waitingState = mapViewModel.pickupLoadingSource.value?.state
                if (waitingState == RentStateResponse.State.WAITING_FOR_START || waitingState == RentStateResponse.State.PRE_RENT) {
                    mapViewModel.fuelFilter.value = false
                    mapFragment.waitingVehicleBottomSheetBehavior.isHideable = false
                    mapFragment.waitingVehicleBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                val currentItemIndex = mapFragment.binding.vehicleSearchSliderView.viewPager.currentItem
                val adapterItems = (mapFragment.binding.vehicleSearchSliderView.viewPager.adapter as? MapVehicleSearchSliderAdapter)?.hits
                // A currentItem outside the adapter's hits, or a missing or different adapter,
                // yields a null hit.
                val currentHit = adapterItems?.getOrNull(currentItemIndex)
                
                // The slider selection is updated only if the pager's adapter is a MapVehicleSearchSliderAdapter.
                val sliderAdapter = mapFragment.binding.vehicleSearchSliderView.viewPager.adapter as? MapVehicleSearchSliderAdapter
                if (sliderAdapter != null) {
                    mapFragment.updateSliderSelection(sliderAdapter, currentHit)
                }

                // The current hit's cluster item, when findClusterItem returns a MapClusterItem,
                // is added to the cluster manager once for each entry in hits equal to it.
                for (hit in adapterItems.orEmpty()) {
                    if (currentHit == hit) {
                        (mapFragment.findClusterItem(currentHit!!.findVehicleType(mapViewModel.filterState.models), currentHit.id) as? MapClusterItem)?.let {
                            mapFragment.binding.mapView.clusterManager?.addItem(it)
                        }
                    }
                }

                // The selected cluster item is rebuilt only when the slider has a current hit.
                if (currentHit != null) {
                    // Builds a fresh vehicle item for the current hit and passes it to
                    // reinsertClusterItem as selected and active; the returned value is stored as
                    // that hit's selection.
                    val clusterItem = MapClusterItem(currentHit.getLatitude(), currentHit.getLongitude(), currentHit, ClusterItemType.VEHICLE, true, false, null, true)
                    mapViewModel.hitSelections[currentHit] = mapFragment.binding.mapView.reinsertClusterItem(clusterItem, selected = true, active = true)
                }

                // Clustering runs once, after all additions and the reinsertion, so the map's
                // clusters reflect every change above.
                mapFragment.binding.mapView.clusterManager?.cluster()
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                // Collapsing makes the rent view sheet hideable again and hides the search slider
                // sheet.
                mapFragment.viewRentViewBottomSheetBehavior.isHideable = true
                mapFragment.viewVehicleSearchSliderViewBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                val per = MapFragment.defaultValue
                val buttonValue = mapFragment.vehicleInfoState().vehicleInfoLiveData.value?.rentButtonLayout
                if (buttonValue != null) {
                    val layoutParams = buttonLayoutParams.value
                    if (layoutParams != null) {
                        // This is the same margin the slide formula reaches at offset 1, so the
                        // button stays where the slide left it.
                        layoutParams.topMargin = expandedHeight.value - buttonHeight
                    }
                    buttonValue.layoutParams = layoutParams
                }
                
                // With ||, a current user and no rent package still enters, and the price is
                // then null.
                if (mapViewModel.selectedPackage.value != null || mapViewModel.currentUser.value != null) {
                    val vehicleHit = vehicle
                    val price = (mapViewModel.selectedPackage.value as? Package)?.sellingPrice
                    val models = mapViewModel.filterState.models
                    val scooterPackages = mapViewModel.filterState.packages

                    // Parameters are added inside apply, so this is the event being built, and it
                    // is tracked only after every parameter is in place.
                    val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN").apply {
                        if (vehicleHit != null && models != null) {
                            // The loop has no break, so if several models share the vehicle's
                            // model id, the last one matches.
                            var matchedModel: SearchResponse.Model? = null
                            for (model in models) {
                                if (model.modelId == vehicleHit.vehicleModelId) {
                                    matchedModel = model
                                }
                            }
                            // Item parameters are sent only when both the vehicle and the filter
                            // models are present and a model id matches.
                            if (matchedModel != null) {
                                val adjParams = mapOf(
                                    "adj_item_id" to matchedModel.modelId.toString(),
                                    "adj_item_name" to StringCaseHelper.join(matchedModel.modelBrand, " ", matchedModel.modelTypeName),
                                    "adj_item_brand" to matchedModel.modelBrand,
                                    "adj_item_list_name" to "Cars",
                                    "adj_item_variant" to (if (matchedModel.modelGearType?.uppercase(Locale.ROOT) == "AUTOMATIC") "Automatic" else "Manuel"),
                                    "adj_fuel_capacity" to "${SearchResultMatcher.findModelForHit(vehicleHit, models)?.modelFuelCapacity ?: 0.0}",
                                    "adj_quarter_rate" to "${SearchResultMatcher.findPackageForHit(vehicleHit, scooterPackages)?.price}",
                                    "adj_car_distance" to vehicleHit.geoDistance.toString()
                                )
                                for ((key, value) in adjParams) {
                                    AdjustHelper.addParam(this, key, value, true)
                                }
                            }
                        }

                        // adj_price is added only when the selected package is a Package with a
                        // non-null selling price.
                        price?.let {
                            AdjustHelper.addParam(this, "adj_price", it.toString(), true)
                        }

                        // These fixed values go with every expanded event; the daily rate becomes
                        // 0.0 when there is no vehicle or no daily price.
                        val adjMap = mapOf(
                            "adj_item_category" to "No Package",
                            "adj_item_category2" to "No Add-ons",
                            "adj_index" to "1",
                            "adj_item_quantity" to "1",
                            "adj_daily_rate" to "${vehicleHit?.dailyPrice ?: 0.0}",
                            "adj_time_distance" to "0.0"
                        )
                        for ((key, value) in adjMap) {
                            AdjustHelper.addParam(this, key, value, true)
                        }
                    }
                    // Sent on every expansion that passes the package-or-user check, whether or
                    // not item parameters were added.
                    Adjust.trackEvent(adjustEvent)

                    // The Analytics content view is logged only when a model matches the vehicle,
                    // separately from the Adjust item block above.
                    val searchModel = SearchResultMatcher.findModelForHit(vehicle, mapViewModel.filterState.models)
                    if (searchModel != null) {
                        Analytics.logEvent(Bundle().apply {
                            putString("fb_content_type", ContentType.PRODUCT.code)
                            putString("fb_currency", "TRY")
                            putString("cp_product_name", StringCaseHelper.join(searchModel.modelBrand, " ", searchModel.modelTypeName))
                            putString("cp_product_brand", searchModel.modelBrand)
                            putString("cp_product_list_name", "Cars")
                            putString("cp_product_variant", "No Reservation")
                        }, "fb_mobile_content_view")
                    }
                }
            }
            BottomSheetBehavior.STATE_DRAGGING -> {
                // Dragging hides the search slider sheet immediately, as collapsing does.
                mapFragment.viewVehicleSearchSliderViewBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }
}
