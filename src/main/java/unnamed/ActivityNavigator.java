/*
 * Navigator registered as "activity". It finds the Activity behind a Context once, in the
 * constructor, and keeps it for popping the back stack. createDestination wraps this navigator in
 * a new NavigatorDestination. navigate always throws an IllegalStateException whose message embeds
 * the destination's intent value. popBackStack finishes the held Activity when one was found.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

@Navigator.Name("activity")
public class ActivityNavigator extends Navigator {
    public final Activity activity;

    public ActivityNavigator(Context context) {
        super();
        // Calling getClass on context throws a NullPointerException when context is null.
        context.getClass();
        // Finds the first Activity in the context's hierarchy, if any.
        Iterator iterator = ContextHierarchyKt.hierarchyOf(context, ActivityFilter.FILTER).iterator();
        Object candidate;
        // Stops at the first Activity in the hierarchy. If the iterator runs out first, activity
        // stays null and popBackStack returns false.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!(candidate instanceof Activity));
        this.activity = (Activity) candidate;
    }

    @Override
    public final NavDestination createDestination() {
        return new NavigatorDestination(this);
    }

    @Override
    public final NavDestination navigate(NavDestination destination) {
        NavDestination activityDestination = (NavigatorDestination) destination;
        String message = JvmCompatUtils.appendIntAndString(new StringBuilder("Destination "), ((NavigatorDestination) activityDestination).intent, " does not have an Intent set.");
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final boolean popBackStack() {
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
            return true;
        } else {
            return false;
        }
    }
}
