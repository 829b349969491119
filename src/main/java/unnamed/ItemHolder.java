/*
 * Holds one FloatDecayAnimationSpec in a final field that only the constructor sets.
 */
package unnamed;

import androidx.compose.animation.core.FloatDecayAnimationSpec;

/**
 * Обертка над {@link FloatDecayAnimationSpec}.
 */
public final class ItemHolder {

    public final FloatDecayAnimationSpec value;

    public ItemHolder(FloatDecayAnimationSpec value) {
        this.value = value;
    }
}
