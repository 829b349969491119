/*
 * Draws the body of a list screen inside padding given by its caller: a column holding a top bar
 * and then exactly one of five states. A login prompt with a scrollable message and a focusable
 * button appears when the state requires login or showContent is false. Otherwise loading, then
 * error, then an empty message, then the item list are chosen in that priority. Callbacks and the
 * list scroll state are captured in the constructor and only handed on to child composables. Each
 * layout node is opened and closed by hand, so every startReusableNode must be matched by an
 * endNode in the same nesting order.
 */
package unnamed;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalbemex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives padding, composer and change flags through invoke; every field is final and is only
 * read while invoke runs.
 */
public final class ListStateContent implements Function3 {
    public final ListScreenState screenState;
    public final boolean showContent;
    public final Function0 onRetry;
    /**
     * Scroll state handed to LazyColumn so the list position survives recomposition; the login
     * prompt does not use it and remembers its own ScrollState instead.
     */
    public final LazyListState modifier;
    public final Function1 onItemClick;
    /**
     * Passed with the list state and both item callbacks into ListsUi.listItems; a change to it
     * rebuilds the remembered item lambda.
     */
    public final SelectionState contentShape;
    public final Function1 onScrollEnd;
    public final Function0 onLoadMore;
    public final Function0 onLoginClick;
    /**
     * Click handler of the login prompt's button; onLoginClick goes to the top bar's action
     * instead.
     */
    public final Function0 loginButtonHandler;
    /**
     * Attached to the login button so focus can be moved to it from outside; it is not used while
     * a list state is shown.
     */
    public final FocusRequester focusRequester;

    /**
     * The fields in the order movieListContent hands them: the list's state, whether the screen is
     * active (signed in), load, the list's scroll state, open a title, the selected row, remove a
     * title (onScrollEnd), back (onLoadMore), clear the list (onLoginClick) and the prompt's button.
     */
    public ListStateContent(ListScreenState listState, boolean z, Function0 action, LazyListState scaffoldState, Function1 function1, SelectionState contentShape, Function1 function12, Function0 action2, Function0 action3, Function0 action4, FocusRequester focusRequester) {
        this.screenState = listState;
        this.showContent = z;
        this.onRetry = action;
        this.modifier = scaffoldState;
        this.onItemClick = function1;
        this.contentShape = contentShape;
        this.onScrollEnd = function12;
        this.onLoadMore = action2;
        this.onLoginClick = action3;
        this.loginButtonHandler = action4;
        this.focusRequester = focusRequester;
    }

    /**
     * Unpacks the three Function3 arguments, skips the body when allowed, otherwise emits the
     * column, top bar and one state branch, and returns Unit in every case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues contentPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Alignment centerAlignment = Alignment.Companion.getCenter();
        // Throws NullPointerException for a null padding before any composer call is made.
        contentPadding.getClass();
        // When bits 6 carry nothing, the padding is checked and 4 (changed) or 2 (same) is added.
        // Example: flags 16 with unchanged padding give 18, and 18 & 19 is 18, so earlier output
        // is reused if the composer is skipping; flags 0 give 2 or 4, which never match.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(contentPadding) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Kept apart from the padded modifier so the empty, list and login areas fill the
            // column without applying the padding a second time.
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier modifier2 = PaddingKt.padding(fillElement, contentPadding);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnMeasurer = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            // Emission order used for every node here: capture the key hash and locals,
            // materialize the modifier, then start a reusable node, created on first insert and
            // reused afterwards.
            int temp = composer.getCompoundKeyHash();
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier2);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurer = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiHelpers.updateComposeValue(composer, setMeasurer, columnMeasurer);
            Function2 setApplier = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiHelpers.updateComposeValue(composer, setApplier, applier);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the stored hash differs, so unchanged
            // recompositions skip the update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), temp)) {
                UiHelpers.setCompositeKeyHash(temp, composer, temp, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiHelpers.updateComposeValue(composer, setModifier, materialized);
            ListScreenState listState;
            // Each slot lambda is remembered under its own fixed key: the title reads the list
            // state, the back icon calls onLoadMore, and the action gets the state and
            // onLoginClick. The keys must stay distinct and stable so each lambda is found again
            // on recomposition.
            ListsUi.topBar((Function2) ComposableLambdaKt.rememberComposableLambda(-1428128786, true, new PointsContentLambda(14, listState = this.screenState), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(2026600620, true, ListsUi.backIcon(onLoadMore), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1155254883, true, ListsUi.clearAction(listState, onLoginClick), composer, 54), composer, 0);
            // The login prompt wins whenever login is required or showContent is false, even with
            // items loaded; the checks below run in order, so loading hides an error and an error
            // hides items.
            if (!listState.requiresLogin && this.showContent) {
                if (listState.isLoading) {
                    // Each branch has its own group key, so switching branch discards the old
                    // branch's slots instead of matching them against the new content.
                    composer.startReplaceGroup(1332890816);
                    StatusViews.loading(null, composer, 0, 1);
                    composer.endReplaceGroup();
                } else if (listState.error != null) {
                    composer.startReplaceGroup(1332892567);
                    StatusViews.error(listState.error, this.onRetry, null, composer, 0, 4);
                    composer.endReplaceGroup();
                } else if (listState.items.isEmpty()) {
                    composer.startReplaceGroup(-1629915465);
                    // Empty state: a centered box over the whole area holding only the list_empty
                    // text; its node needs its own endNode before the group closes.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                    int temp2 = composer.getCompoundKeyHash();
                    CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fillElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.updateComposeValue(composer, setMeasurer, boxPolicy);
                    UiHelpers.updateComposeValue(composer, setApplier, applier2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), temp2)) {
                        UiHelpers.setCompositeKeyHash(temp2, composer, temp2, setCompositeKey);
                    }
                    UiHelpers.updateComposeValue(composer, setModifier, materialized2);
                    ListsUi.text(StringResources_androidKt.stringResource(R.string.list_empty, composer, 0), composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1629526601);
                    PaddingValues listPadding = LayoutShims.paddingValues(16.0F, 12.0F);
                    Arrangement.HorizontalOrVertical spacing = LayoutShims.spacedBy(12.0F);
                    // Bitwise | instead of || makes every change check run on each pass, since
                    // each one reads its own stored slot. The item lambda is rebuilt when any of
                    // the four inputs changes or nothing is stored yet.
                    boolean stateChanged = composer.changedInstance(listState);
                    Function1 itemClick = this.onItemClick;
                    boolean z = stateChanged | composer.changed(itemClick);
                    SelectionState shape = this.contentShape;
                    boolean z1 = z | composer.changed(shape);
                    Function1 scrollEnd = this.onScrollEnd;
                    boolean z2 = z1 | composer.changed(scrollEnd);
                    Object rememberedValue = composer.rememberedValue();
                    if (z2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = ListsUi.listItems(listState, itemClick, shape, scrollEnd);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 itemsContent = (Function1) rememberedValue;
                    // LazyColumn gets the full-size modifier, the shared LazyListState, padding
                    // built from 16 and 12, 12 between items and the remembered item content.
                    LazyDslKt.LazyColumn(fillElement, modifier, listPadding, false, spacing, null, null, false, itemsContent, composer, 24966, 224);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1631089404);
                // Remembered inside this branch's group, so the prompt's scroll starts at 0 each
                // time the branch is entered and is dropped when it is left.
                ScrollState scrollPosition = ScrollKt.rememberScrollState(0, composer, 0, 1);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int temp2 = composer.getCompoundKeyHash();
                CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fillElement);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateComposeValue(composer, setMeasurer, boxPolicy);
                UiHelpers.updateComposeValue(composer, setApplier, applier2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), temp2)) {
                    UiHelpers.setCompositeKeyHash(temp2, composer, temp2, setCompositeKey);
                }
                UiHelpers.updateComposeValue(composer, setModifier, materialized2);
                Modifier modifierSource = Modifier.Companion;
                // Width fills the box, then vertical scroll, then 24 padding inside the scrolled
                // content, so a message taller than the screen scrolls rather than being cut off.
                Modifier loginModifier = LayoutShims.padding(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(modifierSource, 1.0F),
                        scrollPosition, true, null, false), 24.0F);
                // Children are stacked from the top and centered horizontally.
                MeasurePolicy loginMeasurer = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
                int temp3 = composer.getCompoundKeyHash();
                CompositionLocalMap applier3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, loginModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateComposeValue(composer, setMeasurer, loginMeasurer);
                UiHelpers.updateComposeValue(composer, setApplier, applier3);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), temp3)) {
                    UiHelpers.setCompositeKeyHash(temp3, composer, temp3, setCompositeKey);
                }
                UiHelpers.updateComposeValue(composer, setModifier, materialized3);
                ListsUi.text(StringResources_androidKt.stringResource(R.string.login_required, composer, 0), composer, 0);
                Modifier buttonModifier = FocusRequesterModifierKt.focusRequester(LayoutShims.paddingOnly(modifierSource, 0.0F, 16.0F, 0.0F,
                        0.0F), this.focusRequester);
                // The button label comes from StringLabelContent(0), remembered under a fixed key.
                Function3 buttonContent = (Function3) ComposableLambdaKt.rememberComposableLambda(1651454280, true, new StringLabelContent(0), composer, 54);
                ButtonKt.Button(this.loginButtonHandler, buttonModifier, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 508);
                // These two endNode calls close the prompt column and then its box; the outer
                // column is closed after the branch, so this count must match the nodes started in
                // this branch.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the padded outer column opened before the top bar, whichever branch ran.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
