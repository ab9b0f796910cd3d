/*
 * Reads the endpoint's remote value and falls back to its default key when reading throws or the
 * value is blank. A value starting with "{" after leading spaces is parsed as a WebChatConfig and
 * given the chosen language. Any other value is taken as the page address, with fixed titles.
 */
package unnamed

import com.allenia.moov.data.Language
import com.allenia.moov.data.WebChatConfig
import com.allenia.moov.network.utils.EndPointType
import com.google.gson.Gson

/**
 * The live-support page for the user's nationality and the app's language, from the endpoint's
 * Remote Config value: either the page's URL or a WebChatConfig as JSON.
 */
object StateMarkers {

    @JvmStatic
    fun getWebChatConfig(endPointType: EndPointType, nationalityCode: String?, language: String?): WebChatConfig? {
        val value = try {
            Analytics.getValue(endPointType.remoteConfigKey).asString()
        } catch (e: Exception) {
            ""
        }.ifBlank { endPointType.defaultKey }
        // Turkish citizens get the app's language; everyone else the English page names.
        val lang = language ?: if (nationalityCode == null || nationalityCode == "TR") Language.TURKISH.language else Language.ENGLISH.language
        return if (value.trimStart().startsWith("{")) {
            try {
                Gson().fromJson(value, WebChatConfig::class.java)?.copy(language = lang)
            } catch (e: Exception) {
                // A malformed JSON value yields no config instead of an exception.
                null
            }
        } else {
            WebChatConfig("Canlı Destek", "Live Support", value, true, lang)
        }
    }
}
