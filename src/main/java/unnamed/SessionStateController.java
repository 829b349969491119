/*
 * Changes the state of a shared TransferStats while holding its lock. For most new states it
 * reports the sample in progress, then clears all byte, time and window counters so that
 * measurement restarts from zero.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Переключает состояние {@link TransferStats} и сбрасывает накопленную выборку.
 */
public final class SessionStateController {

    public final TransferStats target;

    public SessionStateController(TransferStats target) {
        this.target = target;
    }

    public void setState(int state) {
        final TransferStats target = this.target;
        synchronized (target) {
            int oldState = target.state;
            // A nonzero state is kept unless resetOnChange is set, and setting the same state
            // again does nothing.
            if (oldState != 0 && ! target.resetOnChange)
                return;
            if (oldState == state)
                return;
            target.state = state;
            // States 1, 0 and 8 are only recorded; no sample is reported and nothing is cleared.
            if (state == 1 || state == 0 || state == 8)
                return;
            target.estimate = target.initialEstimateFor(state);
            target.clock.getClass();
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            // The sample duration is the time since sampleStartTime only while activeCount is
            // positive, so a start of 1000 and a now of 1500 give 500; otherwise it is 0.
            target.notifySample(target.activeCount > 0 ? (int) (elapsedRealtime - target.sampleStartTime) : 0, target.sampleBytes, target.estimate);
            target.sampleStartTime = elapsedRealtime;
            target.sampleBytes = 0L;
            target.totalBytes = 0L;
            target.totalElapsed = 0L;
            final SampleWindow samples = target.samples;
            samples.entries.clear();
            samples.sortOrder = -1;
            samples.nextIndex = 0;
            samples.totalWeight = 0;
        }
    }
}
