/*
 * Composes a box whose content callback is remembered per state, either directly on the modifier
 * or, when a packed size is specified, inside a row with padding from that size. The rounded flag
 * picks the row arrangement and is also passed to the box.
 */
package unnamed;

public final class RoundedBoxContent extends LambdaBase implements BiCallback {
    public final long size;
    public final boolean rounded;
    public final ActionSink modifier;
    public final ContentState state;

    public RoundedBoxContent(long size, boolean rounded, ActionSink modifier, ContentState state) {
        super(2);
        this.size = size;
        this.rounded = rounded;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        // When the low two bits of the change flags equal 2 and the composer is skipping, the
        // earlier output is kept by skipping to the group end.
        if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long size = this.size;
            EmptyMarker empty = ComposerConstants.empty;
            ContentState state = this.state;
            boolean rounded = this.rounded;
            // A packed offset whose halves are both NaN means the offset is unspecified.
            if (size != 9205357640488583168L) {
                // Specified size: the high 32 bits become x and the low 32 bits become y, and both
                // are applied as padding. rounded selects the end or start arrangement for the
                // row's measure policy.
                composer.startReplaceGroup(-837727128);
                ArrangementSpec arrangement = rounded ? ComposeIconTheme.alignEnd : ComposeIconTheme.alignStart;
                float x = Float.intBitsToFloat((int) (size >> 32));
                float y = Float.intBitsToFloat((int) (size & 0xffffffffL));
                ActionSink padded = androidx.compose.foundation.layout.d.k(this.modifier, x, y, 0.0F, 0.0F, 12);
                LayoutPolicy policy = RowPolicies.rowMeasurePolicy(arrangement, MediaHelper.verticalCenter, composer, 0);
                int compositeKey = composer.compoundKeyHash;
                LocalValues locals = composer.currentLocals();
                ActionSink materialized = ComposeBuilders.materialize(composer, padded);
                NodeFactory factory = ComposeNodeTags.constructor;
                // A new node is created while inserting. Otherwise the existing node is reused.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(composer, ComposeNodeTags.setMeasurePolicy, policy);
                UiHelpers.set(composer, ComposeNodeTags.setLocals, locals);
                HashSetter setHash = ComposeNodeTags.setCompositeHash;
                // The composite key hash is written only when inserting or when the remembered
                // value differs from it.
                if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), compositeKey)) {
                    StringBuilderUtilsKt.updateCompositeKey(compositeKey, composer, compositeKey, setHash);
                }
                UiHelpers.set(composer, ComposeNodeTags.setModifier, materialized);
                boolean changed = composer.changed(state);
                Object remembered = composer.rememberedValue();
                // A new SizeCallback is remembered whenever the state object changes or nothing
                // has been remembered yet, so the box always receives a callback bound to the
                // current state.
                if (changed || remembered == empty) {
                    remembered = new SizeCallback(state, 0);
                    composer.updateRememberedValue(remembered);
                }
                ComposeStateHelper.boxContent(6, composer, (BackFallback) remembered, FillMaxSizeTag.modifier, rounded);
                // The first end closes the node opened by startReusableNode, and the second closes
                // the replace group.
                composer.end(true);
                composer.end(false);
            } else {
                // Unspecified size: no row or padding, just the box over the modifier with a
                // SizeCallback tagged 1.
                composer.startReplaceGroup(-836867312);
                boolean changed = composer.changed(state);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new SizeCallback(state, 1);
                    composer.updateRememberedValue(remembered);
                }
                ComposeStateHelper.boxContent(0, composer, (BackFallback) remembered, this.modifier, rounded);
                composer.end(false);
            }
        }
        return UnitValue.INSTANCE;
    }
}
