/*
 * Factory over a list of FloatSize values; each create call wraps the stored items in a new
 * FloatSizeDataSource.
 */
package unnamed;

import java.util.ArrayList;

public final class ListDataSourceFactory extends AbstractDataSource<FloatSize, FloatSize> {

    public ListDataSourceFactory(ArrayList<FloatSize> floatSizes) {
        super(floatSizes);
    }

    @Override
    public final DataSource2<FloatSize, FloatSize> create() {
        return new FloatSizeDataSource(items);
    }
}
