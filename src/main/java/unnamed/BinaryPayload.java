/*
 * Bundles a byte array with its MIME type, file name, a list of byte-array parts, width and
 * height, and a mutable extra slot. The constructors set every field except extra, which callers
 * may assign later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BinaryPayload {
    public final byte[] data;
    public final String fileName;
    public final String mimeType;
    public final List<byte[]> parts;
    public final int width;
    final public int height;
    public Object extra;

    public BinaryPayload(byte[] data, String mimeType, ArrayList<byte[]> parts, String fileName) {
        // Width and height default to -1 when this shorter constructor is used.
        this(data, mimeType, parts, fileName, -1, -1);
    }

    public BinaryPayload(byte[] data, String mimeType, ArrayList<byte[]> parts, String fileName, int width, int height) {
        this.data = data;
        if (data != null) {
            int length = data.length;
        }

        this.mimeType = mimeType;
        // The caller's list is stored by reference, so later changes to it show through parts.
        this.parts = parts;

        this.fileName = fileName;
        this.height = height;
        this.width = width;
    }
}
