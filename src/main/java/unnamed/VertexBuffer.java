package unnamed;

import java.nio.FloatBuffer;

/**
 * Subclasses supply the buffer; vertices starts from DefaultVertices.VALUES.
 */
public abstract class VertexBuffer {
    /**
     * Own copy of the default vertex data.
     */
    public final float[] vertices = ViewUtils.copyOf(DefaultVertices.VALUES);

    /**
     * @return the vertex data as a buffer
     */
    public abstract FloatBuffer getBuffer();
}
