/*
 * Contract for a view finder that reports its framing rectangle and takes styling for its border,
 * corners, laser, mask and square shape.
 */
package unnamed;

import android.graphics.Rect;

public interface ViewFinderView {
    Rect getFramingRect();

    void setBorderAlpha(float alpha);
    void setBorderColor(int color);

    void setBorderCornerRadius(int borderCornerRadius);

    void setBorderCornerRounded(boolean isBorderCornersRounded);

    void setBorderLineLength(int borderCornerLength);

    void setBorderStrokeWidth(int borderStrokeWidth);

    void setLaserColor(int laserColor);

    void setLaserEnabled(boolean isLaserEnabled);

    void setMaskColor(int maskColor);

    void setSquareViewFinder(boolean isSquareViewFinder);


}
