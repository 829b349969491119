/*
 * Function on a text node whose mode selects one of three actions, each returning a Boolean. Mode
 * 0 rebuilds a layout result from the node's cached layout state and adds it to the given list.
 * Mode 1 installs or updates substitute text, and mode 2 sets whether the substitution is shown.
 * Modes 1 and 2 invalidate the node's measure, draw and node state whenever they act.
 */
package unnamed;

import java.util.List;

public final class QueryStateAction extends ComposeFunction implements Function1 {
    public final int mode;
    public final TextNode node;

    public QueryStateAction(TextNode node, int mode) {
        super(1);
        this.mode = mode;
        this.node = node;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                List results = (List) value;
                LayoutCache cache = this.node.getLayoutCache();
                // The result uses the node's style copied with an unspecified color, not the style
                // itself.
                TextStyleSpec style = TextStyleSpec.copy(this.node.style, ColorValues.UNSPECIFIED, 0L, null, 0L, 0, 0L, 16777214);
                Direction direction = cache.direction;
                LayoutResult layout;
                // A result is built only when the cache has a direction, a density, a paragraph
                // and intrinsics; if any of these is missing, layout stays null and nothing is
                // added.
                if (direction != null) {
                    DensityInfo density = cache.density;
                    if (density == null) {
                        layout = null;
                    } else {
                        TextContent content = new TextContent(cache.text, null, 6);
                        if (cache.paragraph != null && cache.intrinsics != null) {
                            long constraints = ConstraintUtils.copy(cache.constraints, 0, 0, 0, 0, 10);
                            ParagraphSpec spec = new ParagraphSpec(content, style, EmptyList.INSTANCE, cache.maxLines, cache.softWrap, cache.overflow, density, direction, cache.fontResolver, constraints);
                            TextIntrinsics intrinsics = new TextIntrinsics(content, style, EmptyList.INSTANCE, density, cache.fontResolver);
                            // The final flag is true only when the cache's overflow equals 2.
                            MultiLayout multiLayout = new MultiLayout(intrinsics, constraints, cache.maxLines, cache.overflow == 2);
                            // The size comes from the cache instead of being computed from the new
                            // layout.
                            layout = new LayoutResult(spec, multiLayout, cache.size);
                        } else {
                            layout = null;
                        }
                    }
                } else {
                    layout = null;
                }

                LayoutResult added;
                if (layout != null) {
                    results.add(layout);
                    added = layout;
                } else {
                    added = null;
                }

                // True exactly when a layout was added to the list.
                return added != null;
            case 1:
                String text = ((TextContent) value).text;
                TextSubstitution substitution = this.node.substitution;
                if (substitution != null) {
                    // If the text equals the current substitution, the cache is left alone, but
                    // the node is still invalidated below and true is returned.
                    boolean unchanged = ComposeValidator.areEqual(text, substitution.substitution);
                    if (!unchanged) {
                        substitution.substitution = text;
                        LayoutCache substituteCache = substitution.layoutCache;
                        // The existing cache takes the new text and the node's current style and
                        // options, and its paragraph, intrinsics, direction, last dimensions,
                        // constraints, size and overflow flag are reset, so nothing from the old
                        // text is reused.
                        if (substituteCache != null) {
                            TextStyleSpec nodeStyle = this.node.style;
                            FontResolver fontResolver = this.node.fontResolver;
                            int overflow = this.node.overflow;
                            boolean softWrap = this.node.softWrap;
                            int maxLines = this.node.maxLines;
                            int minLines = this.node.minLines;
                            substituteCache.text = text;
                            substituteCache.style = nodeStyle;
                            substituteCache.fontResolver = fontResolver;
                            substituteCache.overflow = overflow;
                            substituteCache.softWrap = softWrap;
                            substituteCache.maxLines = maxLines;
                            substituteCache.minLines = minLines;
                            substituteCache.paragraph = null;
                            substituteCache.intrinsics = null;
                            substituteCache.direction = null;
                            substituteCache.lastWidth = -1;
                            substituteCache.lastHeight = -1;
                            substituteCache.constraints = CommonUtils.packConstraints(0, 0, 0, 0);
                            substituteCache.size = ComposeUtils.packSize(0, 0);
                            substituteCache.didOverflow = false;
                        }
                    }
                } else {
                    // With no substitution yet, a new one pairs the node's current text with the
                    // new text and gets a fresh layout cache built from the node's options.
                    String original = this.node.text;
                    substitution = new TextSubstitution(original, text);
                    TextStyleSpec nodeStyle = this.node.style;
                    FontResolver fontResolver = this.node.fontResolver;
                    int overflow = this.node.overflow;
                    boolean softWrap = this.node.softWrap;
                    int maxLines = this.node.maxLines;
                    int minLines = this.node.minLines;
                    LayoutCache newCache = new LayoutCache(text, nodeStyle, fontResolver, overflow, softWrap, maxLines, minLines);
                    // The new cache uses the density of the node's own layout cache.
                    newCache.setDensity(this.node.getLayoutCache().density);
                    substitution.layoutCache = newCache;
                    this.node.substitution = substitution;
                }

                // This runs on every mode-1 call, whether or not the text changed, and mode 1
                // always returns true.
                UiHelpers.invalidateMeasure(this.node);
                DrawHelpers.invalidateDraw(this.node);
                ComposeUtils.invalidateNode(this.node);
                return true;
            default:
                // Mode 2 only sets the showing flag; with no substitution, it invalidates nothing
                // and returns false.
                boolean showing = (Boolean) value;
                substitution = this.node.substitution;
                boolean handled;
                if (substitution == null) {
                    handled = false;
                } else {
                    substitution.showing = showing;
                    UiHelpers.invalidateMeasure(this.node);
                    DrawHelpers.invalidateDraw(this.node);
                    ComposeUtils.invalidateNode(this.node);
                    handled = true;
                }

                return handled;
        }
    }
}
