/*
 * Maps a package suggestion reply whose data holds vehicle hits, a route and trip totals in
 * minutes and kilometres; the route nests legs of lat/lon points and a tooltip text.
 */
package com.allenia.moov.network.responses

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PackageSuggestionsResponse(
        @SerializedName("data") val data: Data?) {
    data class Data(
            @SerializedName("vehicles") val vehicles: ArrayList<SearchResponse.Hit>?,
            @SerializedName("route") val route: Route?,
            @SerializedName("events") val events: Events?): Serializable
    data class Events(
            @SerializedName("route_minute") val routeMinute: Int?,
            @SerializedName("route_km") val routeKm: Int?)
    data class Legs(
            @SerializedName("points") val points: List<Points>?)
    data class Points(
            @SerializedName("lat") val lat: Double?,
            @SerializedName("lon") val lon: Double?)
    data class Route(
            @SerializedName("tooltip") val tooltip: Tooltip?,
            @SerializedName("legs") val legs: List<Legs>?
            )
    data class Tooltip(
         @SerializedName("text") val text: String?
    )
}
