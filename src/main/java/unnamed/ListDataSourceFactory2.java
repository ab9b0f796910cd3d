/*
 * Factory whose create builds a new GradientColorKeyframeAnimation on each call, over the list
 * handed to the base constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class ListDataSourceFactory2 extends AbstractDataSource<WeightedIndexData, WeightedIndexData> {
    public ListDataSourceFactory2(ArrayList list) {
        super(list);
    }

    @Override
    public final DataSource2<WeightedIndexData, WeightedIndexData> create() {
        return new GradientColorKeyframeAnimation(this.list);
    }
}
