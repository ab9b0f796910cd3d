/*
 * AtomicReference holding one Throwable, adding only a fixed serialization version id.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable
        extends AtomicReference<Throwable> {

    private static final long serialVersionUID = 3949248817947090603L;

}
