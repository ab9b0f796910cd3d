/*
 * Adapts a value holder into an OkHttp Call.Factory, fetching the real factory from the holder on
 * every newCall instead of at construction.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.Request;

public final class LazyCallFactory implements Call.Factory {
    public final ValueHolder2 clientProvider;

    public LazyCallFactory(LazyValue lazy) {
        this.clientProvider = lazy;
    }

    @Override
    public final Call newCall(Request request) {
        return ((Call.Factory) this.clientProvider.getValue()).newCall(request);
    }
}
