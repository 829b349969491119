/*
 * Saves a resumed result and re-enters MoviesViewModel.fetch.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of MoviesViewModel.fetch: resuming it goes on with fetch where it stopped. */
public final class ChannelSuspendContinuation extends ContinuationImpl {
    public int index;
    public int offset;
    public Object result;
    public int label;
    public final MoviesViewModel this$0;

    public ChannelSuspendContinuation(MoviesViewModel moviesViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = moviesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this frame as resumed rather than newly created;
        // fetch receives null and 0 in place of its original arguments.
        this.label |= Integer.MIN_VALUE;
        return MoviesViewModel.fetch(this.this$0, null, 0, this);
    }
}
