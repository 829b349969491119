/*
 * Keeps bring-into-view requester nodes, and on dispatch asks each one in turn to scroll the given
 * rectangle into view, waiting for each before the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequesterNode as Handler
import androidx.compose.foundation.relocation.scrollIntoView
import androidx.compose.ui.geometry.Rect as Rect2

class HandlerRegistry {
    val handlers = ArrayList<Handler>(16)

    suspend fun dispatch(rect: Rect2) {
        var i = 0
        // Size is read once, so handlers added during a dispatch wait for the next call.
        val size = handlers.size
        while (i < size) {
            val handler = handlers[i]; i++
            handler.scrollIntoView(rect)
        }
    }
}
