package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Composable body chosen by kind. Kinds 0 to 6 each render content differently, and any other kind
 * uses the default branch.
 */
public final class ScreenContent implements Lambda2 {
    public final int kind;
    public final AnimatedContentLambda content;

    public ScreenContent(AnimatedContentLambda animatedContentLambda, int kind) {
        this.kind = kind;
        this.content = animatedContentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ModifierSource modifierSource = ModifierSource.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        AnimatedContentLambda content = this.content;
        ComposeContext composer = (ComposeContext) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0:
                // Skip when nothing changed since the last composition
                if ((changed.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Combinable modifier = androidx.compose.foundation.layout.d.c(modifierSource, 1.0F);
                    // Column arrangement is top and start-aligned, inside the 1.0-fraction
                    // modifier.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutKit.TOP, AlignmentSet.HORIZONTAL_START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    Combinable materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                    // startReusableNode must stay paired with end(true) below. The node is created
                    // while inserting and reused otherwise.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                    NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                    KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insert or when the remembered value differs.
                    if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                    // Children render inside the node, before end(true) closes it.
                    content.render(composer, 0);
                    composer.end(true);
                }
                return unit;
            case 1:
                {
                    // Cases 1 and 6 never skip. The incoming changed flags are ignored and the
                    // fixed value 7 is passed on.
                    LayoutKit.showContent(content, composer, BitmaskHelper.updateChangedFlags(7));
                    return unit;
                }
            case 2:
                if ((changed.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 2 passes 6 to render, while cases 0, 4, 5 and the default pass 0.
                    content.render(composer, 6);
                }
                return unit;
            case 3:
                if ((changed.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Full width, at most 88% of the screen height
                    Combinable modifier = androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.c(modifierSource, 1.0F),
                            0.0F, ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.88F,
                            1);
                    // Box content is placed at the top start. The false argument is passed
                    // straight to BoxLayout.
                    BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentSet.TOP_START, false);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    Combinable materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
                    NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                    KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                    content.render(composer, 6);
                    composer.end(true);
                }
                return unit;
            case 4:
                if ((changed.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    content.render(composer, 0);
                }
                return unit;
            case 5:
                if ((changed.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Combinable modifier = androidx.compose.foundation.layout.d.c(modifierSource, 1.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutKit.TOP, AlignmentSet.HORIZONTAL_START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    Combinable materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                    NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                    KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !ComposeValidator.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                    content.render(composer, 0);
                    composer.end(true);
                }
                return unit;
            case 6:
                {
                    PanelKit.showContent(content, composer, BitmaskHelper.updateChangedFlags(7));
                    return unit;
                }
            default:
                if ((changed.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    content.render(composer, 0);
                }
                return unit;
        }
    }

    /**
     * The middle argument is ignored.
     */
    public ScreenContent(AnimatedContentLambda animatedContentLambda, int unused, int kind) {
        this.kind = kind;
        this.content = animatedContentLambda;
    }
}
