/*
 * Supplies the filled settings icon and a restartable composable. That composable draws
 * PlayerControlContent kind 8 for the given tvMode, skips when nothing changed, and registers kind
 * 6 as the lambda to run again when its scope recomposes.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The player controls' settings icon and the restartable row that PlayerControlContent kinds 6 and 7
 * call again when their scope recomposes: it draws kind 8 (the live dot, with its label outside tvMode).
 */
public final class PlayerIcons {

    public static final ImageVector settingsIcon() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }

    public static final void content(boolean tvMode, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1375522108);
        int dirty = changed;
        // The composer is asked about tvMode only when the caller left the bits under mask 6
        // clear; it adds 4 if tvMode changed and 2 if it did not.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(tvMode) ? 4 : 2;
        }
        // For example, changed 0 with tvMode unchanged gives dirty 2, so the body is skipped if
        // the composer allows skipping; any set caller bit of 4 gives dirty & 3 == 0 and always
        // draws.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            new PlayerControlContent(8, tvMode).invoke(composer, Integer.valueOf(0));
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerControlContent(6, tvMode));
        }
    }
}
