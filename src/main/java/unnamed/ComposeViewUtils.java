/*
 * Attaches composable content to a host view group. Once per process, it feeds a state tracker
 * from the snapshot observers. It then finds or adds a view holder as the host's child, and finds
 * or creates the wrapped composition kept in that view's tag. Finally it sets the content and
 * brings the holder's coroutine context in line with the parent's.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jalbemex.R;

public abstract class ComposeViewUtils {
  public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

  public static final WrappedComposition attachComposition(ComposeHostView container, CompositionParent parent, ComposableContent content) {
    WrappedComposition wrappedComposition;
    ComposeViewHolder composeView;
    // Registers the global snapshot observer only once
    if (ViewInitState.INITIALIZED.compareAndSet(false, true)) {
      GlobalStateTracker tracker = Channels.create(1, 6, null);
      ComposeUtils.launch(ComposeValidator.scopeOf((ScopeHolder) Globals.scopeHolder.getValue()), null, null,
        new TrackingTask(tracker, null, 19), 3);
      TrackerListener observer = new TrackerListener(18, tracker);
      // The lock makes the read and the append on the observer list one atomic step, so a
      // concurrent registration cannot drop an entry.
      synchronized (SnapshotKt.lock) {
        SnapshotKt.observers = ListUtils.plus(SnapshotKt.observers, observer);
      }

      SnapshotKt.drain();
    }

    // Only the first child is examined; if it is some other view, a new holder is added after the
    // existing children rather than replacing them.
    if (container.getChildCount() > 0) {
      View child = container.getChildAt(0);
      if (child instanceof ComposeViewHolder) {
        composeView = (ComposeViewHolder) child;
      } else {
        composeView = null;
      }
    } else {
      container.removeAllViews();
      composeView = null;
    }

    if (composeView == null) {
      composeView = new ComposeViewHolder(container.getContext(), parent.getContext());
      container.addView(composeView.getView(), WRAP_CONTENT_PARAMS);
    }

    // A composition is built on every call but is stored only when the view has no wrapped
    // composition yet; otherwise the tagged one is reused and only its content is replaced.
    StateInfo applier = new StateInfo(composeView.getRoot());
    Composition composition = new Composition(parent, applier);
    View view = composeView.getView();
    Object wrapped = view.getTag(R.id.wrapped_composition_tag);
    if (wrapped instanceof WrappedComposition) {
      wrappedComposition = (WrappedComposition) wrapped;
    } else {
      wrappedComposition = null;
    }

    if (wrappedComposition == null) {
      wrappedComposition = new WrappedComposition(composeView, composition);
      view = composeView.getView();
      view.setTag(R.id.wrapped_composition_tag, wrappedComposition);
    }

    wrappedComposition.setContent(content);

    if (!ComposeValidator.isSame(composeView.getCoroutineContext(), parent.getContext())) {
      composeView.setCoroutineContext(parent.getContext());
    }

    return wrappedComposition;
  }
}
