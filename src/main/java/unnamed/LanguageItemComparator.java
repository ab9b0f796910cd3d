package unnamed;

import com.allenia.moov.data.LanguageItem;

public final class LanguageItemComparator extends LambdaBase implements BinaryFunction {
    public static final LanguageItemComparator INSTANCE;

    @Override
    public final Object invoke(Object oldValue, Object newValue) {
        LanguageItem oldItem = (LanguageItem)oldValue;
        LanguageItem newItem = (LanguageItem)newValue;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // Items match only if LanguageItem.equals says so. A null argument throws before
        // comparing.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public LanguageItemComparator() {
        // Arity 2: the old item and the new item.
        super(2);
    }

    static {
        INSTANCE = new LanguageItemComparator();
    }
}
