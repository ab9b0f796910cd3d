/*
 * Locates a small square pattern near an expected spot in a binary image, and measures module size
 * along lines between two points. find scans a window around the start point row by row. It tracks
 * white, black and white run lengths and hands each complete triple to an AlignmentSearch, which
 * decides on a center. averageModuleSize relies on the both-ways run measurement, which walks
 * pixel lines with a Bresenham step. All reads go through the same image.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.util.ArrayList;

public final class AlignmentFinder {
    /**
     * Passed unchanged into every AlignmentSearch that find creates, so it must be set before find
     * is called.
     */
    public PointCallback resultPointCallback;
    public final BitMatrix2 image;

    public AlignmentFinder(BitMatrix2 image) {
        this.image = image;
    }

    /**
     * Each run length is taken as seven modules. Runs of 70 and 84 pixels give 154 / 14 = 11.
     */
    public final float averageModuleSize(PatternPoint startPattern, PatternPoint endPattern) {
        float sizeOne = this.sizeOfBlackWhiteBlackRunBothWays((int)startPattern.getX(), (int)startPattern.getY(), (int)endPattern.getX(), (int)endPattern.getY());
        float sizeTwo = this.sizeOfBlackWhiteBlackRunBothWays((int)endPattern.getX(), (int)endPattern.getY(), (int)startPattern.getX(), (int)startPattern.getY());
        // If one direction yields NaN, the other alone is divided by 7. If both are NaN, the
        // result stays NaN.
        if (Float.isNaN(sizeOne)) {
            return sizeTwo / 7.0F;
        }
        if (Float.isNaN(sizeTwo)) {
            return sizeOne / 7.0F;
        }
        return (sizeOne + sizeTwo) / 14.0F;
    }

    public final AlignmentPoint find(float overallEstModuleSize, float allowanceFactor, int startX, int startY) throws NotFoundException {
        // Example: module size 2.5 and factor 4 give allowance 10. With startX 5, left is 0, and
        // in a 100-wide image searchWidth = min(99, 15) - 0 = 15, which passes the 7.5 minimum.
        int allowance = (int)(allowanceFactor * overallEstModuleSize);
        int left = Math.max(0, startX - allowance);
        BitMatrix2 image = this.image;
        int searchWidth = Math.min(image.width - 1, startX + allowance) - left;
        float minSize = 3.0F * overallEstModuleSize;
        // A window less than three modules wide, or high below, fails at once with
        // NotFoundException.
        if (searchWidth < minSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        int top = Math.max(0, startY - allowance);
        int searchHeight = Math.min(image.height - 1, startY + allowance) - top;
        if (searchHeight < minSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        AlignmentSearch alignmentSearcher = new AlignmentSearch(this.image, left, top, searchWidth, searchHeight, overallEstModuleSize, this.resultPointCallback);
        int width = alignmentSearcher.width;
        int searchStartX = alignmentSearcher.startX;
        int maxJ = width + searchStartX;
        int height = alignmentSearcher.height;
        // Scanning starts at the middle row of the window.
        int middleI = height / 2 + alignmentSearcher.startY;
        int[] stateCount = new int[3];
        AlignmentPoint center;
        for (int iGen = 0; iGen < height; iGen++) {
            // Rows are visited alternately below and above the middle row
            int i = ((iGen & 1) == 0 ? (iGen + 1) / 2 : -((iGen + 1) / 2)) + middleI;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int j = searchStartX;
            BitMatrix2 searchImage;
            // Skip leading white pixels
            while (true) {
                searchImage = alignmentSearcher.image;
                if (j >= maxJ || searchImage.get(j, i)) {
                    break;
                }
                j++;
            }
            // States 0 and 2 count white pixels and state 1 counts black, so stateCount holds the
            // white, black and white run lengths. The first black pixel moves state 0 straight to
            // 1, so stateCount[0] stays 0 until the first shift.
            int currentState = 0;
            for (; j < maxJ; j++) {
                if (searchImage.get(j, i)) {
                    if (currentState == 1) {
                        stateCount[1]++;
                    } else if (currentState == 2) {
                        // A black pixel after the trailing white closes a triple. After the check,
                        // the trailing white becomes the leading white and the new black run
                        // starts at 1. Example: pixels B B W W B check [0,2,2], then continue with
                        // [2,1,0].
                        if (alignmentSearcher.foundPatternCross(stateCount)) {
                            center = alignmentSearcher.handlePossibleCenter(i, j, stateCount);
                            if (center != null) {
                                return center;
                            }
                        }
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState]++;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
            }
            // A triple still open at the right edge of the row is checked as well, with maxJ as
            // its end column.
            if (alignmentSearcher.foundPatternCross(stateCount)) {
                center = alignmentSearcher.handlePossibleCenter(i, maxJ, stateCount);
                if (center != null) {
                    return center;
                }
            }
        }
        // If no candidate was returned during the scan, the first entry of the searcher's
        // possibleCenters list is used. An empty list ends in NotFoundException.
        ArrayList possibleCenters = alignmentSearcher.possibleCenters;
        if (possibleCenters.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        center = (AlignmentPoint) possibleCenters.get(0);
        return center;
    }

    // Walks a Bresenham line and measures a black-white-black run along it
    public final float sizeOfBlackWhiteBlackRun(int fromX, int fromY, int toX, int toY) {
        // Steep lines swap x and y, so the loop always steps along the longer axis, and realX and
        // realY swap them back for each pixel read. Example: (10,10) to (12,30) is steep, so the
        // loop runs over the 21 y values.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int lineStartX;
        int lineStartY;
        int lineEndX;
        int lineEndY;
        if (steep) {
            lineStartX = fromY;
            lineStartY = fromX;
            lineEndX = toY;
            lineEndY = toX;
        } else {
            lineStartX = fromX;
            lineStartY = fromY;
            lineEndX = toX;
            lineEndY = toY;
        }

        int dx = Math.abs(lineEndX - lineStartX);
        int yDelta = lineEndY - lineStartY;
        int dy = Math.abs(yDelta);
        // Bresenham error term: it starts at -dx/2 and gains dy per step. Once it turns positive,
        // y moves one step and dx is subtracted.
        int error = -dx / 2;
        int ystep = -1;
        int xstep;
        if (lineStartX < lineEndX) {
            xstep = 1;
        } else {
            xstep = -1;
        }
        if (lineStartY < lineEndY) {
            ystep = 1;
        }
        int xLimit = lineEndX + xstep;
        int y = lineStartY;
        // State 0 waits for the first white pixel, state 1 for the next black one and state 2 for
        // the next white one. Reaching that last white returns its Euclidean distance from the
        // start.
        int state = 0;
        for (int x = lineStartX; x != xLimit; x += xstep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            boolean inWhite = state == 1;
            if (inWhite == this.image.get(realX, realY)) {
                if (state == 2) {
                    int xDiff = x - lineStartX;
                    int yDiff = y - lineStartY;
                    return (float)Math.sqrt(yDiff * yDiff + xDiff * xDiff);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                // Stops once y has reached its end value and would have to move past it.
                if (y == lineEndY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        // A walk that ends inside the second black run counts as a full run out to one step beyond
        // the end point. Any earlier state yields NaN.
        if (state == 2) {
            int xDiff = xLimit - lineStartX;
            return (float)Math.sqrt(yDelta * yDelta + xDiff * xDiff);
        }
        return Float.NaN;
    }

    // Measures the run towards the target and towards its mirror point, clipped to the image
    public final float sizeOfBlackWhiteBlackRunBothWays(int fromX, int fromY, int toX, int toY) {
        float result = this.sizeOfBlackWhiteBlackRun(fromX, fromY, toX, toY);
        // Mirror of the target through the start point. From 10 towards 30 gives xStart -10, which
        // is clipped to 0 with scaleX = 10 / 20 = 0.5; the same factor then shortens the y offset.
        int xStart = fromX - (toX - fromX);
        // Remains 0 when the mirrored y lies above the image, which clips the line to the top row.
        int y = 0;
        BitMatrix2 image = this.image;
        float scaleX;
        if (xStart < 0) {
            scaleX = (float)fromX / (fromX - xStart);
            xStart = 0;
        } else {
            int imageWidth = image.width;
            if (xStart >= imageWidth) {
                scaleX = (float)(imageWidth - 1 - fromX) / (xStart - fromX);
                imageWidth--;
                xStart = imageWidth;
            } else {
                scaleX = 1.0F;
            }
        }
        float fromYf = fromY;
        int yStart = (int)(fromYf - (toY - fromY) * scaleX);
        float scaleY;
        if (yStart < 0) {
            scaleY = fromYf / (fromY - yStart);
        } else {
            y = image.height;
            if (yStart >= y) {
                scaleY = (float)(y - 1 - fromY) / (yStart - fromY);
                y--;
            } else {
                y = yStart;
                scaleY = 1.0F;
            }
        }
        // The x end is rescaled by scaleY so the clipped line keeps its direction. One is
        // subtracted because the start pixel lies in both runs.
        return this.sizeOfBlackWhiteBlackRun(fromX, fromY, (int)((xStart - fromX) * scaleY + fromX), y) + result - 1.0F;
    }
}
