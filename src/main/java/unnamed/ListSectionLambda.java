package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The profile menu as cards in the wide layout (kind 1). Its fields are the lambda's captures, so a new one recomposes its content. */
public final class ListSectionLambda implements Function2 {
    public final List list;
    public final int kind;
    public final FocusRequester focusRequester;

    public ListSectionLambda(List list, int kind, FocusRequester focusRequester) {
        this.list = list;
        this.kind = kind;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if ((((Integer) changed).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            ProfileScreen.menuGridBody(this.list, this.focusRequester, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
