/*
 * Closeable handle type that carries an empty nested Callback interface.
 */
package unnamed;

import java.io.Closeable;

public interface ResourceHandle extends Closeable {

    interface Callback {}
}
