/*
 * Fetches the contact page through the agreement content call and returns its HTML, turning any
 * failure into Result.Error.
 */
package unnamed

import com.allenia.moov.data.Language
import com.allenia.moov.network.requests.AggreementRequest
import com.google.gson.internal.LinkedTreeMap

/**
 * Loads the contact page (HTML) from the CMS in the app's language.
 */
class ContactUsLoader(private val api: MoovApiService, private val session: AppPreferences) : StringLoader {

    override suspend fun fetchString(): Result<String> = try {
        // Any language other than English, including none at all, gets the default slug.
        val slug = if (session.language == Language.ENGLISH.language) "contact-us-en" else "contact-us"
        @Suppress("UNCHECKED_CAST")
        val data = api.fetchAgreementContent(AggreementRequest("page", slug))["data"] as List<LinkedTreeMap<String, Any>>
        Result.Success(data[0]["content"] as String)
    } catch (e: Exception) {
        Result.Error(e)
    }
}
