/*
 * Packs many unrelated two-argument callbacks into one Function2. The switchId chosen at
 * construction picks a branch of invoke, which casts the captured arg1 and arg2 to that branch's
 * own types, so a wrong pairing fails with ClassCastException at call time. Most branches are
 * composable bodies that receive a Composer and an int of changed flags; they either skip, emit a
 * layout node, or forward to nested content. Cases 4 and 14 act as subcomposition measure blocks
 * taking a scope and packed constraints. Case 4 builds a case-3 instance, so those two work as a
 * pair.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collection;
import java.util.List;

public final class ComposeLambda extends ComposeFunction implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 21 have their own case, and any other value falls
     * through to the default branch.
     */
    public final int switchId;
    public final Object arg1;
    public final Object arg2;

    /**
     * The first int is ignored; only switchId and the two captured objects are stored.
     */
    public ComposeLambda(int unused, int switchId, Object arg1, Object arg2) {
        // Declares arity 2 to the base class, matching the two parameters of invoke.
        super(2);
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
    /**
     * Same fields as the other constructor, but with arg1 placed first; case 4 uses this form to
     * build its case-3 child.
     */
    public ComposeLambda(Object arg1, int switchId, Object arg2) {
        super(2);
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }


    /**
     * Fixes switchId to 8, so this lambda always runs the activity-content branch.
     */
    public ComposeLambda(HostActivity activity, RootContent rootContent) {
        super(2);
        this.switchId = 8;
        this.arg1 = activity;
        this.arg2 = rootContent;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        float beautyRating = 0.0f;
        // The composer returns this sentinel from rememberedValue when nothing is stored yet, so
        // comparing against it detects the first composition.
        ComposeToken compositeMarker = ComposerConstants.EMPTY;
        ModifierSource emptyModifier = ModifierSource.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (switchId) {
            case 0: {
                // Case 0 writes both floats into the slider's two states and copies the first into
                // the FloatRef; invoke(0.4f, 0.9f) sets firstValue 0.4, secondValue 0.9 and
                // element 0.4.
                float videoRating = ((Number) obj).floatValue();
                float beautyRating2 = ((Number) obj2).floatValue();
                RatingSlider slider = ((RatingSliderOwner) arg1).slider;

                slider.firstValue.setFloat(videoRating);
                slider.secondValue.setFloat(beautyRating2);

                ((FloatRef) arg2).element = videoRating;
                return unit;
            }

            case 1: {
                Composer composer = (Composer) obj;

                ((Number) obj2).intValue();

                // The flags passed on are computed from the constant 1 rather than taken from
                // obj2.
                AndroidCompositionLocals_androidKt.a((ComposeOwnerView) arg1, (Function2) arg2, composer, ComposeHelpers.updateChangedFlags(1));

                return unit;
            }

            case 2: {
                Composer composer = (Composer) obj;

                int it = ((Number) obj2).intValue();

                PositionSource ui = (PositionSource) arg1;

                // When the low two bits of the flags equal 2 and the composer permits skipping,
                // the body is skipped and the earlier output is kept; flags 6 (binary 110) give 6
                // & 3 = 2.
                if ((it & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Combinable recomposeHighlightedModifier = SemanticsModifiers.semantics(emptyModifier, false, ActivityFilter.semanticsBlock);
                // The remembered LayoutLambda is rebuilt only when the ui instance has changed or
                // nothing has been stored yet; otherwise the earlier lambda is reused.
                boolean invalid = composer.changedInstance(ui);
                Object value = composer.rememberedValue();
                if (invalid || value == compositeMarker) {
                    int i = 1;
                    value = new LayoutLambda(ui, i);
                    composer.updateRememberedValue(value);
                }
                Combinable modifier = androidx.compose.ui.layout.a.e(recomposeHighlightedModifier, (Function1) value);
                // Until the source can calculate a position, alpha is 0 (beautyRating stays 0.0f
                // here), so the content is drawn invisible rather than at a wrong place.
                float alpha = ui.getCanCalculatePosition() ? 1.0f : beautyRating;
                Combinable modifier2 = AlphaModifiers.alpha(modifier, alpha);
                int i2 = 2;
                // Wraps arg2's MutableState in a composable lambda with a fixed key, so the same
                // slot is found on each recomposition.
                AnimatedContentLambda content = ComposeButtonStyle.composableLambda(606497925, new StateContentLambda(i2, (MutableState) arg2), composer);

                SimpleMeasurePolicy upEmitter = SimpleMeasurePolicy.INSTANCE;
                int compositeKeyHash = composer.compoundKeyHash;
                ComposeApplier applier = composer.currentLocalMap();
                Combinable materialized = ComposeUtils.materializeModifier(composer, modifier2);
                ComposeNodeFactory.COMPANION.getClass();
                ComposeNodeInitializer factory = ComposeNodeSlots.FACTORY;
                // Node emission order: start a reusable node, create it on first insertion or
                // reuse the existing one, then set the measure policy, the local map, the key hash
                // and the modifier before running the content. end(true) then closes the node.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateNode(composer, ComposeNodeSlots.SET_MEASURE_POLICY, upEmitter);
                UiHelpers.updateNode(composer, ComposeNodeSlots.SET_LOCAL_MAP, applier);
                SlotKey keyHashSetter = ComposeNodeSlots.SET_COMPOSITE_KEY_HASH;
                // The key hash is written only on insertion or when the remembered hash differs,
                // which avoids redundant node updates.
                if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    ComposeNodeUpdater.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                }
                UiHelpers.updateNode(composer, ComposeNodeSlots.SET_MODIFIER, materialized);
                content.invoke(composer, 6);
                composer.end(true);
                return unit;
            }

            case 3: {
                Composer composer = (Composer) obj;
                int i3 = 0;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AnimatedContentLambda lambda = (AnimatedContentLambda) arg1;
                    androidx.compose.foundation.layout.c paddings = (androidx.compose.foundation.layout.c) arg2;

                    // Case 3 passes the paddings scope built by case 4 into the wrapped content,
                    // with flags 0.
                    lambda.invoke(paddings, composer, i3);
                }
                return unit;
            }

            case 4: {
                SubcomposeScope scope = (SubcomposeScope) obj;
                long childConstraints = ((ConstraintsValue) obj2).value;
                // Case 4 wraps the incoming scope and constraints into a paddings object, then
                // subcomposes a case-3 lambda keyed by Unit. The resulting measurables go to
                // arg1's measure policy, whose result is returned.
                androidx.compose.foundation.layout.c paddings2 = new androidx.compose.foundation.layout.c(scope, childConstraints);
                ComposeLambda lambda2 = new ComposeLambda((AnimatedContentLambda) arg2, 3, paddings2);

                List placeableResults = scope.subcompose(unit, new AnimatedContentLambda(-1945019079, lambda2, true));
                return ((MeasurePolicy) arg1).measure(scope, placeableResults, childConstraints);
            }

            case 5: {
                Composer composer = (Composer) obj;

                int i4 = ((Number) obj2).intValue();

                if ((i4 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // Applies the minimum size first and the paddings from arg1 second, so the padding
                // sits inside the minimum-size bounds.
                Combinable boxOut = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.d.a(emptyModifier, SizeDefaults.MIN_WIDTH, SizeDefaults.MIN_HEIGHT), (Paddings) arg1);
                ComposeToken materializeKey = ContentScaffold.ARRANGEMENT;
                VerticalAlignment linkKey = MediaHelper.VERTICAL_CENTER;

                Function3 content2 = (Function3) arg2;

                // Builds the measure policy from the fixed arrangement and vertical-center
                // alignment; the constant 54 is passed as its flags.
                BoxMeasurer measurePolicy = SizeConstraintsKt.rememberSizedModifier(materializeKey, linkKey, composer, 54);
                int compositeKeyHash4 = composer.compoundKeyHash;
                ComposeApplier localMap = composer.currentLocalMap();
                Combinable modifier4 = ComposeUtils.materializeModifier(composer, boxOut);
                ComposeNodeFactory.COMPANION.getClass();
                ComposeNodeInitializer factory2 = ComposeNodeSlots.FACTORY;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateNode(composer, ComposeNodeSlots.SET_MEASURE_POLICY, measurePolicy);
                UiHelpers.updateNode(composer, ComposeNodeSlots.SET_LOCAL_MAP, localMap);
                SlotKey keyHashSetter2 = ComposeNodeSlots.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                    ComposeNodeUpdater.applyCompositeKeyHash(compositeKeyHash4, composer, compositeKeyHash4, keyHashSetter2);
                }
                UiHelpers.updateNode(composer, ComposeNodeSlots.SET_MODIFIER, modifier4);
                // The content receives the box scope singleton and flags 6.
                content2.invoke(BoxScopeImpl.INSTANCE, composer, 6);
                composer.end(true);
                return unit;
            }

            case 6: {
                Composer composer = (Composer) obj;

                ((Number) obj2).intValue();

                ((ContentHolder) arg1).renderChildren((HostActivity) arg2, composer, ComposeHelpers.updateChangedFlags(1));

                return unit;
            }

            case 7: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards to the activity content provider with flags computed from 385; obj2 is
                // not used for them.
                ActivityContent.provideContent((HostActivity) arg1, (AnimatedContentLambda) arg2, composer, ComposeHelpers.updateChangedFlags(385));
                return unit;
            }

            case 8: {
                Composer composer = (Composer) obj;

                int it2 = ((Number) obj2).intValue();

                if ((it2 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                HostActivity activity = (HostActivity) arg1;
                // Wraps the root content in a keyed composable lambda bound to the activity, then
                // provides it with flags 384.
                ActivityContent.provideContent(activity, ComposeButtonStyle.composableLambda(1156688164, new ActivityContentLambda((RootContent) arg2, 0, activity), composer), composer, 384);

                return unit;
            }

            case 9: {
                Composer composer = (Composer) obj;

                int flags = ((Number) obj2).intValue();

                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ((ContentEntry) arg1).content.invoke((MediaItemRef) arg2, composer, 0);

                return unit;
            }

            case 10: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();

                // Case 10 hands the list and collection from the captured arguments to the list
                // renderer, with flags computed from 1.
                ComposeValidator.listContent((List) arg1, (Collection) arg2, composer, ComposeHelpers.updateChangedFlags(1));

                return unit;
            }

            case 11: {
                Coordinates coordinates = (Coordinates) obj;
                long position = ((OffsetValue) obj2).packedValue;
                WaveformState waveformState = (WaveformState) arg1;
                StreamingPlayerBase player = (StreamingPlayerBase) arg2;
                // The waveform is always updated with the new coordinates. A position event is
                // submitted only if the player currently has a surface; with a null surface only
                // the waveform changes.
                CommonUtils.updateWaveform(waveformState, coordinates);
                MediaSurface mediaSurface = player.surface;
                if (mediaSurface != null) {
                    mediaSurface.submit(new PositionEvent(position));
                }
                return unit;
            }

            case 12: {
                Composer composer = (Composer) obj;
                int i7 = ((Number) obj2).intValue();

                if ((i7 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 12 opens a movable group keyed by the current boolean, so the true and
                    // false states keep separate slots.
                    Boolean bool = (Boolean) ((BooleanStateHolder) arg1).state.getValue();
                    boolean targetState = bool.booleanValue();
                    Function2 content3 = (Function2) arg2;
                    composer.startMovableGroup(bool);
                    boolean invalid = composer.changedBoolean(targetState);
                    composer.startReplaceGroup(-869707859);
                    // When true, the content is composed. When false, nothing is emitted, and an
                    // unchanged existing group is simply skipped.
                    if (targetState) {
                        content3.invoke(composer, 0);
                    } else {
                        // Emitting nodes before deactivation would leave them orphaned, so a
                        // non-zero pending count raises a runtime error and the branch never
                        // continues.
                        if (composer.pendingNodeCount != 0) {
                            ComposeTypography.runtimeError("No nodes can be emitted before calling dactivateToEndGroup");
                            throw null;
                        }
                        if (!composer.inserting) {
                            if (!invalid) {
                                composer.skipGroup();
                            } else {
                                // Drop the hidden content's group and its pending invalidations
                                SlotReader reader = composer.reader;
                                int start = reader.currentGroup;
                                int end = reader.currentEnd;
                                ChangeListWriter writer = composer.changeListWriter;
                                writer.flushPending(false);
                                writer.changeList.ops.push(SlotOperations.REMOVE_GROUP);
                                ComposeTypography.removeRange(start, end, composer.invalidations);
                                composer.reader.skipToEnd();
                            }
                        }
                    }
                    // The first end closes the replace group. Reuse mode is cleared once the
                    // reader is back at the group where it began, and the second end closes the
                    // movable group.
                    composer.end(false);
                    boolean bl2 = composer.reusing;
                    if (bl2 && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.end(false);
                }
                return unit;
            }

            case 13: {
                Composer composer = (Composer) obj;
                int i2 = ((Number) obj2).intValue();

                if ((i2 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ItemContentFactory itemsContainer = (ItemContentFactory) arg1;
                    ItemContentHolder holder = (ItemContentHolder) arg2;

                    ItemProvider pagerState = (ItemProvider) itemsContainer.itemProvider.invoke();
                    // lastIndex caches where the key was last found, which avoids a key lookup
                    // when the list has not shifted.
                    int firstVisiblePage = holder.lastIndex;
                    Object pageKey = holder.key;

                    // The cached index is stale when it is out of range or points at another key
                    if (firstVisiblePage >= pagerState.getItemCount() || !pagerState.getKey(firstVisiblePage).equals(pageKey)) {
                        firstVisiblePage = pagerState.getIndex(pageKey);

                        if (firstVisiblePage != -1) {
                            holder.lastIndex = firstVisiblePage;
                        }
                    }
                    // The two branches use different replace-group keys, so the slot table can
                    // tell a rendered item from an empty placeholder.
                    if (firstVisiblePage != -1) {
                        composer.startReplaceGroup(-660479623);
                        LazyItems.renderItem(pagerState, itemsContainer.stateHolder, firstVisiblePage, holder.key, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-660272047);
                        composer.end(false);
                    }
                    // The effect lambda is rebuilt when the holder instance changes. The
                    // disposable effect is keyed by the page key, so it is disposed and restarted
                    // whenever the key changes.
                    boolean invalid = composer.changedInstance(holder);
                    Object value = composer.rememberedValue();
                    if (invalid || value == compositeMarker) {
                        value = new EffectLambda(25, holder);
                        composer.updateRememberedValue(value);
                    }
                    ContentScaffold.disposableEffect(pageKey, (Function1) value, composer);
                }
                return unit;
            }

            case 14: {
                SubcomposeScope scope = (SubcomposeScope) obj;
                long initialConstraints = ((ConstraintsValue) obj2).value;

                ItemContentFactory scopeState = (ItemContentFactory) arg1;
                Function2 pageContent = (Function2) arg2;

                // Case 14 wraps the subcompose scope in an item scope and returns whatever measure
                // result the page content produces for the given constraints.
                ItemScope pagerScope = new ItemScope(scopeState, scope);
                return (MeasureResult) pageContent.invoke(pagerScope, new ConstraintsValue(initialConstraints));
            }

            case 15: {
                Composer composer = (Composer) obj;
                int i1 = ((Number) obj2).intValue();

                ScopeStateHolder pagerStateHolder = (ScopeStateHolder) arg1;

                if ((i1 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // The current scope value is stored in the holder's state before the content runs,
                // so the content reads the up-to-date value.
                ScopeValue paddings3 = ScopeValues.current(composer);
                pagerStateHolder.state.setValue(paddings3);
                ((AnimatedContentLambda) arg2).invoke(pagerStateHolder, composer, 0);

                return unit;
            }

            case 16: {
                Composer composer = (Composer) obj;

                int it3 = ((Number) obj2).intValue();

                ScreenModel viewModel = (ScreenModel) arg1;
                if ((it3 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                AnimatedContentLambda content4 = (AnimatedContentLambda) arg2;

                // Case 16 hosts the content inside the screen model's scope, with flags 0.
                CommonUtils.ViewModelHost(viewModel, content4, composer, 0);

                return unit;
            }

            case 17: {
                Composer composer = (Composer) obj;
                int it4 = ((Number) obj2).intValue();

                MediaItemRef mediaItem = (MediaItemRef) arg1;

                if ((it4 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The destination must be a ComposableDestination; its content receives the
                // transition scope and the media item.
                Destination destination = mediaItem.destination;
                TransitionScope link = (TransitionScope) arg2;
                ((ComposableDestination) destination).content.invoke(link, mediaItem, composer, 0);

                return unit;
            }

            case 18: {
                Composer composer = (Composer) obj;
                int i5 = ((Number) obj2).intValue();

                IndicatorState value = (IndicatorState) arg1;

                if ((i5 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // Tags the node with the layout id "indicator". The graphics-layer lambda is
                // remembered and rebuilt only when the indicator state changes.
                Combinable ref = androidx.compose.ui.layout.a.c(emptyModifier, "indicator");
                boolean invalid = composer.changed(value);
                Object value2 = composer.rememberedValue();
                if (invalid || value2 == compositeMarker) {
                    value2 = new GraphicsLambda(value, 1);
                    composer.updateRememberedValue(value2);
                }
                Combinable layerModifier = androidx.compose.ui.graphics.a.a(ref, (Function1) value2);

                // Applies the indicator color with shape 5 resolved through the composer, then
                // renders the card with that modifier.
                Combinable indicatorModifier = androidx.compose.foundation.a.b(layerModifier, ((IndicatorColors) arg2).color, ShapeValues.resolve(5, composer));
                CardComponent.render(indicatorModifier, composer, 0);

                return unit;
            }

            case 19: {
                Composer composer = (Composer) obj;

                int illegal = ((Number) obj2).intValue();
                Integer illegalFrontIsUsable = 6;
                if ((illegal & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // Applies insets padding from arg1, then a width modifier and 4 units of vertical
                // padding, then merges the child semantics into one node.
                Combinable illegalItemMod = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.q(InsetsModifiers.insetsPadding(androidx.compose.foundation.layout.d.b, (InsetsValue) arg1), 0.0f, 2), 0.0f, 4.0f, 1);
                Combinable itemModifier = SemanticsModifiers.semantics(illegalItemMod, false, SemanticsBlocks.mergeBlock);
                HorizontalAlignment pubkeyKey = MediaHelper.HORIZONTAL_CENTER;
                // Children are spaced 4 units apart and centered; horizontal centering comes from
                // the column alignment.
                RoundedCornersHolder sequenceKey = new RoundedCornersHolder(4.0f, SlotKey.ALIGN_CENTER);

                AnimatedContentLambda listContent = (AnimatedContentLambda) arg2;

                CompositionLocalMap itemComposition = CompositionLocalProvider.measurePolicy(sequenceKey, pubkeyKey, composer, 54);
                int itemKey = composer.compoundKeyHash;
                ComposeApplier token = composer.currentLocalMap();
                Combinable lastIntermediateCarry = ComposeUtils.materializeModifier(composer, itemModifier);
                ComposeNodeFactory.COMPANION.getClass();
                ComposeNodeInitializer slot = ComposeNodeSlots.FACTORY;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(slot);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateNode(composer, ComposeNodeSlots.SET_MEASURE_POLICY, itemComposition);
                UiHelpers.updateNode(composer, ComposeNodeSlots.SET_LOCAL_MAP, token);
                SlotKey payload = ComposeNodeSlots.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), Integer.valueOf(itemKey))) {
                    ComposeNodeUpdater.applyCompositeKeyHash(itemKey, composer, itemKey, payload);
                }
                UiHelpers.updateNode(composer, ComposeNodeSlots.SET_MODIFIER, lastIntermediateCarry);
                // An empty replace group is opened and closed before the content runs, keeping a
                // fixed slot there.
                composer.startReplaceGroup(722845512);
                composer.end(false);
                // The column content receives the column scope singleton and flags 6.
                listContent.invoke(ColumnScopeInstance.INSTANCE, composer, illegalFrontIsUsable);
                composer.end(true);

                return unit;
            }

            case 20: {
                Composer composer = (Composer) obj;
                int it5 = ((Number) obj2).intValue();
                if ((it5 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Case 20 tags the node "indicatorRipple", clips it to the shape from arg1 and
                // makes it clickable with a ripple tied to the shared interaction source.
                Combinable indicatorModifier2 = androidx.compose.ui.layout.a.c(emptyModifier, "indicatorRipple");

                Combinable selectionModifier = ClipHelper.clip(indicatorModifier2, (ClipShape) arg1);
                InteractionSourceRef interactionSource = (InteractionSourceRef) arg2;

                Combinable clickableModifier = androidx.compose.foundation.d.a(selectionModifier, interactionSource, RippleFactory.create(false, 0L, composer, 0, 7));
                CardComponent.render(clickableModifier, composer, 0);

                return unit;
            }

            case 21: {
                Composer composer = (Composer) obj;

                int it6 = ((Number) obj2).intValue();

                if ((it6 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 content5 = (Function3) arg1;
                    ContentScope scope = (ContentScope) arg2;
                    // Case 21 runs the content in the captured scope with flags 6, unless the skip
                    // check applies.
                    content5.invoke(scope, composer, 6);
                }
                return unit;
            }

            default: {
                Composer composer = (Composer) obj;

                ((Number) obj2).intValue();

                // Any switchId without its own case provides text styling around the content in
                // arg2, with flags computed from 1.
                TextComponent.provide((TextStyleHolder) arg1, (Function2) arg2, composer, ComposeHelpers.updateChangedFlags(1));

                return unit;
            }
        }
    }
}
