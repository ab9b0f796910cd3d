/* Stand-in for the Google Places SDK (see Places): one suggestion of an autocomplete search. */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;
    private final int matchStart;
    private final int matchLength;

    public AutocompletePrediction(String placeId, String fullText, int matchStart, int matchLength) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.matchStart = matchStart;
        this.matchLength = matchLength;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The whole text; the part matching the query carries the given style (none when null). */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        // Marks at most one matching range, where the Places SDK styles every matched substring
        // the service reports.
        SpannableString text = new SpannableString(fullText);
        if (matchStyle != null && matchStart >= 0 && matchLength > 0) {
            text.setSpan(CharacterStyle.wrap(matchStyle), matchStart, matchStart + matchLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
