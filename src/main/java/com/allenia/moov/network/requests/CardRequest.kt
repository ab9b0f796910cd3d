/*
 * Gson body carrying only a card alias under the key alias.
 */
package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName

data class CardRequest (@SerializedName("alias") private val alias : String)
