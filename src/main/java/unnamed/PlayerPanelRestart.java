/*
 * Captures every argument of one VideoPlayerUi.PlayerPanel call, plus its two flag words, so that
 * panel can be composed again on its own. Each invoke makes the same call on the composer it is
 * given, passing the stored values unchanged. The Integer argument plays no part in that call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes VideoPlayerUi.PlayerPanel alone with the arguments of its last call. */
public final class PlayerPanelRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Every field is assigned once in the constructor and never changed, so every replay sees the
     * values of the captured call.
     */
    public final String title;
    public final String poster;
    public final String embedUrl;
    public final Modifier modifier;
    public final KeyNavigationController controller;
    public final FocusRequester focusOk;
    public final FocusRequester focusForward;
    public final FocusRequester focusUp;
    public final FocusRequester focusBack;
    public final PlaybackConfig playbackConfig;
    public final int seekSeconds;
    public final boolean bufferingEnabled;
    public final boolean isHbovCatalog;
    public final boolean showBackButton;
    public final Function0 onBackClick;
    public final boolean showFullscreenButton;
    public final boolean isFullscreen;
    public final boolean showQualityButton;
    public final boolean isAutoplayEnabled;
    /**
     * The first flag word of the captured call; invoke ORs 1 into it before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * The second flag word goes through updateChangedFlags with no extra bit set.
     */
    public final int changed2;

    /**
     * Stores references as given, without copying, so a replay uses the very same controller,
     * focus requesters, config and onBackClick objects, including any changes made to them since.
     */
    public PlayerPanelRestart(String title, String poster, String embedUrl, Modifier modifier, KeyNavigationController controller, FocusRequester focusOk,
            FocusRequester focusForward, FocusRequester focusUp, FocusRequester focusBack, PlaybackConfig playbackConfig, int seekSeconds,
            boolean bufferingEnabled, boolean isHbovCatalog, boolean showBackButton, Function0 onBackClick, boolean showFullscreenButton,
            boolean isFullscreen, boolean showQualityButton, boolean isAutoplayEnabled, int changed, int changed2) {
        this.title = title;
        this.poster = poster;
        this.embedUrl = embedUrl;
        this.modifier = modifier;
        this.controller = controller;
        this.focusOk = focusOk;
        this.focusForward = focusForward;
        this.focusUp = focusUp;
        this.focusBack = focusBack;
        this.playbackConfig = playbackConfig;
        this.seekSeconds = seekSeconds;
        this.bufferingEnabled = bufferingEnabled;
        this.isHbovCatalog = isHbovCatalog;
        this.showBackButton = showBackButton;
        this.onBackClick = onBackClick;
        this.showFullscreenButton = showFullscreenButton;
        this.isFullscreen = isFullscreen;
        this.showQualityButton = showQualityButton;
        this.isAutoplayEnabled = isAutoplayEnabled;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Argument order must match PlayerPanel's parameter list exactly. With so many Strings,
        // FocusRequesters and booleans side by side, a swap would still compile but would feed the
        // wrong values.
        VideoPlayerUi.PlayerPanel(this.title, this.poster, this.embedUrl, this.modifier, this.controller, this.focusOk, this.focusForward,
                this.focusUp, this.focusBack, this.playbackConfig, this.seekSeconds, this.bufferingEnabled, this.isHbovCatalog,
                this.showBackButton, this.onBackClick, this.showFullscreenButton, this.isFullscreen, this.showQualityButton,
                this.isAutoplayEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        return Unit.INSTANCE;
    }
}
