/*
 * A single Function2 class stands in for many composable lambdas. A constructor sets classId and
 * stores up to four captured values in the untyped slots first through fourth. invoke(composer,
 * changed) switches on classId, casts the slots back to the types that case expects and calls one
 * composable. Each constructor fixes its own slot order, so a case's casts succeed only with the
 * matching constructor or with a generic one given that classId. Most cases ignore the incoming
 * changed flags and pass updateChangedFlags of a fixed constant; cases 5 and 12 lay out their
 * content inline and may skip.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ComposeUiNode;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PageLambda implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 16 have their own case except 9; 9 and every other
     * value run the default branch.
     */
    public final int classId;
    /**
     * The meaning of each slot depends on classId and is given only by the casts in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Layout for case 12: modifier in first, action in second, text in third and the optional
     * focus requester in fourth.
     */
    public PageLambda(FocusRequester arg, Function0 sourceCatalog, Modifier targetCatalog, String text) {
        this.classId = 12;
        this.fourth = arg;
        this.second = sourceCatalog;
        this.first = targetCatalog;
        this.third = text;
    }

    /**
     * Layout for case 11: action in second, focusRequester in fourth, secondRequester in first and
     * thirdRequester in third. The trailing int is not used.
     */
    public PageLambda(Function0 action, FocusRequester focusRequester, FocusRequester secondRequester, FocusRequester thirdRequester, int i) {
        this.classId = 11;
        this.second = action;
        this.fourth = focusRequester;
        this.first = secondRequester;
        this.third = thirdRequester;
    }

    /**
     * The caller chooses classId. Function0 goes in second and callback in third, for the cases that
     * read that layout. A classId outside 0 to 16 falls to the default case.
     */
    public PageLambda(Function0 action, Function1 callback, Function3 content, ViewModelBase viewModel, int i, int classId) {
        this.classId = classId;
        this.second = action;
        this.third = callback;
        this.first = content;
        this.fourth = viewModel;
    }

    /**
     * Layout for case 2, which passes callback, modifier, action and viewModel to CatalogScreen in
     * that order. The trailing int is not used.
     */
    public PageLambda(Function1 callback, Modifier modifier, Function0 action, CatalogViewModel viewModel, int i) {
        this.classId = 2;
        this.third = callback;
        this.first = modifier;
        this.second = action;
        this.fourth = viewModel;
    }

    /**
     * Layout for case 5: the end state in first and the three button actions in second, third and
     * fourth.
     */
    public PageLambda(EpisodeEndState state, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction) {
        this.classId = 5;
        this.first = state;
        this.second = primaryAction;
        this.third = secondaryAction;
        this.fourth = tertiaryAction;
    }

    /**
     * Layout for case 6; the trailing int is not used.
     */
    public PageLambda(ResourceUtils resources, Function1 callback, Function0 action, Modifier modifier, int i) {
        this.classId = 6;
        this.first = resources;
        this.third = callback;
        this.second = action;
        this.fourth = modifier;
    }

    /**
     * Stores the slots in argument order under a caller-chosen classId. This suits cases that read
     * first through fourth in order, such as 0, 1, 3, 8, 10, 13 and 16.
     */
    public PageLambda(Object first, Object second, Object third, Object fourth, int i, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Layout for case 7: text in first, action in second, callback in third and list in fourth.
     */
    public PageLambda(String text, List list, Function1 callback, Function0 action, int i) {
        this.classId = 7;
        this.first = text;
        this.fourth = list;
        this.third = callback;
        this.second = action;
    }

    /**
     * composerArg must be a Composer and changedFlags an Integer, or the casts throw
     * ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (this.classId) {
            case 0: {
                CatalogState uiState = (CatalogState) this.first;
                Function0 action = (Function0) this.second;
                Function1 callback = (Function1) this.third;
                FocusRequester focusRequester = (FocusRequester) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                // The incoming flags were unboxed above but are not passed on; the callee receives
                // updateChangedFlags of a fixed constant instead, as in most cases below.
                CollectionUtils.filterSheet(uiState, action, callback, focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 1: {
                CatalogState uiState = (CatalogState) this.first;
                Function0 action = (Function0) this.second;
                Function1 callback = (Function1) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                ComposeValidator.m(uiState, action, callback, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 callback = (Function1) this.third;
                Modifier modifier = (Modifier) this.first;
                Function0 action = (Function0) this.second;
                CatalogViewModel viewModel = (CatalogViewModel) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                CatalogScreenKt.CatalogScreen(callback, modifier, action, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3, 13 and 16 share one layout: an item in first, two actions in second and
                // third, and a focus requester in fourth.
                ContentState contentState = (ContentState) this.first;
                Function0 action = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                FocusRequester focusRequester = (FocusRequester) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                ResourceUtils.j(contentState, action, secondAction, focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 action = (Function0) this.second;
                Function1 callback = (Function1) this.third;
                Function2 content = (Function2) this.first;
                ScreenModel screenModel = (ScreenModel) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                ComposeHelpers.d(action, callback, content, screenModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                EpisodeEndState item = (EpisodeEndState) this.first;
                Function0 primaryAction = (Function0) this.second;
                Function0 secondaryAction = (Function0) this.third;
                Function0 tertiaryAction = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedFlags).intValue();
                // When the low two bits equal 2 and composer.getSkipping() is true, the whole body is
                // skipped through composer.skipToGroupEnd(). Flags 6 give 6 & 3 = 2 and can skip; flags 7 give
                // 3 and always re-run.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifierSource = Modifier.Companion;
                    Modifier contentModifier = LayoutShims.padding(modifierSource, 20.0f);
                    // Despite its name, this value is what getSetMeasurePolicy receives below. It
                    // is built from a RoundedCornersHolder(12.0f, SlotKey.t) and
                    // MediaHelper.HORIZONTAL_CENTER.
                    o70 compositionLocalMap = m70.a(new RoundedCornersHolder(12.0f, SlotKey.t), MediaHelper.HORIZONTAL_CENTER, composer, 54);
                    // The compound key hash, the current composition locals and the materialized
                    // modifier are read before the node starts, because the setters after
                    // startReusableNode store exactly these values on it.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap hashKey = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // composer.startReusableNode() starts the node. While composer.getInserting() is set, a new node is made
                    // from the factory; otherwise i0() reuses the existing one. The slot setters
                    // below must come after this step.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), compositionLocalMap);
                    UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), hashKey);
                    Function2 key = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when a new node is being inserted or the
                    // remembered value differs from the current hash, so an unchanged node skips
                    // the write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        UiHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, key);
                    }
                    UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // The title comes from the episode_end_title string resource. It is drawn in
                    // ColorValues.c with a text style taken from the ThemeHolder read through
                    // ThemeKey.a.
                    String endedTitle = MovieUiHelpers.F(R.string.episode_end_title, composer);
                    jn3 themeKey = ThemeKey.a;
                    TextStyleHolder textStyleHolder = ((ThemeHolder) composer.consume(themeKey)).h;
                    long textColor = ColorValues.c;
                    TextComponent.b(endedTitle, null, textColor, 0L, h61.n, 0L, null, 0L, 0, false, 0, 0, textStyleHolder, composer, 196992, 0, 65498);
                    // item.a is the single format argument of episode_end_subtitle. The subtitle's
                    // color is what ColorValues.b derives from 0.85f and the title color.
                    String subtitle = MovieUiHelpers.formatStringResource(R.string.episode_end_subtitle, new Object[]{item.a}, composer);
                    TextStyleHolder subtitleStyleHolder = ((ThemeHolder) composer.consume(themeKey)).k;
                    TextComponent.b(subtitle, null, ColorValues.b(0.85f, textColor), 0L, null, 0L, new TextStyleFactory(3), 0L, 0, false, 0, 0, subtitleStyleHolder, composer, 384, 0, 65018);
                    Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifierSource, 1.0f);
                    qo2 buttonDefaults = sv.defaults;
                    // There is one button per action, in the order primary, secondary, tertiary.
                    // The first two get fillMaxWidth(1.0f) so they span the full width; the third
                    // is passed no modifier.
                    EmptySerializers.b(primaryAction, buttonRowModifier, false, null, sv.a(ColorSource.d, 0L, 0L, composer, 14), null, null, null, null, ClipHelper.n, composer, 805306416, 492);
                    EmptySerializers.k(secondaryAction, SizeKt.fillMaxWidth(modifierSource, 1.0f), false, null, null, null, null, ClipHelper.o, composer, 805306416, 508);
                    EmptySerializers.l(tertiaryAction, null, false, null, null, null, null, ClipHelper.p, composer, 805306368, 510);
                    // Closes the node begun at composer.startReusableNode(); the two must stay paired.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResourceUtils resourceUtils = (ResourceUtils) this.first;
                Function1 callback = (Function1) this.third;
                Function0 action = (Function0) this.second;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                SectionComposables.e(resourceUtils, callback, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) this.first;
                List list = (List) this.fourth;
                Function1 callback = (Function1) this.third;
                Function0 action = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                // SerializerFactory.f takes the flags first and the composer second, then action,
                // callback, text and list; the other callees take the flags last.
                SerializerFactory.f(RecomposeScopeImplKt.updateChangedFlags(1), composer, action, callback, text, list);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) this.first;
                Function0 action = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                SerializerFactory.c(text, action, modifier, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(3121));
                return Unit.INSTANCE;
            }
            case 10: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                String caption = (String) this.third;
                Modifier modifier = (Modifier) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                CommonUtils.c(title, subtitle, caption, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Function0 action = (Function0) this.second;
                FocusRequester firstRequester = (FocusRequester) this.fourth;
                FocusRequester secondRequester = (FocusRequester) this.first;
                FocusRequester thirdRequester = (FocusRequester) this.third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                // Reads first and third as requesters, so this case depends on the class 11
                // constructor's order, where fourth holds the first requester.
                ColumnComponent.j(action, firstRequester, secondRequester, thirdRequester, composer, RecomposeScopeImplKt.updateChangedFlags(3121));
                return Unit.INSTANCE;
            }
            case 12: {
                FocusRequester focusRequester = (FocusRequester) this.fourth;
                Function0 action = (Function0) this.second;
                Modifier modifier = (Modifier) this.first;
                String text = (String) this.third;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedFlags).intValue();
                // Uses the same skip rule as case 5: when the low two bits equal 2 and the
                // composer is skipping, the previous output is kept.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (focusRequester != null) {
                    // Each branch opens a replace group with its own key, so switching branches
                    // replaces the other branch's content instead of reusing its slots. Each
                    // startReplaceGroup must be closed by its endReplaceGroup.
                    composer.startReplaceGroup(2055621449);
                    // The label is wrapped as a remembered composable lambda, so the same instance
                    // is kept across recompositions of this group.
                    AppUtilsKt.renderFrame(action, modifier, false, ComposableLambdaKt.rememberComposableLambda(1196421108, true, new LabelContent(text, 16), composer, 54), composer, 3072, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2055958512);
                    ContentScaffold.N(action, modifier, false, null, null, ComposableLambdaKt.rememberComposableLambda(1571957772, true, new LabelContent(text, 17), composer, 54), composer, 196608, 28);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MovieListItem it = (MovieListItem) this.first;
                Function0 action = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                FocusRequester focusRequester = (FocusRequester) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                CommonUtils.g(it, action, secondAction, focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Cases 14, 15 and the default share one layout: action in second, callback in third,
            // another action in first and a view model in fourth. Only the view model type and the
            // callee differ.
            case 14: {
                Function0 action = (Function0) this.second;
                Function1 callback = (Function1) this.third;
                Function0 secondAction = (Function0) this.first;
                ListViewModel view = (ListViewModel) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                CommonUtils.e(action, callback, secondAction, view, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                Function0 action = (Function0) this.second;
                Function1 callback = (Function1) this.third;
                Function0 secondAction = (Function0) this.first;
                MovieListViewModel listModel = (MovieListViewModel) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                MovieListComposables.f(action, callback, secondAction, listModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                HistoryItem historyItem = (HistoryItem) this.first;
                Function0 action = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                FocusRequester focusRequester = (FocusRequester) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                AppUtilsKt.r(historyItem, action, secondAction, focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Runs for classId 9 and for any value outside 0 to 16, so those ids must carry this
            // slot layout.
            default: {
                Function0 action = (Function0) this.second;
                Function1 callback = (Function1) this.third;
                Function0 secondAction = (Function0) this.first;
                HistoryViewModel historyModel = (HistoryViewModel) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                AppUtilsKt.s(action, callback, secondAction, historyModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
