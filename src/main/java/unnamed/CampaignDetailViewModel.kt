/*
 * Reads a campaign detail, stored as a JSON string, and a title from saved state when the view
 * model is constructed.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.allenia.moov.network.responses.CampaignResponse
import com.google.gson.Gson

/**
 * A CMS campaign's detail page: the campaign and the title its caller put in the intent (as JSON).
 */
class CampaignDetailViewModel(state: SavedStateHandle) : BaseViewModel() {
    /**
     * args_detail must be present. When it is missing, Gson returns null and construction throws
     * on the non-null property.
     */
    val detail: CampaignResponse.CampaignResponseDetail =
        Gson().fromJson(state.get<String>("args_detail"), CampaignResponse.CampaignResponseDetail::class.java)
    /**
     * A missing title becomes an empty string.
     */
    val title: String = state.get<String>("args_title").orEmpty()
}
