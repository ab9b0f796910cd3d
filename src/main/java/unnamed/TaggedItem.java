/*
 * Pairs a TextReplacement tag with an enabled flag, both fixed at construction.
 */
package unnamed;

public final class TaggedItem {

    public final boolean enabled;
    public final TextReplacement tag;

    public TaggedItem(TextReplacement tag, boolean enabled) {
        this.enabled = enabled;
        this.tag = tag;
    }


}
