/*
 * Koin view model creator that ignores both the scope and the parameters and builds a fresh
 * ResultViewModel2 on each call, from one shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


/**
 * Koin's creator of ResultViewModel2.
 */
public final class ResultViewModel2Creator extends Lambda implements Function2 {
    public static final ResultViewModel2Creator INSTANCE = new ResultViewModel2Creator();

    public ResultViewModel2Creator() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new ResultViewModel2();
    }
}
