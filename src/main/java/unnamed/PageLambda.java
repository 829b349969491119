package unnamed;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieListItem;

import java.util.List;

/**
 * Dispatches on classId to one composable call. Each constructor fills the four Object slots in
 * the layout that its case in d reads back. A slot change must be made in both the constructor and
 * the matching case, or d fails with ClassCastException.
 */
public final class PageLambda implements p71 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Layout for case 12: first is the modifier, second the action, third the label text and
     * fourth the focus requester. Case 12 only tests the focus requester for null.
     */
    public PageLambda(FocusRequester2 arg, Action sourceCatalog, Combinable targetCatalog, String text) {
        this.classId = 12;
        this.fourth = arg;
        this.second = sourceCatalog;
        this.first = targetCatalog;
        this.third = text;
    }

    /**
     * Layout for case 11: fourth, first and third hold the first, second and third focus
     * requesters, in that order of use.
     */
    public PageLambda(Action action, FocusRequester2 focusRequester, FocusRequester2 secondRequester, FocusRequester2 thirdRequester, int i) {
        this.classId = 11;
        this.second = action;
        this.fourth = focusRequester;
        this.first = secondRequester;
        this.third = thirdRequester;
    }

    /**
     * The caller chooses classId. Action goes in second and callback in third, for the cases that
     * read that layout. A classId outside 0 to 16 falls to the default case.
     */
    public PageLambda(Action action, l71 callback, n71 content, ViewModelBase viewModel, int i, int classId) {
        this.classId = classId;
        this.second = action;
        this.third = callback;
        this.first = content;
        this.fourth = viewModel;
    }

    /**
     * Layout for case 2: modifier in first, action in second, callback in third and view model in
     * fourth.
     */
    public PageLambda(l71 callback, Combinable modifier, Action action, CatalogViewModel viewModel, int i) {
        this.classId = 2;
        this.third = callback;
        this.first = modifier;
        this.second = action;
        this.fourth = viewModel;
    }

    public PageLambda(EpisodeEndState state, Action primaryAction, Action secondaryAction, Action tertiaryAction) {
        this.classId = 5;
        this.first = state;
        this.second = primaryAction;
        this.third = secondaryAction;
        this.fourth = tertiaryAction;
    }

    public PageLambda(ResourceUtils resources, l71 callback, Action action, Combinable modifier, int i) {
        this.classId = 6;
        this.first = resources;
        this.third = callback;
        this.second = action;
        this.fourth = modifier;
    }

    /**
     * Fills the slots in argument order for any classId. The caller must pick a classId whose case
     * casts these positions to matching types.
     */
    public PageLambda(Object first, Object second, Object third, Object fourth, int i, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Layout for case 7: text in first and the list in fourth.
     */
    public PageLambda(String text, List list, l71 callback, Action action, int i) {
        this.classId = 7;
        this.first = text;
        this.fourth = list;
        this.third = callback;
        this.second = action;
    }

    @Override
    public final Object d(Object composerArg, Object changedFlags) {
        switch (this.classId) {
            case 0: {
                CatalogUiState uiState = (CatalogUiState) this.first;
                Action action = (Action) this.second;
                l71 callback = (l71) this.third;
                FocusRequester2 focusRequester = (FocusRequester2) this.fourth;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                // The incoming flags are only unboxed here. This call gets fixed flags from
                // BitmaskHelper.S instead of them, and the same holds for the other plain cases.
                CollectionUtils.g(uiState, action, callback, focusRequester, composer, BitmaskHelper.S(3073));
                return t74.a;
            }
            case 1: {
                CatalogUiState uiState = (CatalogUiState) this.first;
                Action action = (Action) this.second;
                l71 callback = (l71) this.third;
                Action secondAction = (Action) this.fourth;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                ComposeValidator.m(uiState, action, callback, secondAction, composer, BitmaskHelper.S(1));
                return t74.a;
            }
            case 2: {
                l71 callback = (l71) this.third;
                Combinable modifier = (Combinable) this.first;
                Action action = (Action) this.second;
                CatalogViewModel viewModel = (CatalogViewModel) this.fourth;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                CatalogScreenKt.CatalogScreen(callback, modifier, action, viewModel, composer, BitmaskHelper.S(1));
                return t74.a;
            }
            case 3: {
                ContentState contentState = (ContentState) this.first;
                Action action = (Action) this.second;
                Action secondAction = (Action) this.third;
                FocusRequester2 focusRequester = (FocusRequester2) this.fourth;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                ResourceUtils.j(contentState, action, secondAction, focusRequester, composer, BitmaskHelper.S(1));
                return t74.a;
            }
            case 4: {
                Action action = (Action) this.second;
                l71 callback = (l71) this.third;
                p71 content = (p71) this.first;
                ScreenModel screenModel = (ScreenModel) this.fourth;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                ComposeHelpers.d(action, callback, content, screenModel, composer, BitmaskHelper.S(1));
                return t74.a;
            }
            case 5: {
                EpisodeEndState item = (EpisodeEndState) this.first;
                Action primaryAction = (Action) this.second;
                Action secondaryAction = (Action) this.third;
                Action tertiaryAction = (Action) this.fourth;
                jb0 composer = (jb0) composerArg;
                int flags = ((Integer) changedFlags).intValue();
                // When the low two bits equal 2 and composer.D() is true, the whole body is
                // skipped through composer.Q(). Flags 6 give 6 & 3 = 2 and can skip; flags 7 give
                // 3 and always re-run.
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    ModifierSource modifierSource = ModifierSource.a;
                    Combinable contentModifier = androidx.compose.foundation.layout.a.i(modifierSource, 20.0f);
                    o70 compositionLocalMap = m70.a(new RoundedCornersHolder(12.0f, SlotKey.t), MediaHelper.HORIZONTAL_CENTER, composer, 54);
                    int compositeKeyHash = composer.P;
                    ComposeApplier hashKey = composer.m();
                    Combinable materializedModifier = ComposeUtils.C(composer, contentModifier);
                    ComposeNodeFactory.d.getClass();
                    ComposeNodeInitializer factory = ComposeNodeSlots.b;
                    // composer.a0() starts the node. While composer.O is set, a new node is made
                    // from the factory; otherwise i0() reuses the existing one. The slot setters
                    // below must come after this step.
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.i0();
                    }
                    UiHelpers.A(composer, ComposeNodeSlots.f, compositionLocalMap);
                    UiHelpers.A(composer, ComposeNodeSlots.e, hashKey);
                    SlotKey key = ComposeNodeSlots.g;
                    // The composite key hash is written only when inserting or when the stored
                    // value differs, so unchanged recompositions skip the write.
                    if (composer.O || !ComposeValidator.H(composer.M(), compositeKeyHash)) {
                        ComposeNodeUpdater.o(compositeKeyHash, composer, compositeKeyHash, key);
                    }
                    UiHelpers.A(composer, ComposeNodeSlots.d, materializedModifier);
                    String endedTitle = MovieUiHelpers.F(R.string.episode_end_title, composer);
                    jn3 themeKey = ThemeKey.a;
                    TextStyleHolder textStyleHolder = ((ThemeHolder) composer.k(themeKey)).h;
                    long textColor = ColorValues.c;
                    TextComponent.b(endedTitle, null, textColor, 0L, h61.n, 0L, null, 0L, 0, false, 0, 0, textStyleHolder, composer, 196992, 0, 65498);
                    // item.a fills the single format argument of the subtitle string.
                    String subtitle = MovieUiHelpers.formatStringResource(R.string.episode_end_subtitle, new Object[]{item.a}, composer);
                    TextStyleHolder subtitleStyleHolder = ((ThemeHolder) composer.k(themeKey)).k;
                    // The subtitle colour is derived from textColor with factor 0.85, so it
                    // follows the title colour.
                    TextComponent.b(subtitle, null, ColorValues.b(0.85f, textColor), 0L, null, 0L, new TextStyleFactory(3), 0L, 0, false, 0, 0, subtitleStyleHolder, composer, 384, 0, 65018);
                    Combinable buttonRowModifier = androidx.compose.foundation.layout.d.c(modifierSource, 1.0f);
                    qo2 buttonDefaults = sv.defaults;
                    EmptySerializers.b(primaryAction, buttonRowModifier, false, null, sv.a(ColorSource.d, 0L, 0L, composer, 14), null, null, null, null, ClipHelper.n, composer, 805306416, 492);
                    EmptySerializers.k(secondaryAction, androidx.compose.foundation.layout.d.c(modifierSource, 1.0f), false, null, null, null, null, ClipHelper.o, composer, 805306416, 508);
                    EmptySerializers.l(tertiaryAction, null, false, null, null, null, null, ClipHelper.p, composer, 805306368, 510);
                    // Closes the node begun at composer.a0(); the two must stay paired.
                    composer.p(true);
                }
                return t74.a;
            }
            case 6: {
                ResourceUtils resourceUtils = (ResourceUtils) this.first;
                l71 callback = (l71) this.third;
                Action action = (Action) this.second;
                Combinable modifier = (Combinable) this.fourth;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                SectionComposables.e(resourceUtils, callback, action, modifier, composer, BitmaskHelper.S(3073));
                return t74.a;
            }
            case 7: {
                String text = (String) this.first;
                List list = (List) this.fourth;
                l71 callback = (l71) this.third;
                Action action = (Action) this.second;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                SerializerFactory.f(BitmaskHelper.S(1), composer, action, callback, text, list);
                return t74.a;
            }
            case 8: {
                String text = (String) this.first;
                Action action = (Action) this.second;
                Combinable modifier = (Combinable) this.third;
                Action secondAction = (Action) this.fourth;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                SerializerFactory.c(text, action, modifier, secondAction, composer, BitmaskHelper.S(3121));
                return t74.a;
            }
            case 10: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                String caption = (String) this.third;
                Combinable modifier = (Combinable) this.fourth;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                CommonUtils.c(title, subtitle, caption, modifier, composer, BitmaskHelper.S(1));
                return t74.a;
            }
            case 11: {
                Action action = (Action) this.second;
                FocusRequester2 firstRequester = (FocusRequester2) this.fourth;
                FocusRequester2 secondRequester = (FocusRequester2) this.first;
                FocusRequester2 thirdRequester = (FocusRequester2) this.third;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                ColumnComponent.j(action, firstRequester, secondRequester, thirdRequester, composer, BitmaskHelper.S(3121));
                return t74.a;
            }
            case 12: {
                FocusRequester2 focusRequester = (FocusRequester2) this.fourth;
                Action action = (Action) this.second;
                Combinable modifier = (Combinable) this.first;
                String text = (String) this.third;
                jb0 composer = (jb0) composerArg;
                int flags = ((Integer) changedFlags).intValue();
                if ((flags & 3) == 2 && composer.D()) {
                    composer.Q();
                } else if (focusRequester != null) {
                    composer.W(2055621449);
                    AppUtilsKt.renderFrame(action, modifier, false, ComposeButtonStyle.D(1196421108, new LabelContent(text, 16), composer), composer, 3072, 4);
                    composer.p(false);
                } else {
                    composer.W(2055958512);
                    ContentScaffold.N(action, modifier, false, null, null, ComposeButtonStyle.D(1571957772, new LabelContent(text, 17), composer), composer, 196608, 28);
                    composer.p(false);
                }
                return t74.a;
            }
            case 13: {
                MovieListItem it = (MovieListItem) this.first;
                Action action = (Action) this.second;
                Action secondAction = (Action) this.third;
                FocusRequester2 focusRequester = (FocusRequester2) this.fourth;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                CommonUtils.g(it, action, secondAction, focusRequester, composer, BitmaskHelper.S(1));
                return t74.a;
            }
            case 14: {
                Action action = (Action) this.second;
                l71 callback = (l71) this.third;
                Action secondAction = (Action) this.first;
                ListViewModel view = (ListViewModel) this.fourth;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                CommonUtils.e(action, callback, secondAction, view, composer, BitmaskHelper.S(1));
                return t74.a;
            }
            case 15: {
                Action action = (Action) this.second;
                l71 callback = (l71) this.third;
                Action secondAction = (Action) this.first;
                MovieListViewModel listModel = (MovieListViewModel) this.fourth;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                MovieListComposables.f(action, callback, secondAction, listModel, composer, BitmaskHelper.S(1));
                return t74.a;
            }
            case 16: {
                HistoryItem historyItem = (HistoryItem) this.first;
                Action action = (Action) this.second;
                Action secondAction = (Action) this.third;
                FocusRequester2 focusRequester = (FocusRequester2) this.fourth;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                AppUtilsKt.r(historyItem, action, secondAction, focusRequester, composer, BitmaskHelper.S(1));
                return t74.a;
            }
            // Reached by classId 17 and by any other value not listed above.
            default: {
                Action action = (Action) this.second;
                l71 callback = (l71) this.third;
                Action secondAction = (Action) this.first;
                HistoryViewModel historyModel = (HistoryViewModel) this.fourth;
                jb0 composer = (jb0) composerArg;
                ((Integer) changedFlags).intValue();
                AppUtilsKt.s(action, callback, secondAction, historyModel, composer, BitmaskHelper.S(1));
                return t74.a;
            }
        }
    }
}
