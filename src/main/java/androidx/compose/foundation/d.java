/*
 * Adds an indication for an interaction source to a Combinable chain, next to a shared
 * IndicationProvider built from ComposeNodeInitializer.DEFAULT.
 */
package androidx.compose.foundation;

import unnamed.Combinable;
import unnamed.ComposeNodeInitializer;
import unnamed.ComposeUtils;
import unnamed.IndicationFactory;
import unnamed.IndicationLambda;
import unnamed.IndicationProvider;
import unnamed.InteractionSource;
import unnamed.MutableInteractionSource;

public abstract class d {
    public static final IndicationProvider a = new IndicationProvider(ComposeNodeInitializer.DEFAULT);

    /**
     * A null source returns the chain unchanged, a mutable source appends an
     * IndicationModifierElement at once, and any other source defers to composition through
     * IndicationLambda.
     */
    public static final Combinable a(final Combinable combinable, final IndicationFactory indicationFactory, final InteractionSource interactionSource) {
        return interactionSource == null ? combinable : interactionSource instanceof MutableInteractionSource ? combinable.andThen(new IndicationModifierElement(indicationFactory, (MutableInteractionSource) interactionSource)) : ComposeUtils.composeWith(combinable, new IndicationLambda(interactionSource, 2, indicationFactory));
    }
}
