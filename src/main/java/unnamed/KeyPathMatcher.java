/*
 * Matches key paths against the pattern in keys, where "*" stands for exactly one key and "**" for
 * any number of keys. A caller keeps a depth into the pattern: matchesOrWildcard tests one key,
 * nextDepth says how far to advance, isContainerOrLast says whether deeper keys still matter, and
 * matchesAt says whether the pattern is fully satisfied. A "__container" key passes the first
 * three checks without advancing.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class KeyPathMatcher {
    public final List<String> keys;
    @Nullable
    public ResolvedKey resolved;

    public KeyPathMatcher(KeyPathMatcher keyPath) {
        this.keys = new ArrayList<>(keyPath.keys);
        // The copy gets its own ArrayList of keys but shares the resolved object.
        this.resolved = keyPath.resolved;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final boolean isContainerOrLast(int depth, String key) {
        if ("__container".equals(key)) {
            return true;
        }
        // With keys ["a","b"], depth 0 gives true and depth 1 gives false, while a depth past the
        // last index throws from get.
        if (depth >= this.keys.size() - 1 && !this.keys.get(depth).equals("**")) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "KeyPath{keys=" + this.keys + ",resolved=" + (this.resolved != null) + '}';
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final boolean matchesAt(int depth, String key) {
        if (depth >= this.keys.size()) {
            return false;
        }
        boolean isLastDepth = depth == this.keys.size() - 1;
        String str = this.keys.get(depth);
        if (str.equals("**")) {
            boolean z = !isLastDepth && this.keys.get(depth + 1).equals(key);
            if (z) {
                // With keys ["a","**","c"] at depth 1 and key "c", the next pattern key matches
                // and depth is size - 2, so the path resolves; a single trailing "**" after it is
                // also allowed.
                if (depth == this.keys.size() - 2 || (depth == this.keys.size() - 3 && this.keys.get(this.keys.size() - 1).equals("**"))) {
                    return true;
                }
                return false;
            } else if (isLastDepth) {
                return true;
            } else {
                int i = depth + 1;
                if (i < this.keys.size() - 1) {
                    return false;
                }
                return this.keys.get(i).equals(key);
            }
        } else {
            if (str.equals(key) || str.equals("*")) {
                // A plain or "*" entry resolves only at the last pattern key, or when just a
                // trailing "**" follows it.
                if (isLastDepth || (depth == this.keys.size() - 2 && this.keys.get(this.keys.size() - 1).equals("**"))) {
                    return true;
                }
            }
            return false;
        }
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final int nextDepth(int depth, String key) {
        if ("__container".equals(key)) {
            return 0;
        }
        // Returns 1 past an ordinary entry, 2 past "**" and the key that ends it, and 0 to stay on
        // "**" while it absorbs keys. For example, keys ["a","**","c"] at depth 1 with key "c"
        // returns 2.
        if (!this.keys.get(depth).equals("**")) {
            return 1;
        }
        if (depth == this.keys.size() - 1) {
            return 0;
        }
        if (this.keys.get(depth + 1).equals(key)) {
            return 2;
        }
        return 0;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final boolean matchesOrWildcard(int depth, String key) {
        if ("__container".equals(key)) {
            return true;
        }
        // Past the end of the pattern, only "__container", checked above, matches.
        if (depth >= this.keys.size()) {
            return false;
        }
        if (this.keys.get(depth).equals(key) || this.keys.get(depth).equals("**") || this.keys.get(depth).equals("*")) {
            return true;
        }
        return false;
    }

    public KeyPathMatcher(String... strArr) {
        // Arrays.asList gives a fixed-size list backed by the arguments, and resolved starts as
        // null.
        this.keys = Arrays.asList(strArr);
    }
}
