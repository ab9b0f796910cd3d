/*
 * Parameter handler that writes a collection by running the element handler once per element, in
 * iteration order, against the same request builder.
 */
package unnamed;

import java.io.IOException;

public final class CollectionJsonAdapter extends ParameterHandler {
    public final ParameterHandler elementAdapter;

    @Override
    public final void apply(RequestBuilder writer, Object values) throws IOException {
        Iterable iterable = (Iterable) values;
        // A null collection writes nothing.
        if (iterable != null) {
            for (Object value : iterable) {
                this.elementAdapter.apply(writer, value);
            }
        }
    }

    public CollectionJsonAdapter(ParameterHandler elementAdapter) {
        super();
        this.elementAdapter = elementAdapter;
    }
}
