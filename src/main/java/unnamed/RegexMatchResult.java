/*
 * Wraps a Matcher positioned on one match. next finds the following match by running a fresh
 * matcher from the same pattern over the same input.
 */
package unnamed;

import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RegexMatchResult {
    public final CharSequence input;
    public final Matcher matcher;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public final IntRange range() {
        Matcher matcher = this.matcher;
        // end() is exclusive, so a match from 2 to 5 gives the range 2 until 5, which covers
        // indexes 2 to 4.
        return RangesKt.until(matcher.start(), matcher.end());
    }

    public final String group() {
        String group = this.matcher.group();
        return group;
    }

    public final RegexMatchResult next() {
        Matcher matcher = this.matcher;
        // An empty match moves one character ahead so the same empty match is not found again;
        // start and end of 3 searches from 4. Starting past the end of the input means no further
        // match.
        int nextStart = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        if (nextStart > charSequence.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(charSequence);
        if (nextMatcher.find(nextStart)) {
            return new RegexMatchResult(nextMatcher, charSequence);
        }
        return null;
    }
}
