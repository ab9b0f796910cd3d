/*
 * VertexBuffer subclass whose final flags field is always set to 2.
 */
package unnamed;

public abstract class AbstractDispatchConfig extends VertexBuffer {
    public final int flags;

    public AbstractDispatchConfig() {
        super();
        this.flags = 2;
    }
}
