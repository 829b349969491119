/*
 * Coroutine step that loads a local video file into an ExoPlayer and starts it. It clears the
 * error state and stops there when a media item holder is present. Otherwise it resolves the path
 * to a URI; if that fails, it shows a missing-file message and empties the player. With a URI, it
 * picks a content or file data source from the scheme and chooses the container MIME type from the
 * detected format, falling back to the file extension. It then replaces the player's sources with
 * one progressive source, prepares the player, seeks to the start position and sets it to play.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.jalbemex.R;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

// --- OFFLINE PLAYER SETUP ---

public final class OfflinePlayerSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Reset to null at the start of each run; set only when the file cannot be resolved to a URI.
     */
    public final MutableState errorMessage;

    public final long fileSize;

    /**
     * Position in milliseconds to seek to after prepare; zero or less starts from the beginning.
     */
    public final long startPosition;
    public final Context context;
    public final ExoPlayer player;

    public final String filePath;
    public Object scope;
    public final Object mediaItemHolder;

    public OfflinePlayerSetup(
            Object mediaItemHolder,
            Context context,
            String filePath,
            long fileSize,
            ExoPlayer player,
            long startPosition,
            MutableState errorMessage,
            Continuation completion) {
        super(2, completion);
        this.mediaItemHolder = mediaItemHolder;
        this.context = context;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.player = player;
        this.startPosition = startPosition;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope taskScope = (CoroutineScope) obj;
        // create builds a fresh copy bound to the given scope and continuation, and invokeSuspend
        // runs it straight through, since the body has no suspension points.
        OfflinePlayerSetup offlinePlayerSetup = (OfflinePlayerSetup) create(taskScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        offlinePlayerSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long j = this.startPosition;
        MutableState errorMessage = this.errorMessage;
        OfflinePlayerSetup offlinePlayerSetup = new OfflinePlayerSetup(
                this.mediaItemHolder, this.context, this.filePath, this.fileSize, this.player, j, errorMessage, continuation);
        offlinePlayerSetup.scope = obj;
        return offlinePlayerSetup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        MutableState errorMessage = this.errorMessage;
        errorMessage.setValue(null);
        Object mediaItemHolder = this.mediaItemHolder;
        Unit unit = Unit.INSTANCE;
        // With a non-null holder the run ends here, and the error reset above is the only effect.
        if (mediaItemHolder != null) {
            return unit;
        }
        long j = this.fileSize;
        String str = this.filePath;
        Uri uri = MediaFileUtils.buildFileUri(str, j);
        Context context = this.context;
        ExoPlayer exoPlayer = this.player;
        // A null URI is treated as a missing file: the message is shown, and the player is stopped
        // and emptied so the previous item does not keep playing.
        if (uri == null) {
            errorMessage.setValue(context.getString(R.string.player_offline_file_missing));
            ExoPlayer engine = exoPlayer;
            engine.stop();
            engine.clearMediaItems();
            return unit;
        }
        // Prefer the canonical path, fall back to the trimmed path as given
        Object canonicalFile;
        try {
            String trimmed = StringsKt.trim((CharSequence) str).toString();
            // The resolved File is used only to detect the container and read the extension;
            // playback uses the URI.
            canonicalFile = new File(trimmed).getCanonicalFile();
        } catch (Throwable e) {
            canonicalFile = new Result.Failure(e);
        }
        // getCanonicalFile can throw on a path it cannot resolve; the failure marker sends that
        // case to the plain trimmed path.
        if (canonicalFile instanceof Result.Failure) {
            String trimmed = StringsKt.trim((CharSequence) str).toString();
            canonicalFile = new File(trimmed);
        }
        File file = (File) canonicalFile;
        String scheme;
        DataSource.Factory mediaSourceFactory;
        // Only a non-empty scheme other than file goes through ContentDataSource; file, null and
        // empty schemes use FileDataSource.
        if (!Objects.equals(uri.getScheme(), "file") && (scheme = uri.getScheme()) != null && scheme.length() != 0) {
            mediaSourceFactory = () -> new ContentDataSource(context);
        } else {
            mediaSourceFactory = new FileDataSource.Factory();
        }
        DefaultExtractorsFactory extractorsSetup = new DefaultExtractorsFactory();
        DefaultExtractorsFactory extractorSupplier = extractorsSetup;
        DefaultLoadErrorHandlingPolicy loadErrorHandler = new DefaultLoadErrorHandlingPolicy();
        // Ordinals 0 to 3 map straight to a MIME type, ordinal 4 gives none and falls back to the
        // extension check, and any other ordinal throws.
        int iOrdinal = MediaFileUtils.detectContainer(file).ordinal();
        String mimeType = "video/x-matroska";
        String detectedType;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    if (iOrdinal != 3) {
                        if (iOrdinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        detectedType = null;
                    } else {
                        detectedType = "video/mp2t";
                    }
                } else {
                    detectedType = "video/x-msvideo";
                }
            } else {
                detectedType = "video/mp4";
            }
        } else {
            detectedType = "video/x-matroska";
        }
        if (detectedType == null) {
            // Lowercasing with Locale.ROOT makes the match case-insensitive, so MOV and mov both
            // map to video/mp4; an unknown extension leaves the MIME type null.
            String strLowercase = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
            switch (strLowercase) {
                case "mkv":
                    mimeType = "video/x-matroska";
                    break;
                case "mp4":
                case "m4v":
                    mimeType = "video/mp4";
                    break;
                case "avi":
                    mimeType = "video/x-msvideo";
                    break;
                case "ts":
                case "m2ts":
                    mimeType = "video/mp2t";
                    break;
                case "webm":
                    mimeType = "video/webm";
                    break;
                case "mov":
                    mimeType = "video/mp4";
                    break;
                default:
                    mimeType = null;
                    break;
            }
        } else {
            mimeType = detectedType;
        }
        String containerMimeType = mimeType == null ? null : mimeType;
        // The media3 unset time (C.TIME_UNSET) stays: the item is played whole.
        MediaItem mItem = new MediaItem.Builder().setMediaId("").setUri(uri).setMimeType(containerMimeType).build();
        MediaItem.LocalConfiguration localConfiguration = mItem.localConfiguration;
        // Setting a URI on the builder gives the item a local configuration, so this check passes
        // here.
        Objects.requireNonNull(localConfiguration);
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(mediaSourceFactory, extractorSupplier)
                .setLoadErrorHandlingPolicy(loadErrorHandler).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mItem);
        ExoPlayer engine = exoPlayer;
        // The old playlist is stopped and cleared before the single new source is set, so old and
        // new items are never mixed.
        engine.stop();
        engine.clearMediaItems();
        List listListOf = Collections.singletonList(mediaSource);
        engine.setMediaSources(listListOf);
        engine.prepare();
        long j2 = this.startPosition;
        if (j2 > 0L) {
            // The seek targets the current item, which after setMediaSources is the only one.
            engine.seekTo(engine.getCurrentMediaItemIndex(), j2);
        }
        // Playback starts as soon as the player is ready.
        engine.setPlayWhenReady(true);
        return unit;
    }
}
