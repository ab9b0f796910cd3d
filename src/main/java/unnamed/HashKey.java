/*
 * Immutable record of items, a tag, a weight, a label and a code whose hash depends only on tag,
 * code and label.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class HashKey {
    public final List<ListItem2> items;
    public final char tag;
    public final double weight;
    public final String label;
    public final String code;

    public HashKey(ArrayList items, char tag, double weight, String label, String code) {
        this.items = items;
        this.tag = tag;
        this.weight = weight;
        this.label = label;
        this.code = code;
    }

    public static int hashOf(char tag, String code, String label) {
        int combined = StringHelper.hashCombine(code, (tag + 0) * 31, 31);
        // The tag's char value times 31 seeds the combination with code; a null label throws
        // NullPointerException here.
        return label.hashCode() + combined;
    }

    @Override
    public final int hashCode() {
        return hashOf(this.tag, this.code, this.label);
    }
}
