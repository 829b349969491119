/*
 * Captures every argument of one playerContent call so the call can be run again later with a
 * composer supplied at invoke time; the constructor only stores values, and invoke forwards them
 * unchanged apart from the changed flags.
 */
package unnamed;

public final class PlayerContentLambda extends ComposeFunction implements Function2 {
    public final boolean selected;
    public final boolean enabled;
    public final Action onClick;
    public final AnimatedContentLambda content;
    public final Combinable modifier;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final ItemShape shape;
    public final ItemColors colors;
    public final ItemScale scale;
    public final ItemBorder border;
    public final int changed;
    public final int defaults;

    public PlayerContentLambda(boolean selected, Action onClick, AnimatedContentLambda content, Combinable modifier, boolean enabled, Function2 leadingContent, Function2 trailingContent, ItemShape shape, ItemColors colors, ItemScale scale, ItemBorder border, int changed, int defaults) {
        // Arity 2 matches invoke, which takes the composer and a flags value.
        super(2);
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.shape = shape;
        this.colors = colors;
        this.scale = scale;
        this.border = border;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Number)changedFlags).intValue();
        // The low bit is forced on in the stored changed mask before
        // BitmaskHelper.updateChangedFlags rewrites it, while defaults passes through as captured.
        PlayerContentComposables.playerContent(this.selected, this.onClick, this.content, this.modifier, this.enabled, this.leadingContent, this.trailingContent, this.shape, this.colors, this.scale, this.border, (Composer)composer, BitmaskHelper.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
