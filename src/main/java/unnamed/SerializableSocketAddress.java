/*
 * Abstract SocketAddress subtype that adds only a fixed serialVersionUID of zero.
 */
package unnamed;

import java.net.SocketAddress;

public abstract class SerializableSocketAddress extends SocketAddress {
    private static final long serialVersionUID = 0;
}
