package com.allenia.moov.network.responses

import java.io.Serializable
import com.google.gson.annotations.SerializedName as LookupName

/**
 * Every level is nullable, so reading the route points means null-checking data, route, legs and
 * points in turn.
 */
data class PackageSuggestionsResponse(
        @LookupName("data") val data: Data?) {
    /**
     * Only Data implements Serializable; Route, Events and the rest do not, so serializing a Data
     * that holds them would fail.
     */
    data class Data(
            @LookupName("vehicles") val vehicles: ArrayList<SearchResponse.Hit>?,
            @LookupName("route") val route: Route?,
            @LookupName("events") val events: Events?): Serializable
    data class Events(
            @LookupName("route_minute") val routeMinute: Int?,
            @LookupName("route_km") val routeKm: Int?)
    data class Legs(
            @LookupName("points") val points: List<Points>?)
    data class Points(
            @LookupName("lat") val lat: Double?,
            @LookupName("lon") val lon: Double?)
    data class Route(
            @LookupName("tooltip") val tooltip: Tooltip?,
            @LookupName("legs") val legs: List<Legs>?
            )
    data class Tooltip(
         @LookupName("text") val text: String?
    )
}
