package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Response body for service areas; each key in JSON is bound by its LookupName, so renaming a
 * property is safe but changing the annotation string breaks parsing.
 */
data class ServiceAreaResponse(
    @LookupName("features")
    val features: List<Feature>,
    @LookupName("type")
    val type: String
) {
    data class Feature(
        @LookupName("geometry")
        val geometry: Geometry,
        @LookupName("properties")
        val properties: Properties,
        @LookupName("type")
        val type: String
    ) {
        /**
         * Coordinates nest three lists deep: rings of points, each point a list of numbers, as in
         * a polygon geometry.
         */
        data class Geometry(
            @LookupName("coordinates")
            val coordinates: List<List<List<Double>>>,
            @LookupName("type")
            val type: String
        )

        /**
         * Drawing options sent with each area; the Any fields take whatever JSON value arrives, so
         * callers must check the type before use.
         */
        data class Properties(
            @LookupName("attribution")
            val attribution: Any,
            @LookupName("bubblingMouseEvents")
            val bubblingMouseEvents: Boolean,
            @LookupName("color")
            val color: String,
            @LookupName("dashArray")
            val dashArray: Any,
            @LookupName("dashOffset")
            val dashOffset: Any,
            @LookupName("fill")
            val fill: Boolean,
            @LookupName("fillColor")
            val fillColor: Any,
            @LookupName("fillOpacity")
            val fillOpacity: Double,
            @LookupName("fillRule")
            val fillRule: String,
            @LookupName("interactive")
            val interactive: Boolean,
            @LookupName("lineCap")
            val lineCap: String,
            @LookupName("lineJoin")
            val lineJoin: String,
            @LookupName("name")
            val name: String,
            @LookupName("noClip")
            val noClip: Boolean,
            @LookupName("opacity")
            val opacity: Double,
            @LookupName("pane")
            val pane: String,
            @LookupName("smoothFactor")
            val smoothFactor: Int,
            @LookupName("stroke")
            val stroke: Boolean,
            @LookupName("weight")
            val weight: Int
        )
    }
}
