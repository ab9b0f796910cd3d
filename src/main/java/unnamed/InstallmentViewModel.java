/*
 * View model that builds its display data once, at construction, from saved state. The response
 * comes from key "DATA" and the count from "arg_installment_count". Title, subtitle and options
 * are read null-safely, so a missing response leaves title and subtitle null and items empty.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.network.responses.InstallmentResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InstallmentViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> installmentCount;
    public final MutableLiveData<Event<InstallmentState>> installmentsState;
    public final MutableLiveData<Event<InstallmentState>> installmentsStateView;
    public final List<InstallmentResponse.Data.Item> items;
    public final String subtitle;
    public final String title;

    public InstallmentViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "stateHandle");
        // The cast throws ClassCastException if "DATA" holds a value of another type, and the
        // result is null if the key is absent.
        InstallmentResponse installmentResponse = (InstallmentResponse) savedStateHandle.get("DATA");
        // A missing count key leaves the LiveData holding null.
        this.installmentCount = new MutableLiveData((Integer) savedStateHandle.get("arg_installment_count"));
        MutableLiveData<Event<InstallmentState>> mutableLiveData = new MutableLiveData<>();
        this.installmentsState = mutableLiveData;
        // Both fields point to one MutableLiveData, so a value set through installmentsState is
        // what observers of installmentsStateView receive.
        this.installmentsStateView = mutableLiveData;
        InstallmentResponse.Data data = installmentResponse != null ? installmentResponse.getData() : null;
        this.title = data != null ? data.getTitle() : null;
        InstallmentResponse.Data data2 = installmentResponse != null ? installmentResponse.getData() : null;
        this.subtitle = data2 != null ? data2.getText() : null;
        InstallmentResponse.Data data3 = installmentResponse != null ? installmentResponse.getData() : null;
        List<InstallmentResponse.Data.Item> installmentOptions = data3 != null ? data3.getInstallmentOptions() : null;
        // Falls back to an empty list, so callers never see null items.
        this.items = installmentOptions != null ? installmentOptions : kotlin.collections.CollectionsKt.emptyList();
    }
}
