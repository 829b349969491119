package unnamed;

/*
 * Cases of ListMenuLambda (moved here; out of the build) that call what the app does not have: the
 * entry wrappers of cases 13 and default (IdentifiedEntry, SelectableEntry: an item with an id), the
 * state type of case 19 (TrackedState), and the composables of cases 15, 16 and 20
 * (TranslationUtils.TranslationPanel, StatusView.StatusContent, FlowUtils.content). No line of the
 * app starts these cases but ShowLabelField (case 20), itself out of the build.
 */
final class ListMenuLambdaRest {
    public final Object invoke(Object p1, Object p2) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.id) {
            case 13:
                ((Integer) p1).intValue();
                IdentifiedEntry it = (IdentifiedEntry) p2;
                // The index argument is only unboxed and is ignored. The key comes from the item
                // id alone, so two entries with the same id yield the same key.
                return it.item.getId();
            case 15:
                UiComposer composer10 = (UiComposer) p1;
                ((Integer) p2).intValue();
                // This call takes only flags and a composer, so fixed flag values are used here
                // and in cases 16 and 24, not captured ones.
                TranslationUtils.TranslationPanel(BitmaskHelper.updateChangedFlags(1), composer10);
                return unit;
            case 16:
                UiComposer composer11 = (UiComposer) p1;
                ((Integer) p2).intValue();
                StatusView.StatusContent(BitmaskHelper.updateChangedFlags(7), composer11);
                return unit;
            case 19:
                TrackedState state = (TrackedState) p1;
                // Returned unchanged after a cast that fails for anything but a TrackedState.
                return state;
            case 20:
                UiComposer composer12 = (UiComposer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer12.isSkipping()) {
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
