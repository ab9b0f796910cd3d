/*
 * Holds one storage object whose class depends on kind: 1 gives a ConcurrentHashMap, 3 a
 * PatternCache sized 100, 2 a list of strings, and 0 or any other value a list of TrimPathContent.
 * Each method casts storage to the class it needs without checking kind. A store built with a
 * different kind throws ClassCastException.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

public final class TypedStore {

    public final Object storage;
    public final int kind;

    public TypedStore(final int kind) {
        // kind is assigned inside the switch expression, so the field and the chosen storage
        // always agree.
        switch (this.kind = kind) {
            case 1: storage = new ConcurrentHashMap<>(); break;
            case 3: storage = new PatternCache(100); break;
            case 2: storage = new ArrayList<String>(); break;
            case 0: default: storage = new ArrayList<TrimPathContent>();
        }
    }

    public final void applyPathMeasures(final Path path) {
        final List<TrimPathContent> items = (List<TrimPathContent>) storage;
        // Items are walked from last to first, and null entries or entries marked multipleTrims
        // are skipped. Percentages become fractions (start 25 gives 0.25f) and offset degrees
        // become turns (90 gives 0.25f).
        int index = items.size();
        while (--index >= 0) {
            final TrimPathContent item = items.get(index);
            final PathMeasure measure = PathTrimmer.pathMeasure;
            if (item != null && !item.multipleTrims) {
                PathTrimmer.trimPath(path, item.start.getFloatValue() / 100f, item.end.getFloatValue() / 100f, item.offset.getFloatValue() / 360f);
            }
        }
    }

    public final boolean matchesPattern(final CharSequence s, final RegexSpec spec) {
        final String pattern = spec.pattern;
        // An empty pattern never matches.
        if (pattern.length() == 0) return false;
        final Matcher matcher = ((PatternCache) storage).getPattern(pattern)
                .matcher(s);
        // lookingAt tests for a prefix match first, but the result is true only when the whole
        // input matches. Pattern "ab" on "abc" passes lookingAt yet returns false.
        if (matcher.lookingAt()) return matcher.matches();
        return false;
    }

    /**
     * Only a kind-2 store prints its list; every other kind falls back to Object.toString.
     */
    public final String toString() {
        switch (kind) {
            case 2: return ((ArrayList<String>) storage).toString();
        }
        return super.toString();
    }

    public final void addValue(final Object value) {
        ((ArrayList<String>) this.storage).add(String.valueOf(value));
    }

    /**
     * The value comes first and the key second, so addPair(5, "n") appends "n=5".
     */
    public final void addPair(final Object k, final String key) {
        ((ArrayList<String>) this.storage).add(key+"="+k);
    }
}
