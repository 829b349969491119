/*
 * A zero-argument action over one ActivityViewModel and one AdViewModel, whose mode is fixed by
 * which constructor built it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two actions of the activity screen that reach both of its view models. Built ad first, it
 * ends the ad watch: the ad closes, its points are claimed, and the activity refreshes to show
 * them. Built activity first, it is pull-to-refresh: both reload.
 */
public final class ViewModelsAction implements Function0 {
    public final boolean adFinished;
    public final ActivityViewModel handler;
    public final AdViewModel playbackJob;

    /**
     * Java picks this overload when the AdViewModel is the first argument, so swapping the
     * argument order switches the action to the refresh mode.
     */
    public ViewModelsAction(AdViewModel playbackJob, ActivityViewModel handler) {
        this.adFinished = true;
        this.playbackJob = playbackJob;
        this.handler = handler;
    }

    public ViewModelsAction(ActivityViewModel handler, AdViewModel playbackJob) {
        this.adFinished = false;
        this.handler = handler;
        this.playbackJob = playbackJob;
    }

    @Override
    public Object invoke() {
        ActivityViewModel handler = this.handler;
        if (this.adFinished) {
            // finishAdWatch receives an ActivityActionRef naming handler's refresh, so the
            // activity refresh is left to finishAdWatch instead of running here.
            this.playbackJob.finishAdWatch(new ActivityActionRef(0, handler, ActivityViewModel.class, "refresh", "refresh()V", 0, 0, 3));
        } else {
            handler.refresh();
            this.playbackJob.refresh();
        }
        return Unit.INSTANCE;
    }
}
