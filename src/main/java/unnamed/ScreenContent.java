/*
 * Composable lambda whose body is chosen by kind and which wraps the stored content. Kinds 0 and 5
 * emit a full-width column layout node holding the content. Kind 3 emits a full-width box capped
 * at 88% of the screen height. Kinds 1 and 6 wrap the content in AppTheme, and kinds 2, 4 and any
 * other value call it directly. All branches except the theme ones first check whether the
 * composer may skip. The layout kinds follow the node sequence: start a reusable node, create or
 * reuse it, apply its setters, compose the children, then end the node.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 6 takes the default branch.
     */
    public final int kind;
    public final ComposableLambda content;

    public ScreenContent(ComposableLambda animatedContentLambda, int kind) {
        this.kind = kind;
        this.content = animatedContentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Modifier.Companion modifierSource = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        ComposableLambda content = this.content;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        // The low two bits of changed decide skipping in each branch that checks them: changed 2
        // with a skipping composer skips the group, while 0 or 3 fall through and compose.
        switch (kind) {
            case 0:
                // Skip when nothing changed since the last composition
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column node: full width, children stacked from the top and aligned to the
                    // start edge.
                    Modifier modifier = SizeKt.fillMaxWidth(modifierSource, 1.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The key hash, local map and materialized modifier are read before the node
                    // is started and are applied to it by the setters below.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // While inserting, a new node is built from the ComposeUiNode constructor; on
                    // recomposition the existing node at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from the current hash, which avoids updating an unchanged
                    // node.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        RuntimeShims.set(composer, setKeyHash, keyHash);
                    }
                    RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Children are composed between the setters and endNode so they attach under
                    // this column.
                    content.invoke(composer, 0);
                    composer.endNode();
                }
                return unit;
            case 1:
                {
                    // The theme branches make no skip check and pass a fixed value of 7 through
                    // updateChangedFlags instead of the incoming changed value.
                    AppRoot.AppTheme((Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unit;
                }
            case 2:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Content is called with changed 6 here, compared with 0 in kinds 0, 4, 5 and
                    // the default.
                    content.invoke(composer, 6);
                }
                return unit;
            case 3:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Full width, at most 88% of the screen height (no minimum: NaN is Dp.Unspecified)
                    Modifier modifier = LayoutShims.heightIn(SizeKt.fillMaxWidth(modifierSource, 1.0F),
                            Float.NaN, ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.88F);
                    // The box aligns its content top-start, and false leaves minimum constraints
                    // unpropagated; on an 800 dp tall screen the cap is 704 dp.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        RuntimeShims.set(composer, setKeyHash, keyHash);
                    }
                    RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Box content gets changed 6, as in kind 2.
                    content.invoke(composer, 6);
                    composer.endNode();
                }
                return unit;
            case 4:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    content.invoke(composer, 0);
                }
                return unit;
            case 5:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same column layout as kind 0.
                    Modifier modifier = SizeKt.fillMaxWidth(modifierSource, 1.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        RuntimeShims.set(composer, setKeyHash, keyHash);
                    }
                    RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    content.invoke(composer, 0);
                    composer.endNode();
                }
                return unit;
            case 6:
                {
                    // Same theme wrapping as kind 1.
                    AppRoot.AppTheme((Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unit;
                }
            default:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Any kind outside 0 to 6 just calls the content, as kind 4 does.
                    content.invoke(composer, 0);
                }
                return unit;
        }
    }

    /**
     * The middle int is not stored, so the result matches the two-argument constructor.
     */
    public ScreenContent(ComposableLambda animatedContentLambda, int unused, int kind) {
        this.kind = kind;
        this.content = animatedContentLambda;
    }
}
