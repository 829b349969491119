/*
 * Composes one horizontal row of the catalog screen: a full-width, padded row with spacing of 8
 * and vertically centered children. The row holds a weighted search text field bound to
 * rowState.filters.query, a trailing preview shown only while that query is non-empty, and a
 * toggleable panel. The row's layout node is created or reused by hand, so startReusableNode and
 * endNode must stay paired around all children.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WeightedRowContent implements Function2 {
    public final CatalogState rowState;
    public final FocusRequester modifierWeight;
    public final Function1 alignment;
    public final Function0 onClick;
    public final Function1 onTextChange;
    public final Function0 trailingIcon;
    public final boolean enabled;

    public WeightedRowContent(CatalogState rowState, FocusRequester modifierWeight, Function1 alignment, Function0 onClick, Function1 onTextChange, Function0 trailingIcon, boolean enabled) {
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
        // When the low two bits of changed are 2 and the composer is skipping, no input changed,
        // and skipToGroupEnd skips the whole body.
        if ((((Integer) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = LayoutShims.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 12.0f, 8.0f);
            MeasurePolicy drawBehind = RowKt.rowMeasurePolicy(LayoutShims.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composer2, 54);
            int density = composer2.getCompoundKeyHash();
            CompositionLocalMap applier = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();
            // A node is created only on first composition; on recomposition useNode reuses the
            // existing one.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            UiHelpers.updateComposeValue(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), drawBehind);
            UiHelpers.updateComposeValue(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), applier);
            Function2 slotKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), density)) {
                UiHelpers.setCompositeKeyHash(density, composer2, density, slotKey);
            }
            UiHelpers.updateComposeValue(composer2, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            CatalogState rowState = this.rowState;
            String str = rowState.filters.query;
            // Weight 1.0 with fill true lets the text field take all the width the other children
            // leave. The check accepts only positive weights, and larger values are capped at
            // Float.MAX_VALUE.
            float measuredWidth = 1.0f;
            if (!(measuredWidth > 0.0)) {
                throw new IllegalArgumentException("invalid weight " + measuredWidth + "; must be greater than zero");
            }
            LayoutWeightElement min = new LayoutWeightElement(measuredWidth > Float.MAX_VALUE ? Float.MAX_VALUE : measuredWidth, true);
            Modifier modifier2 = FocusRequesterModifierKt.focusRequester(min, this.modifierWeight);
            // After the focus requester is attached, the alignment function is installed as the
            // key-event handler, so modifierWeight can move focus to this field.
            Modifier modifier3 = KeyInputModifierKt.onKeyEvent(modifier2, this.alignment);
            KeyboardOptions inputOptions = CatalogComponentsKt.searchKeyboardOptions();
            boolean changed2 = composer2.changed(this.onClick);
            Function0 action = this.onClick;
            Object o = composer2.rememberedValue();
            // The search action lambda is remembered and rebuilt only when onClick changes or
            // nothing is stored yet, so recompositions reuse the same instance.
            if (changed2 || o == Composer.Companion.getEmpty()) {
                o = (Function1) scope -> action.invoke();
                composer2.updateRememberedValue(o);
            }
            // The remembered lambda sits in the fifth slot, onSearch, so the keyboard's search
            // action calls onClick.
            KeyboardActions composeWrapper = new KeyboardActions(null, null, null, null, (Function1) o, null);
            ComposableLambda content = CatalogComponentsKt.searchLabel;
            ComposableLambda content2 = CatalogComponentsKt.searchPlaceholder;
            CatalogComponentsKt.searchTextField(str, this.onTextChange, modifier3, content, content2, inputOptions, composeWrapper, true, composer2, 0);
            // Each branch opens its own replaceable group with a distinct key, and one shared
            // endReplaceableGroup closes it. This keeps the slot table aligned when the trailing
            // preview appears or disappears.
            if (rowState.filters.query.length() > 0) {
                composer2.startReplaceableGroup(966372460);
                CatalogScreenKt.CatalogPreview(this.trailingIcon, null, composer2, 0);
            } else {
                composer2.startReplaceableGroup(949885203);
            }
            composer2.endReplaceableGroup();
            CatalogScreenKt.ToggleablePanel(this.onClick, null, this.enabled, composer2, 0);
            // Closes the row node opened by startReusableNode once the panel, the last child, has
            // been emitted.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
