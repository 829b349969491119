/*
 * A Runnable that asks its view for focus when run. Because it is posted, it runs after the
 * message that posted it has finished.
 */
package unnamed;

import android.view.View;

/** Posted view work: kind 11 gives focus to a freshly shown fullscreen container. */
public final class ViewPostTask implements Runnable {
    public final int kind;
    public final View view;

    public ViewPostTask(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.requestFocus();
    }
}
