/*
 * Gson target holding a private list of CardItem entries under data.
 */
package com.allenia.moov.network.responses

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class CardResponse(
    @SerializedName("data")
    private val data: ArrayList<CardItem>
)
