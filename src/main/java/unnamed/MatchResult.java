/*
 * Wraps a java.util.regex Matcher positioned on one match, giving the matched text and a way to
 * step to the next match in the same input.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatchResult implements MatchResultBase {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResult(Matcher matcher, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.matcher = matcher;
        this.input = charSequence;
    }

    @Override
    public final String getValue() {
        String group = this.matcher.group();
        Intrinsics.checkNotNullExpressionValue(group, "matchResult.group()");
        return group;
    }

    @Override
    public final MatchResult next() {
        Matcher matcher2 = this.matcher;
        // An empty match (end == start) moves on one character so the search cannot find that same
        // empty match again. For example, "x*" on "ab" matches empty at 0, so the next search
        // starts at 1. Past the input's length, next returns null.
        int end = matcher2.end() + (matcher2.end() == matcher2.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        if (end <= charSequence.length()) {
            Matcher matcher3 = matcher2.pattern().matcher(charSequence);
            Intrinsics.checkNotNullExpressionValue(matcher3, "matcher.pattern().matcher(input)");
            if (!matcher3.find(end)) {
                return null;
            }
            return new MatchResult(matcher3, charSequence);
        }
        return null;
    }
}
