/*
 * Reacts to events from a Media3 ExoPlayer for one stream URL and writes results into Compose
 * MutableState holders that the caller shares. onPlayerError always records a readable error
 * message. While recoveryAttempted is false, it also checks a lowercased diagnostic string for
 * signs of broken container data; on a match it stops and empties the player and passes the URL to
 * onRetry. onPlaybackStateChanged turns the ended state into a single completion callback on the
 * session, but only when playbackTracker is null. The holders keep their values between calls, so
 * earlier events decide what later ones do.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.jalbemex.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PlayerErrorHandler implements Player.Listener {
    /**
     * Holds a Boolean that is set to true the first time the ended state is handled, so the
     * completion callback fires at most once while it stays true.
     */
    public final MutableState completionFlag;
    public final PlayerSession playerSession;
    public final Context context;
    public final String url;
    public final ExoPlayer player;
    /**
     * Receives the stream URL after the player has been stopped and cleared during container-error
     * recovery.
     */
    public final Function1 onRetry;
    public final MutableState errorMessage;
    /**
     * Holds a Boolean that gates recovery: once it is true, later errors still update errorMessage
     * but cause no further stop, clear or retry.
     */
    public final MutableState recoveryAttempted;
    /**
     * Only checked for null: any non-null value turns off completion handling in
     * onPlaybackStateChanged.
     */
    public final Object playbackTracker;

    public PlayerErrorHandler(Function1 onRetry, MutableState completionFlag,
            MutableState errorMessage, MutableState recoveryAttempted,
            Object playbackTracker, PlayerSession playerSession, Context context,
            ExoPlayer player, String url) {
        this.playbackTracker = playbackTracker;
        this.completionFlag = completionFlag;
        this.playerSession = playerSession;
        this.context = context;
        this.url = url;
        this.player = player;
        this.onRetry = onRetry;
        this.errorMessage = errorMessage;
        this.recoveryAttempted = recoveryAttempted;
    }

    @Override // Player.Listener
    public final void onPlayerError(PlaybackException playbackError) {
        MutableState errorMessage = this.errorMessage;
        Context context = this.context;
        // Falls back to a localized resource string when the exception has no message, so
        // errorMessage never receives null from this method.
        String localizedMessage = playbackError.getLocalizedMessage();
        if (localizedMessage == null) {
            localizedMessage = context.getString(R.string.player_offline_playback_error);
        }
        // The message is published before the recovery gate, so the UI sees every error, including
        // those that arrive after recovery was already tried.
        errorMessage.setValue(localizedMessage);
        MutableState recoveryAttempted = this.recoveryAttempted;
        if (((Boolean) recoveryAttempted.getValue()).booleanValue()) {
            return;
        }
        // Builds a diagnostic string of the form "message codeName causeMessage", joined by single
        // spaces, which is used only for the substring checks below.
        final StringBuilder sb = new StringBuilder();
        sb.append(localizedMessage);
        sb.append(' ');
        String errorCodeName;
        // Maps the numeric error code to a fixed name; for example, code 2001 appends
        // ERROR_CODE_IO_NETWORK_CONNECTION_FAILED.
        switch (playbackError.errorCode) {
            case -110:
                errorCodeName = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            case -109:
                errorCodeName = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            case -108:
                errorCodeName = "ERROR_CODE_SETUP_REQUIRED";
                break;
            case -107:
                errorCodeName = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            case -106:
                errorCodeName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            case -105:
                errorCodeName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            case -104:
                errorCodeName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            case -103:
                errorCodeName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            case -102:
                errorCodeName = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;
            case -100:
                errorCodeName = "ERROR_CODE_DISCONNECTED";
                break;
            case -6:
                errorCodeName = "ERROR_CODE_NOT_SUPPORTED";
                break;
            case -4:
                errorCodeName = "ERROR_CODE_PERMISSION_DENIED";
                break;
            case -3:
                errorCodeName = "ERROR_CODE_BAD_VALUE";
                break;
            case -2:
                errorCodeName = "ERROR_CODE_INVALID_STATE";
                break;
            case 1000:
                errorCodeName = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                errorCodeName = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                errorCodeName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                errorCodeName = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                errorCodeName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2000:
                errorCodeName = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                errorCodeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                errorCodeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                errorCodeName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                errorCodeName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                errorCodeName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                errorCodeName = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                errorCodeName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                errorCodeName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 3001:
                errorCodeName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                errorCodeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                errorCodeName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                errorCodeName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 4001:
                errorCodeName = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                errorCodeName = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                errorCodeName = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                errorCodeName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                errorCodeName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 4006:
                errorCodeName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                break;
            case 5001:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 5003:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                break;
            case 5004:
                errorCodeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                break;
            case 6000:
                errorCodeName = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                errorCodeName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                errorCodeName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                errorCodeName = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                errorCodeName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                errorCodeName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                errorCodeName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                errorCodeName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                errorCodeName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            case 7000:
                errorCodeName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            case 7001:
                errorCodeName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
            default:
                // Unlisted codes of 1000000 or more count as custom, so 1000005 appends "custom
                // error code"; any other unlisted value, such as 1005 or 0, appends "invalid error
                // code".
                if (playbackError.errorCode >= 1000000) {
                    errorCodeName = "custom error code";
                    break;
                } else {
                    errorCodeName = "invalid error code";
                    break;
                }
        }
        sb.append(errorCodeName);
        sb.append(' ');
        Throwable cause = playbackError.getCause();
        // A missing cause, or a cause without a message, adds an empty string, which leaves a
        // trailing space after the code name.
        String causeMessage = cause != null ? cause.getMessage() : null;
        sb.append(causeMessage == null ? "" : causeMessage);
        // Locale.ROOT makes the lowercasing independent of the device locale. StringsKt.contains
        // with false is case-sensitive, so the text has to be lowered first for the lowercase
        // markers below to match.
        String lowerCase = sb.toString().toLowerCase(Locale.ROOT);
        // Broken container data: reset the player once and hand the URL to the retry callback
        if (StringsKt.contains(lowerCase, "no valid varint length mask found", false)
                || StringsKt.contains(lowerCase, "varint", false)
                || StringsKt.contains(lowerCase, "matroskaextractor", false)
                || StringsKt.contains(lowerCase, "malformed container", false)) {
            // The gate is set before anything else, so any error handled after this point skips
            // recovery, even if the retried stream fails the same way.
            recoveryAttempted.setValue(Boolean.TRUE);
            // Stopping and clearing the media items before calling onRetry means the retry starts
            // from a player with no queued items.
            this.player.stop();
            this.player.clearMediaItems();
            this.onRetry.invoke(this.url);
        }
    }

    @Override // Player.Listener
    public final void onPlaybackStateChanged(int playbackState) {
        // Returns early for any state other than ended and whenever a tracker object is present;
        // for example, state 3 or a non-null tracker leaves completionFlag untouched.
        Object playbackTracker = this.playbackTracker;
        // 4 is the ended state
        if (
                playbackTracker != null || playbackState != 4) {
            return;
        }
        
        MutableState completionFlag = this.completionFlag;
        // A flag that is already true means completion was handled, so repeated ended events do
        // nothing.
        if (((Boolean) completionFlag.getValue()).booleanValue()) {
            return;
        }
        
        // The flag is set before the session check, so a null session still marks completion as
        // handled.
        completionFlag.setValue(Boolean.TRUE);
        
        PlayerSession playerSession = this.playerSession;
        if (playerSession == null) {
            return;
        }
        
        // Anything thrown by onCompletion is caught and dropped, so it does not propagate out of
        // the player listener; the flag stays true even when the callback throws.
        try {
            Function0 action = playerSession.onCompletion;
            if (action != null) {
                action.invoke();
            }
        } catch (Throwable ignored) {
            // errors from the completion callback are ignored
        }
    }
}
