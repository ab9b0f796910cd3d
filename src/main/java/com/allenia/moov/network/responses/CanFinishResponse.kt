/*
 * Gson model pairing a private result flag with optional dialog metadata under meta.
 */
package com.allenia.moov.network.responses

import com.google.gson.annotations.SerializedName

data class CanFinishResponse(

	@field:SerializedName("result")
	private val result: Boolean,

	@field:SerializedName("meta")
	val meta: DialogDataResponse? = null,

)
