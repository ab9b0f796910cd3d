/*
 * A two-argument function that hands the integer argument and the stored map list to a
 * DeferredAction and submits it to the background executor. The string argument is unused, and
 * Unit is returned whether or not submission succeeds.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SubmitFunction extends Lambda implements Function2 {
    public final List<Map<String, Object>> maps;

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Integer num = (Integer) obj2;
        Unit unitValue = Unit.INSTANCE;
        // The 3 picks the DeferredAction's mode. The action captures num and maps, not str.
        DeferredAction deferredAction = new DeferredAction(3, num, maps);
        try {
            BackgroundExecutor.getExecutor().execute(deferredAction);
        } catch (Exception e) {
            // scheduling failures are ignored
        }
        return Unit.INSTANCE;
    }

    public SubmitFunction(List<? extends Map<String, ? extends Object>> list) {
        super(2);
        this.maps = (List<Map<String, Object>>) (List) list;
    }
}
