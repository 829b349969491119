/*
 * A Compose content lambda for a Box that draws the home feed's update button with the click
 * handler it was given. The stored alpha is used only while pulsing.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The update button itself, drawn at the pulsing alpha. */
public final class PulseButtonContent implements Function3<BoxScope, Composer, Integer, Unit> {
    public final Function0 onClick;
    public final boolean pulsing;
    public final float alpha;

    public PulseButtonContent(Function0 onClick, boolean pulsing, float alpha) {
        this.onClick = onClick;
        this.pulsing = pulsing;
        this.alpha = alpha;
    }

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        // This acts only as a null check on the receiver; the box scope itself is never read.
        scope.getClass();
        // For example, pulsing with alpha 0.4 draws the button at 0.4, while not pulsing draws it
        // at 1.0 whatever alpha holds.
        HomeFeedUi.updateButton(this.onClick, this.pulsing ? this.alpha : 1.0F, composer, 0);
        return Unit.INSTANCE;
    }
}
