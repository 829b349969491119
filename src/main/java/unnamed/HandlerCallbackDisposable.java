/*
 * Cancels a scheduled task: dispose asks the dispatcher's mainHandler to remove the stored
 * PendingTask, so a run of it still queued there is dropped.
 */
package unnamed;

public final class HandlerCallbackDisposable implements Disposer {
    public final PendingTask callback;
    public final HandlerDispatcher handler;

    public HandlerCallbackDisposable(HandlerDispatcher dispatcher, PendingTask task) {
        this.handler = dispatcher;
        this.callback = task;
    }

    @Override
    public final void dispose() {
        PendingTask task = this.callback;
        this.handler.mainHandler.removeCallbacks(task);
    }
}
