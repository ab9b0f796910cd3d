package com.allenia.moov.network.requests

import unnamed.LookupName

/**
 * Carries only the card alias.
 */
data class CardRequest (@LookupName("alias") private val alias : String)
