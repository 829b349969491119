package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A profile menu row's content (kind 9): icon, title over subtitle, chevron. Its fields are the lambda's captures, so a new one recomposes its content. */
public final class RowContentLambda implements Function2 {
    public final Function2 icon;
    public final String title;
    public final String subtitle;
    public final int kind;

    public RowContentLambda(Function2 icon, String title, String subtitle, int kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if ((((Integer) changed).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            ProfileScreen.menuRowBody(this.icon, this.title, this.subtitle, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
