/*
 * Stores an int array and allocates a float buffer whose length is the product of its entries. For
 * example, {2, 3, 4} gives a buffer of 24 floats.
 */
package unnamed;

public final class IntArrayProduct {
    public int[] values;
    public int product;
    public float[] floatValues;

    public static final class ProductReducer {
        /**
         * Multiplies from left to right, starting with the first entry. An empty array throws, and
         * a product beyond the int range wraps silently.
         */
        public static final int product(int[] values) {
            int i = 1;
            boolean isEmpty = values.length == 0;
            if (isEmpty) {
                throw new UnsupportedOperationException("Empty array can't be reduced.");
            }
            int acm = values[0];
            int n = values.length - 1;
            if (1 <= n) {
                while (true) {
                    acm = (acm * values[i]);
                    if (i == n) {
                        break;
                    }
                    i++;
                }
            }
            return acm;
        }
    }

    static {
        new ProductReducer();
    }

    public IntArrayProduct(int[] iArr) {
        this.values = iArr;
        this.product = ProductReducer.product(iArr);
        // A negative product makes this allocation throw NegativeArraySizeException.
        this.floatValues = new float[this.product];
    }
}
