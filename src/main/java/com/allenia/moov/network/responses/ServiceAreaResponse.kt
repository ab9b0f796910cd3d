/*
 * Describes the service-area payload as a GeoJSON-style feature collection: Gson fills the outer
 * object, each Feature pairs a Geometry with display Properties, and nothing here checks or
 * changes the data. Gson does not honour Kotlin non-null types, so a key missing from the JSON
 * leaves null in a property declared non-null, which can fail later where that property is used.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Response body for service areas; each key in JSON is bound by its SerializedName, so renaming a
 * property is safe but changing the annotation string breaks parsing.
 */
data class ServiceAreaResponse(
    @SerializedName("features")
    val features: List<Feature>,
    @SerializedName("type")
    val type: String
) {
    data class Feature(
        @SerializedName("geometry")
        val geometry: Geometry,
        @SerializedName("properties")
        val properties: Properties,
        @SerializedName("type")
        val type: String
    ) {
        /**
         * Three levels of nesting fit a GeoJSON Polygon: a list of rings, each ring a list of
         * points, each point a list of numbers read as Double. A geometry with a different depth
         * fails to parse into this type.
         */
        data class Geometry(
            @SerializedName("coordinates")
            val coordinates: List<List<List<Double>>>,
            @SerializedName("type")
            val type: String
        )

        /**
         * Fields typed Any take whatever JSON value arrives, which Gson turns into a String,
         * Double, Boolean, List, Map or null. smoothFactor and weight are Int, so a fractional
         * number there makes parsing fail.
         */
        data class Properties(
            @SerializedName("attribution")
            val attribution: Any,
            @SerializedName("bubblingMouseEvents")
            val bubblingMouseEvents: Boolean,
            @SerializedName("color")
            val color: String,
            @SerializedName("dashArray")
            val dashArray: Any,
            @SerializedName("dashOffset")
            val dashOffset: Any,
            @SerializedName("fill")
            val fill: Boolean,
            @SerializedName("fillColor")
            val fillColor: Any,
            @SerializedName("fillOpacity")
            val fillOpacity: Double,
            @SerializedName("fillRule")
            val fillRule: String,
            @SerializedName("interactive")
            val interactive: Boolean,
            @SerializedName("lineCap")
            val lineCap: String,
            @SerializedName("lineJoin")
            val lineJoin: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("noClip")
            val noClip: Boolean,
            @SerializedName("opacity")
            val opacity: Double,
            @SerializedName("pane")
            val pane: String,
            @SerializedName("smoothFactor")
            val smoothFactor: Int,
            @SerializedName("stroke")
            val stroke: Boolean,
            @SerializedName("weight")
            val weight: Int
        )
    }
}
