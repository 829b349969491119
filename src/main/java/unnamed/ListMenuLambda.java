package unnamed;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieListItem;
import com.jalbemex.core.data.dto.TvChannelItem;
import com.jalbemex.core.data.dto.UserMovieListBrief;

/**
 * One class serves many unrelated two-argument callbacks, chosen by the id fixed at construction.
 * Any id other than 0 to 24 falls to the default case, which expects p2 to be a SelectableEntry.
 */
public final class ListMenuLambda implements Lambda2 {
    public final int id;

    public ListMenuLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.id) {
            case 0:
                UiComposer composer = (UiComposer) p1;
                // Low two bits equal to 2 mean the caller reports no change. Even then the group
                // is skipped only if the composer also allows it; otherwise the icon or text is
                // emitted again.
                if ((((Integer) p2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    StubsKt.Icon(ComposeUtils.addIcon(), MovieUiHelpers.stringResource(R.string.create_list, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextComponent.Text(MovieUiHelpers.stringResource(R.string.list_name_hint, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                UiComposer composer3 = (UiComposer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextComponent.Text(MovieUiHelpers.stringResource(R.string.my_lists, composer3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return unit;
            case 3:
                UiComposer composer4 = (UiComposer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    StubsKt.Icon(ClipHelper.backIcon(), MovieUiHelpers.stringResource(R.string.back, composer4), null, 0L, composer4, 0, 12);
                }
                return unit;
            case 4:
                UiComposer composer5 = (UiComposer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    TextComponent.Text(MovieUiHelpers.stringResource(R.string.delete_list, composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                return unit;
            case 5:
                UiComposer composer6 = (UiComposer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    StubsKt.Icon(ComposeValidator.editIcon(), MovieUiHelpers.stringResource(R.string.rename_list, composer6), null, ColorSource.editTint, composer6, 3072, 4);
                }
                return unit;
            case 6:
                UiComposer composer7 = (UiComposer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    StubsKt.Icon(PlayerIcons.reloadIcon(), MovieUiHelpers.stringResource(R.string.player_reload, composer7), null, ColorValues.reloadTint, composer7, 3072, 4);
                }
                return unit;
            case 7:
                UiComposer composer8 = (UiComposer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    TextComponent.Text(MovieUiHelpers.stringResource(R.string.watch_history, composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                }
                return unit;
            case 8:
                UiComposer composer9 = (UiComposer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    StubsKt.Icon(ClipHelper.backIcon(), MovieUiHelpers.stringResource(R.string.back, composer9), null, 0L, composer9, 0, 12);
                }
                return unit;
            case 9:
                ExecutionContext acc = (ExecutionContext) p1;
                ContextElement element = (ContextElement) p2;
                // The element's own key is removed first, so an existing entry with the same key
                // is replaced rather than kept twice.
                ExecutionContext minusKey = acc.minusKey(element.getKey());
                EmptyContext emptyCoroutineContext = EmptyContext.INSTANCE;
                // If nothing else remains, the element alone is the combined result.
                if (minusKey == emptyCoroutineContext) {
                    return element;
                }
                // keep the interceptor outermost in the combined context
                SharedConstants interceptorKey = SharedConstants.interceptorKey;
                ContextInterceptor interceptor = (ContextInterceptor) minusKey.get(interceptorKey);
                if (interceptor == null) {
                    return new JoinedContext(element, minusKey);
                }
                ExecutionContext minusKey2 = minusKey.minusKey(interceptorKey);
                return minusKey2 == emptyCoroutineContext ? new JoinedContext(interceptor, element) : new JoinedContext(interceptor, new JoinedContext(element, minusKey2));
            case 10:
                // The value is returned unchanged; the cast only checks that it is a Boolean.
                Boolean changed = (Boolean) p1;
                return changed;
            case 11:
                // Cases 11 and 12 behave the same: both return acc.plus(element).
                return ((ExecutionContext) p1).plus((ContextElement) p2);
            case 12:
                return ((ExecutionContext) p1).plus((ContextElement) p2);
            case 13:
                ((Integer) p1).intValue();
                IdentifiedEntry it = (IdentifiedEntry) p2;
                // The index argument is only unboxed and is ignored. The key comes from the item
                // id alone, so two entries with the same id yield the same key.
                return it.item.getId();
            case 14:
                int intValue2 = (Integer) p1;
                // Returns the input plus one. Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                return Integer.valueOf(intValue2 + 1);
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
            case 17:
                // Identity: the first argument comes back as given and the second is ignored.
                return p1;
            case 18:
                // Only a null first argument passes. Anything else goes to Errors.fail before null
                // is returned.
                if (p1 != null) {
                    Errors.fail();
                }
                return null;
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
            case 21:
                ((Integer) p1).intValue();
                TvChannelItem it3 = (TvChannelItem) p2;
                // Cases 21, 22 and 23 ignore the index and key each row by the id of its item
                // type.
                return it3.getId();
            case 22:
                ((Integer) p1).intValue();
                MovieListItem it4 = (MovieListItem) p2;
                return it4.getId();
            case 23:
                ((Integer) p1).intValue();
                UserMovieListBrief it5 = (UserMovieListBrief) p2;
                return it5.getId();
            case 24:
                UiComposer composer13 = (UiComposer) p1;
                ((Integer) p2).intValue();
                VideoPlayerUi.LoadingOverlay(BitmaskHelper.updateChangedFlags(1), composer13);
                return unit;
            default:
                ((Integer) p1).intValue();
                SelectableEntry it6 = (SelectableEntry) p2;
                return it6.item.getId();
        }
    }

    /**
     * The flags argument is ignored; id is the only state either constructor sets.
     */
    public ListMenuLambda(int flags, int id) {
        this.id = id;
    }
}
