/*
 * Holds the default background and text colour integers for drawable options.
 */
package unnamed;

public final class ColorOptions extends DrawableOptionsBase<ColorOptions> {
    public int backgroundColor = -4560696;
    public int textColor = -1;
}
