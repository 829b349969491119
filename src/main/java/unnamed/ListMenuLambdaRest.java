package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/*
 * Cases of ListMenuLambda (moved here; out of the build) that call what the app does not have: the
 * entry wrappers of cases 13 and default (IdentifiedEntry, SelectableEntry: an item with an id), the
 * state type of case 19 (TrackedState), and the composables of cases 15, 16 and 20
 * (TranslationUtils.TranslationPanel, StatusView.StatusContent, FlowUtils.content). No line of the
 * app starts these cases but ShowLabelField (case 20), itself out of the build.
 */
final class ListMenuLambdaRest {
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 13:
                ((Integer) p1).intValue();
                IdentifiedEntry it = (IdentifiedEntry) p2;
                // The index argument is only unboxed and is ignored. The key comes from the item
                // id alone, so two entries with the same id yield the same key.
                return it.item.getId();
            case 15:
                Composer composer10 = (Composer) p1;
                ((Integer) p2).intValue();
                // This call takes only flags and a composer, so fixed flag values are used here
                // and in cases 16 and 24, not captured ones.
                TranslationUtils.TranslationPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer10);
                return unit;
            case 16:
                Composer composer11 = (Composer) p1;
                ((Integer) p2).intValue();
                StatusView.StatusContent(RecomposeScopeImplKt.updateChangedFlags(7), composer11);
                return unit;
            case 19:
                TrackedState state = (TrackedState) p1;
                // Returned unchanged after a cast that fails for anything but a TrackedState.
                return state;
            case 20:
                Composer composer12 = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    FlowUtils.content.render(composer12, 0);
                }
                return unit;
            default:
                ((Integer) p1).intValue();
                SelectableEntry it6 = (SelectableEntry) p2;
                return it6.item.getId();
        }
    }
}
