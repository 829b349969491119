/*
 * Lazily supplies objects or side effects for MainActivity, one per kind. Kind 0 gives a
 * StateViewModelFactory and kind 1 reports the activity as fully drawn. Kind 2 gives a
 * DrawnReporter that runs kind 1 on the activity's fully-drawn executor. Any other kind gives a
 * BackDispatcher.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.jalbemex.MainActivity;

public final class ActivityLazyProvider extends ComposeFunction implements Action {
    public final int kind;
    public final MainActivity activity;

    public ActivityLazyProvider(MainActivity mainActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // An activity without an intent passes null extras instead of failing.
                return new StateViewModelFactory(mainActivity.getApplication(), mainActivity, mainActivity.getIntent() != null ? mainActivity.getIntent().getExtras() : null);
            case 1:
                mainActivity.reportFullyDrawn();
                return UnitResult.INSTANCE;
            case 2:
                return new DrawnReporter(mainActivity.fullyDrawnExecutor, new ActivityLazyProvider(mainActivity, 1));
            default:
                BackDispatcher dispatcher = new BackDispatcher(new ActivityAction(mainActivity, 0));
                // On API 33 and up the dispatcher is tied to the lifecycle through a
                // BackDispatcherObserver. The observer is added directly only on the main thread;
                // from other threads a DelayedTask carrying the dispatcher is posted to the main
                // looper. Below 33 the dispatcher is returned with no observer.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!ComposeValidator.equal(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new DelayedTask(mainActivity, 2, dispatcher));
                    } else {
                        mainActivity.lifecycleRegistry.addObserver(new BackDispatcherObserver(dispatcher, mainActivity));
                    }
                }
                return dispatcher;
        }
    }
}
