/*
 * Contract for encoding a string into a BarcodeMatrix in a chosen ZXing format, with hints.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.EnumMap;

public interface BarcodeWriter {
    BarcodeMatrix encode(String s, BarcodeFormat barcodeFormat, EnumMap enumMap) throws WriterException;
}
