/*
 * Filters a country code list as the user types. Each change lowercases the query, drops a leading
 * plus and asks the adapter for matching countries. The adapter's title view is shown when nothing
 * matches, the list is refreshed, and the clear button is shown only when the text is not blank.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher implements TextWatcher {

    public final CountryCodeAdapter adapter;

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final String text = charSequence.toString();
        final CountryCodeAdapter adapter = this.adapter;
        // The title view is hidden first and shown again below only for an empty result, so an old
        // message never stays visible.
        adapter.titleView.setVisibility(View.GONE);
        final String lowerCase = text.toLowerCase();
        // a leading '+' is ignored so dialling codes can be searched
        final String query = lowerCase.length() > 0 && lowerCase.charAt(0) == '+' ? lowerCase.substring(1) : lowerCase;
        // For example, "+44" is searched as "44", and a lone "+" as the empty string.
        adapter.filteredCountries = adapter.filterCountries(query);
        if (adapter.filteredCountries.size() == 0) {
            adapter.titleView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        // Whitespace-only text counts as blank here, even though the filter above received it
        // unchanged.
        if (charSequence.toString().trim().equals("")) {
            adapter.clearButton.setVisibility(View.GONE);
            return;
        }
        adapter.clearButton.setVisibility(View.VISIBLE);
    }

    public SearchTextWatcher(final CountryCodeAdapter adapter) {
        this.adapter = adapter;
    }

}
