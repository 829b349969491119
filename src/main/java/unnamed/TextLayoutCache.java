/*
 * Caches text intrinsics for a fixed string, style, density and font resolver. layoutParagraph
 * builds a new MultiParagraphIntrinsics on first use, when the layout direction differs from the
 * one last used, or when the cached fonts have gone stale. Otherwise it keeps the cached instance.
 * Before each build, the style's defaults are resolved against the direction.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import kotlin.collections.EmptyList;

public final class TextLayoutCache {
    public MultiParagraphIntrinsics cachedParagraph;
    /**
     * Holds the layout direction used for the last build. The next call compares against it to
     * decide whether to build again.
     */
    public LayoutDirection lastConstraints;
    public final AnnotatedString context;
    public final TextStyle text;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final FontFamily.Resolver fontFamilyResolver;
    public final List placeholders;

    public TextLayoutCache(AnnotatedString input, TextStyle style, boolean softWrap, Density density, FontFamily.Resolver fontFamilyResolver, int maxLines) {
        this.context = input;
        this.text = style;
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = softWrap;
        this.overflow = 1;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        // No placeholders are passed, so the intrinsics measure the text alone.
        this.placeholders = EmptyList.INSTANCE;
    }

    public final void layoutParagraph(LayoutDirection constraints) {
        MultiParagraphIntrinsics p = this.cachedParagraph;
        // LayoutDirection is an enum, so a reference comparison is enough to detect a direction
        // change.
        if (p == null || constraints != this.lastConstraints || p.getHasStaleResolvedFonts()) {
            this.lastConstraints = constraints;
            // Style defaults depend on the direction, which is why a change of direction forces a
            // new build instead of reusing the cache.
            TextStyle styled = TextStyleKt.resolveDefaults(this.text, constraints);
            p = new MultiParagraphIntrinsics(this.context, styled, this.placeholders, this.density, this.fontFamilyResolver);
        }
        this.cachedParagraph = p;
    }
}
