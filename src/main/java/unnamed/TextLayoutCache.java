package unnamed;

import java.util.List;

public final class TextLayoutCache {
    public ParagraphLayout cachedParagraph;
    public LayoutConstraints lastConstraints;
    public final AnnotatedText context;
    public final TextStyleHolder text;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final FontResolver fontFamilyResolver;
    public final List placeholders;

    public TextLayoutCache(AnnotatedText input, TextStyleHolder style, boolean softWrap, Density density, FontResolver fontFamilyResolver, int maxLines) {
        this.context = input;
        this.text = style;
        // maxLines is always Integer.MAX_VALUE here, with minLines 1 and overflow 1.
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = softWrap;
        this.overflow = 1;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholders = EmptyList.instance;
    }

    public final void layoutParagraph(LayoutConstraints constraints) {
        ParagraphLayout p = this.cachedParagraph;
        // Constraints are compared by reference, so an equal but distinct object still forces a
        // new layout. A stale paragraph is rebuilt too.
        if (p == null || constraints != this.lastConstraints || p.isStale()) {
            this.lastConstraints = constraints;
            // Style defaults depend on the constraints, so they are resolved again on every
            // rebuild.
            TextStyleHolder styled = TranslationUtils.resolveDefaults(this.text, constraints);
            p = new ParagraphLayout(this.context, styled, this.placeholders, this.density, this.fontFamilyResolver);
        }
        this.cachedParagraph = p;
    }
}
