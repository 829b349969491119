/*
 * Emits two nested row nodes. The outer row holds an inner row with weight 1.0, whose modifier
 * carries $onValueChangeEdited via clickableWith and which draws $content; two buttons for
 * $onPrimaryClick and $supportingText follow it. $expanded switches both the inner row's focus
 * wiring and the kind of button: expanded uses ColumnComponent buttons that share three
 * FocusRequester2 values, collapsed uses ContentScaffold buttons. Each node is opened with
 * startNode and closed with endGroup(true), so the calls between must keep this order.
 */
package unnamed;

public final class ShowLabelField implements TwoArgFunction {
    public final boolean $expanded;
    public final FocusRequester2 $leadingIcon;
    public final Action $onValueChangeEdited;
    public final SpacingHolder $shape;
    public final AnimatedContentLambda $content;
    public final Action $onPrimaryClick;
    public final FocusRequester2 $trailingIcon;
    public final FocusRequester2 $menuFocus;
    public final Action $supportingText;
    public final String $label;

    public ShowLabelField(boolean z, FocusRequester2 focusRequester2, Action action, SpacingHolder spacingHolder, AnimatedContentLambda animatedContentLambda, Action action2, FocusRequester2 focusRequester3, FocusRequester2 focusRequester4, Action action3, String str) {
        this.$expanded = z;
        this.$leadingIcon = focusRequester2;
        this.$onValueChangeEdited = action;
        this.$shape = spacingHolder;
        this.$content = animatedContentLambda;
        this.$onPrimaryClick = action2;
        this.$trailingIcon = focusRequester3;
        this.$menuFocus = focusRequester4;
        this.$supportingText = action3;
        this.$label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int intValue = (Integer) obj2;
        SlotKey centered = SlotKey.centered;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping; e.g.
        // flags 2 with skipping on jump straight to the group end.
        if ((intValue & 3) != 2 || !composer.isSkipping()) {
            Combinable base = CombinableRoot.INSTANCE;
            Combinable padded = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.c(base, 1.0f), 14.0f);
            RoundedCornersHolder roundedCornersHolder = new RoundedCornersHolder(12.0f, centered);
            RowAlignment rowCenter = Alignments.rowCenter;
            BoxMeasurer rowPolicy = RowMeasurePolicies.rowPolicy(roundedCornersHolder, rowCenter, composer, 54);
            int keyHash = composer.compoundKeyHash;
            ComposeApplier locals = composer.currentLocals();
            Combinable materialized = ComposeUtils.materialize(composer, padded);
            ComposeNodeInitializer composeNodeInitializer = ComposeNodeSlots.constructor;
            // On first composition (inserting) a node is created from
            // ComposeNodeSlots.constructor, and on later passes the existing node is reused;
            // either way each property is then updated.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeInitializer);
            } else {
                composer.useNode();
            }
            SlotKey slotKey = ComposeNodeSlots.setMeasurePolicy;
            UiHelpers.updateComposeValue(composer, slotKey, rowPolicy);
            SlotKey slotKey2 = ComposeNodeSlots.setLocals;
            UiHelpers.updateComposeValue(composer, slotKey2, locals);
            SlotKey slotKey3 = ComposeNodeSlots.setCompositeKeyHash;
            // The key hash is rewritten only when inserting or when the stored value no longer
            // matches keyHash.
            if (composer.inserting || !ComposeValidator.matches(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdater.updateKeyHash(keyHash, composer, keyHash, slotKey3);
            }
            SlotKey slotKey4 = ComposeNodeSlots.setModifier;
            UiHelpers.updateComposeValue(composer, slotKey4, materialized);
            WeightScope scope = WeightScope.INSTANCE;
            Combinable weighted = scope.weight(base, 1.0f);
            // The inner row gets weight 1.0, plus the $leadingIcon requester only when expanded.
            Combinable f = AppUtilsKt.withFocusModifier(weighted, this.$expanded ? this.$leadingIcon : null);
            Combinable focusModifier = base;
            if (this.$expanded) {
                // Each branch uses its own group key so the composer can tell the two shapes
                // apart; the collapsed branch opens an empty group so both leave matching
                // structure.
                composer.startGroup(1899220776);
                // The FocusRequesterHolder is created on the first expanded composition and reused
                // after that.
                Object remembered = composer.rememberedValue();
                if (remembered == SlotMarkers.EMPTY) {
                    remembered = new FocusRequesterHolder(this.$trailingIcon, 2);
                    composer.updateRememberedValue(remembered);
                }
                focusModifier = androidx.compose.ui.focus.a.a(base, (OneArgFunction) remembered);
                composer.endGroup(false);
            } else {
                composer.startGroup(1899326734);
                composer.endGroup(false);
            }
            // Focus modifiers come first, then clickableWith attaches $onValueChangeEdited and
            // $shape, with 28 passed as a flag mask.
            Combinable clickModifier = AppUtilsKt.clickableWith(f.andThen(focusModifier), this.$onValueChangeEdited, this.$shape, null, 28);
            BoxMeasurer rowPolicy2 = RowMeasurePolicies.rowPolicy(new RoundedCornersHolder(12.0f, centered), rowCenter, composer, 54);
            int keyHash2 = composer.compoundKeyHash;
            ComposeApplier locals2 = composer.currentLocals();
            Combinable materialized2 = ComposeUtils.materialize(composer, clickModifier);
            // The inner row is a child node of the outer one; its endGroup(true) after $content
            // closes only the inner node, so the buttons become its siblings.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeInitializer);
            } else {
                composer.useNode();
            }
            UiHelpers.updateComposeValue(composer, slotKey, rowPolicy2);
            UiHelpers.updateComposeValue(composer, slotKey2, locals2);
            if (composer.inserting || !ComposeValidator.matches(composer.rememberedValue(), keyHash2)) {
                ComposeNodeUpdater.updateKeyHash(keyHash2, composer, keyHash2, slotKey3);
            }
            UiHelpers.updateComposeValue(composer, slotKey4, materialized2);
            // $content runs inside the inner row with WeightScope as receiver and flag 6.
            this.$content.invoke(scope, composer, 6);
            composer.endGroup(true);
            if (this.$expanded) {
                composer.startGroup(1899722790);
                // Both expanded buttons receive $menuFocus and $trailingIcon, and the action
                // button also gets $leadingIcon; these are the same requesters attached to the
                // inner row.
                ColumnComponent.actionButton(this.$onPrimaryClick, this.$trailingIcon, this.$leadingIcon, this.$menuFocus, composer, 3120);
                ColumnComponent.labelButton(this.$supportingText, this.$label, this.$menuFocus, this.$trailingIcon, composer, 3456);
                composer.endGroup(false);
            } else {
                composer.startGroup(1900302304);
                // Collapsed buttons take their content from composable lambdas keyed by fixed
                // ints, with 196608 and 30 passed as flag values.
                ContentScaffold.button(this.$onPrimaryClick, null, false, null, null, ComposeTextStyle.composableLambda(-1241006859, new ListMenuLambda(20), composer), composer, 196608, 30);
                ContentScaffold.button(this.$supportingText, null, false, null, null, ComposeTextStyle.composableLambda(1524514988, new TextLambda(this.$label, 15), composer), composer, 196608, 30);
                composer.endGroup(false);
            }
            // Closes the outer row node opened at the start of the body.
            composer.endGroup(true);
            return VoidResult.INSTANCE;
        }
        composer.skipToGroupEnd();
        return VoidResult.INSTANCE;
    }
}
