/*
 * Integer resource identifiers for the viewfinder border length and width.
 */
package unnamed;

public final class ViewfinderIds {
    public static final int viewfinder_border_length = 2131427382;
    public static final int viewfinder_border_width = 2131427383;
}
