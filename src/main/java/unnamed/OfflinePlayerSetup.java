package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import com.jalbemex.R;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

// --- OFFLINE PLAYER SETUP ---

public final class OfflinePlayerSetup extends SuspendLambdaBase implements Lambda2 {

    public final StateCell errorMessage;

    public final long fileSize;

    public final long startPosition;
    public final Context context;
    public final ExoPlayer player;

    public final String filePath;
    public Object scope;
    public final PlaybackTracker mediaItemHolder;

    public OfflinePlayerSetup(
            PlaybackTracker mediaItemHolder,
            Context context,
            String filePath,
            long fileSize,
            ExoPlayer player,
            long startPosition,
            StateCell errorMessage,
            ResumeHandle completion) {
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
        TaskScope taskScope = (TaskScope) obj;
        // Each call runs a fresh copy. The result of invokeSuspend is discarded and Unit is
        // returned.
        OfflinePlayerSetup offlinePlayerSetup = (OfflinePlayerSetup) create((ResumeHandle) obj2, taskScope);
        UnitResult unit = UnitResult.INSTANCE;
        offlinePlayerSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation, Object obj) {
        long j = this.startPosition;
        StateCell errorMessage = this.errorMessage;
        OfflinePlayerSetup offlinePlayerSetup = new OfflinePlayerSetup(
                this.mediaItemHolder, this.context, this.filePath, this.fileSize, this.player, j, errorMessage, continuation);
        // The scope is stored on the copy, not on this instance.
        offlinePlayerSetup.scope = obj;
        return offlinePlayerSetup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result.
        ResultChecks.throwOnFailure(obj);
        StateCell errorMessage = this.errorMessage;
        // Any earlier error is cleared before every attempt.
        errorMessage.setValue(null);
        PlaybackTracker mediaItemHolder = this.mediaItemHolder;
        UnitResult unit = UnitResult.INSTANCE;
        // When a tracker is present nothing else happens, but the error has already been cleared.
        if (mediaItemHolder != null) {
            return unit;
        }
        long j = this.fileSize;
        String str = this.filePath;
        Uri uri = MathUtils.buildFileUri(str, j);
        Context context = this.context;
        ExoPlayer exoPlayer = this.player;
        // If the file is missing, the error is shown and the player is stopped and emptied, so
        // earlier media does not keep playing.
        if (uri == null) {
            errorMessage.setValue(context.getString(R.string.player_offline_file_missing));
            PlayerEngine engine = (PlayerEngine) exoPlayer;
            engine.stop();
            engine.clearMediaItems();
            return unit;
        }
        // Prefer the canonical path, fall back to the trimmed path as given
        Object canonicalFile;
        try {
            String trimmed = TextTools.trim(str).toString();
            canonicalFile = new File(trimmed).getCanonicalFile();
        } catch (Throwable e) {
            canonicalFile = new FailureResult(e);
        }
        // If canonicalization threw, the trimmed path is used as given.
        if (ResultSupport.exceptionOrNull(canonicalFile) != null) {
            String trimmed = TextTools.trim(str).toString();
            canonicalFile = new File(trimmed);
        }
        File file = (File) canonicalFile;
        String scheme;
        SourceFactory mediaSourceFactory;
        // Any non-empty scheme other than "file" uses the content source. A null or empty scheme,
        // or "file", uses the file source.
        if (!ComposeValidator.areEqual(uri.getScheme(), "file") && (scheme = uri.getScheme()) != null && scheme.length() != 0) {
            mediaSourceFactory = new ContentDataSourceFactory(context, 11);
        } else {
            mediaSourceFactory = new FileDataSourceFactory(7);
        }
        ExtractorsSetup extractorsSetup = new ExtractorsSetup();
        ExtractorSupplier extractorSupplier = new ExtractorSupplier(18, extractorsSetup);
        RetryPolicy loadErrorHandler = new RetryPolicy(7);
        // Ordinals 0 to 3 map to fixed types and 4 falls back to the file extension. Any other
        // ordinal ends in unexpectedBranch.
        int iOrdinal = MediaFileUtils.detectContainer(file).ordinal();
        // This initial value is replaced in both branches below.
        String mimeType = "video/x-matroska";
        String detectedType;
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    if (iOrdinal != 3) {
                        if (iOrdinal != 4) {
                            Failures.unexpectedBranch();
                            return null;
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
            // Locale.ROOT makes "MKV" match "mkv" regardless of the default locale. An unknown
            // extension leaves the MIME type null.
            String strLowercase = FileNames.getExtension(file).toLowerCase(Locale.ROOT);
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
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        FixedMap emptyHeaders = MapDefaults.EMPTY;
        FixedList emptyTrackTypes = FixedList.EMPTY;
        List emptyList = Collections.EMPTY_LIST;
        FixedList emptySubtitles = FixedList.EMPTY;
        LiveConfigBuilder liveConfigBuilder = new LiveConfigBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        String containerMimeType = mimeType == null ? null : mimeType;
        // -9223372036854775807 is Long.MIN_VALUE + 1, the media3 unset-time value.
        LocalConfig localConfig = new LocalConfig(uri, containerMimeType, null, emptyList, emptySubtitles, -9223372036854775807L);
        MediaEntry mItem = new MediaEntry("", new ClippingProps(clippingBuilder), localConfig, new LiveConfig(liveConfigBuilder), MediaMeta.EMPTY, requestInfo);
        LocalConfig localConfiguration = mItem.localConfiguration;
        Objects.requireNonNull(localConfiguration);
        Objects.requireNonNull(localConfiguration);
        DrmManager drmSessionManager = DrmSupport.UNSUPPORTED;
        // 1048576 bytes is 1 MiB.
        ProgressiveSource mediaSource = new ProgressiveSource(mItem, mediaSourceFactory, extractorSupplier, drmSessionManager, loadErrorHandler, 1048576, false);
        PlayerEngine engine = (PlayerEngine) exoPlayer;
        // Stop and clear happen before setting the new source, so nothing from the previous item
        // stays queued.
        engine.stop();
        engine.clearMediaItems();
        engine.verifyApplicationThread();
        List listListOf = Collections.singletonList(mediaSource);
        engine.verifyApplicationThread();
        engine.setMediaSources(listListOf);
        engine.prepare();
        long j2 = this.startPosition;
        // The seek runs after prepare and only for a positive start. Zero or a negative value
        // plays from the beginning.
        if (j2 > 0L) {
            engine.seekTo(engine.getCurrentMediaItemIndex(), j2, false);
        }
        // Playback begins as soon as the player is ready.
        engine.setPlayWhenReady(true);
        return unit;
    }
}
