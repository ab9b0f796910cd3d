/*
 * Stateless singleton two-argument function that reports whether two HTTP transactions have the
 * same content.
 */
package unnamed;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

public final class HttpTransactionContentEquality extends t01 implements uk0 {
    public static final HttpTransactionContentEquality INSTANCE;

    static {
        INSTANCE = new HttpTransactionContentEquality();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HttpTransaction oldItem = (HttpTransaction) p1;
        HttpTransaction newItem = (HttpTransaction) p2;
        // A null old item counts as equal and gives true; otherwise the result is whatever
        // hasTheSameContent returns for the new item.
        return !(oldItem != null && !oldItem.hasTheSameContent(newItem));
    }

    public HttpTransactionContentEquality() {
        super(2);
    }
}
