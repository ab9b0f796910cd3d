/*
 * Locates four corner points of a black region in a bit matrix, throwing NotFoundException when it
 * cannot. The constructor places a square start box around a centre point and rejects it if any
 * side falls outside the image. findCorners pushes each side of the box outward, pass after pass,
 * until all four border lines are white. It then searches short diagonals inward from each box
 * corner with findBlackPoint. hasBlackRun scans one row or column segment for set pixels, and the
 * final corners get one-pixel offsets whose signs depend on which half of the image the
 * bottom-right point lies in.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class BoundaryDetector {
    public final BitMatrix2 image;
    public final int height;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    public final int width;

    /**
     * border serves as the centre x and triesCount as the centre y, and halfMP is half of
     * widthStep; widthStep 10 with centre (50, 40) gives left 45, right 55, top 35 and bottom 45.
     */
    public BoundaryDetector(BitMatrix2 image, int widthStep, int border, int triesCount) throws NotFoundException {
        this.image = image;
        this.height = image.height;
        this.width = image.width;
        int halfMP = widthStep / 2;
        this.left = border - halfMP;
        this.right = halfMP + border;
        this.top = triesCount - halfMP;
        this.bottom = halfMP + triesCount;
        // bottom and right must be strictly less than the height and width, because they are later
        // used as pixel indices.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    public BoundaryDetector(BitMatrix2 image) throws NotFoundException {
        // Default is a 10-pixel box centred on the image; for a 21 by 21 image the centre is 10
        // and the box spans 5 to 15 on both axes.
        this(image, 10, image.width / 2, image.height / 2);
    }

    /**
     * Returns true if any pixel from from to to inclusive is set. With vertical true the loop
     * varies the first get argument and fixes the second at pos; with false it fixes the first at
     * pos and varies the second.
     */
    public final boolean hasBlackRun(int from, int to, int pos, boolean vertical) {
        BitMatrix2 bitMatrix2 = this.image;
        if (vertical) {
            int y = from;
            while (y <= to) {
                if (bitMatrix2.get(y, pos)) {
                    return true;
                }
                y += 1 | 0;
            }
        } else {
            int x = from;
            while (x <= to) {
                if (bitMatrix2.get(pos, x)) {
                    return true;
                }
                x++;
            }
        }
        return false;
    }

    /**
     * Samples the segment from (toX, toY) toward (fromX, fromY) in unit steps and returns the
     * first set pixel, or null. The sample count is the rounded length, so the far end point is
     * never tested. For (10, 20) to (13, 24) the length is 5 and the steps are 0.6 and 0.8, and
     * the last sample rounds to (12, 23). Coinciding points give length 0, so no sample is taken
     * and the result is null.
     */
    public final ImagePoint findBlackPoint(float toX, float toY, float fromX, float fromY) {
        float dX = toX - fromX;
        float dY = toY - fromY;
        int length = ViewUtils.round((float) Math.sqrt((dY * dY) + (dX * dX)));
        float xStep = (fromX - toX) / ((float) length);
        float yStep = (fromY - toY) / ((float) length);
        for (int i = 0; i < length; i++) {
            int x = ViewUtils.round((((float) i) * xStep) + toX);
            int y = ViewUtils.round((((float) i) * yStep) + toY);
            if (this.image.get(x, y)) {
                return new ImagePoint((float) x, (float) y);
            }
        }
        return null;
    }

    // Grows the start box outward until every border line is white, then walks
    // inward from each corner of the box to find a black point near it.
    public final ImagePoint[] findCorners() throws NotFoundException {
        int leftX = this.left;
        int rightX = this.right;
        int upperY = this.top;
        int lowerY = this.bottom;
        // A pass that moves any side over black sets this, forcing another pass, because growing
        // one side can put black on a side already checked.
        boolean blackOnBorder = true;
        // Each *Init flag stays false until its side first meets black; until then the side keeps
        // moving even over white, so an empty start box grows until it reaches the region.
        boolean rightInit = false;
        boolean downInit = false;
        boolean leftInit = false;
        // Records that at least one pass pushed a side over black; if none did, no region was
        // found.
        boolean foundAny = false;
        boolean upInit = false;
        boolean sizeExceeded = false;
        while (blackOnBorder) {
            blackOnBorder = false;
            boolean rightNotWhite = true;
            // Example: with a black block spanning columns 48 to 60 and rightX starting at 55,
            // each column up to 60 is black, so rightX walks to 61, finds that column white and
            // stops there.
            while ((rightNotWhite || !rightInit) && rightX < this.width) {
                rightNotWhite = hasBlackRun(upperY, lowerY, rightX, false);
                if (rightNotWhite) {
                    rightX++;
                    rightInit = true;
                    blackOnBorder = true;
                } else if (!rightInit) {
                    rightX++;
                }
            }
            // A side reaching the image edge means the region touches or exceeds the image, so the
            // search fails rather than returning clipped corners.
            if (rightX >= this.width) {
                sizeExceeded = true;
                break;
            }
            boolean downNotWhite = true;
            while ((downNotWhite || !downInit) && lowerY < this.height) {
                downNotWhite = hasBlackRun(leftX, rightX, lowerY, true);
                if (downNotWhite) {
                    lowerY++;
                    downInit = true;
                    blackOnBorder = true;
                } else if (!downInit) {
                    lowerY++;
                }
            }
            if (lowerY >= this.height) {
                sizeExceeded = true;
                break;
            }
            boolean leftNotWhite = true;
            while ((leftNotWhite || !leftInit) && leftX >= 0) {
                leftNotWhite = hasBlackRun(upperY, lowerY, leftX, false);
                if (leftNotWhite) {
                    leftX--;
                    leftInit = true;
                    blackOnBorder = true;
                } else if (!leftInit) {
                    leftX--;
                }
            }
            if (leftX < 0) {
                sizeExceeded = true;
                break;
            }
            boolean upNotWhite = true;
            while ((upNotWhite || !upInit) && upperY >= 0) {
                upNotWhite = hasBlackRun(leftX, rightX, upperY, true);
                if (upNotWhite) {
                    upperY--;
                    blackOnBorder = true;
                    upInit = true;
                } else if (!upInit) {
                    upperY--;
                }
            }
            if (upperY < 0) {
                sizeExceeded = true;
                break;
            }
            if (blackOnBorder) {
                foundAny = true;
            }
        }
        // Fails when a side hit the edge, or when no pass ever found black on a border.
        if (sizeExceeded || !foundAny) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The box width caps how far inward the diagonal search goes for every corner.
        int maxSize = rightX - leftX;
        ImagePoint bottomRight = null;
        ImagePoint bottomLeft = null;
        // Try i tests the diagonal that cuts off the corner at distance i along both edges, so the
        // black pixel nearest that corner is found first.
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = findBlackPoint((float) leftX, (float) (lowerY - i), (float) (leftX + i), (float) lowerY);
        }
        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ImagePoint topLeft = null;
        for (int i = 1; topLeft == null && i < maxSize; i++) {
            topLeft = findBlackPoint((float) leftX, (float) (upperY + i), (float) (leftX + i), (float) upperY);
        }
        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ImagePoint topRight = null;
        for (int i = 1; topRight == null && i < maxSize; i++) {
            topRight = findBlackPoint((float) rightX, (float) (upperY + i), (float) (rightX - i), (float) upperY);
        }
        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        for (int i = 1; bottomRight == null && i < maxSize; i++) {
            bottomRight = findBlackPoint((float) rightX, (float) (lowerY - i), (float) (rightX - i), (float) lowerY);
        }
        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        // maxX and maxY come from the bottom-right point, minX and minY from bottom-left, minXdown
        // and minYdown from top-right, and maxXdown and maxYdown from top-left.
        float maxX = bottomRight.getX();
        float maxY = bottomRight.getY();
        float minX = bottomLeft.getX();
        float minY = bottomLeft.getY();
        float minXdown = topRight.getX();
        float minYdown = topRight.getY();
        float maxXdown = topLeft.getX();
        float maxYdown = topLeft.getY();
        // Both branches return top-left, bottom-left, top-right and bottom-right in that order;
        // only the signs of the one-pixel offsets change, chosen by whether the bottom-right x
        // lies left of the image centre.
        if (maxX < ((float) this.width) / 2.0f) {
            return new ImagePoint[]{new ImagePoint(maxXdown - 1.0f, maxYdown + 1.0f), new ImagePoint(minX + 1.0f, minY + 1.0f), new ImagePoint(minXdown - 1.0f, minYdown - 1.0f), new ImagePoint(maxX + 1.0f, maxY - 1.0f)};
        }
        return new ImagePoint[]{new ImagePoint(maxXdown + 1.0f, maxYdown + 1.0f), new ImagePoint(minX + 1.0f, minY - 1.0f), new ImagePoint(minXdown - 1.0f, minYdown + 1.0f), new ImagePoint(maxX - 1.0f, maxY - 1.0f)};
    }
}
