package unnamed;

/**
 * A {@link SampleStream} that wraps another {@link SampleStream} to return an
 * end-of-stream when outside of a specified clipping window.
 */
public final class ClippingSampleStream implements SampleStream {

	public final SampleStream upstream;
	public final ClippingMediaPeriod clipping;
	public boolean endOfStreamSent;

	/**
	 * Creates a new clipping stream.
	 *
	 * @param clipping Clipping state.
	 * @param upstream The {@link SampleStream} to wrap.
	 */
	public ClippingSampleStream(ClippingMediaPeriod clipping, SampleStream upstream) {
		this.clipping = clipping;
		this.upstream = upstream;
	}

	@Override
	public final boolean isReady() {
		return !clipping.isPendingInitialDiscontinuity() && upstream.isReady();
	}

	@Override
	public final void maybeThrowError() {
		upstream.maybeThrowError();
	}

	// Result codes: -3 nothing read, -4 buffer read, -5 format read. Flag 4 marks end of stream.
	@Override
	public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
		ClippingMediaPeriod clipping = this.clipping;
		// Nothing is read from upstream while the initial discontinuity is pending.
		if (clipping.isPendingInitialDiscontinuity()) {
			return -3;
		} else if (endOfStreamSent) {
			buffer.flags = 4;
			return -4;
		} else {
			// Sampled before the upstream read, so a -3 result is judged against the position from
			// before that read.
			long bufferedPositionUs = clipping.getBufferedPositionUs();
			int result = upstream.readData(formatHolder, buffer, readFlags);
			if (result == -5) {
				Format format = (Format) formatHolder.format; // Guaranteed to be non-null.
				format.getClass();
				int encoderPadding = format.encoderPadding;
				int encoderDelay = format.encoderDelay;
				if (encoderDelay != 0 || encoderPadding != 0) {
					// Clear the gapless playback metadata if the start/end trimming is enabled and therefore
					// the gapless playback info after clipping is lost.
					encoderDelay = clipping.startUs != 0L ? 0 : encoderDelay;
					// Long.MIN_VALUE means no end clip; padding survives only then. Delay survives
					// only when the start is 0.
					encoderPadding = clipping.endUs != Long.MIN_VALUE ? 0 : encoderPadding;
					FormatBuilder formatBuilder = format.buildUpon();
					formatBuilder.encoderDelay = encoderDelay;
					formatBuilder.encoderPadding = encoderPadding;
					formatHolder.format = new Format(formatBuilder);
					return -5;
				}
				return -5;
			}
			long endUs = clipping.endUs;
			// The end is reached when a buffer starts at or after endUs, or when nothing was read,
			// upstream reports end of source and no keys are awaited. Clearing drops the sample
			// past endUs.
			if (endUs != Long.MIN_VALUE && (result == -4 && buffer.timeUs >= endUs
					|| result == -3 && bufferedPositionUs == Long.MIN_VALUE
					&& !buffer.waitingForKeys)) {
				buffer.clear();
				buffer.flags = 4;
				endOfStreamSent = true;
				return -4;
			}
			return result;
		}
	}

	@Override
	public final int skipData(long positionUs) {
		if (clipping.isPendingInitialDiscontinuity()) {
			return -3;
		}
		// Skipping is not bounded by endUs.
		return upstream.skipData(positionUs);
	}
}
