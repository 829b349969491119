package unnamed;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

/**
 * One call from the page's StromTvPlayer interface, run on the main thread by
 * PlayerBridgeController.runAndWait (kind 0 exit up, 1 toggle fullscreen, 2 exit fullscreen, 3 exit
 * down). The action's answer counts as handled when it is true, or when it answers nothing
 * (Unit): the action ran.
 */
public final class ActionTask implements Runnable {
    public final Function0 action;
    public final int kind;
    public volatile boolean result;
    public volatile CountDownLatch done;

    public ActionTask(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            Object answer = this.action.invoke();
            this.result = answer instanceof Boolean ? (Boolean) answer : answer != null;
        } catch (RuntimeException e) {
            this.result = false;
        } finally {
            CountDownLatch latch = this.done;
            if (latch != null) {
                latch.countDown();
            }
        }
    }
}
