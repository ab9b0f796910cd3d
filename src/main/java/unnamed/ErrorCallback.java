/*
 * Function that receives a Throwable, ignores it and tells the view model to run onError, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda implements Function1 {
    public final ErrorHandlingViewModel viewModel;

    @Override
    public final Object invoke(Object o2) {
        Throwable it = (Throwable) o2;
        viewModel.onError();
        return Unit.INSTANCE;
    }

    public ErrorCallback(ErrorHandlingViewModel errorHandlingViewModel) {
        super(1);
        viewModel = errorHandlingViewModel;
    }
}
