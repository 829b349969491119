/*
 * Holds the per-view bookkeeping for unhandled key dispatch through weak references, so tracked
 * views and events are not kept alive by it. The companion's dispatchToView reads the listener
 * list stored in a view's tag.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.jalbemex.R
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Before API 28, the per-view state of unhandled key dispatch (AppUtilsKt.dispatchCapturedKeyEvent):
 * the last event seen and, per key code, the view that captured the key. androidx.core keeps its
 * own equivalent package-private.
 */
class UnhandledKeyEventManager {
    var listenerViews: WeakHashMap<View, Boolean>? = null
    var capturedKeys: android.util.SparseArray<WeakReference<View>>? = null
    var lastDispatchedEvent: WeakReference<KeyEvent>? = null

    companion object {
        /** The views that have unhandled-key listeners. */
        @JvmField
        val viewsList = ArrayList<WeakReference<View>>()

        /**
         * Offers the event to the view's unhandled-key listeners (ViewCompat's, kept in the view's
         * tag), the last added first; true when one of them took it.
         */
        @JvmStatic
        fun dispatchToView(view: View, event: KeyEvent): Boolean {
            // A view without the tag has no listeners and yields false; a tag that is not an
            // ArrayList throws ClassCastException.
            val listeners = view.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>? ?: return false
            for (index in listeners.indices.reversed()) {
                // The first listener that returns true ends the loop, so listeners added earlier
                // never see that event.
                if ((listeners[index] as ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(view, event)) {
                    return true
                }
            }
            return false
        }
    }
}
