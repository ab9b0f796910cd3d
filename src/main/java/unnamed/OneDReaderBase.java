/*
 * Provides the shared row-scanning logic for one-dimensional barcode readers, whose subclasses
 * implement decodeRow. decode tries doDecode and, on failure with TRY_HARDER, may retry once on a
 * rotated image; doDecode walks rows outward from the middle, trying each row and then a second
 * form of it after row.h(). The static helpers measure runs of equal pixels and score them against
 * an expected pattern.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class OneDReaderBase implements Reader {
    /**
     * Scales pattern to the pixel total, then returns the summed absolute difference per pixel;
     * any single run off by more than maxIndividualVariance units, or fewer pixels than pattern
     * units, gives infinity. Example: counters {3,3,2} against pattern {1,2,1}: total 8, unit
     * width 2, scaled {2,4,2}, differences 1,1,0, result 2/8 = 0.25; with maxIndividualVariance
     * 0.7 the per-run limit is 1.4, so nothing is rejected.
     */
    public static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / (float) patternLength;
        float totalVariance = 0.0f;
        float f = maxIndividualVariance * unitBarWidth;
        for (int x = 0; x < numCounters; x++) {
            int counter = counters[x];
            float scaledPattern = ((float) pattern[x]) * unitBarWidth;
            float variance = ((float) counter) > scaledPattern ? ((float) counter) - scaledPattern : scaledPattern - ((float) counter);
            if (variance > f) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / ((float) total);
    }

    /**
     * Fills counters with the lengths of consecutive runs of equal pixels from start. It succeeds
     * when every counter is filled and the next run begins, or when the row ends while the last
     * counter is filling. Example: d values true, true, false, true up to the end with three
     * counters give {2,1,1}.
     */
    public static void recordPattern(int start, BitArray row, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.b;
        if (start >= end) {
            throw NotFoundException.a();
        }
        boolean isWhite = !row.d(start);
        int counterPosition = 0;
        int i = start;
        for (; i < end; i++) {
            if (row.d(i) != isWhite) {
                counters[counterPosition] = counters[counterPosition] + 1;
            } else {
                counterPosition++;
                if (counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        if (counterPosition == numCounters) {
            return;
        }
        // Ending the row before the last counter was reached means too few runs.
        if (counterPosition != numCounters - 1 || i != end) {
            throw NotFoundException.a();
        }
    }

    /**
     * Walks left until counters.length + 1 color changes are seen, then records forward from the
     * pixel after the stop point, so counters hold the runs just left of the run containing start;
     * reaching index 0 first throws.
     */
    public static void recordPatternInReverse(int start, BitArray row, int[] counters) throws NotFoundException {
        int numTransitionsLeft = counters.length;
        boolean last = row.d(start);
        while (start > 0 && numTransitionsLeft >= 0) {
            start--;
            if (row.d(start) != last) {
                numTransitionsLeft--;
                last = !last;
            }
        }
        if (numTransitionsLeft >= 0) {
            throw NotFoundException.a();
        }
        recordPattern(start + 1, row, counters);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        try {
            return doDecode(image, hints);
        } catch (NotFoundException e) {
            boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
            if (tryHarder) {
                Binarizer binarizer = image.a;
                if (binarizer.e().e()) {
                    // Retry on the image rotated counter-clockwise
                    BinaryBitmap rotatedImage = new BinaryBitmap(binarizer.a(binarizer.e().f()));
                    Result result = doDecode(rotatedImage, hints);
                    Map<ResultMetadataType, Object> metadata = result.e;
                    int orientation = 270;
                    if (metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION)) {
                        // A rotated decode reporting 180 gives (270 + 180) % 360 = 90.
                        orientation = (270 + ((Integer) metadata.get(ResultMetadataType.ORIENTATION)).intValue()) % 360;
                    }
                    result.putMetadata(ResultMetadataType.ORIENTATION, orientation);
                    ResultPoint[] points = result.c;
                    if (points != null) {
                        int height = rotatedImage.a.d();
                        for (int i = 0; i < points.length; i++) {
                            // Each point is rebuilt with its two coordinates swapped and one
                            // reflected against height, so it refers to the image that was passed
                            // in.
                            points[i] = new ResultPoint(((float) height) - points[i].c() - 1.0f, points[i].b());
                        }
                    }
                    return result;
                }
            }
            throw e;
        }
    }

    public final Result doDecode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        boolean isAbove;
        boolean tryHarder;
        Map<DecodeHintType, ?> newHints = hints;
        Binarizer binarizer = image.a;
        int width = binarizer.f();
        int height = binarizer.d();
        BitArray row = new BitArray(width);
        if (hints == null || !hints.containsKey(DecodeHintType.TRY_HARDER)) {
            tryHarder = false;
        } else {
            tryHarder = true;
        }
        // Rows are spaced height / 256 apart with TRY_HARDER, else height / 32, at least 1.
        // Example: height 480 without the hint gives step 15 and 15 lines: rows 240, 225, 255,
        // 210, 270 and so on out to 135 and 345; with the hint, step 1 and up to 480 lines: 240,
        // 239, 241, and so on.
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        int maxLines = tryHarder ? height : 15;
        int middle = height / 2;
        // Scan rows alternately below and above the middle
        for (int x = 0; x < maxLines; x++) {
            int rowStepsAboveOrBelow = (x + 1) / 2;
            if ((x & 1) == 0) {
                isAbove = true;
            } else {
                isAbove = false;
            }
            int rowNumber = middle + (isAbove ? rowStepsAboveOrBelow : -rowStepsAboveOrBelow) * rowStep;
            // The first row number outside the image ends the whole scan with NotFoundException,
            // even if lines remain.
            if (rowNumber >= 0 && rowNumber < height) {
                try {
                    row = binarizer.c(rowNumber, row);
                    for (int attempt = 0; attempt < 2; attempt++) {
                        if (attempt == 1) {
                            row.h();
                            // The hint is removed from a copy, leaving the caller's map untouched;
                            // since newHints keeps the copy, later rows also run without it.
                            if (newHints != null && newHints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                                Map<DecodeHintType, Object> tempHints = new EnumMap<>(DecodeHintType.class);
                                tempHints.putAll(newHints);
                                tempHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                                newHints = tempHints;
                            }
                        }
                        try {
                            Result result = decodeRow(rowNumber, row, newHints);
                            if (attempt == 1) {
                                result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                                ResultPoint[] oldPoints = result.c;
                                if (oldPoints != null) {
                                    // Only the first two points are mirrored against width,
                                    // matching the 180 orientation.
                                    oldPoints[0] = new ResultPoint(((float) width) - oldPoints[0].b() - 1.0f, oldPoints[0].c());
                                    oldPoints[1] = new ResultPoint(((float) width) - oldPoints[1].b() - 1.0f, oldPoints[1].c());
                                }
                            }
                            return result;
                        } catch (ReaderException e) {
                            // Try the reversed row, then the next row
                        }
                    }
                } catch (NotFoundException e2) {
                    // No usable row here; try the next one
                }
            } else {
                throw NotFoundException.a();
            }
        }
        throw NotFoundException.a();
    }

    /**
     * Any ReaderException from this call makes doDecode move on to the next attempt or row.
     */
    public abstract Result decodeRow(int i, BitArray bitArray, Map<DecodeHintType, ?> map) throws NotFoundException, ChecksumException,
            FormatException;

    @Override
    public void reset() {
    }
}
