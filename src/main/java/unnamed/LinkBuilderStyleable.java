/*
 * Pairs a two-entry int array with constants naming the index of each entry.
 */
package unnamed;

public final class LinkBuilderStyleable {
    public static final int LinkBuilder_defaultLinkColor = 0;
    public static final int LinkBuilder_defaultTextColorOfHighlightedLink = 1;
    public static final int[] LinkBuilder = {2130969085, 2130969089};
}
