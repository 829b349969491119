package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Composable row holding a weighted search field, a trailing control shown only for a non-empty
 * query, and a toggle panel.
 */
public final class WeightedRowContent implements Function2 {
    public final CatalogUiState rowState;
    public final FocusRequester2 modifierWeight;
    public final KeyHandler alignment;
    public final Action onClick;
    public final Function1 onTextChange;
    public final Action trailingIcon;
    public final boolean enabled;

    public WeightedRowContent(CatalogUiState rowState, FocusRequester2 modifierWeight, KeyHandler alignment, Action onClick, Function1 onTextChange, Action trailingIcon, boolean enabled) {
    this.rowState = rowState;
    this.modifierWeight = modifierWeight;
    this.alignment = alignment;
    this.onClick = onClick;
    this.onTextChange = onTextChange;
    this.trailingIcon = trailingIcon;
    this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. Any other value recomposes the row.
        if ((((Integer) changed).intValue() & 3) != 2 || !composer2.isSkipping()) {
            ModifierSource modifier = ModifierSource.Default;
            Combinable fillWidth = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c(modifier, 1.0f), 12.0f, 8.0f);
            RowLayoutPolicy drawBehind = SizeConstraintsKt.rememberSizedModifier(new RoundedCornersHolder(8.0f, SlotKey.Horizontal), MediaHelper.VERTICAL_CENTER, composer2, 54);
            int density = composer2.compoundKeyHash;
            ComposeApplier applier = composer2.getApplier();
            Combinable materializedModifier = ComposeUtils.materializeModifier(composer2, fillWidth);
            ComposeNodeFactory.Creator.getClass();
            ComposeNodeInitializer constructor = ComposeNodeSlots.Constructor;
            // A node is created on first insertion and reused on later recompositions.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            UiHelpers.updateComposeValue(composer2, ComposeNodeSlots.SetMeasurePolicy, drawBehind);
            UiHelpers.updateComposeValue(composer2, ComposeNodeSlots.SetApplier, applier);
            SlotKey slotKey = ComposeNodeSlots.SetBlock;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered value.
            if (composer2.inserting || !ComposeValidator.valuesEqual(composer2.rememberedValue(), density)) {
                ComposeNodeUpdater.setIfChanged(density, composer2, density, slotKey);
            }
            UiHelpers.updateComposeValue(composer2, ComposeNodeSlots.SetModifier, materializedModifier);
            CatalogUiState rowState = this.rowState;
            String str = rowState.filters.query;
            float measuredWidth = 1.0f;
            // The weight must be positive. Larger values are clamped to Float.MAX_VALUE below.
            if (!(measuredWidth > 0.0)) {
                ErrorLog.reportIllegalArgument(ComposeNodeUpdater.concat("invalid weight ", measuredWidth, "; must be greater than zero"));
                return null;
            }
            LayoutWeightElement min = new LayoutWeightElement(measuredWidth > Float.MAX_VALUE ? Float.MAX_VALUE : measuredWidth, true);
            Combinable modifier2 = androidx.compose.ui.focus.a.b(min, this.modifierWeight);
            Combinable modifier3 = CommonUtils.onKeyPress(modifier2, this.alignment);
            InputOptions inputOptions = new InputOptions(0, 119);
            boolean changed2 = composer2.changed(this.onClick);
            Action action = this.onClick;
            // The click wrapper is remembered and rebuilt only when onClick changes or nothing is
            // stored yet. Unchanged recompositions therefore pass the same instance.
            Object o = composer2.rememberedValue();
            if (changed2 || o == EmptyComposerSlot.Empty) {
                o = new CallbackAction(action, 2);
                composer2.updateRememberedValue(o);
            }
            ComposeWrapper composeWrapper = new ComposeWrapper(47, (Function1) o);
            ComposableLambda content = CheckUtils.LabelSlot;
            ComposableLambda content2 = CheckUtils.PlaceholderSlot;
            TextFieldHelper.OutlinedTextField(str, this.onTextChange, modifier3, false, null, null, content, content2, null, null, null, inputOptions, composeWrapper, true, 0, 0, null, null, composer2, 113246208, 12779520, 8158840);
            // Each branch uses its own group key, so toggling between an empty and a non-empty
            // query keeps the slot table consistent.
            if (rowState.filters.query.length() > 0) {
                composer2.startReplaceableGroup(966372460);
                CatalogScreenKt.CatalogPreview(this.trailingIcon, null, composer2, 0);
            } else {
                composer2.startReplaceableGroup(949885203);
            }
            composer2.endReplaceableGroup(false);
            CatalogScreenKt.ToggleablePanel(0, composer2, this.onClick, null, this.enabled);
            composer2.endReplaceableGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
