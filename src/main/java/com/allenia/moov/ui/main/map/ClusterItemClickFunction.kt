/*
 * Routes a tap on a single map marker by its item type. Every tap first clears the package
 * selection. A vehicle marker stores a copy of itself in the view model, keyed by its search hit,
 * and then selects the vehicle. Any other type hides the sheets, clears the markers and hides the
 * bottom menu. Park, gas, wash and charge markers also open their own bottom sheet collapsed, zoom
 * to the place and post its detail to the view model.
 */
package com.allenia.moov.ui.main.map

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allenia.moov.network.responses.CarWashPlaceResponse
import com.allenia.moov.network.responses.ChargeStationPlaceResponse
import com.allenia.moov.network.responses.GasPlaceResponse
import com.allenia.moov.network.responses.ParkPlaceResponse
import com.allenia.moov.network.responses.SearchResponse
import com.allenia.moov.ui.main.map.cluster.ClusterItemType
import unnamed.MapClusterItem
import unnamed.setVisible

fun ClusterItemClickFunction(fragment: MapFragment, item: MapClusterItem) {
    // Runs before the type check, so a vehicle tap also drops any package chosen earlier.
    fragment.viewModel.selectPackage(null, null)
    when(item.type) {
        ClusterItemType.VEHICLE -> {
            // Data that is not a search hit makes the vehicle branch do nothing, and the package
            // selection stays cleared.
            item.data.let { responseItem ->
                if (responseItem is SearchResponse.Hit) {
                    // Matches the hit against the models in the current filter state before the
                    // marker item is built.
                    val searchedItem = responseItem.findVehicleType(fragment.viewModel.filterState.models)
                    // Remembers the selected marker for this hit, or null when no vehicle item could be built
                    fragment.viewModel.hitSelections[responseItem] = (fragment.createVehicleItem(searchedItem, responseItem.id) as? MapClusterItem)?.let {
                        // Copies the coordinates and data into a new VEHICLE item, keeping the
                        // stored entry apart from the tapped item.
                        MapClusterItem(it.lat, it.lon, it.data, ClusterItemType.VEHICLE, true, false, null, false)
                    }
                    fragment.selectVehicle(responseItem, "pin")
                }
            }
        } else -> {
            // Every non-vehicle type reaches this point, including types that have no branch
            // below.
            fragment.hideSheets()
        fragment.clearMarkers()
        when(item.type) {
            ClusterItemType.PARK -> {
                (item.data as? ParkPlaceResponse.ParkPlaceResponseDetail)?.let { park ->
                    fragment.hideSheets()
                    fragment.viewBinding.parkView.root.setVisible(true)
                    // Collapsed shows the sheet at its peek height rather than fully expanded.
                    fragment.parkBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    fragment.viewBinding.mapView.zoomToLocation(park.geom!!.lat!!, park.geom!!.lon!!, null)
                    // postValue hands the detail to observers on a later main-thread pass, after
                    // the sheet is already visible.
                    fragment.viewModel.parkSelectionDetail.postValue(park)

                }
            }
            ClusterItemType.GAS -> {
                (item.data as? GasPlaceResponse.GasPlaceResponseDetail)?.let { gas ->
                    fragment.hideSheets()
                    fragment.viewBinding.gasStationView.root.setVisible(true)
                    fragment.gasBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    fragment.viewBinding.mapView.zoomToLocation(gas.geom!!.lat!!, gas.geom!!.lon!!, null)
                    fragment.viewModel.gasSelectionDetail.postValue(gas)
                }
            }
            ClusterItemType.WASH -> {
                (item.data as? CarWashPlaceResponse.CarWashResponseDetail)?.let { carWash ->
                    fragment.hideSheets()
                    fragment.viewBinding.carWashView.root.setVisible(true)
                    fragment.carWashBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    fragment.viewBinding.mapView.zoomToLocation(carWash.geom!!.lat!!, carWash.geom!!.lon!!, null)
                    fragment.viewModel.carWashSelectionDetail.postValue(carWash)
                }
            }
            ClusterItemType.CHARGE -> {
                (item.data as? ChargeStationPlaceResponse.ChargeStationResponseDetail)?.let { charge ->
                    fragment.hideSheets()
                    // Only the charge branch sets cleaningFilter. It assigns value directly, which
                    // LiveData allows only on the main thread.
                    fragment.viewModel.cleaningFilter.value = true
                    fragment.viewBinding.chargeStationView.root.setVisible(true)
                    fragment.chargeStationBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    fragment.viewBinding.mapView.zoomToLocation(charge.geom!!.lat!!, charge.geom!!.lon!!, null)
                    fragment.viewModel.chargeSelectionDetail.postValue(charge)
                }
            }
            else -> {}
        }
            // Runs even when the cast above failed and no sheet was opened.
            fragment.setBottomMenuVisible(false)
        }
    }
}
