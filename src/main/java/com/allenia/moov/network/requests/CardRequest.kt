package com.allenia.moov.network.requests

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Carries only the card alias.
 */
data class CardRequest (@LookupName("alias") private val alias : String)
