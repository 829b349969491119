/*
 * Abstract node that creates a SessionHandle worker the first time it renders while enabled, then
 * forwards each frame and onDetach to it. It also owns at most one pendingBuffer, and it reports
 * that buffer's release or flush through the optional FlowSink before dropping it. reconfigure
 * applies new settings. It tears the worker down when disabled, releases the buffer when the sink
 * changes, and asks the worker to update its config when something relevant changed. The companion
 * suspend helpers emit buffer events through the sink and then seek or set the position, both
 * implemented by subclasses.
 */
package unnamed

abstract class StreamingPlayerBase(
    dispatcher: Function1<Any?, Boolean>,
    enabled: Boolean,
    sink: FlowSink?,
    mode: PlaybackMode
) : ModifierNodeBase(), SurfaceNode, ModifierNodeMarker {
    var surface: Surface? = null
    var pendingBuffer: Buffer? = null
    var active: Boolean = false
    var worker: SessionHandle? = null
    var mode: PlaybackMode = mode
    var dispatcher: Function1<Any?, Boolean> = dispatcher
    var enabled: Boolean = enabled
    var sink: FlowSink? = sink

    override fun renderFrame(renderTarget: RenderTarget, frame: FrameInfo, time: Long) {
        // The worker is created lazily here and again after reconfigure disabled and cleared it;
        // onAttachHandle sees the handle before it is stored.
        if (this.enabled && this.worker == null) {
            val action = ReconfigureAction(this, null, 22)
            val defaultTarget = SessionJobContext.defaultTarget
            val handle = SessionHandle(null, null, action)
            this.onAttachHandle(handle)
            this.worker = handle
        }

        val handle = this.worker
        // While disabled with no worker, frames are ignored.
        handle?.renderFrame(renderTarget, frame, time)
    }

    final override fun onDetach() {
        val handle = this.worker
        handle?.onDetach()
    }

    fun releaseBuffer() {
        val buffer = this.pendingBuffer
        if (buffer != null) {
            val emitChannelUnit = this.sink
            // Uses the non-suspending post; with no sink the buffer is still dropped without any
            // release being sent.
            emitChannelUnit?.post(BufferRelease(buffer))
            this.pendingBuffer = null
        }
    }

    abstract fun combine(first: BufferData, second: BufferData): Any?

    fun reconfigure(dispatcher: Function1<Any?, Boolean>, enabled: Boolean, sink: FlowSink?, playbackQuality: PlaybackMode, forceUpdate: Boolean) {
        var changed = forceUpdate
        this.dispatcher = dispatcher
        var shouldUpdate = true
        if (this.enabled != enabled) {
            this.enabled = enabled
            // Disabling releases the buffer and detaches and clears the worker, so the
            // updateConfig call below then finds no worker.
            if (!enabled) {
                this.releaseBuffer()
                val handle = this.worker

                if (handle != null) {
                    this.onDetachHandle(handle)
                }

                this.worker = null
            }
            changed = true
        }

        if (!ComposeValidator.areEqual(this.sink, sink)) {
            // Release happens before the sink is replaced, so the release event goes to the old
            // sink that saw the buffer.
            this.releaseBuffer()
            this.sink = sink
        }

        if (this.mode !== playbackQuality) {
            this.mode = playbackQuality
        } else {
            shouldUpdate = changed
        }

        if (shouldUpdate) {
            this.worker?.updateConfig()
        }
    }

    final override fun resetState() {
        this.active = false
        this.releaseBuffer()
    }

    abstract fun isReady(): Boolean

    abstract fun setPosition(position: Long)

    abstract fun seekTo(position: Long)

    companion object Companion {

        @JvmStatic
        suspend fun drainBuffer(handle: StreamingPlayerBase) {
            val buffer = handle.pendingBuffer
            if (buffer != null) {
                val emitChannelUnit = handle.sink
                emitChannelUnit?.emit(BufferRelease(buffer))
                handle.pendingBuffer = null
            }
            // Seeks to 0 even when there was no buffer to release.
            handle.seekTo(0L)
        }

        @JvmStatic
        suspend fun replaceBuffer(handle: StreamingPlayerBase, replacement: BufferReplacement) {
            val paramReplaceBuffer = handle.pendingBuffer
            if (paramReplaceBuffer != null) {
                // The old buffer is released but not cleared here; it is overwritten below. With
                // no sink, the new Buffer is still stored.
                handle.sink?.emit(BufferRelease(paramReplaceBuffer))
            }

            val bufferCreate = Buffer()
            handle.sink?.emit(bufferCreate)

            handle.pendingBuffer = bufferCreate
            handle.setPosition(replacement.position)
        }

        @JvmStatic
        suspend fun flushAndSeek(handle: StreamingPlayerBase, seekRequest: SeekRequest) {
            val paramProducer = handle.pendingBuffer
            if (paramProducer != null) {
                // Emits a flush rather than a release for the current buffer, then drops it before
                // seeking to the requested offset.
                handle.sink?.emit(BufferFlush(paramProducer))

                handle.pendingBuffer = null
            }

            handle.seekTo(seekRequest.offset)
        }

    }


}
