/*
 * Singleton two-argument function that decides whether two cleanliness tag models are the same
 * item, by the same equals test the contents check uses.
 */
package unnamed;

import com.allenia.moov.network.responses.CleanlinessTagResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagItemsSameCheck extends Lambda implements Function2 {
    public static final TagItemsSameCheck INSTANCE = new TagItemsSameCheck();

    public TagItemsSameCheck() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        CleanlinessTagResponse.CleanlinessTagModel old = (CleanlinessTagResponse.CleanlinessTagModel) oldItem;
        CleanlinessTagResponse.CleanlinessTagModel updated = (CleanlinessTagResponse.CleanlinessTagModel) newItem;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(updated, "new");
        // Nulls are rejected just above, so areEqual here amounts to old.equals(updated); a wrong
        // argument type fails earlier at the cast.
        return Boolean.valueOf(Intrinsics.areEqual(old, updated));
    }
}
