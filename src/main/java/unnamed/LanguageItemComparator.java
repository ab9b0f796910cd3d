/*
 * Shared two-argument function that reports whether an old and a new language item are equal,
 * returning a boxed Boolean.
 */
package unnamed;

import com.allenia.moov.data.LanguageItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageItemComparator extends Lambda implements Function2 {
    public static final LanguageItemComparator INSTANCE;

    /**
     * Casts both arguments to LanguageItem, so any other type throws ClassCastException; null
     * items fail the checks, and equality is LanguageItem's own equals.
     */
    @Override
    public final Object invoke(Object oldValue, Object newValue) {
        LanguageItem oldItem = (LanguageItem)oldValue;
        LanguageItem newItem = (LanguageItem)newValue;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public LanguageItemComparator() {
        // Arity 2 matches Function2.
        super(2);
    }

    static {
        INSTANCE = new LanguageItemComparator();
    }
}
