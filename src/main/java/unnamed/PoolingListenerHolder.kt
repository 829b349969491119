/*
 * Holds one view's pooling-container listeners in an ArrayList that starts empty and keeps the
 * order they were added.
 */
package unnamed

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * The pooling-container listeners of one view, kept as its tag (AppUtilsKt.poolingContainerListenerHolder);
 * they are released last added first.
 */
class PoolingListenerHolder {
    @JvmField val listeners = ArrayList<PoolingContainerListener>()
}
