/*
 * Callback contract with a bind step that takes a nullable holder and an object, and a
 * range-change step that takes two paths, an int and a list.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface ResolvedKey {
    void onBind(@Nullable ValueHolder3 valueHolder3, Object obj);

    void onRangeChanged(ElementPath elementPath, int i, ArrayList arrayList, ElementPath elementPath2);
}
