/*
 * Holds the player's shared static state: a Compose mutation policy, the controller and TV flag of
 * the last player panel, a deadline for intercepting BACK, four packed colours, and a helper that
 * cleans a source URL. All of these are plain mutable statics, so readers see whatever the last
 * writer stored.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.text.StringsKt;

/**
 * Process-wide state of the web player's key navigation, and the player's colours.
 */
public final class PlayerGlobals {
    /**
     * States built with this policy treat writing an equal value (by equals) as no change, so that
     * write triggers no recomposition.
     */
    public static final SnapshotMutationPolicy STATE_POLICY = SnapshotStateKt.structuralEqualityPolicy();

    /** The controller of the player panel shown last (VideoPlayerUi's TV back handling). */
    public static KeyNavigationController lastController;

    /**
     * Until this SystemClock.elapsedRealtime() time, BACK in the TV fullscreen player is
     * intercepted even when no controller is navigable (a player that has just gone fullscreen).
     */
    public static long navigationGraceUntil;

    /** Whether the last composed player panel runs on a TV. */
    public static boolean tvMode;

    /** Packed Compose Color values. */
    public static final long BLACK = GraphicsShims.argb(0xFF000000L);
    public static final long WHITE = GraphicsShims.argb(0xFFFFFFFFL);
    public static final long LIGHT_GRAY = GraphicsShims.argb(0xFFCCCCCCL);
    public static final long ACCENT = GraphicsShims.argb(0xFF4A9EFFL);

    /**
     * The private constructor allows no instances, so everything is reached statically.
     */
    private PlayerGlobals() {
    }

    /**
     * A player source as given by the movie page: trimmed, a blank one becomes null, and a
     * protocol-relative URL ("//host/...") gets https.
     */
    public static String normalizeSource(String source) {
        if (source == null) {
            return null;
        }
        // Kotlin's trim drops every char its isWhitespace accepts, Unicode spaces included, not
        // only chars up to U+0020 as String.trim does.
        String trimmed = StringsKt.trim((CharSequence) source).toString();
        if (trimmed.isEmpty()) {
            return null;
        }
        if (trimmed.startsWith("//")) {
            return "https:" + trimmed;
        }
        return trimmed;
    }
}
