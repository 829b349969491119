/*
 * Runs deferred work for an Activity, picked by kind. Only kind 1 does anything; every other kind
 * returns at once.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Work posted to a view's queue, picked by kind. Kind 1 runs once the TV activity's first frame is
 * laid out: the content view takes focus so the remote's keys reach Compose, and the back callback
 * is brought in line with the TV screens.
 */
public final class PostTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public PostTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                ViewGroup content = (ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // If there is no content view, or it has no children, the focus step is skipped,
                // but initialization below still runs.
                View child = content != null ? content.getChildAt(0) : null;
                // hasFocus is checked first so that focus already inside the child is not moved.
                if (child != null && !child.hasFocus()) {
                    child.requestFocus();
                }
                InitialValue.initialize();
                return;
            }
            default:
                return;
        }
    }
}
