/*
 * Two-argument function, shared as INSTANCE, that reports whether two non-null LanguageItems are
 * equal by equals; a null argument throws from the parameter checks.
 */
package unnamed;

import com.allenia.moov.data.LanguageItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageDiffCallback extends Lambda<Boolean> implements Function2<LanguageItem, LanguageItem, Boolean> {
    public static final LanguageDiffCallback INSTANCE = new LanguageDiffCallback();

    @Override
    public final Boolean invoke(LanguageItem old, LanguageItem aNew) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(aNew, "new");
        return Intrinsics.areEqual(old, aNew);
    }

    public LanguageDiffCallback() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }
}
