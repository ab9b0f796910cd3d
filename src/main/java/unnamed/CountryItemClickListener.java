/*
 * Click handler for one row of a country list. It takes the country at its fixed position, writes
 * it to shared preferences if the picker asks for that, sets it on the picker, then hides the
 * keyboard and dismisses the dialog. The host supplies the list, the picker, the context and the
 * dialog.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.hbb20.CountryCodePicker;

import java.util.ArrayList;

public final class CountryItemClickListener implements View.OnClickListener {

    public final CountryPickerHost host;

    public final int position;

    public CountryItemClickListener(CountryPickerHost countryPickerHost, int i) {
        this.host = countryPickerHost;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CountryPickerHost countryPickerHost = this.host;
        int i = this.position;
        ArrayList arrayList = countryPickerHost.countries;
        // The size check covers a list that is null or shorter than the position; in either case
        // no country is set.
        if (arrayList != null && arrayList.size() > i) {
            com.hbb20.a countryToSet = (com.hbb20.a) countryPickerHost.countries.get(i);
            CountryCodePicker countryCodePicker = countryPickerHost.countryCodePicker;
            CountryCodePicker countryCodePicker2 = countryCodePicker.t;
            if (countryCodePicker2.I) {
                String countryCode = countryToSet.a;
                String str = countryCodePicker2.a_4;
                SharedPreferences.Editor editorEdit = countryCodePicker2.d.getSharedPreferences(str, 0).edit();
                editorEdit.putString(countryCodePicker2.Q, countryCode);
                editorEdit.apply();
            }
            countryCodePicker.setSelectedCountry(countryToSet);
        }
        if (view != null) {
            ArrayList arrayList2 = countryPickerHost.countries;
            // The keyboard is hidden and the dialog dismissed only when the view is non-null and
            // the entry at the position exists and is non-null. An out-of-range click leaves the
            // dialog open.
            if (arrayList2 != null && arrayList2.size() > i && countryPickerHost.countries.get(i) != null) {
                ((InputMethodManager) countryPickerHost.context.getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                countryPickerHost.dialog.dismiss();
            }
        }
    }
}
