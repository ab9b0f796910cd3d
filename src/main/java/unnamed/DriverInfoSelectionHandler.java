/*
 * Handles a pick in a list dialog on the driver-info screen: the chosen position selects an entry
 * from the view model's current countries list and posts it to selectedCountry. The dialog and
 * item text are ignored.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.ui.auth.driver_info.DriverInfoFragment;
import com.allenia.moov.ui.auth.driver_info.DriverInfoViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DriverInfoSelectionHandler extends Lambda<Unit> implements Function3<DatePickerDialog, Integer, CharSequence, Unit> {
    public DriverInfoSelectionHandler(DriverInfoFragment $receiver) {
        super(3);
        this.$receiver = $receiver;
    }

    @Override
    public final Unit invoke(DatePickerDialog $noName_0, Integer p1, CharSequence $noName_2) {
        int position = p1;
        Intrinsics.checkNotNullParameter($noName_0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter($noName_2, "<anonymous parameter 2>");

        DriverInfoViewModel viewModel = this.$receiver.getViewModel();
        MutableLiveData $this$let$iv = viewModel.selectedCountry;
        Object value = viewModel.countriesView.getValue();
        // Throws if countriesView holds no list yet; a position outside the list throws
        // IndexOutOfBoundsException from get.
        Intrinsics.checkNotNull(value);
        // postValue delivers on the main thread later, so observers see the country after this
        // returns.
        $this$let$iv.postValue(((List) value).get(position));
        return Unit.INSTANCE;
    }


    public final DriverInfoFragment $receiver;
}
