/*
 * Gson turns a JSON body into these nested classes. The data array yields drop zones, and each
 * zone carries its area shaped like a GeoJSON feature collection, plus text and a price. Gson
 * fills fields by reflection, so a key missing from the JSON can leave even a non-null Kotlin
 * field null.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

/**
 * The zones sit under the one key data, and an empty array yields an empty list.
 */
data class DropZoneResponse(
    @SerializedName("data")
    val `data`: List<DropZone>
) {
    /**
     * One zone joins its map shape, its text and its price under a numeric id.
     */
    data class DropZone(
        @SerializedName("area")
        val area: Area,
        @SerializedName("area_info")
        val area_info: AreaInfo,
        @SerializedName("price_info")
        val price_info: PriceInfo,
        @SerializedName("id")
        val id: Int
    ) {
        /**
         * type is read as free text and not compared to any value; the shapes themselves live in
         * features.
         */
        data class Area(
            @SerializedName("features")
            val features: List<Feature>,
            @SerializedName("type")
            val type: String
        ) {
            /**
             * Each feature pairs one geometry with its drawing style in properties.
             */
            data class Feature(
                @SerializedName("geometry")
                val geometry: Geometry,
                @SerializedName("properties")
                val properties: Properties,
                @SerializedName("type")
                val type: String
            ) {
                /**
                 * Three list levels fit a polygon: rings, then the points of a ring, then the
                 * numbers of one point. A geometry nested to another depth, such as a single
                 * point, fails to parse into this field.
                 */
                data class Geometry(
                    @SerializedName("coordinates")
                    val coordinates: List<List<List<Double>>>,
                    @SerializedName("type")
                    val type: String
                )

                /**
                 * Every style field is nullable, so a feature can leave any of them out and
                 * parsing still works. The fields typed Any? have no fixed value type and can't be
                 * read without a cast.
                 */
                data class Properties(
                    @SerializedName("attribution")
                    val attribution: Any?,
                    @SerializedName("bubblingMouseEvents")
                    val bubblingMouseEvents: Boolean?,
                    @SerializedName("color")
                    val color: String?,
                    @SerializedName("dashArray")
                    val dashArray: Any?,
                    @SerializedName("dashOffset")
                    val dashOffset: Any?,
                    @SerializedName("fill")
                    val fill: Boolean?,
                    @SerializedName("fillColor")
                    val fillColor: String?,
                    @SerializedName("fillOpacity")
                    val fillOpacity: Double?,
                    @SerializedName("fillRule")
                    val fillRule: String?,
                    @SerializedName("interactive")
                    val interactive: Boolean?,
                    @SerializedName("lineCap")
                    val lineCap: String?,
                    @SerializedName("lineJoin")
                    val lineJoin: String?,
                    @SerializedName("name")
                    val name: String?,
                    @SerializedName("noClip")
                    val noClip: Boolean?,
                    @SerializedName("opacity")
                    val opacity: Double?,
                    @SerializedName("pane")
                    val pane: String?,
                    @SerializedName("smoothFactor")
                    val smoothFactor: Double?,
                    @SerializedName("stroke")
                    val stroke: Boolean?,
                    @SerializedName("weight")
                    val weight: Double?
                )
            }
        }

        /**
         * Gson reads content_id as an Int, so a fractional or text value there makes parsing fail.
         */
        data class AreaInfo(
            @SerializedName("content_id")
            val content_id: Int,
            @SerializedName("description")
            val description: String,
            @SerializedName("title")
            val title: String
        )

        /**
         * amount is a bare number. What it counts is given as text in amount_type, which nothing
         * here checks.
         */
        data class PriceInfo(
            @SerializedName("amount")
            val amount: Double,
            @SerializedName("amount_type")
            val amount_type: String
        )
    }
}
