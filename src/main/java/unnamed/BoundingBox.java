/*
 * Describes a region of a BitMatrix2 by four corner points and caches its integer extents. When
 * one side lacks a corner, the main constructor rebuilds that side from the matrix edge at the
 * other side's heights. The copy constructor duplicates every field, sharing the same matrix and
 * point objects.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class BoundingBox {

	public final BitMatrix2 bitMatrix;
	public final Point2D topLeft;
	public final Point2D bottomLeft;
	public final Point2D topRight;
	public final Point2D bottomRight;
	public final int minX;
	public final int maxX;
	public final int minY;
	public final int maxY;

	public BoundingBox(BitMatrix2 bitMatrix,
				Point2D topLeft,
				Point2D bottomLeft,
				Point2D topRight,
				Point2D bottomRight) throws NotFoundException {

		// A side counts as missing if either of its two corners is null. If both sides are missing
		// there is nothing to measure from, so NotFoundException is thrown.
		boolean leftUnspecified = topLeft == null || bottomLeft == null;
		boolean rightUnspecified = topRight == null || bottomRight == null;
		if (leftUnspecified && rightUnspecified) {
			throw NotFoundException.getNotFoundInstance();
		}
		// A missing left side goes on column 0 at the right corners' heights; e.g. right corners
		// at y 10 and 40 give (0,10) and (0,40). A missing right side uses column width - 1 the
		// same way.
		if (leftUnspecified) {
			topLeft = new Point2D(0, topRight.getY());
			bottomLeft = new Point2D(0, bottomRight.getY());
		} else if (rightUnspecified) {
			topRight = new Point2D(bitMatrix.width - 1, topLeft.getY());
			bottomRight = new Point2D(bitMatrix.width - 1, bottomLeft.getY());
		}

		this.bitMatrix = bitMatrix;
		this.topLeft = topLeft;
		this.bottomLeft = bottomLeft;
		this.topRight = topRight;
		this.bottomRight = bottomRight;
		// Each extent takes the outer of its two corners, so a slanted side stays inside the box.
		// The int cast truncates, e.g. x 3.7 becomes 3.
		this.minX = (int) Math.min(topLeft.getX(), bottomLeft.getX());
		this.maxX = (int) Math.max(topRight.getX(), bottomRight.getX());
		this.minY = (int) Math.min(topLeft.getY(), topRight.getY());
		this.maxY = (int) Math.max(bottomLeft.getY(), bottomRight.getY());
	}


	/**
	 * No validation is repeated; the source box already passed it.
	 */
	public BoundingBox(BoundingBox boundingBox) {
		this.bitMatrix = boundingBox.bitMatrix;
		this.topLeft = boundingBox.topLeft;
		this.bottomLeft = boundingBox.bottomLeft;
		this.topRight = boundingBox.topRight;
		this.bottomRight = boundingBox.bottomRight;
		this.minX = boundingBox.minX;
		this.maxX = boundingBox.maxX;
		this.minY = boundingBox.minY;
		this.maxY = boundingBox.maxY;
	}
}
