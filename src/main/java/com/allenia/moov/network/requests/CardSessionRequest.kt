/*
 * Gson body naming a card and a vehicle; currency defaults to TRY and provider to asseco.
 */
package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName

/**
 * packageId is written under the key price_id and may be null.
 */
data class CardSessionRequest (@SerializedName("card_id") private val cardId: String,
                     @SerializedName("currency") private val currency: String = "TRY",
                     @SerializedName("provider") private val provider: String = "asseco",
                     @SerializedName("vehicle_id") private val vehicleId: String,
                     @SerializedName("price_id") private val packageId: Int?)
