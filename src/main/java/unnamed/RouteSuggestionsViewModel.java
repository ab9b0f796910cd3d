/*
 * View model that reads one RouteSuggestionsResponse.Data from the saved state under the "DATA"
 * key and copies its bottom sheet's title, info, button text and items into final fields. Each
 * text field is null when the data or its bottom sheet is missing, while the item list falls back
 * to empty. result and resultState are one MutableLiveData instance, created with no value.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.network.responses.RouteSuggestionsResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSuggestionsViewModel extends BaseViewModel {
    public final String alertAction;
    public final String alertMessage;
    public final String alertTitle;
    public final MutableLiveData<Event<RouteSuggestViewEvent>> result;
    public final MutableLiveData<Event<RouteSuggestViewEvent>> resultState;
    public final List<RouteSuggestionsResponse.Items> suggestions;

    public RouteSuggestionsViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "stateHandle");
        // The key must match the one used when the state was saved; a value of another type throws
        // ClassCastException on this cast.
        RouteSuggestionsResponse.Data data = (RouteSuggestionsResponse.Data) savedStateHandle.get("DATA");
        this.resultState = new MutableLiveData<>();
        // result aliases resultState, so a value posted through either name reaches observers of
        // both.
        this.result = this.resultState;
        String buttonText = null;
        RouteSuggestionsResponse.Alert bottomSheet;
        String title;
        // The sheet is fetched again for each field, so every lookup repeats the same null checks
        // on data and sheet.
        if (data != null && (bottomSheet = data.getBottomSheet()) != null) {
            title = bottomSheet.getTitle();
        } else {
            title = null;
        }
        this.alertTitle = title;
        RouteSuggestionsResponse.Alert bottomSheet2;
        String info;
        if (data != null && (bottomSheet2 = data.getBottomSheet()) != null) {
            info = bottomSheet2.getInfo();
        } else {
            info = null;
        }
        this.alertMessage = info;
        if (data != null) {
            RouteSuggestionsResponse.Alert bottomSheet3 = data.getBottomSheet();
            if (bottomSheet3 != null) {
                buttonText = bottomSheet3.getButtonText();
            }
        }
        this.alertAction = buttonText;
        RouteSuggestionsResponse.Alert bottomSheet4;
        List list;
        // The suggestion list falls back to an empty list instead of null whenever data,
        // the sheet or its items are absent.
        if (data == null || (bottomSheet4 = data.getBottomSheet()) == null || (list = bottomSheet4.getItems()) == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        this.suggestions = list;
    }
}
