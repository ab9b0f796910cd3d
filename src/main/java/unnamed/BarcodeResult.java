/*
 * Carries one decoded barcode: its text, raw bytes, result points and format, plus a metadata map
 * that is created only when needed. The metadata stays null until putMetadata or addAllMetadata
 * supplies entries, and toString returns only the text.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

public final class BarcodeResult {
    public final BarcodeFormat format;
    public Map<ResultMetadataType,Object> metadata;
    public final byte[] rawBytes;
    public r22[] resultPoints;
    public final String text;
    public BarcodeResult(String text, byte[] rawBytes, r22[] resultPoints,
                          BarcodeFormat format) {
        this(text, rawBytes, resultPoints, format, 0);
        // Delegates with timestamp 0, which the five-argument constructor does not store. The time
        // read here is discarded.
        System.currentTimeMillis();
    }

    public final void addAllMetadata(Map<ResultMetadataType,Object> metadata) {
        if (metadata != null) {
            // The first non-null map is adopted by reference, so later puts write into the
            // caller's map. Later maps are merged with putAll, and their keys overwrite earlier
            // ones.
            if (this.metadata == null) {
                this.metadata = metadata;
            } else {
                this.metadata.putAll(metadata);
            }
        }
    }

    public final void putMetadata(ResultMetadataType type, Object value) {
        if (metadata == null) {
            // An EnumMap keyed by the metadata type enum is created on the first put.
            metadata = new EnumMap<ResultMetadataType,Object>(ResultMetadataType.class);
        }
        metadata.put(type, value);
    }

    @Override
    public final String toString() {
        return text;
    }

    public BarcodeResult(String text,
                          byte[] rawBytes,
                          r22[] resultPoints,
                          BarcodeFormat format,
                          int timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        this.metadata = null;
    }
}
