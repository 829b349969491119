/*
 * The composable body of the guest profile column, written as a plain Function3 whose arguments
 * arrive untyped and are cast here.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The guest profile's column (kind 10): the sign-in button takes the focus requester, then sign-up. */
public final class GuestContentLambda implements Function3 {
    public final Function0 onPrimary;
    public final FocusRequester focusRequester;
    public final Function0 onSecondary;
    public final int kind;

    public GuestContentLambda(Function0 onPrimary, FocusRequester focusRequester, Function0 onSecondary, int kind) {
        this.onPrimary = onPrimary;
        this.focusRequester = focusRequester;
        this.onSecondary = onSecondary;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A changed value of 16 (bit 4 set, bit 0 clear) with a composer that can skip keeps the
        // column as it was.
        if ((((Integer) changed).intValue() & 17) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // Otherwise guestBody draws both buttons from the stored callbacks and requester, with
            // changed 0, which gives it no hint about its arguments.
            ProfileScreen.guestBody(this.onPrimary, this.focusRequester, this.onSecondary, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
