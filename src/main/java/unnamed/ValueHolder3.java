/*
 * Keeps a nullable value and one reusable MutablePair. setPair overwrites that pair's two slots in
 * place and returns the stored value, so every call shares the same pair object.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class ValueHolder3<T> {
    public final MutablePair<T> holder = new MutablePair<>();
    @Nullable
    public T value = null;

    public ValueHolder3(@Nullable StoredValue initial) {
        this.value = (T) initial;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final Object setPair(Object first, Object second) {
        MutablePair<T> mutablePair = this.holder;
        mutablePair.first = first;
        mutablePair.second = second;
        return this.value;
    }
}
