/*
 * Media source that hands out progressive periods reading one URI and publishes a single-period
 * timeline built from its current duration, seekable and live values. prepareSource binds the DRM
 * manager to the calling thread's looper and emits a placeholder timeline. onSourceInfoRefreshed
 * later replaces it with real values, republishing only when something changed. createPeriod and
 * prepareSource both require playerRef to be set. releasePeriod frees one period's queues, loader
 * and messages, while releaseSource releases the DRM manager.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RemoteMediaSource extends MediaSourceBase {
    public boolean timelineIsSeekable;
    public boolean timelineIsLive;
    /**
     * Set by prepareSource and added to every data source created afterwards; null before
     * preparation.
     */
    public TransferObserver transferObserver;
    public MediaEntry mediaEntry;
    public final DataSourceMaker dataSourceMaker;
    public final ExtractorHolder extractorHolder;
    public final DrmManager drmManager;
    public final ErrorPolicy errorPolicy;
    public final int continueLoadingInterval;
    public final boolean suppressPrepareError;
    /**
     * True until the first real source info arrives; while true, the published timeline is wrapped
     * in a PlaceholderTimeline.
     */
    public boolean timelineIsPlaceholder;
    /**
     * Starts at -9223372036854775807, the same value onSourceInfoRefreshed treats as "keep the
     * current duration".
     */
    public long timelineDurationUs;

    public RemoteMediaSource(MediaEntry mediaEntry, DataSourceMaker dataSourceMaker, ExtractorHolder extractorHolder,
            DrmManager drmManager, ErrorPolicy errorPolicy, int continueLoadingInterval, boolean suppressPrepareError) {
        this.mediaEntry = mediaEntry;
        this.dataSourceMaker = dataSourceMaker;
        this.extractorHolder = extractorHolder;
        this.drmManager = drmManager;
        this.errorPolicy = errorPolicy;
        this.continueLoadingInterval = continueLoadingInterval;
        this.suppressPrepareError = suppressPrepareError;
        timelineIsPlaceholder = true;
        timelineDurationUs = -9223372036854775807L;
    }

    @Override
    public final PeriodHandle createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs) {
        // Each period gets its own data source instance.
        DataSourceHandle dataSource = dataSourceMaker.create();
        TransferObserver observer = this.transferObserver;
        if (observer != null) {
            dataSource.addTransferObserver(observer);
        }
        LocalConfig localConfig = getMediaEntry().localConfig;
        // Fails with a NullPointerException when the media entry has no local configuration, since
        // the URI and duration come from it.
        localConfig.getClass();
        Object placeholder = ProgressivePeriod.PLACEHOLDER;
        Uri uri = localConfig.uri;
        Asserts.checkStateNotNull(playerRef);
        ExtractorFactorySet factories = (ExtractorFactorySet) extractorHolder.factories;
        ExtractorSupplier supplier = new ExtractorSupplier(8, factories);
        CopyOnWriteArrayList drmListeners = drmEvents.listeners;
        // Both event dispatchers are bound to this period's id and share the source's listener
        // lists.
        ListenerDispatcher drmDispatcher = new ListenerDispatcher(drmListeners, 0, id);
        CopyOnWriteArrayList sourceListeners = this.sourceEvents.listeners;
        ListenerDispatcher sourceDispatcher = new ListenerDispatcher(sourceListeners, 0, id);
        // The entry's duration in milliseconds is converted to microseconds for the period.
        long durationUs = TimeUtils.msToUs(localConfig.durationMs);
        DrmManager drmManager = this.drmManager;
        ErrorPolicy errorPolicy = this.errorPolicy;
        int interval = this.continueLoadingInterval;
        boolean suppress = this.suppressPrepareError;
        return new ProgressivePeriod(uri, dataSource, supplier, drmManager, drmDispatcher, errorPolicy, sourceDispatcher,
                this, allocator, interval, suppress, durationUs, null);
    }

    @Override
    public final synchronized MediaEntry getMediaEntry() {
        return mediaEntry;
    }

    @Override
    public final void checkSourceError() {}

    @Override
    public final void prepareSource(TransferObserver transferObserver) {
        this.transferObserver = transferObserver;
        // Must run on a thread with a Looper; getClass() fails for a null looper before the DRM
        // manager is touched.
        Looper looper = Looper.myLooper();
        looper.getClass();
        PlayerRef player = this.playerRef;
        Asserts.checkStateNotNull(player);
        DrmManager drmManager = this.drmManager;
        // The DRM manager is bound to this looper and player before prepare, and only then is the
        // initial placeholder timeline published.
        drmManager.setPlayer(looper, player);
        drmManager.prepare();
        notifySourceInfoRefreshed();
    }

    @Override
    public final void releasePeriod(PeriodHandle period) {
        ProgressivePeriod progressive = (ProgressivePeriod) period;
        // Sample queues are touched only once the period is prepared; each is discarded, and its
        // DRM handle is released and cleared along with its downstream format.
        if (progressive.prepared) {
            for (SampleBuffer buffer : progressive.sampleQueues) {
                buffer.discard();
                DrmHandle drmHandle = buffer.drmHandle;
                if (drmHandle != null) {
                    drmHandle.release(buffer.drmEvents);
                    buffer.drmHandle = null;
                    buffer.downstreamFormat = null;
                }
            }
        }
        // The loader, pending handler messages and callback are released after the queues, and
        // released marks the period as finished.
        progressive.loader.release(progressive);
        progressive.handler.removeCallbacksAndMessages(null);
        progressive.callback = null;
        progressive.released = true;
    }

    @Override
    public final void releaseSource() {
        drmManager.release();
    }

    @Override
    public final synchronized void updateMediaEntry(MediaEntry mediaEntry) {
        this.mediaEntry = mediaEntry;
    }

    public final void notifySourceInfoRefreshed() {
        Object placeholderUid = StaticTimeline.PLACEHOLDER_UID;
        long durationUs = this.timelineDurationUs;
        boolean seekable = this.timelineIsSeekable;
        boolean live = this.timelineIsLive;
        MediaEntry entry = getMediaEntry();
        // Live configuration is attached only when the timeline is live.
        LiveConfig liveConfig = live ? entry.liveConfig : null;
        TimelineBase timeline = new StaticTimeline(-9223372036854775807L, -9223372036854775807L, durationUs, durationUs, 0L, 0L,
                seekable, false, false, null, entry, liveConfig);
        refreshSourceInfo(this.timelineIsPlaceholder ? new PlaceholderTimeline(timeline) : timeline);
    }

    public final void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live) {
        // An unset duration keeps the current one, so a call without a duration can still update
        // the seekable and live values.
        if (durationUs == -9223372036854775807L) {
            durationUs = this.timelineDurationUs;
        }
        // Skips republishing when nothing changed, but never while still a placeholder, so the
        // first call always publishes; a second call with the same 5000000, true, false returns
        // early.
        if (!timelineIsPlaceholder && this.timelineDurationUs == durationUs && this.timelineIsSeekable == seekable
                && this.timelineIsLive == live) {
            return;
        }
        this.timelineDurationUs = durationUs;
        this.timelineIsSeekable = seekable;
        this.timelineIsLive = live;
        timelineIsPlaceholder = false;
        notifySourceInfoRefreshed();
    }
}
