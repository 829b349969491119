/*
 * Shared stateless weight helper: a positive weight, capped at Float.MAX_VALUE, is appended as a
 * filling LayoutWeightElement, while a zero, negative or NaN weight is reported through
 * ErrorLog.failRequirement.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifier implements TextScope {

    public static final WeightModifier instance = new WeightModifier();

    @Override
    public Combinable weight(Combinable modifier, float weight) {
        if (weight > 0.0) {
            if (weight > Float.MAX_VALUE) {
                weight = Float.MAX_VALUE;
            }
            return modifier.then(new LayoutWeightElement(weight, true));
        }
        ErrorLog.failRequirement(ComposeNodeUpdater.buildMessage("invalid weight ", weight, "; must be greater than zero"));
        return null;
    }
}
