package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Currency defaults to TRY and provider to asseco; packageId goes out as "price_id" and may be
 * null.
 */
data class CardSessionRequest (@LookupName("card_id") private val cardId: String,
                     @LookupName("currency") private val currency: String = "TRY",
                     @LookupName("provider") private val provider: String = "asseco",
                     @LookupName("vehicle_id") private val vehicleId: String,
                     @LookupName("price_id") private val packageId: Int?)
