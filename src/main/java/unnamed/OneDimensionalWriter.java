package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.EnumMap;

/**
 * Encapsulates functionality and implementation that is common to one-dimensional barcodes.
 */
public abstract class OneDimensionalWriter implements BarcodeWriter {

    public int getDefaultMargin() {
        return 10;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException {

        if (contents.isEmpty())
            throw new IllegalArgumentException("Found empty contents");

        final int width = 200;
        final int height = 200;

        final int defaultQuietZone = getDefaultMargin();
        int quietZone = defaultQuietZone;
        final EncodeHintType margin = EncodeHintType.MARGIN;
        if (hints.containsKey(margin))
            quietZone = Integer.parseInt(hints.get(margin).toString());

        final boolean[] code = encodeToBits(contents);

        final int inputWidth = code.length;
        int outputWidth = Math.max(width, quietZone + inputWidth);
        int outputHeight = Math.max(1, height);

        // Integer scaling: with 95 bits and margin 10, 200 / 105 = 1, so each bar is 1 pixel and
        // leftPadding is (200 - 95) / 2 = 52.
        final int multiple = outputWidth / (quietZone + inputWidth);
        // The leftover width is split evenly, which centres the bars and leaves the quiet zone on
        // both sides.
        final int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;

        final BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int outputX = leftPadding;

        for (int inputX = 0; inputX < inputWidth; inputX++, outputX += multiple) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight);
            }
        }

        return output;
    }

    /**
     * @param contents barcode contents to encode
     * @return a {@code boolean[]} of horizontal pixels (false = white, true = black)
     */
    public abstract boolean[] encodeToBits(String contents);

    /**
     * @param pattern    pattern buffer to write onto
     * @param pos        position in buffer to start writing
     * @param runLengths the sequence of alternating run lengths
     * @param startColor starting color - false for white, true for black
     * @return the number of elements appended to the output
     */
    public static int appendRunLengths(final boolean[] pattern, int pos, final int[] runLengths, boolean startColor) {
        int patternLength = 0;

        for (final int runLength : runLengths) {
            for (int i = 0; i < runLength; i++, pos++) {
                pattern[pos] = startColor;
            }
            patternLength += runLength;
            startColor = !startColor;
        }

        return patternLength;
    }

    public abstract boolean isValid(BarcodeResult result);
}
