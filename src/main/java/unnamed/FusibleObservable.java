/*
 * A SimpleQueue that can also agree on a mode through requestFusion.
 */
package unnamed;

public interface FusibleObservable<T> extends SimpleQueue<T> {

    int requestFusion(int mode);
}
