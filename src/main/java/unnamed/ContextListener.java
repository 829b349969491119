/*
 * Hooks MainActivity's context-available callback to build its component. The activity's public
 * injected flag guards the call, and generatedComponent does the building.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbemex.MainActivity;

/**
 * Injects MainActivity as soon as it has a context, before onCreate. MainActivity has no injected
 * members, so injecting it means creating its activity component (and with it the retained one)
 * once.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final MainActivity activity;

    public ContextListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity mainActivity = this.activity;
        // The flag is set before the component is requested, so any later callback on the same
        // activity instance does nothing.
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            mainActivity.generatedComponent();
        }
    }
}
