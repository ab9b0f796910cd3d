/*
 * Deferred regex search: each invoke runs the pattern's underlying java.util.regex Pattern over
 * input from startIndex. It returns a MatchResult for the first match, or null when there is none.
 */
package unnamed;

import java.util.regex.Matcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegexFindFunction extends Lambda implements Function0 {
    public final RegexPattern pattern;
    public final CharSequence input;
    public final int startIndex;

    public RegexFindFunction(RegexPattern pattern, String input, int startIndex) {
        super(0);
        this.pattern = pattern;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public final Object invoke() {
        RegexPattern pattern = this.pattern;
        pattern.getClass();
        CharSequence input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        Matcher matcher = pattern.nativePattern.matcher(input);
        Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
        // Matcher.find(int) resets the matcher and throws IndexOutOfBoundsException when
        // startIndex is negative or past the input length; for example, a digit pattern searched
        // in "ab12" from 0 matches "12".
        return !matcher.find(this.startIndex) ? null : new MatchResult(matcher, input);
    }
}
