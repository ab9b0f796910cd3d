/*
 * Requests package suggestions for a route and posts them as a MapAction, sometimes logging a
 * route-creation analytics event first. That event's Bundle draws on the response's route, first
 * vehicle and events, plus the routeSuggestions and searchAddressEvents LiveData. On failure,
 * loading is cleared; for HTTP 402, 406, 422 or 500 the error body is parsed as ApiResult to post
 * a PackageSuggestionsError and log failed_route_creation, while other codes and unparseable
 * bodies go to onError.
 */
package com.allenia.moov.ui.main.map

import android.os.Bundle
import com.google.gson.Gson
import com.allenia.moov.network.requests.LocationSuggestionsRequest
import com.allenia.moov.network.responses.ApiResult
import com.allenia.moov.network.responses.SearchResponse
import retrofit2.HttpException
import unnamed.Analytics
import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.packageSuggestions(
    locationSuggestionsRequest: LocationSuggestionsRequest
) {
    setLoading(true)
    when (val response = searchRepository.packageSuggestions(locationSuggestionsRequest)) {
        is Result.Success -> {
            // A null routeAddresses or null list counts as size 0, so analytics runs; with two or
            // more addresses only the action is posted.
            if ((routeAddresses.value?.second?.size ?: 0) < 2) {
                val startPoint = routeAddresses.value?.second?.firstOrNull()

                // With no first route address the address-text name is used; any first entry gives
                // the map name.
                val eventName = if (startPoint == null)
                    "created_route_on_address_text"
                else
                    "created_route_on_map"

                val customerId = currentUser.value?.customerId

                val params = Bundle().apply {
                    putString("device_type", "Android")
                    putString("customer_id", customerId)
                    // The start point is the first point of the first route leg, written as
                    // "lat,lon", and is left out when any link in that chain is null.
                    val routeLeg = response.data.data?.route?.legs?.firstOrNull()
                    val startFrom = routeLeg?.points?.firstOrNull()
                    if (startFrom != null) {
                        putString(
                            "start_point",
                            "${startFrom.lat},${startFrom.lon}"
                        )
                    }
                    // Only a first vehicle that is a SearchResponse.Hit supplies a package id; any
                    // other type casts to null and the key is skipped.
                    val hit = response.data.data?.vehicles
                        ?.firstOrNull() as? SearchResponse.Hit

                    val aPackage = hit?.packages
                    val packageId = aPackage?.pricesPackage?.id()
                    if (packageId != null) {
                        putString("package_id", packageId.toInt().toString())
                    }
                    response.data.data?.events?.let { event ->
                        val routingEventMinute = event.routeMinute
                        if (routingEventMinute != null) {
                            putInt("route_minute", routingEventMinute.toInt())
                        }
                        val routingEventDistance = event.routeKm
                        if (routingEventDistance != null) {
                            putInt("route_km", routingEventDistance.toInt())
                        }
                    }
                    // drop_zone comes from the routeSuggestions LiveData, not from this response,
                    // so it holds whatever that LiveData has at this moment.
                    routeSuggestions.value?.events?.let { event ->
                        val routingEventDropZone = event.insideDropzone
                        if (routingEventDropZone != null) {
                            putBoolean("drop_zone", routingEventDropZone)
                        }
                    }
                    searchAddressEvents.value?.let { searchAddressEvents ->
                        putString("destination_province", searchAddressEvents.province)
                        putString("destination_area", searchAddressEvents.area)
                        putString("destination_district", searchAddressEvents.district)
                    }
                }

                Analytics.logEvent(params, eventName)
            }
            // Posted on every success, whether or not analytics ran.
            events.postValue(Event(MapAction.PackageSuggestions(response.data)))
        }
        is Result.Failure -> {
            setLoading(false)

            val httpCode = response.httpCode
            when (httpCode) {
                // Only these codes are parsed as an ApiResult error body; any other code goes
                // straight to onError.
                402, 406, 422, 500 -> {
                    try {
                        // If the exception is not an HttpException, the JSON string is null and
                        // Gson returns null; malformed JSON throws into the catch, which falls
                        // back to onError.
                        val apiResult = Gson().fromJson(
                            (response.exception as? HttpException)
                                ?.response()
                                ?.errorBody()
                                ?.string(), ApiResult::class.java
                        )
                        // A null ApiResult ends handling here without posting an action, logging
                        // analytics or calling onError.
                        if (apiResult != null) {
                            events.postValue(Event(MapAction.PackageSuggestionsError(apiResult)))

                            val params = Bundle().apply {
                                putString("device_type", "Android")
                                putString("customer_id", userSession.getUser()?.customerId)
                                apiResult.result?.name?.let { putString("source", it) }
                            }
                            Analytics.logEvent(params, "failed_route_creation")
                        }
                    } catch (e: Exception) {
                        onError(response.exception)
                    }
                }
                else -> onError(response.exception)
            }
        }
    }
}
