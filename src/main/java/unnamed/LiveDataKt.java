/*
 * LiveData combinators built on MediatorLiveData. combine feeds two sources through a function,
 * using two observers that share a pair of value holders in opposite roles. distinct$default fills
 * Kotlin default arguments from a bit mask. It then builds a mediator whose DistinctObserver
 * starts from a NO_VALUE sentinel and runs on an executor.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

public final class LiveDataKt {
    /**
     * A private Object instance, so it can never equal an emitted value, null included, and marks
     * a holder that has not yet seen a value.
     */
    public static final Object NO_VALUE = new Object();

    public static final <T, U> MediatorLiveData<U> combine(LiveData<T> liveData, MutableLiveData<U> other, Function2<? super T, ? super U, ? extends U> func) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        Intrinsics.checkNotNullParameter(func, "func");
        MediatorLiveData<U> mediatorLiveData = new MediatorLiveData<>();
        ValueHolder6<T> valueHolder6 = new ValueHolder6<>();
        ValueHolder6<U> valueHolder62 = new ValueHolder6<>();
        // Each observer gets its own source's holder first and the other's second, so either
        // source updating can combine with the latest from the other.
        CombineLeftObserver combineLeftObserver = new CombineLeftObserver(valueHolder6, valueHolder62, mediatorLiveData, func);
        CombineLatestObserver combineLatestObserver = new CombineLatestObserver(valueHolder62, valueHolder6, mediatorLiveData, func);
        // MediatorLiveData only observes its sources while it has an active observer itself.
        mediatorLiveData.addSource(liveData, combineLeftObserver);
        mediatorLiveData.addSource(other, combineLatestObserver);
        return mediatorLiveData;
    }

    public static MediatorLiveData distinct$default(LiveData liveData, AreEqualFunction areEqualFunction, int i) {
        Function2 function2 = areEqualFunction;
        Executor executor;
        // Bit 1 of the mask selects the IO thread executor as the default; for example i = 3 takes
        // both defaults.
        if ((i & 1) != 0) {
            Executor iOThreadExecutor = ArchTaskExecutor.getIOThreadExecutor();
            Intrinsics.checkNotNullExpressionValue(iOThreadExecutor, "getIOThreadExecutor()");
            executor = iOThreadExecutor;
        } else {
            executor = null;
        }
        // Bit 2 selects EqualsFunction as the default comparison.
        if ((i & 2) != 0) {
            function2 = EqualsFunction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(function2, "areEqual");
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        ValueHolder6 valueHolder6 = new ValueHolder6();
        // The holder starts at the sentinel so the first value can be told apart from a stored
        // null.
        valueHolder6.value = NO_VALUE;
        DistinctObserver distinctObserver = new DistinctObserver(executor, valueHolder6, function2, mediatorLiveData);
        mediatorLiveData.addSource(liveData, distinctObserver);
        return mediatorLiveData;
    }
}
