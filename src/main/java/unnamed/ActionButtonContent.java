/*
 * Compose content lambda for action buttons inside a row: caseId picks one of four layouts and
 * active picks the branch within it. Case 0 and the default case show a small progress spinner
 * while active and a string label otherwise, and differ only in spinner color and label. Case 1
 * always shows its label but switches text style, and case 2 shows a check icon only when active.
 * Each case first checks the change flags and can skip its whole body, which keeps the earlier
 * output.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.jalbemex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ActionButtonContent implements Function3 {
    /**
     * Selects the layout in invoke; values other than 0, 1 and 2 all take the default branch.
     */
    public final int caseId;
    /**
     * Final and set only in the constructor, so switching between spinner and label needs an
     * instance built with the other value.
     */
    public final boolean active;

    public ActionButtonContent(int caseId, boolean active) {
        this.caseId = caseId;
        this.active = active;
    }

    /**
     * Arguments arrive untyped as the row scope, the Composer and an Integer of change flags, and
     * each case casts them itself; the result is always Unit.
     */
    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        int caseId = this.caseId;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean active = this.active;
        switch (caseId) {
            case 0:
                {
                    RowScope scope = (RowScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    // Only a null check: a null scope throws NullPointerException before anything
                    // is emitted.
                    scope.getClass();
                    // Skips when bit 0x10 is set, bit 0x01 is clear and the composer allows
                    // skipping: flags 16 give 16 & 0x11 == 16 and may skip, while flags 17 give 17
                    // and always recompose.
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (active) {
                        // Each branch opens its own replace group with a distinct key, so toggling
                        // active replaces the spinner with the label, and the label with the
                        // spinner, instead of reusing slots.
                        composer.startReplaceGroup(-1952455655);
                        // The color is read from the local color scheme during composition, so it
                        // follows the current theme.
                        Material3Shims.circularProgress(LayoutShims.size(modifier, 18.0F), Material3Shims.onPrimary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 4.0F, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1952202478);
                        TextShims.text(StringResources_androidKt.stringResource(R.string.create_and_add, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    RowScope scope = (RowScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String label = StringResources_androidKt.stringResource(R.string.app_update_open_virustotal, composer, 0);
                        TextStyle style;
                        if (active) {
                            composer.startReplaceGroup(2037938827);
                            // Only the text style depends on active; the label is looked up once
                            // before the branch.
                            style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                        } else {
                            composer.startReplaceGroup(2037940169);
                            style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        }
                        // This single endReplaceGroup closes whichever of the two groups was
                        // opened above.
                        composer.endReplaceGroup();
                        TextShims.text(label, null, 0L, null, 0, 0, false, style, composer, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    // This case never casts the scope to RowScope, so only the non-null check
                    // applies to it.
                    Object scope = scopeObject;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (active) {
                            composer.startReplaceGroup(-486308864);
                            Material3Shims.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, composer, 0);
                        } else {
                            // An empty group is still opened and closed when inactive, so both
                            // branches have the same group shape and nothing is emitted.
                            composer.startReplaceGroup(-514915230);
                        }
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            default:
                {
                    RowScope scope = (RowScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    scope.getClass();
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (active) {
                        composer.startReplaceGroup(-2060094790);
                        // Same layout as case 0, but the spinner uses the primary color instead of
                        // onPrimary.
                        Material3Shims.circularProgress(LayoutShims.size(modifier, 18.0F),
                                Material3Shims.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 4.0F, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2059992335);
                        TextShims.text(StringResources_androidKt.stringResource(R.string.save, composer, 0), null, 0L, null, 0, 0, false, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
        }
    }
}
