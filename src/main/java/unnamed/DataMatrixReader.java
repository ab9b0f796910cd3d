/*
 * Decodes one Data Matrix symbol from a binarized image into a BarcodeResult. Without the
 * PURE_BARCODE hint, it takes four corner points from the detector and treats two chosen edges as
 * the sides of the L to name three corners. It then estimates the fourth corner and samples a
 * module grid between them. With the hint, it instead measures the first black run and samples
 * modules directly. Either grid goes to the one shared Decoder, and the payload fills the result
 * and its metadata; nothing else carries between calls.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.datamatrix.decoder.Decoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataMatrixReader implements Reader {
    /**
     * Empty array shared by every pure-path result, so those results carry no corner points.
     */
    private static final Point2D[] NO_POINTS = new Point2D[0];
    /**
     * Created once and reused by every decode call on this reader.
     */
    private final Decoder decoder = new Decoder();

    @Override
    public final BarcodeResult decode(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> map) throws NotFoundException, ChecksumException, FormatException {
        BinaryPayload decoderResult;
        Point2D[] points;
        // Only the key's presence counts: a hint map holding PURE_BARCODE with any value, even
        // false, takes the direct-sampling path below.
        if (map == null || !map.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix2 blackMatrix = binaryBitmap.getBlackMatrix();
            MatrixDetector detector = new MatrixDetector(blackMatrix);
            Point2D[] cornerPoints = detector.rectangleDetector.getCornerPoints();
            Point2D pointA = cornerPoints[0];
            Point2D pointB = cornerPoints[1];
            Point2D pointC = cornerPoints[2];
            Point2D pointD = cornerPoints[3];
            ArrayList edges = new ArrayList<>(4);
            // The four edges link each corner to two others and skip the A-D and B-C pairs, which
            // are taken as the diagonals.
            edges.add(detector.transitionsBetween(pointA, pointB));
            edges.add(detector.transitionsBetween(pointA, pointC));
            edges.add(detector.transitionsBetween(pointB, pointD));
            edges.add(detector.transitionsBetween(pointC, pointD));
            Collections.sort(edges, new MatrixDetector.DistanceComparator());
            // The first two edges after sorting are taken as the two sides of the L, and the
            // comparator alone decides which two those are.
            MatrixDetector.Edge shortestEdge = (MatrixDetector.Edge) edges.get(0);
            MatrixDetector.Edge nextEdge = (MatrixDetector.Edge) edges.get(1);
            HashMap cornerCounts = new HashMap<>();
            MatrixDetector.countCorner(cornerCounts, shortestEdge.start);
            MatrixDetector.countCorner(cornerCounts, shortestEdge.end);
            MatrixDetector.countCorner(cornerCounts, nextEdge.start);
            MatrixDetector.countCorner(cornerCounts, nextEdge.end);
            Point2D firstCorner = null;
            Point2D sharedCorner = null;
            Point2D secondCorner = null;
            // A point counted twice lies on both chosen edges and becomes the shared corner. Of
            // the points counted once, the first seen goes to firstCorner and any later one
            // overwrites secondCorner. HashMap order is unspecified, so the three corners are
            // reordered afterwards.
            for (Map.Entry entry : (Set<Map.Entry>) cornerCounts.entrySet()) {
                Point2D corner = (Point2D) entry.getKey();
                if (((Integer) entry.getValue()).intValue() == 2) {
                    sharedCorner = corner;
                } else if (firstCorner == null) {
                    firstCorner = corner;
                } else {
                    secondCorner = corner;
                }
            }
            // When the chosen edges share no point, as with opposite sides A-B and C-D, every
            // count stays at 1, sharedCorner stays null and no symbol is reported.
            if (firstCorner == null || sharedCorner == null || secondCorner == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            Point2D[] corners = {firstCorner, sharedCorner, secondCorner};
            Point2D.sortTriangle(corners);
            // Naming positions 0, 1 and 2 as bottomRight, bottomLeft and topLeft relies on the
            // order sortTriangle leaves.
            Point2D bottomRight = corners[0];
            Point2D bottomLeft = corners[1];
            Point2D topLeft = corners[2];
            // The remaining corner is the one that no short edge touches.
            if (cornerCounts.containsKey(pointA)) {
                // pointA keeps its value if it is absent from the map. Otherwise the first of B
                // and C missing from the map replaces it, and D is taken when both are present,
                // without a check.
                if (!cornerCounts.containsKey(pointB)) {
                    pointA = pointB;
                } else {
                    pointA = !cornerCounts.containsKey(pointC) ? pointC : pointD;
                }
            }
            MatrixDetector.Edge topEdge = detector.transitionsBetween(topLeft, pointA);
            MatrixDetector.Edge rightEdge = detector.transitionsBetween(bottomRight, pointA);
            int topTransitions = topEdge.transitions;
            // Each transition count is rounded up to even and then given 2 more: 15 transitions
            // give 16, so dimensionTop is 18.
            if ((topTransitions & 1) == 1) {
                topTransitions++;
            }
            int dimensionTop = topTransitions + 2;
            int rightTransitions = rightEdge.transitions;
            if ((rightTransitions & 1) == 1) {
                rightTransitions++;
            }
            int dimensionRight = rightTransitions + 2;
            BitMatrix2 bits;
            // A symbol counts as rectangular when one side is at least 7/4 of the other. For
            // example, 32 against 14 gives 128 >= 98, so it is rectangular. 18 against 16 gives 72
            // < 112 and 64 < 126, so it is square.
            if (dimensionTop * 4 >= dimensionRight * 7 || dimensionRight * 4 >= dimensionTop * 7) {
                // Rectangular symbol: estimate the fourth corner from each side separately.
                float topModule = ((float) ViewUtils.round(Point2D.distance(bottomLeft, bottomRight))) / ((float) dimensionTop);
                int topNorm = ViewUtils.round(Point2D.distance(topLeft, pointA));
                // This candidate extends pointA one module further along the line from topLeft.
                // With bottomLeft to bottomRight at 180 px and dimensionTop 18, the module is 10
                // px, so a pointA 200 px right of topLeft moves 10 px further right.
                float x = pointA.getX() + ((pointA.getX() - topLeft.getX()) / ((float) topNorm)) * topModule;
                float y = pointA.getY() + ((pointA.getY() - topLeft.getY()) / ((float) topNorm)) * topModule;
                Point2D candidateTop = new Point2D(x, y);
                // The second candidate steps from pointA away from bottomRight instead, using the
                // bottomLeft-topLeft length over dimensionRight as its module size.
                float rightModule = ((float) ViewUtils.round(Point2D.distance(bottomLeft, topLeft))) / ((float) dimensionRight);
                int rightNorm = ViewUtils.round(Point2D.distance(bottomRight, pointA));
                float x2 = pointA.getX() + ((pointA.getX() - bottomRight.getX()) / ((float) rightNorm)) * rightModule;
                float y2 = pointA.getY() + ((pointA.getY() - bottomRight.getY()) / ((float) rightNorm)) * rightModule;
                Point2D candidateRight = new Point2D(x2, y2);
                // If both candidates are inside the image, the winner is the one whose transition
                // counts to topLeft and bottomRight differ less in total from dimensionTop and
                // dimensionRight; a tie keeps candidateTop. If only one is inside, that one is
                // used. If neither is, pointA stays as it was.
                if (detector.isInImage(candidateTop)) {
                    if (detector.isInImage(candidateRight)) {
                        candidateTop = Math.abs(dimensionTop - detector.transitionsBetween(topLeft, candidateTop).transitions) + Math.abs(dimensionRight - detector.transitionsBetween(bottomRight, candidateTop).transitions) > Math.abs(dimensionTop - detector.transitionsBetween(topLeft, candidateRight).transitions) + Math.abs(dimensionRight - detector.transitionsBetween(bottomRight, candidateRight).transitions) ? candidateRight : candidateTop;
                    }
                } else if (detector.isInImage(candidateRight)) {
                    candidateTop = candidateRight;
                } else {
                    candidateTop = null;
                }
                if (candidateTop != null) {
                    pointA = candidateTop;
                }
                MatrixDetector.Edge finalTopEdge = detector.transitionsBetween(topLeft, pointA);
                MatrixDetector.Edge finalRightEdge = detector.transitionsBetween(bottomRight, pointA);
                // The sampling size is the even-rounded transition count without the +2 used
                // above, so 17 transitions give a width of 18.
                int width = finalTopEdge.transitions;
                if ((width & 1) == 1) {
                    width++;
                }
                int height = finalRightEdge.transitions;
                if ((height & 1) == 1) {
                    height++;
                }
                bits = MatrixDetector.sampleGrid(detector.image, topLeft, bottomLeft, bottomRight, pointA, width, height);
            } else {
                // Square symbol: both sides share one module size.
                int dimension = Math.min(dimensionRight, dimensionTop);
                float topModule = ((float) ViewUtils.round(Point2D.distance(bottomLeft, bottomRight))) / ((float) dimension);
                int topNorm = ViewUtils.round(Point2D.distance(topLeft, pointA));
                float x = pointA.getX() + ((pointA.getX() - topLeft.getX()) / ((float) topNorm)) * topModule;
                float y = pointA.getY() + ((pointA.getY() - topLeft.getY()) / ((float) topNorm)) * topModule;
                Point2D candidateTop = new Point2D(x, y);
                float rightModule = ((float) ViewUtils.round(Point2D.distance(bottomLeft, topLeft))) / ((float) dimension);
                int rightNorm = ViewUtils.round(Point2D.distance(bottomRight, pointA));
                float x2 = pointA.getX() + ((pointA.getX() - bottomRight.getX()) / ((float) rightNorm)) * rightModule;
                float y2 = pointA.getY() + ((pointA.getY() - bottomRight.getY()) / ((float) rightNorm)) * rightModule;
                Point2D candidateRight = new Point2D(x2, y2);
                if (detector.isInImage(candidateTop)) {
                    if (detector.isInImage(candidateRight)) {
                        // Here the winner is the candidate whose transition counts to topLeft and
                        // bottomRight are closest to each other; a tie keeps candidateTop.
                        int topDifference = Math.abs(detector.transitionsBetween(topLeft, candidateTop).transitions - detector.transitionsBetween(bottomRight, candidateTop).transitions);
                        int rightDifference = Math.abs(detector.transitionsBetween(topLeft, candidateRight).transitions - detector.transitionsBetween(bottomRight, candidateRight).transitions);
                        candidateTop = topDifference <= rightDifference ? candidateTop : candidateRight;
                    }
                } else if (detector.isInImage(candidateRight)) {
                    candidateTop = candidateRight;
                } else {
                    candidateTop = null;
                }
                if (candidateTop != null) {
                    pointA = candidateTop;
                }
                MatrixDetector.Edge finalTopEdge = detector.transitionsBetween(topLeft, pointA);
                MatrixDetector.Edge finalRightEdge = detector.transitionsBetween(bottomRight, pointA);
                // The larger count plus 1, rounded up to even, sets both grid sides: 16 gives 17
                // and then 18, while 15 gives 16.
                int max = Math.max(finalTopEdge.transitions, finalRightEdge.transitions) + 1;
                if ((max & 1) == 1) {
                    max++;
                }
                bits = MatrixDetector.sampleGrid(detector.image, topLeft, bottomLeft, bottomRight, pointA, max, max);
            }
            // The points are stored as topLeft, bottomLeft, bottomRight and the fourth corner, in
            // that order.
            DetectorResult detectorResult = new DetectorResult(bits, new Point2D[]{topLeft, bottomLeft, bottomRight, pointA});
            decoderResult = this.decoder.decode(detectorResult.getBits());
            points = detectorResult.getPoints();
        } else {
            // Pure barcode: read modules straight from the black matrix.
            BitMatrix2 blackMatrix = binaryBitmap.getBlackMatrix();
            // Both extreme set pixels are required, and a null from either ends the attempt.
            int[] topLeftOnBit = blackMatrix.getTopLeftOnBit();
            int[] bottomRightOnBit = blackMatrix.getBottomRightOnBit();
            if (topLeftOnBit == null || bottomRightOnBit == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int x = topLeftOnBit[0];
            int y = topLeftOnBit[1];
            int imageWidth;
            // Walks right along the top-left pixel's row while the pixels stay black, and the run
            // length is taken as one module. For example, black from x 40 to 47 and white at 48
            // give a module size of 8.
            while (true) {
                imageWidth = blackMatrix.width;
                if (x >= imageWidth || !blackMatrix.get(x, y)) {
                    break;
                }
                x++;
            }
            // A run that reaches the right edge leaves no way to measure the module.
            if (x == imageWidth) {
                throw NotFoundException.getNotFoundInstance();
            }
            int left = topLeftOnBit[0];
            int moduleSize = x - left;
            // The size is zero when the pixel at the reported top-left is not black.
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int top = topLeftOnBit[1];
            int bottom = bottomRightOnBit[1];
            // Integer division drops any partial module: left 40 and right 199 span 160 px, which
            // gives 20 columns at 8 px.
            int matrixWidth = (bottomRightOnBit[0] - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Samples are taken at module centres, so with an 8 px module the first sample sits 4
            // px right of and below the top-left pixel.
            int nudge = moduleSize / 2;
            int sampleTop = top + nudge;
            int sampleLeft = left + nudge;
            BitMatrix2 bits = new BitMatrix2(matrixWidth, matrixHeight);
            for (int row = 0; row < matrixHeight; row++) {
                int sampleY = row * moduleSize + sampleTop;
                for (int column = 0; column < matrixWidth; column++) {
                    if (blackMatrix.get(column * moduleSize + sampleLeft, sampleY)) {
                        bits.set(column, row);
                    }
                }
            }
            decoderResult = this.decoder.decode(bits);
            points = NO_POINTS;
        }
        // The payload's mimeType and data fields fill the result, along with the points of
        // whichever path ran.
        BarcodeResult result = new BarcodeResult(decoderResult.mimeType, decoderResult.data, points, BarcodeFormat.DATA_MATRIX);
        List<byte[]> list = decoderResult.parts;
        // Metadata is added only for payload fields that are non-null: parts as BYTE_SEGMENTS and
        // fileName as ERROR_CORRECTION_LEVEL.
        if (list != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String level = decoderResult.fileName;
        if (level != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, level);
        }
        return result;
    }

    /**
     * No per-call state is held, so there is nothing to clear, and the decoder stays in place.
     */
    @Override
    public final void reset() {
    }
}
