package unnamed;

import com.google.zxing.NotFoundException;

/**
 * Samples the points of a grid from an image. One global instance is held and returned by
 * {@link #getInstance()}.
 */
public abstract class GridSampler {

    /**
     * Shared sampler used by every caller of getInstance; it is created once when the class loads
     * and never replaced here.
     */
    private static GridSampler gridSampler = new jx();

    /**
     * @return the current implementation of GridSampler
     */
    public static GridSampler getInstance() {
        // Returns the same shared instance on each call, so implementations must not hold per-call
        // state between samples.
        return gridSampler;
    }

    /**
     * Samples an image for a rectangular matrix of bits of the given dimension.
     *
     * @param image      image to sample
     * @param dimensionX width of {@link ze} to return
     * @param dimensionY height of {@link ze} to return
     * @param transform  transformation to apply to points in original image
     * @return grid of points sampled from the image
     * @throws NotFoundException if the image can't be sampled
     */
    public abstract ze sampleGrid(ze image,
                                                   int dimensionX,
                                                   int dimensionY,
                                                   vn1 transform) throws NotFoundException;

}
