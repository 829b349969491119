/*
 * A composable lambda that draws one profile menu card's body for its entry, or skips when Compose
 * allows it; kind is stored but not read in invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A profile menu card's content in the wide layout (kind 9). Its fields are the lambda's captures, so a new one recomposes its content. */
public final class CategoryChipLambda implements Function2 {
    public final int kind;
    public final ProfileMenuEntry entry;

    public CategoryChipLambda(int kind, ProfileMenuEntry entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // When bits 0 and 1 of changed equal 2 and the composer is skipping, there is nothing to
        // redraw, so the group is skipped.
        if ((((Integer) changed).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // Passing 0 as the changed flags leaves menuCardBody to compare the entry itself.
            ProfileScreen.menuCardBody(this.entry, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
