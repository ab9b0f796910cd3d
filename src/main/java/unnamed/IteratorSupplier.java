package unnamed;

import java.util.ArrayList;

public final class IteratorSupplier extends LambdaBase implements ResultSupplier {
    public final Iterable<Object> items;

    @Override
    public final Object invoke() {
        // Each call returns a new iterator over the same list.
        return this.items.iterator();
    }

    public IteratorSupplier(ArrayList items) {
        super(0);
        this.items = items;
    }

}
