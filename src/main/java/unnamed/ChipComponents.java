/*
 * These are the Compose chip building blocks. Chip records which of its arguments changed and
 * chooses the label and icon. When defaults apply, it uses a label built from the index and a
 * shared default icon. It then hands off to ChipContent, which places a remembered body, built
 * from the content, icon and label, inside Surfaces.surface with a semantics modifier. Both
 * functions register restart lambdas so that the runtime can recompose them later with the same
 * arguments. chipStyle is a shared 250 ms tween with fast-out-slow-in easing.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ChipComponents {
    public static final TweenSpec chipStyle;

    static {
        Easing easing = EasingKt.getFastOutSlowInEasing();
        AnimationSpecKt.tween(250, 0, easing);
        chipStyle = AnimationSpecKt.tween(250, 0, easing);
    }

    public static final void Chip(int index, Modifier modifier, long color, long contentColor, Function3 label, Function2 icon, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1884787284);
        // Bit flags recording which arguments changed since the last composition
        int dirty = (composer.changed(index) ? 4 : 2) | changed;
        // Each parameter owns a slot of bits in the flags. In a slot, the higher bit means changed
        // and the lower bit means unchanged (here 32 or 16). The modifier is compared only when
        // the caller left its slot 0x30 at zero, meaning unknown.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The color is compared only if slot 0x180 is unknown, while contentColor is always
        // compared. 0x36000 sets both bits of the label and icon slots without comparing them.
        int flags = ((changed & 0x180) == 0 ? dirty | (composer.changed(color) ? 256 : 128) : dirty) | (composer.changed(contentColor) ? 2048 : 1024) | 0x36000;
        Function3 resolvedLabel;
        Function2 resolvedIcon;
        // The body is skipped only when every masked bit matches the unchanged pattern and the
        // composer allows skipping. In that case the caller's label and icon pass through
        // unchanged.
        if ((0x92493 & flags) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedLabel = label;
            resolvedIcon = icon;
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the given label and
            // icon are kept. Otherwise both are replaced by the defaults, whatever the caller
            // passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedLabel = label;
                resolvedIcon = icon;
            } else {
                resolvedLabel = ComposableLambdaKt.rememberComposableLambda(-2021049253, true, new DefaultChipLabel(index), composer, 54);
                resolvedIcon = ComposeConstants.defaultBackground;
            }
            composer.endDefaults();
            // Shifting right by 3 drops the index slot, so the modifier, color and later slots
            // line up with ChipContent's parameter positions.
            ChipContent(modifier, color, contentColor, resolvedLabel, resolvedIcon, content, composer, flags >> 3 & 0x7fffe);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved label and icon, so a recomposition reuses
            // them instead of the caller's originals.
            scope.updateScope(new ChipRestart(index, modifier, color, contentColor, resolvedLabel, resolvedIcon, content, changed));
        }
    }

    public static final void ChipContent(Modifier modifier, long color, long contentColor, Function3 label, Function2 icon, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1757425411);
        int dirty;
        // Each slot is filled only when the caller left it unknown. The three lambdas are compared
        // with changedInstance, which checks instance identity rather than equality.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(icon) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier semanticsModifier = Semantics.semantics(modifier, false, SemanticsBlocks.none);
            ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(-65106680, true, new ChipContentLambda(content, icon, label), composer, 54);
            // Shifting left by 3 moves the color and contentColor flags into parameter slots 2 and
            // 3 of Surfaces.surface, masks 0x380 and 0x1c00, which match their argument positions.
            // 0xc00000 sets the slot of the body lambda at position 7.
            int shifted = dirty << 3;
            Surfaces.surface(semanticsModifier, null, color, contentColor, 0.0F, 0.0F, null, body, composer, shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 114);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipContentRestart(modifier, color, contentColor, label, icon, content, changed));
        }
    }
}
