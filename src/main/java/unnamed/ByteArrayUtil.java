package unnamed;

import java.util.logging.Logger;

public final class ByteArrayUtil {

    public static final Logger LOGGER = Logger.getLogger(ByteArrayUtil.class.getName());
    public static final byte[] BINARY_HEADER_SUFFIX = "-bin".getBytes(TextCharsets.DEFAULT);


    /**
     * Utility function to determine if a byte array ends with the given suffix
     *
     * @param data   the data array
     * @param suffix the suffix
     * @return true if data ends with suffix, false otherwise
     */
    public static boolean endsWith(byte[] data, byte[] suffix) {
        // A negative start means the suffix is longer than the data, so the data cannot end with
        // it. An empty suffix always matches, and an empty data array only matches an empty
        // suffix.
        final int start = data.length - suffix.length;

        if (start < 0) {
            return false;
        }

        for (int i = start; i < data.length; i++) {
            if (data[i] != suffix[i - start]) {
                return false;
            }
        }

        return true;
    }

}
