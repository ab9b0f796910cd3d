/*
 * One-argument Kotlin lambda that wraps a non-null string as a text result state inside a single
 * event and posts it to the view model's resultEvent. postValue lets it be called from any thread,
 * and it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostResultLambda extends Lambda implements Function1 {
    public final ResultViewModel viewModel;

    public PostResultLambda(ResultViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.resultEvent.postValue(new SingleEvent<>(new ResultState.Text(it)));
        return Unit.INSTANCE;
    }
}
