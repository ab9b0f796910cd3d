package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Each entry in the data list is one drop zone. The list arrives already parsed and this class
 * does no checks, so an empty list simply means there are no zones.
 */
data class DropZoneResponse(
    @LookupName("data")
    val `data`: List<DropZone>
) {
    data class DropZone(
        @LookupName("area")
        val area: Area,
        @LookupName("area_info")
        val area_info: AreaInfo,
        @LookupName("price_info")
        val price_info: PriceInfo,
        @LookupName("id")
        val id: Int
    ) {
        data class Area(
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
                 * The coordinates nest three lists deep, in the GeoJSON polygon layout: a list of
                 * rings, each ring a list of points, each point a list of numbers. In GeoJSON each
                 * point is written as [longitude, latitude], so longitude comes first.
                 */
                data class Geometry(
                    @LookupName("coordinates")
                    val coordinates: List<List<List<Double>>>,
                    @LookupName("type")
                    val type: String
                )

                /**
                 * Every style field is nullable, so a feature can leave any of them out and
                 * parsing still works. The fields typed Any? have no fixed value type and can't be
                 * read without a cast. The fields opacity, smoothFactor and weight are typed Int,
                 * so a fractional value such as 0.5 cannot be stored in them.
                 */
                data class Properties(
                    @LookupName("attribution")
                    val attribution: Any?,
                    @LookupName("bubblingMouseEvents")
                    val bubblingMouseEvents: Boolean?,
                    @LookupName("color")
                    val color: String?,
                    @LookupName("dashArray")
                    val dashArray: Any?,
                    @LookupName("dashOffset")
                    val dashOffset: Any?,
                    @LookupName("fill")
                    val fill: Boolean?,
                    @LookupName("fillColor")
                    val fillColor: String?,
                    @LookupName("fillOpacity")
                    val fillOpacity: Double?,
                    @LookupName("fillRule")
                    val fillRule: String?,
                    @LookupName("interactive")
                    val interactive: Boolean?,
                    @LookupName("lineCap")
                    val lineCap: String?,
                    @LookupName("lineJoin")
                    val lineJoin: String?,
                    @LookupName("name")
                    val name: String?,
                    @LookupName("noClip")
                    val noClip: Boolean?,
                    @LookupName("opacity")
                    val opacity: Int?,
                    @LookupName("pane")
                    val pane: String?,
                    @LookupName("smoothFactor")
                    val smoothFactor: Int?,
                    @LookupName("stroke")
                    val stroke: Boolean?,
                    @LookupName("weight")
                    val weight: Int?
                )
            }
        }

        data class AreaInfo(
            @LookupName("content_id")
            val content_id: Int,
            @LookupName("description")
            val description: String,
            @LookupName("title")
            val title: String
        )

        /**
         * The amount is a Double. What it means depends on the amount_type string, which this
         * class never checks.
         */
        data class PriceInfo(
            @LookupName("amount")
            val amount: Double,
            @LookupName("amount_type")
            val amount_type: String
        )
    }
}
