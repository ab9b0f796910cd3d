package unnamed;

import com.allenia.moov.network.responses.RentStateResponse;

public final class RentStateItemComparator extends LambdaBase
        implements Function2 {

    public static final RentStateItemComparator INSTANCE = new RentStateItemComparator();

    public RentStateItemComparator() {
        super(2);
    }

    /**
     * Same test as RentStateContentsComparator, so two items count as the same item only when
     * their contents match too.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        RentStateResponse old = (RentStateResponse) obj;
        RentStateResponse new_ = (RentStateResponse) obj2;
        Intrinsics.f(old, "old");
        Intrinsics.f(new_, "new");
        return Boolean.valueOf(Intrinsics.a(old, new_));
    }
}
