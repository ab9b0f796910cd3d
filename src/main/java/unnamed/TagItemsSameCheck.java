package unnamed;

import com.allenia.moov.network.responses.CleanlinessTagResponse;

/**
 * Item-identity check for the tag list's diffing: two tags are the same item only when fully
 * equal.
 */
public final class TagItemsSameCheck extends LambdaBase implements Function2 {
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
        return Boolean.valueOf(Intrinsics.areEqual(old, updated));
    }
}
