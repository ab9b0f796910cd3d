/*
 * RecyclerView adapter for a country-picker dialog that shows a filtered list of countries with
 * optional search. filterCountries rebuilds the shown list from the picker's preferred countries
 * (field V) and the full list. Rows from V that match come first, then one null entry used as a
 * divider, then every match from the full list. preferedCount records how many leading rows belong
 * to that preferred section. getLabel and onBindViewHolder both index into the filtered list, so
 * they depend on filterCountries having been called, which the constructor does once with an empty
 * query.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.List;

public final class CountryCodeAdapter extends RecyclerView.Adapter implements IndexedLabelSource {
    public final Context context;
    public final LayoutInflater inflater;
    public final CountryCodePicker countryCodePicker;
    /**
     * The rows shown; it can hold one null, which marks the divider after the preferred section.
     */
    public ArrayList filteredCountries = null;//for search with same adapter
    public List<com.hbb20.a> countries = null;
    public final Dialog dialog;
    public final TextView titleView;
    public final EditText searchEditText;
    public final ImageView clearButton;
    /**
     * Number of leading rows in filteredCountries that form the preferred section, the divider
     * included. It is reset on each filterCountries call.
     */
    public int preferedCount = 0;

    public CountryCodeAdapter(Context context, List<com.hbb20.a> countries, CountryCodePicker countryCodePicker, RelativeLayout layout_quickTextBar, EditText searchEditText, TextView titleView, Dialog dialog, ImageView clearButton) {
        this.context = context;
        this.countries = countries;
        this.countryCodePicker = countryCodePicker;
        this.dialog = dialog;
        this.titleView = titleView;
        this.searchEditText = searchEditText;
        this.clearButton = clearButton;
        inflater = LayoutInflater.from(context);
        filteredCountries = filterCountries("");
        // Picker flag G turns the search box on; without it the quick text bar is hidden and no
        // search listeners are attached.
        if (countryCodePicker.G) {
            // The clear button starts hidden and the listeners below receive this adapter.
            clearButton.setVisibility(View.GONE);
            searchEditText.addTextChangedListener(new SearchTextWatcher(this));
            searchEditText.setOnEditorActionListener(new HideKeyboardActionListener(this));
            clearButton.setOnClickListener(new ClearButtonClickListener(this));
        } else {
            layout_quickTextBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final String getLabel(int position) {
        com.hbb20.a country = (com.hbb20.a) filteredCountries.get(position);
        // Rows below preferedCount, divider included, get a star label. Example: with two
        // preferred matches the list is [p1, p2, null, ...] and preferedCount is 3, so positions 0
        // to 2 show "★" and position 3 shows the first letter of its name.
        if (preferedCount > position) {
            return "★";
        } else {
            if (country != null) {
                String name = country.c;
                return name.substring(0, 1);
            } else {
                return "☺";
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CountryViewHolder viewHolder = (CountryViewHolder) holder;
        com.hbb20.a country = (com.hbb20.a) filteredCountries.get(i);
        // A null entry is the divider row, so only the divider view is shown for it.
        if (country != null) {
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.nameView.setVisibility(View.VISIBLE);
            viewHolder.codeView.setVisibility(View.VISIBLE);
            // Picker flag A decides the code column's visibility, overriding the VISIBLE set just
            // above.
            if (countryCodePicker.A) {
                viewHolder.codeView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.codeView.setVisibility(View.GONE);
            }
            // With flags shown and M set, the flag is drawn as text: h(country) followed by three
            // spaces, placed before the name. With M unset, the image view is used instead
            // (below), so the two forms never appear together.
            String flagPrefix = countryCodePicker.getCcpDialogShowFlag() && countryCodePicker.M ? com.hbb20.a.h(country).concat("   ") : "";
            String nameToShow = StringBuilders.of(flagPrefix).append(country.c).toString();
            if (countryCodePicker.getCcpDialogShowNameCode()) {
                // The name code is uppercased in parentheses; for example, name "X" with code "us"
                // gives "X (US)".
                nameToShow = CommonUtils.concatStrings(nameToShow, " (").append(country.a.toUpperCase()).append(")").toString();
            }
            viewHolder.nameView.setText(nameToShow);
            viewHolder.codeView.setText("+" + country.b);
            if (countryCodePicker.getCcpDialogShowFlag() && !countryCodePicker.M) {
                viewHolder.flagHolder.setVisibility(View.VISIBLE);
                viewHolder.flagView.setImageResource(country.i());
            } else {
                viewHolder.flagHolder.setVisibility(View.GONE);
            }

        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.nameView.setVisibility(View.GONE);
            viewHolder.codeView.setVisibility(View.GONE);
            viewHolder.flagHolder.setVisibility(View.GONE);
        }
        // Only real country rows get a click listener. The divider gets null, which also clears
        // any listener left on a recycled holder.
        if (filteredCountries.size() > i && filteredCountries.get(i) != null) {
            viewHolder.root.setOnClickListener(new CountryItemClickListener(this, i));
        } else {
            viewHolder.root.setOnClickListener(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CountryViewHolder(inflater
                .inflate(CountryPickerLayouts.layout_recycler_country_tile,
                        viewGroup, false));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public final int getItemCount() {
        return filteredCountries.size();
    }

    /**
     * Inner, not static, so each new row can read the picker's dialog colour and typeface.
     */
    public final class CountryViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout root;
        public final TextView nameView;
        public final TextView codeView;
        public final View divider;
        public final ImageView flagView;
        public final LinearLayout flagHolder;

        public CountryViewHolder(View v) {
            super(v);
            root = (RelativeLayout) v;
            nameView = root.findViewById(CountryPickerIds.textView_countryName);
            codeView = root.findViewById(CountryPickerIds.textView_code);
            flagView = root.findViewById(CountryPickerIds.image_flag);
            flagHolder = root.findViewById(CountryPickerIds.linear_flag_holder);
            divider = root.findViewById(CountryPickerIds.preferenceDivider);
            // A colour of 0 means no custom dialog colour, so the layout defaults stay.
            if (countryCodePicker.getDialogTextColor() != 0) {
                nameView.setTextColor(countryCodePicker.getDialogTextColor());
                codeView.setTextColor(countryCodePicker.getDialogTextColor());
                divider.setBackgroundColor(countryCodePicker.getDialogTextColor());
            }
            try {
                if (countryCodePicker.getDialogTypeFace() != null) {
                    // A style of -99 means no style was set, so the one-argument setTypeface is
                    // used.
                    if (countryCodePicker.getDialogTypeFaceStyle() != -99) {
                        codeView.setTypeface(countryCodePicker.getDialogTypeFace(), countryCodePicker.getDialogTypeFaceStyle());
                        nameView.setTypeface(countryCodePicker.getDialogTypeFace(), countryCodePicker.getDialogTypeFaceStyle());
                    } else {
                        codeView.setTypeface(countryCodePicker.getDialogTypeFace());
                        nameView.setTypeface(countryCodePicker.getDialogTypeFace());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final ArrayList filterCountries(String input) {
        ArrayList list = new ArrayList();
        // Reset first so the count reflects only this query's preferred rows.
        preferedCount = 0;
        if (countryCodePicker.V != null) {
            if (countryCodePicker.V.size() > 0) {
                for (com.hbb20.a country : (ArrayList<com.hbb20.a>) countryCodePicker.V) {
                    if (country.l(input)){
                        list.add(country);
                        preferedCount++;
                    }
                }
                // The divider is added only when at least one preferred country matched, so an
                // empty preferred section leaves no lone separator.
                if (list.size() > 0) {
                    list.add(null);
                    preferedCount++;
                }
            }
        }

        // The full list is filtered independently, so a matching country present in both V and
        // countries appears in both sections.
        for (com.hbb20.a country : countries) {
            if (country.l(input))
                list.add(country);
        }
        return list;
    }
}
