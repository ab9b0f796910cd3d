package unnamed;

import com.google.common.io.BaseEncoding;

import java.util.ArrayList;
import java.util.logging.Logger;

/**
 * Flattens a list of key-value entries into an array of alternating key and value bytes.
 *
 * <p>Values whose key matches {@link BinaryHeaders#BINARY_HEADER_SUFFIX} are decoded. If such a
 * value contains commas, it is split and every part becomes its own entry under the same key.
 */
public final class PairedBytesCodec {
  private static final Logger LOGGER = Logger.getLogger(PairedBytesCodec.class.getName());

  /**
   * Returns an array twice the entry count long, with keys at even indices and values at odd ones.
   * An empty list yields an empty array.
   */
  public static byte[][] encodePairs(ArrayList<HeaderPair> entryOptional) {
    byte[][] data = new byte[entryOptional.size() * 2][];

    int index = 0;
    for (HeaderPair entry : entryOptional) {
      data[index++] = entry.first.toByteArray();
      data[index++] = entry.second.toByteArray();
    }

    // Values of matching keys are rewritten in place until the first one that contains a comma.
    // From there the rest is rebuilt in a list and returned.
    for (int i = 0; i < data.length; i += 2) {
      byte[] key = data[i];
      byte[] value = data[i + 1];
      if (BinaryHeaders.endsWith(key, BinaryHeaders.BINARY_HEADER_SUFFIX)) {
        boolean hasComma = false;
        for (byte b : value) {
          if (b == ',') {
            hasComma = true;
            break;
          }
        }

        if (hasComma) {
          ArrayList<byte[]> newValues = new ArrayList<>(10 + data.length);

          // Entries before i are copied as they are; any matching values among them were already
          // rewritten in place.
          for (int k = 0; k < i; k++) {
            newValues.add(data[k]);
          }

          // Re-write binary fields to handle commas.
          for (int x = i; x < data.length; x += 2) {
            byte[] keyData = data[x];
            byte[] valueData = data[x + 1];

            if (!BinaryHeaders.endsWith(keyData, BinaryHeaders.BINARY_HEADER_SUFFIX)) {
              newValues.add(keyData);
              newValues.add(valueData);
            } else {
              // Decode each comma-separated part and add it under the same key.
              int start = 0;
              // Running j up to the length emits the part after the last comma too, so "a,b" gives
              // two entries and "a," gives "a" and an empty part.
              for (int j = 0; j <= valueData.length; j++) {
                if (j == valueData.length || valueData[j] == ',') {
                  String value64 = new String(valueData, start, j - start, TextCharsets.DEFAULT);
                  byte[] splitBytes =
                      BaseEncoding.b().c(value64);

                  newValues.add(keyData);
                  newValues.add(splitBytes);
                  start = j + 1;
                }
              }
            }
          }

          return newValues.toArray(new byte[][] {});
        }

        // No comma: decode the whole value in place.
        data[i + 1] = BaseEncoding.b().c(new String(value, TextCharsets.DEFAULT));
      }
    }

    return data;
  }
}
