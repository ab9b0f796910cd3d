/*
 * Filters a SearchListAdapter's list as query text changes. Each invocation receives the current
 * text, compares it case-insensitively with every item of adapter.a through StringsKt.o0, and
 * stores the items that pass in adapter.c. It then calls notifyDataSetChanged so the list redraws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SearchFilter extends Lambda implements Function1 {

    public final SearchListAdapter adapter;

    @Override
    public final Object invoke(Object p1) {
        CharSequence it = (CharSequence) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        String query = it.toString();
        // Calling getClass() on adapter only forces a NullPointerException if adapter is null.
        adapter.getClass();
        Intrinsics.checkNotNullParameter(query, "query");
        ArrayList<String> filteredList;
        if (query.length() == 0) {
            // An empty query shows the full list; c then refers to the same list object as a, not
            // a copy.
            filteredList = adapter.a;
        } else {
            filteredList = new ArrayList<>();
            Iterator<String> iterator = adapter.a.iterator();

            while (iterator.hasNext()) {
                String item = iterator.next();
                // Both sides are lowercased with the current default locale, so "Berlin" and "BER"
                // are compared as "berlin" and "ber".
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String lowerCase = item.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                Locale queryLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(queryLocale, "getDefault()");
                String lowerCase2 = query.toLowerCase(queryLocale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                if (StringsKt.o0(lowerCase, lowerCase2, false)) {
                    // Matching items keep the order they have in a.
                    filteredList.add(item);
                }
            }
        }

        // Only c is replaced; a is read but never changed here, so every new query filters from
        // all items.
        adapter.c = filteredList;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public SearchFilter(SearchListAdapter a) {
        super(1);
        this.adapter = a;
    }
}
