package com.allenia.moov.data

import com.google.gson.annotations.SerializedName as LookupName

/**
 * Device details; appVersion and marketStore are set by the secondary constructor.
 */
data class DeviceInfo(
	@LookupName("app_version") private val appVersion: String,
	@LookupName("device_id") var deviceId: String,
	@LookupName("device_model") private val deviceModel: String,
	@LookupName("lang") private val lang: String,
	@LookupName("market_store") private val marketStore: String,
	@LookupName("os_version") private val osVersion: String,
	@LookupName("push_token") var pushToken: String,
	@LookupName("lat") var lat: Double?,
	@LookupName("lon") var lon: Double?,
	@LookupName("idfa") private var idfa: String?

) {
	/**
	 * Fixes appVersion to "6.3.4" and marketStore to "android", and leaves lat and lon null.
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
	 * Returns a copy with only lang changed; the original is left as it was.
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
