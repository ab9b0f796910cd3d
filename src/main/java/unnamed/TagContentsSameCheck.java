/*
 * Singleton two-argument function that tells whether two cleanliness tag models have the same
 * contents, answering with their equals result through Intrinsics.areEqual, boxed as a Boolean.
 */
package unnamed;

import com.allenia.moov.network.responses.CleanlinessTagResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagContentsSameCheck extends Lambda implements Function2 {
    public static final TagContentsSameCheck INSTANCE = new TagContentsSameCheck();

    public TagContentsSameCheck() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        CleanlinessTagResponse.CleanlinessTagModel old = (CleanlinessTagResponse.CleanlinessTagModel) oldItem;
        CleanlinessTagResponse.CleanlinessTagModel updated = (CleanlinessTagResponse.CleanlinessTagModel) newItem;
        Intrinsics.checkNotNullParameter(old, "old");
        // A null argument throws here, and a non-tag argument already fails at the cast above, so
        // only two real tags reach the comparison.
        Intrinsics.checkNotNullParameter(updated, "new");
        return Boolean.valueOf(Intrinsics.areEqual(old, updated));
    }
}
