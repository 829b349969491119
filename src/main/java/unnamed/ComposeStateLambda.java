/*
 * Composable callback that renders one of two titled action layouts from the same stored title,
 * subtitle, action, modifier and enabled flag. The constructor that is used fixes arity, and
 * invoke reads arity on every call to pick the layout.
 */
package unnamed;

public final class ComposeStateLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Action onAction;
    public final Combinable modifier;
    public final boolean enabled;
    /**
     * Layout selector, set only by the constructors: 0 renders TitledActionRow, and any other
     * value renders TitledActionCard.
     */
    public final int arity;

    public ComposeStateLambda(String title, String subtitle, Action onAction, Combinable modifier, boolean enabled, int changed) {
        this.arity = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    /**
     * Casts the first argument to Composer and passes fixed flags, 1 for the row and 24577 for the
     * card, then returns Unit.a after delegating.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit result = Unit.a;
        switch(this.arity) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ComposeValidator.TitledActionRow(BitmaskHelper.changedFlags(1), composer, this.onAction, this.modifier, this.title, this.subtitle, this.enabled);
                return result;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ComposeValidator.TitledActionCard(BitmaskHelper.changedFlags(24577), composer, this.onAction, this.modifier, this.title, this.subtitle, this.enabled);
                return result;
            }
        }
    }

    /**
     * Takes the same values in a different parameter order; this overload selects the card layout.
     */
    public ComposeStateLambda(boolean enabled, Action onAction, String title, String subtitle, Combinable modifier, int changed) {
        this.arity = 1;
        this.enabled = enabled;
        this.onAction = onAction;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }
}
