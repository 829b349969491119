/*
 * Packs three unrelated composable bodies into one three-argument function. Each constructor
 * stores a kind tag, two captured values and the enabled flag, and invoke switches on kind to run
 * the matching body against the ComposeContext passed as its second argument. Kinds 0 and 2 return
 * a Combinable built on CombinableRoot, while kind 1 draws a label button and returns VoidResult.
 * Branches 0 and 2 cache objects in the composer's remembered slots, so the order of remember
 * calls within each branch must stay fixed across recompositions.
 */
package unnamed;

public final class ComposeLambda2 extends ComposeFunction implements ThreeArgFunction {
    /**
     * Selects the invoke branch: 0 for the Action/String constructor, 1 for TextSource and 2 for
     * ScrollModel; the casts on primary and secondary in each branch rely on this pairing.
     */
    public final int kind;
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;

    public ComposeLambda2(Action action, String str, boolean z) {
        super(3);
        this.kind = 0;
        this.enabled = z;
        this.primary = str;
        this.secondary = action;
    }

    public ComposeLambda2(ScrollModel model, boolean z, FlowSink flowSink) {
        super(3);
        this.kind = 2;
        this.primary = model;
        this.enabled = z;
        this.secondary = flowSink;
    }

    public ComposeLambda2(TextSource source, boolean z, Action action) {
        super(3);
        this.kind = 1;
        this.primary = source;
        this.enabled = z;
        this.secondary = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Sentinel that rememberedValue returns for a slot never written; comparing against it
        // means each cached object is created only on the first pass.
        SlotMarker empty = SlotMarkers.EMPTY;
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj2;
                ((Number) obj3).intValue();
                composer.startGroup(-756081143);
                Indicator indicator = (Indicator) composer.consume(androidx.compose.foundation.d.a);
                FlowSink flowSink;
                // A NodeIndicator gets a null sink, and any other indicator gets a FlowSink
                // remembered once; the empty group in the first arm gives both arms the same group
                // structure.
                if (indicator instanceof NodeIndicator) {
                    composer.startGroup(617140216);
                    composer.endGroup(false);
                    flowSink = null;
                } else {
                    composer.startGroup(617248189);
                    Object remembered = composer.rememberedValue();
                    flowSink = (FlowSink) (remembered == empty ? ComposeNodeUpdater.rememberSink(composer) : remembered);
                    composer.endGroup(false);
                }
                Combinable result = androidx.compose.foundation.a.d(CombinableRoot.INSTANCE, flowSink, indicator, this.enabled, (String) this.primary, null, (Action) this.secondary);
                composer.endGroup(false);
                return result;
            }
            case 1: {
                ButtonContentScope scope = (ButtonContentScope) obj;
                ComposeContext composer2 = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                // If bits 2 and 4 hold no change state yet, record whether scope changed: 4 if it
                // did, 2 if not; e.g. 0 becomes 2 for an unchanged scope.
                if ((intValue & 6) == 0) {
                    intValue = (composer2.changed(scope) ? 4 : 2) | intValue;
                }
                // Rendering is skipped only when the masked flags equal 18 (bit 16 and bit 2 set,
                // bit 1 clear) and the composer allows skipping.
                if ((intValue & 19) != 18 || !composer2.isSkipping()) {
                    String label = (String) ((TextSource) this.primary).resolve(composer2, 0);
                    if (StringOps.isBlank(label)) {
                        ErrorLog.fail("Label must not be blank");
                        return null;
                    }
                    // Shifting by 6 moves the scope change bits into the 896 mask, e.g. 4 becomes
                    // 256, placing them at the scope argument's position for the callee.
                    LabelButtons.render(label, this.enabled, scope, (Action) this.secondary, composer2, (intValue << 6) & 896);
                    return VoidResult.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return VoidResult.INSTANCE;
            }
            default: {
                ScrollModel model = (ScrollModel) this.primary;
                ComposeContext composer3 = (ComposeContext) obj2;
                ((Number) obj3).intValue();
                composer3.startGroup(805428266);
                boolean rtl = composer3.consume(CompositionLocals.layoutDirection) == Direction.Rtl;
                // reverse is false only for a horizontal axis under right-to-left layout;
                // horizontal in LTR gives true, and vertical gives true in either direction.
                boolean reverse = ((Axis) model.orientation.getValue()) == Axis.Vertical || !rtl;
                boolean changed = composer3.changed(model);
                Object remembered = composer3.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new ScrollLambda(18, model);
                    composer3.updateRememberedValue(remembered);
                }
                // The callback is wrapped in an updated state, so the DelegatingScrollTarget
                // created just once below still reaches the latest callback through that state.
                ValueHolder state = MovieListComposables.rememberUpdated((OneArgFunction) remembered, composer3);
                Object remembered2 = composer3.rememberedValue();
                if (remembered2 == empty) {
                    remembered2 = new DelegatingScrollTarget(new StateLambda(3, state));
                    composer3.updateRememberedValue(remembered2);
                }
                ScrollTarget target = (ScrollTarget) remembered2;
                // The non-short-circuit | calls changed for both values on every pass; the bridge
                // is rebuilt when either one differs.
                boolean changed2 = composer3.changed(target) | composer3.changed(model);
                Object remembered3 = composer3.rememberedValue();
                if (changed2 || remembered3 == empty) {
                    remembered3 = new ScrollBridge(target, model);
                    composer3.updateRememberedValue(remembered3);
                }
                ScrollBridge bridge = (ScrollBridge) remembered3;
                // Passed as enabled only when the flag is set and position is non-zero; e.g.
                // position 0.0 disables it even with enabled true.
                Combinable result = androidx.compose.foundation.gestures.a.b(CombinableRoot.INSTANCE, bridge, (Axis) model.orientation.getValue(), null, this.enabled && model.position.floatValue() != 0.0f, reverse, null, (FlowSink) this.secondary);
                composer3.endGroup(false);
                return result;
            }
        }
    }
}
