/*
 * Device details serialized by Gson under snake_case keys. The secondary constructor fixes the app
 * version as "6.3.4" and the market store as "android", and leaves the location null. withLang
 * copies every field except the language.
 */
package com.allenia.moov.data

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
	@SerializedName("app_version") private val appVersion: String,
	@SerializedName("device_id") var deviceId: String,
	@SerializedName("device_model") private val deviceModel: String,
	@SerializedName("lang") private val lang: String,
	@SerializedName("market_store") private val marketStore: String,
	@SerializedName("os_version") private val osVersion: String,
	@SerializedName("push_token") var pushToken: String,
	@SerializedName("lat") var lat: Double?,
	@SerializedName("lon") var lon: Double?,
	@SerializedName("idfa") private var idfa: String?

) {
	/**
	 * lat and lon start as null here; callers can set them later through their var properties.
	 */
	constructor(
		deviceId: String,
		deviceModel: String,
		lang: String,
		osVersion: String,
		pushToken: String,
        idfa: String? = null) : this(
		"6.3.4",
		deviceId,
		deviceModel,
		lang,
		"android",
		osVersion,
		pushToken,
		null,
		null,
		idfa
	)

	/**
	 * Builds a new instance instead of mutating this one, so the original keeps its lang. Var
	 * fields such as deviceId and pushToken are copied with their values at call time.
	 */
	fun withLang(lang: String): DeviceInfo {
		return DeviceInfo(
			appVersion = appVersion,
			deviceId = deviceId,
			deviceModel = deviceModel,
			lang = lang,
			marketStore = marketStore,
			osVersion = osVersion,
			pushToken = pushToken,
			lat = lat,
			lon = lon,
            idfa = idfa
		)
	}
}
