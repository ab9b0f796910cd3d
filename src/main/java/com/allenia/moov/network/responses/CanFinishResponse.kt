package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName as k72

/**
 * Only meta is readable from outside; result is private, so nothing outside this class can read
 * the finish verdict from it.
 */
data class CanFinishResponse(

	@field:k72("result")
	private val result: Boolean,

	@field:k72("meta")
	val meta: DialogDataResponse? = null,

)
