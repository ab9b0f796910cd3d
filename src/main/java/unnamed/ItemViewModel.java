/*
 * View model of the usage tips sheet. It reads everything once, in its constructor, from the
 * SavedStateHandle entry under "DATA". ItemAdapter shows the tips and posts link taps to events.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.network.responses.AppConfigResponse;

import java.util.Collections;
import java.util.List;

/** The usage tips' sheet: read once from the saved "DATA" entry (the app config's usage tips). */
public final class ItemViewModel extends BaseViewModel {
    public final MutableLiveData<Event<ViewEvent>> events = new MutableLiveData<>();
    /** The sheet's heading (the tips' title). */
    public final String text;
    /** The button's title. */
    public final String title;
    public final List<AppConfigResponse.UsageTips.Tips> tips;

    public ItemViewModel(SavedStateHandle savedStateHandle) {
        // With no entry, both strings stay null and tips is an empty immutable list. An entry of
        // another type fails here with a ClassCastException.
        AppConfigResponse.UsageTips data = savedStateHandle.get("DATA");
        this.text = data != null ? data.getTitle() : null;
        this.title = data != null ? data.getPositiveButtonText() : null;
        List<AppConfigResponse.UsageTips.Tips> list = data != null ? data.getTips() : null;
        this.tips = list != null ? list : Collections.emptyList();
    }
}
