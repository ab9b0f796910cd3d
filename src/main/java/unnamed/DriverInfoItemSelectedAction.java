/*
 * Kotlin three-argument callback taking a selection source, an index and a text. It checks that
 * the source and text are non-null but otherwise ignores them. It posts the country at that index
 * of the view model's countriesView list to selectedCountryView.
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

public final class DriverInfoItemSelectedAction extends Lambda implements Function3 {
    public final DriverInfoFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SelectionSource selectionSource = (SelectionSource) obj;
        int intValue = ((Number) obj2).intValue();
        CharSequence charSequence = (CharSequence) obj3;
        Intrinsics.checkNotNullParameter(selectionSource, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(charSequence, "<anonymous parameter 2>");
        DriverInfoViewModel viewModel = this.fragment.getViewModel();
        MutableLiveData selectedCountryView = viewModel.selectedCountryView;
        Object countries = viewModel.countriesView.getValue();
        // Throws if the country list has no value yet, and get throws for an index outside the
        // list, such as index 3 of a 3-item list.
        Intrinsics.checkNotNull(countries);
        selectedCountryView.postValue(((List) countries).get(intValue));
        return Unit.INSTANCE;
    }

    public DriverInfoItemSelectedAction(DriverInfoFragment driverInfoFragment) {
        super(3);
        this.fragment = driverInfoFragment;
    }
}
