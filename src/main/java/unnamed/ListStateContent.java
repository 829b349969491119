package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.jalbemex.R;

/**
 * Scaffold body for the list screen. It receives the content padding and shows one of these: the
 * login prompt, loading, error, empty text or the item list.
 */
public final class ListStateContent implements Function3 {
    public final ListState screenState;
    public final boolean showContent;
    public final Action onRetry;
    public final ScaffoldState modifier;
    public final Function1 onItemClick;
    public final ContentShape contentShape;
    public final Function1 onScrollEnd;
    public final Action onLoadMore;
    public final Action onLoginClick;
    public final Action loginButtonHandler;
    public final FocusRequester focusRequester;

    public ListStateContent(ListState listState, boolean z, Action action, ScaffoldState scaffoldState, Function1 function1, ContentShape contentShape, Function1 function12, Action action2, Action action3, Action action4, FocusRequester focusRequester) {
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

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding contentPadding = (ContentPadding) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Alignment centerAlignment = Alignments.center;
        // Throws NullPointerException on a null padding before any node is started.
        contentPadding.getClass();
        // If the caller gave no change state for the padding (bits 1-2 zero), the padding itself
        // is compared. A masked value of 18 means nothing changed, so the body is skipped.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(contentPadding) ? 4 : 2) : intValue) & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            Modifier modifier2 = androidx.compose.foundation.layout.a.h(fillElement, contentPadding);
            VerticalArrangement top = Arrangements.top;
            ColumnMeasurer columnMeasurer = ColumnLayout.columnMeasurePolicy(top, Alignments.start, composer, 0);
            int temp = composer.compoundKeyHash;
            ComposeApplier applier = composer.applier();
            Modifier materialized = ComposeUtils.materialize(composer, modifier2);
            NodeFactory constructor = ComposeNodeTags.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeLambda setMeasurer = ComposeNodeTags.setMeasurer;
            ComposeSlotWriter.set(composer, setMeasurer, columnMeasurer);
            ComposeLambda setApplier = ComposeNodeTags.setApplier;
            ComposeSlotWriter.set(composer, setApplier, applier);
            ComposeLambda setCompositeKey = ComposeNodeTags.setCompositeKey;
            if (composer.inserting || !ComposeValidator.equal(composer.rememberedValue(), temp)) {
                ComposeNodeUpdater.update(temp, composer, temp, setCompositeKey);
            }
            ComposeLambda setModifier = ComposeNodeTags.setModifier;
            ComposeSlotWriter.set(composer, setModifier, materialized);
            ListState listState;
            // Fixed keys keep the three bar lambdas remembered across recompositions instead of
            // rebuilt each time.
            TopBars.topBar(ComposableLambdas.remember(-1428128786, new ScreenTitleContent(14, listState = this.screenState), composer), null,
                    ComposableLambdas.remember(2026600620, new NavigationIconContent(onLoadMore, 18), composer),
                    ComposableLambdas.remember(1155254883, new ActionsContent(listState, 4, onLoginClick), composer), 0.0F, null,
                    BarColors.create(Palette.barColor, 0L, composer, 30), composer, 3462, 178);
            // The login prompt appears whenever login is required or showContent is false, even
            // when the list has data.
            if (!listState.requiresLogin && this.showContent) {
                // Order matters: loading wins over an error, and an error wins over an empty list.
                // A state that is both loading and failed shows only the spinner.
                if (listState.loading) {
                    composer.startReplaceableGroup(1332890816);
                    StatusViews.loading(null, composer, 0, 1);
                    composer.endReplaceableGroup(false);
                } else if (listState.error != null) {
                    composer.startReplaceableGroup(1332892567);
                    StatusViews.error(listState.error, this.onRetry, null, composer, 0, 4);
                    composer.endReplaceableGroup(false);
                } else if (listState.items.isEmpty()) {
                    composer.startReplaceableGroup(-1629915465);
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(centerAlignment, false);
                    int temp2 = composer.compoundKeyHash;
                    ComposeApplier applier2 = composer.applier();
                    Modifier materialized2 = ComposeUtils.materialize(composer, fillElement);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlotWriter.set(composer, setMeasurer, boxPolicy);
                    ComposeSlotWriter.set(composer, setApplier, applier2);
                    if (composer.inserting || !ComposeValidator.equal(composer.rememberedValue(), temp2)) {
                        ComposeNodeUpdater.update(temp2, composer, temp2, setCompositeKey);
                    }
                    ComposeSlotWriter.set(composer, setModifier, materialized2);
                    TextComponent.text(StringResources.get(R.string.list_empty, composer), null, Palette.emptyText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            384, 0, 131066);
                    // Closes the centered box node, then this branch's group.
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1629526601);
                    FixedPadding listPadding = new FixedPadding(16.0F, 12.0F, 16.0F, 12.0F);
                    SpacedArrangement spacing = new SpacedArrangement(12.0F, ComposeLambda.spacingAlignment);
                    // Every changed() call runs on each pass, using | rather than ||, so the
                    // composer sees the same sequence of checks. The items lambda is rebuilt only
                    // when the state instance, click handler, shape or scroll callback changes.
                    boolean stateChanged = composer.changedInstance(listState);
                    Function1 itemClick = this.onItemClick;
                    boolean z = stateChanged | composer.changed(itemClick);
                    ContentShape shape = this.contentShape;
                    boolean z1 = z | composer.changed(shape);
                    Function1 scrollEnd = this.onScrollEnd;
                    boolean z2 = z1 | composer.changed(scrollEnd);
                    Object rememberedValue = composer.rememberedValue();
                    if (z2 || rememberedValue == SlotMarkers.empty) {
                        rememberedValue = new ListItemsContent(listState, itemClick, shape, scrollEnd, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 itemsContent = (Function1) rememberedValue;
                    ScrollLayouts.lazyColumn(fillElement, modifier, listPadding, spacing, null, null, false, itemsContent, composer, 24966, 232);
                    composer.endReplaceableGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-1631089404);
                // Scroll state is remembered only inside this branch, so it is dropped when the
                // list branches take over.
                ScrollPosition scrollPosition = ScrollLayouts.rememberScroll(composer);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(centerAlignment, false);
                int temp2 = composer.compoundKeyHash;
                ComposeApplier applier2 = composer.applier();
                Modifier materialized2 = ComposeUtils.materialize(composer, fillElement);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.set(composer, setMeasurer, boxPolicy);
                ComposeSlotWriter.set(composer, setApplier, applier2);
                if (composer.inserting || !ComposeValidator.equal(composer.rememberedValue(), temp2)) {
                    ComposeNodeUpdater.update(temp2, composer, temp2, setCompositeKey);
                }
                ComposeSlotWriter.set(composer, setModifier, materialized2);
                ModifierSource modifierSource = ModifierSource.INSTANCE;
                // Making the prompt scrollable keeps the button reachable when the screen is
                // shorter than the content.
                Modifier loginModifier = androidx.compose.foundation.layout.a.i(ScrollLayouts.scrollable(androidx.compose.foundation.layout.d.c(modifierSource, 1.0F),
                        scrollPosition), 24.0F);
                ColumnMeasurer loginMeasurer = ColumnLayout.columnMeasurePolicy(top, Alignments.centerHorizontally, composer, 48);
                int temp3 = composer.compoundKeyHash;
                ComposeApplier applier3 = composer.applier();
                Modifier materialized3 = ComposeUtils.materialize(composer, loginModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeSlotWriter.set(composer, setMeasurer, loginMeasurer);
                ComposeSlotWriter.set(composer, setApplier, applier3);
                if (composer.inserting || !ComposeValidator.equal(composer.rememberedValue(), temp3)) {
                    ComposeNodeUpdater.update(temp3, composer, temp3, setCompositeKey);
                }
                ComposeSlotWriter.set(composer, setModifier, materialized3);
                TextComponent.text(StringResources.get(R.string.login_required, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 131070);
                // The focus requester is attached to the button so that focus can be requested
                // onto it.
                Modifier buttonModifier = androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.a.l(modifierSource, 0.0F, 16.0F, 0.0F,
                        0.0F, 13), this.focusRequester);
                ComposableLambda buttonContent = DrawModifiers.loginButtonLabel;
                Buttons.button(this.loginButtonHandler, buttonModifier, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 508);
                // Closes the prompt column node, the centered box node, and then this branch's
                // group.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            }
            // Closes the outer column node opened at the top.
            composer.endReplaceableGroup(true);
        }
        return Unit.INSTANCE;
    }
}
