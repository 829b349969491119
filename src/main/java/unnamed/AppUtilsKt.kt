/*
 * Gathers top-level helpers for a Compose Android app: focus and TV-layout support, the account
 * and watch-history screens with their rows and focus-aware buttons, relative URL resolution,
 * WebView navigation filtering, a mesh projection parser, a trie writer and walks over Compose's
 * internal modifier-node chains. URL resolution runs parseUriIndices on both inputs, splices the
 * pieces in resolveUrl and finishes with normalizePath. The screens decide TV behaviour through
 * isTvLayout, move focus through requestFocusOnChange and requestFocusWithRetry, and keep the
 * selected row in a SelectionState held in the composer's remember slot. The only shared mutable
 * state is three top-level variables; cachedPersonIcon holds the icon that personIcon builds on
 * first use. Every prepareTransparentSnapshot call must be paired with restoreSnapshot.
 */
@file:JvmName("AppUtilsKt")
// The ui and runtime internals that some helpers below walk (layout nodes, modifier nodes,
// semantics) are reached as the library itself reaches them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalComposeApi::class, ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)

package unnamed

import androidx.hilt.navigation.compose.hiltViewModel
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.createConstraints
import androidx.compose.ui.unit.dp
import androidx.customview.poolingcontainer.callPoolingContainerOnRelease
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.util.ParsableBitArray
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.navigation.NavArgument
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.frostwire.jlibtorrent.TorrentHandle
import com.jalbemex.R
import com.jalbemex.core.data.dto.MovieListItem
import com.jalbemex.core.data.dto.UserProfile
import com.jalbemex.core.data.dto.WatchProgress
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.Locale
import java.util.zip.Inflater
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import okio.Buffer
import okio.ByteString

var reflectFlag: Boolean = false

var reflectMethod: Method? = null

/**
 * Null until the first personIcon call, which stores the built icon here; every later call returns
 * this same instance.
 */
var cachedPersonIcon: ImageVector? = null

/** The lighter primary that marks focus on TV. */
private val ColorScheme.focusedPrimary: Color get() = onPrimaryContainer

/** The colour of secondary text lines (subtitles, hints). */
private val ColorScheme.secondaryText: Color get() = onSurfaceVariant

/** Takes the last node off a traversal stack; null when it is empty or missing. */
private fun popNode(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
    if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

/**
 * A focus manager that throws gives false instead of an exception. Clearing exits focus, as the
 * focus owner's clear with the exit direction does.
 */
fun clearFocusSafely(focusManager: FocusManager, force: Boolean): Boolean {
    // runCatching catches any exception thrown by clearFocus, so true only means the call returned
    // normally, not that focus actually moved anywhere.
    return runCatching { focusManager.clearFocus(force) }.isSuccess
}

/** Before API 28, re-dispatches a key event to the view that captured its key. */
fun dispatchCapturedKeyEvent(view: View, event: KeyEvent): Boolean {
    // On API 28 and later nothing is done and false is returned.
    if (Build.VERSION.SDK_INT < 28) {
        UnhandledKeyEventManager.viewsList
        // The manager lives in a view tag, so each view has at most one; the first call on a view
        // creates it with every field null.
        var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyEventManager?
        var reference: Reference<*>? = null
        if (manager == null) {
            manager = UnhandledKeyEventManager()
            manager.listenerViews = null
            manager.capturedKeys = null
            manager.lastDispatchedEvent = null
            view.setTag(R.id.tag_unhandled_key_event_manager, manager)
        }
        // The last event is held weakly. The same event object arriving again is not dispatched a
        // second time; the method then falls through and returns false.
        val last = manager.lastDispatchedEvent
        if (last == null || last.get() !== event) {
            manager.lastDispatchedEvent = WeakReference(event)
            if (manager.capturedKeys == null) {
                manager.capturedKeys = SparseArray()
            }
            val capturedKeys = manager.capturedKeys!!
            // For an event whose action is 1, the captured entry for its key code is taken out of
            // the array, so a later event with that key no longer finds it; for any other action
            // the entry is only looked up and stays.
            if (event.action == 1) {
                val index = capturedKeys.indexOfKey(event.keyCode)
                if (index >= 0) {
                    reference = capturedKeys.valueAt(index) as WeakReference<*>
                    capturedKeys.removeAt(index)
                }
            }
            if (reference == null) {
                reference = capturedKeys.get(event.keyCode) as WeakReference<*>?
            }
            // Once a captured reference is found, true is returned even when the view has been
            // collected or detached and nothing was dispatched to it.
            if (reference != null) {
                val target = reference.get() as View?
                if (target != null && target.isAttachedToWindow) {
                    UnhandledKeyEventManager.dispatchToView(target, event)
                }
                return true
            }
        }
    }
    return false
}

/**
 * Places separator between each pair of elements and nothing around them. Null elements are
 * appended through StringBuilder, which writes the text null; CharSequences go in as they are,
 * Chars as one character, anything else through toString. Example: a, null and 3 joined with a
 * comma and space give a, null, 3.
 */
fun joinList(list: List<*>, separator: String): String {
    val builder = StringBuilder()
    builder.append("")
    val size = list.size
    var count = 0
    for (index in 0 until size) {
        val part = list[index]
        count++
        if (count > 1) {
            builder.append(separator)
        }
        if (part == null || part is CharSequence) {
            builder.append(part as CharSequence?)
        } else if (part is Char) {
            builder.append(part)
        } else {
            builder.append(part.toString())
        }
    }
    builder.append("")
    return builder.toString()
}

/**
 * A null callback ignores focus changes, and a null target leaves the down direction to the
 * default focus search; the chain is built inside composed, so each use site gets its own.
 */
fun focusModifier(modifier: Modifier, target: FocusRequester?, focusRequester: FocusRequester, callback: ((FocusState) -> Unit)?): Modifier {
    // The requester is attached, focus changes go to callback, and a move down goes to target.
    return modifier.composed {
        Modifier.focusRequester(focusRequester)
            .focusProperties { if (target != null) down = target }
            .onFocusChanged { state -> callback?.invoke(state) }
    }
}

/**
 * Width becomes unbounded when text neither soft-wraps nor uses overflow 2, or when the incoming
 * width is unbounded; otherwise it is the incoming max width. When min width differs from that,
 * the intrinsic width is rounded up and clamped into the range from min width to it. Example: min
 * 0, max 300, soft wrap, intrinsic 120.3 gives 121.
 */
fun finalConstraints(constraints: Constraints, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Constraints {
    var width: Int
    if ((!softWrap && overflow != 2) || !constraints.hasBoundedWidth) {
        width = Int.MAX_VALUE
    } else {
        width = constraints.maxWidth
    }
    if (constraints.minWidth != width) {
        width = ceil(maxIntrinsicWidth).roundToInt().coerceIn(constraints.minWidth, width)
    }
    // The result always has min width 0 and min height 0, a max width capped at 262142 unless
    // unbounded, and a max height limited by what Constraints can pair with that width. Example:
    // width 121 allows a height up to 262142, so an incoming max height of 800 stays 800; an
    // unbounded width is checked as size 0.
    val maxHeight = constraints.maxHeight
    val minWidth = Math.min(0, 262142)
    val maxWidth: Int
    if (width == Int.MAX_VALUE) {
        maxWidth = Int.MAX_VALUE
    } else {
        maxWidth = Math.min(width, 262142)
    }
    val allowedHeight = maxAllowedForSize(if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth)
    val finalMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(allowedHeight, maxHeight) else Int.MAX_VALUE
    return createConstraints(minWidth, maxWidth, Math.min(allowedHeight, 0), finalMaxHeight)
}

/**
 * The largest other dimension that Constraints can hold beside a dimension of size (ui-unit's
 * rule, private there).
 */
private fun maxAllowedForSize(size: Int): Int = when {
    // Example: a size of 10000 falls in the second band, so the other dimension may reach 65534; a
    // size of 300000 throws.
    size < 8191 -> 262142
    size < 32767 -> 65534
    size < 65535 -> 32766
    size < 262143 -> 8190
    else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
}

/**
 * One entry per child of the coordinator's layout node, in child order: the lookahead pass
 * delegate while the node is in a lookahead pass, else the measure pass delegate. The cast
 * requires a NodeCoordinator, and during lookahead every child must already have a lookahead
 * delegate or the !! throws.
 */
fun childMeasurables(coordinates: LayoutCoordinates): ArrayList<Any?> {
    val node = (coordinates as NodeCoordinator).layoutNode
    val lookahead = isInLookaheadPass(node)
    val children = node.children
    val result = ArrayList<Any?>(children.size)
    val size = children.size
    for (index in 0 until size) {
        val child = children.get(index) as LayoutNode
        result.add(if (lookahead) child.lookaheadPassDelegate!! else child.measurePassDelegate)
    }
    return result
}

/**
 * Reads only the snapshot set on the calling thread, without falling back to the global snapshot.
 */
fun currentSnapshot(): Snapshot? {
    return Snapshot.currentThreadSnapshot
}

/**
 * Walks the node's modifier chain from its head, entering only nodes whose kind set has bit 8 and
 * descending depth-first into the delegates of delegating nodes. The first SemanticsModifierNode
 * that merges descendant semantics is returned; a non-merging one is passed over and the walk
 * continues. Null when none qualifies.
 */
fun findMergingSemanticsNode(node: LayoutNode): SemanticsModifierNode? {
    var head: Modifier.Node? = node.nodes.head
    var found: Modifier.Node? = null
    // head!! requires a non-empty chain. When no node in it carries bit 8, the loop is skipped and
    // null is returned.
    if ((head!!.aggregateChildKindSet and 8) != 0) {
        outer@ while (head != null) {
            if ((head.kindSet and 8) != 0) {
                var current: Modifier.Node? = head
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        if (current.shouldMergeDescendantSemantics) {
                            found = current
                            break@outer
                        }
                    } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        // When exactly one delegate carries bit 8 it replaces current and the walk
                        // continues with it, without touching the stack. With two or more, current
                        // and each matching delegate are pushed, and the walk resumes from the
                        // last one pushed.
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector<Modifier.Node>(16)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // A count of 1 means current has already moved to the single delegate, so
                        // the pop below is skipped.
                        if (count == 1) {
                            continue
                        }
                    }
                    // A non-merging semantics node, a node without matching delegates or a fan-out
                    // all continue from the stack; an empty or missing stack ends the search under
                    // this head.
                    current = popNode(stack)
                }
            }
            // aggregateChildKindSet covers this node and every node after it, so without bit 8
            // here no later node can match and the walk stops.
            if ((head.aggregateChildKindSet and 8) == 0) {
                break
            }
            head = head.child
        }
    }
    return found as SemanticsModifierNode?
}

/**
 * Built once and then served from cachedPersonIcon; the check is not synchronised. The vector is
 * 24 by 24 dp over a 24 by 24 viewport, filled black.
 */
fun personIcon(): ImageVector {
    val cached = cachedPersonIcon
    if (cached != null) {
        return cached
    }
    val builder = ImageVector.Builder("Filled.Person", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
    DefaultFillType
    val fill = SolidColor(Color.Black)
    val path = PathBuilder()
    // First subpath: a circle of radius 4 around (12, 8), drawn as four relative quarter curves
    // starting from its bottom point (12, 12).
    path.moveTo(12.0f, 12.0f)
    path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
    path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
    path.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f)
    path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
    path.close()
    // Second subpath: from (12, 14) a curve out to (4, 18), down to y 20, across to x 20, up to y
    // 18 and a mirrored curve back to the start.
    path.moveTo(12.0f, 14.0f)
    path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineToRelative(16.0f)
    path.verticalLineToRelative(-2.0f)
    path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
    path.close()
    builder.addPath(path.nodes, fill = fill)
    val icon = builder.build()
    cachedPersonIcon = icon
    return icon
}

/**
 * One holder per view, stored in a view tag on first request; later calls return that same
 * instance.
 */
fun poolingContainerListenerHolder(view: View): PoolingListenerHolder {
    var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
    if (holder == null) {
        holder = PoolingListenerHolder()
        view.setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    return holder
}

/** Returns scheme end, path start, query start and fragment start of the given URI. */
fun parseUriIndices(base: String?): IntArray {
    val indices = IntArray(4)
    // For a null or empty string only slot 0 is set to -1; the other three slots stay 0.
    if (base.isNullOrEmpty()) {
        indices[0] = -1
        return indices
    }
    var length = base.length
    // A fragment cuts the effective length, so the query and path are only searched before it;
    // without one, slot 3 is the whole length.
    val fragmentIndex = base.indexOf('#')
    if (fragmentIndex != -1) {
        length = fragmentIndex
    }
    var queryIndex = base.indexOf('?')
    if (queryIndex == -1 || queryIndex > length) {
        queryIndex = length
    }
    // A colon counts as the scheme end only when it comes before the first slash and before the
    // query; otherwise schemeEnd is -1. Example: a/b:c has no scheme because its colon follows a
    // slash.
    val slashIndex = base.indexOf('/')
    val schemeLimit = if (slashIndex == -1 || slashIndex > queryIndex) queryIndex else slashIndex
    var schemeEnd = base.indexOf(':')
    if (schemeEnd > schemeLimit) {
        schemeEnd = -1
    }
    val authorityEnd = schemeEnd + 2
    var pathStart: Int
    if (authorityEnd < queryIndex && base[schemeEnd + 1] == '/' && base[authorityEnd] == '/') {
        pathStart = base.indexOf('/', schemeEnd + 3)
        if (pathStart == -1 || pathStart > queryIndex) {
            pathStart = queryIndex
        }
    } else {
        pathStart = schemeEnd + 1
    }
    indices[0] = schemeEnd
    indices[1] = pathStart
    indices[2] = queryIndex
    indices[3] = length
    return indices
}

/**
 * Decides from the layout state's ordinal: 0 and 2 give false, 1 and 3 give true, and 4 defers to
 * the parent, recursing up the tree. A node in state 4 with no parent throws, and so does any
 * other ordinal.
 */
fun isInLookaheadPass(node: LayoutNode): Boolean {
    val state = node.layoutDelegate.layoutState.ordinal
    if (state != 0) {
        if (state != 1) {
            if (state == 2) {
                return false
            }
            if (state != 3) {
                if (state == 4) {
                    val parent = node.parent
                    if (parent != null) {
                        return isInLookaheadPass(parent)
                    }
                    throw IllegalArgumentException("no parent for idle node")
                    return false
                }
                throw NoWhenBranchMatchedException()
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Accepts at once a blank target, the about, data, blob and javascript schemes, and token movie
 * URLs. Otherwise the target needs a parsable host, or it is refused. A host then passes when it
 * matches one of two fixed site names, equals the origin's host ignoring case, or contains one of
 * a fixed set of media host fragments.
 */
fun isTrustedHost(targetUrl: String, baseUrl: String?, referrerUrl: String?): Boolean {
    val t = targetUrl.trim()
    if (t.isBlank() || t.startsWith("about:") || t.startsWith("data:") || t.startsWith("blob:") ||
        t.startsWith("javascript:") || isTokenMovieUrl(t)
    ) {
        return true
    }
    // Uri.parse does not validate, so a relative or malformed target usually yields a null host
    // and is refused here.
    val host = runCatching { Uri.parse(t).host }.getOrNull() ?: return false
    if (host.contains("mainsite") || host.endsWith(".stravers.live")) return true
    // The referrer wins over the base URL as the origin; a blank or unparsable origin host is not
    // used for matching.
    val origin = referrerUrl ?: baseUrl
    val initialHost = if (origin != null) runCatching { Uri.parse(origin).host }.getOrNull() else null
    if (initialHost != null && !initialHost.isBlank() && host.equals(initialHost, ignoreCase = true)) return true
    return !host.isBlank() && !host.contains("mainsite") && !host.endsWith(".stravers.live") &&
        (host.contains("vkvideo.cloud") || host.contains("vkuser.net") || host.contains("vkvd") ||
            host.endsWith(".okcdn.ru") || host.endsWith(".mycdn.me"))
}

/**
 * True for seven Character.getType categories, checked by their numeric values; any other category
 * gives false.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * Uses the shorter side, so rotating the device does not change the answer. Example: a 411 by 891
 * dp screen gives false, an 800 by 1280 one true.
 */
fun isTabletWidth(composer: Composer): Boolean {
    val configuration = composer.consume(LocalConfiguration) as Configuration
    return Math.min(configuration.screenWidthDp, configuration.screenHeightDp) >= 600
}

/**
 * Compares the low four bits of the configuration's uiMode with 4.
 */
fun isTelevision(composer: Composer): Boolean {
    return ((composer.consume(LocalConfiguration) as Configuration).uiMode and 0xf) == 4
}

/**
 * Needs the token_movie marker and none of the markers .m3u8, .m4s, .mp4 or /p/ anywhere in the
 * URL (case ignored), plus a parameter value that is not blank. The substring tests come first, so
 * Uri.parse runs only for candidates. Example: a page URL ending in ?token_movie=abc gives true;
 * index.m3u8?token_movie=abc gives false.
 */
fun isTokenMovieUrl(url: String): Boolean {
    if (url.contains("token_movie=") && !url.contains(".m3u8", ignoreCase = true) &&
        !url.contains(".m4s", ignoreCase = true) && !url.contains(".mp4", ignoreCase = true) &&
        !url.contains("/p/", ignoreCase = true)
    ) {
        val token = Uri.parse(url).getQueryParameter("token_movie")
        if (token != null && !token.isBlank()) {
            return true
        }
    }
    return false
}

/**
 * Only the current width counts, so rotation can switch a device between layouts; 768 dp or more
 * is large.
 */
fun isLargeLayout(composer: Composer): Boolean {
    return (composer.consume(LocalConfiguration) as Configuration).screenWidthDp >= 768
}

/**
 * Returns a snapshot in which reads are not observed. A transparent snapshot of this thread is
 * reused with its observer cleared; otherwise a new transparent one is made current. Pair every
 * call with restoreSnapshot. (This is the runtime's Snapshot.makeCurrentNonObservable.)
 */
fun prepareTransparentSnapshot(snapshot: Snapshot?): Snapshot {
    return Snapshot.makeCurrentNonObservable(snapshot)
}

/**
 * Keeps the map's iteration order. Only required arguments (neither nullable nor with a default
 * value) whose key passes predicate are returned; a null argument is not required.
 */
fun filterPendingKeys(map: Map<*, *>, predicate: (String) -> Boolean): ArrayList<Any?> {
    val filtered = LinkedHashMap<Any?, Any?>()
    for (entry in map.entries) {
        // The cast requires each value to be a NavArgument or null.
        val value = entry.value as NavArgument?
        val checked: Boolean = if (value != null) !value.isNullable && !value.isDefaultValuePresent else false
        if (checked) {
            filtered[entry.key] = entry.value
        }
    }
    // The second pass only reads keys kept by the first, so the result follows the map's order.
    // Example: id required and q nullable, with a predicate always true, gives just id.
    val result = ArrayList<Any?>()
    for (key in filtered.keys) {
        if (predicate(key as String)) {
            result.add(key)
        }
    }
    return result
}

fun withReadObserver(block: () -> Any?, readObserver: ((Any) -> Unit)?): Any? {
    // Without an observer the block runs in whatever snapshot is current and its result is
    // returned unchanged.
    if (readObserver == null) {
        return block()
    }
    // The runtime's Snapshot.observe: a transparent snapshot of this thread gets the observer merged
    // in for the block; otherwise a nested read-only snapshot (inside a read-only one) or a
    // transparent mutable snapshot (inside a mutable one, or none) is made current for it. The
    // previous snapshot is restored before the nested one is disposed. Both happen even when block
    // throws.
    return Snapshot.observe(readObserver, null, block)
}

/**
 * A blank or all-whitespace URL does nothing. FLAG_ACTIVITY_NEW_TASK lets startActivity run from
 * the WebView's context even when that is not an activity.
 */
fun openInExternalBrowser(view: WebView, url: String) {
    val target = url.trim()
    if (!target.isBlank()) {
        // Any failure, such as no app able to open the URL, is caught here and never rethrown to
        // the caller.
        val result = runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.context.startActivity(intent)
            // At most the first 96 characters of the URL reach the debug log.
            Log.d("StraversIframeWebView", "open ad in external browser " + target.take(96))
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            error.message
        }
    }
}

/**
 * A null requester returns the modifier unchanged.
 */
fun withFocusModifier(modifier: Modifier, focusRequester: FocusRequester?): Modifier {
    return if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier
}

/** Parses a mesh projection box, inflating it first when it is compressed. */
fun parseMeshProjection(input: ParsableByteArray): ArrayList<MeshProjection>? {
    var reader = input
    // Only a first byte of 0 is accepted; seven bytes are then skipped and a four-byte type is
    // read. Any other first byte gives null.
    if (input.readUnsignedByte() == 0) {
        input.skipBytes(7)
        val type = input.readInt()
        // One type value is inflated with a raw (headerless) Inflater into a fresh reader, a
        // second is read in place, and any other gives null. The inflater is ended on every path,
        // including when inflating throws.
        if (type == 1684433976) {
            reader = ParsableByteArray()
            val inflater = Inflater(true)
            val inflated: Boolean
            try {
                inflated = Util.inflate(input, reader, inflater)
            } catch (e: Throwable) {
                inflater.end()
                throw e
            }
            if (!inflated) {
                inflater.end()
                return null
            }
            inflater.end()
        } else if (type != 1918990112) {
            return null
        }
        val meshes = ArrayList<MeshProjection>()
        var position = reader.position
        val limit = reader.limit()
        // The body is a run of boxes, each starting with a size that includes its own header and
        // then a type. A size that does not move forward or runs past the limit rejects the whole
        // projection.
        while (position < limit) {
            val next = reader.readInt() + position
            if (next <= position || next > limit) {
                return null
            }
            // Only boxes of one type hold a mesh; others are skipped by jumping to next. One bad
            // mesh makes the whole result null.
            if (reader.readInt() == 1835365224) {
                val mesh: MeshProjection? = run parse@{
                    val vertexCount = reader.readInt()
                    // Vertex values are raw float bits. The caps of 10000 vertices, 32000
                    // coordinates and 128000 part vertices bound each array before it is
                    // allocated.
                    if (vertexCount > 10000) {
                        return@parse null
                    }
                    val vertices = FloatArray(vertexCount)
                    for (index in 0 until vertexCount) {
                        vertices[index] = Float.fromBits(reader.readInt())
                    }
                    val coordinateCount = reader.readInt()
                    if (coordinateCount > 32000) {
                        return@parse null
                    }
                    val log2 = Math.log(2.0)
                    // Each index takes ceil(log2(2 × count)) bits, room for a zig-zag delta either
                    // way. Example: 100 vertices give ceil(log2 200) = 8 bits.
                    val vertexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                    val data = reader.data
                    val bits = ParsableBitArray(data, data.size)
                    // The bit reader shares the byte array and starts at the byte reader's current
                    // position, just after the coordinate count.
                    bits.setPosition(reader.position * 8)
                    val coordinates = FloatArray(coordinateCount * 5)
                    val previous = IntArray(5)
                    var coordinateIndex = 0
                    for (index in 0 until coordinateCount) {
                        // Each coordinate has five components; each is an index into vertices
                        // stored as a delta from the same component of the previous coordinate,
                        // all starting from 0.
                        for (component in 0 until 5) {
                            val base = previous[component]
                            val delta = bits.readBits(vertexBits)
                            // zig-zag decoded delta to the previous value of this component
                            val value = (delta shr 1 xor -(delta and 1)) + base
                            // Example: delta 3 decodes to -2 and delta 4 to 2, so from a previous
                            // value of 5 they give 3 and 7. A result outside 0 to vertexCount - 1
                            // rejects the mesh.
                            if (value >= vertexCount || value < 0) {
                                return@parse null
                            }
                            coordinates[coordinateIndex] = vertices[value]
                            previous[component] = value
                            coordinateIndex++
                        }
                    }
                    // The bit position is rounded up to a byte boundary before the 32-bit part
                    // count. Example: position 83 becomes 88.
                    bits.setPosition((bits.getPosition() + 7) and 7.inv())
                    val partCount = bits.readBits(32)
                    // Each part has an 8-bit texture id, an 8-bit mode and a 32-bit vertex count,
                    // then per vertex a zig-zag delta into the coordinate table, accumulated from
                    // 0 within that part.
                    val parts = arrayOfNulls<MeshPart>(partCount)
                    for (partIndex in 0 until partCount) {
                        val textureId = bits.readBits(8)
                        val mode = bits.readBits(8)
                        val partVertexCount = bits.readBits(32)
                        if (partVertexCount > 128000) {
                            return@parse null
                        }
                        val indexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                        val positions = FloatArray(partVertexCount * 3)
                        val textureCoords = FloatArray(partVertexCount * 2)
                        var coordinate = 0
                        for (vertex in 0 until partVertexCount) {
                            val delta = bits.readBits(indexBits)
                            coordinate = (delta shr 1 xor -(delta and 1)) + coordinate
                            if (coordinate < 0 || coordinate >= coordinateCount) {
                                return@parse null
                            }
                            // The first three components of a coordinate go to positions and the
                            // last two to texture coordinates.
                            val positionIndex = vertex * 3
                            val source = coordinate * 5
                            positions[positionIndex] = coordinates[source]
                            positions[positionIndex + 1] = coordinates[source + 1]
                            positions[positionIndex + 2] = coordinates[source + 2]
                            val textureIndex = vertex * 2
                            textureCoords[textureIndex] = coordinates[source + 3]
                            textureCoords[textureIndex + 1] = coordinates[source + 4]
                        }
                        parts[partIndex] = MeshPart(textureId, mode, positions, textureCoords)
                    }
                    MeshProjection(parts)
                }
                if (mesh == null) {
                    return null
                }
                meshes.add(mesh)
            }
            // The byte reader jumps to the next box's start, however many bits the mesh decoding
            // consumed.
            reader.setPosition(next)
            position = next
        }
        return meshes
    }
    return null
}

/**
 * Uses the composer's remember slot directly: it holds Composer.Empty on first composition, so a
 * new SelectionState with its own FocusRequester is stored, and later recompositions at this
 * position get that same object back.
 */
fun rememberSelectionState(composer: Composer): SelectionState {
    var cached = composer.rememberedValue()
    if (cached === Composer.Empty) {
        cached = SelectionState(FocusRequester())
        composer.updateRememberedValue(cached)
    }
    return cached as SelectionState
}

/** Removes "." and ".." segments between the given bounds of the path. */
fun normalizePath(builder: StringBuilder, start: Int, end: Int): String {
    var pathStart = start
    var limit = end
    // An empty or inverted range returns the builder's text unchanged.
    if (pathStart >= limit) {
        return builder.toString()
    }
    // A leading slash is kept; segments are counted from just after it.
    if (builder[pathStart] == '/') {
        pathStart++
    }
    var index = pathStart
    var segmentStart = index
    // index scans to the next slash or to limit. The segment then runs from segmentStart to index,
    // and nextSegment also covers the trailing slash when there is one.
    while (index <= limit) {
        val nextSegment: Int
        if (index == limit) {
            nextSegment = index
        } else {
            if (builder[index] != '/') {
                index++
                continue
            }
            nextSegment = index + 1
        }
        val afterFirst = segmentStart + 1
        // A single-dot segment is deleted together with its slash, and limit shrinks by the
        // removed length. segmentStart stays put, so the next segment now begins there.
        if (index == afterFirst && builder[segmentStart] == '.') {
            builder.delete(segmentStart, nextSegment)
            limit -= nextSegment - segmentStart
        } else {
            // A double-dot segment deletes itself and the segment before it; the search back never
            // goes before pathStart, so .. at the root just disappears. Example: /a/b/../c becomes
            // /a/c.
            if (index == segmentStart + 2 && builder[segmentStart] == '.' && builder[afterFirst] == '.') {
                segmentStart -= 2
                index = builder.lastIndexOf("/", segmentStart) + 1
                val removeStart: Int
                if (index > pathStart) {
                    removeStart = index
                } else {
                    removeStart = pathStart
                }
                builder.delete(removeStart, nextSegment)
                limit -= nextSegment - removeStart
            } else {
                index++
            }
            segmentStart = index
        }
        index = segmentStart
    }
    return builder.toString()
}

/**
 * Pins the item's parent container while the item itself is pinned, and provides the item as the
 * LocalPinnableContainer of content. This is the foundation's LazyLayoutPinnableItem: the item is
 * remembered per key and list, so a change of either drops the previous pin state, and the pin
 * moves to a new parent only while the item is pinned.
 */
@Composable
fun pinnableItem(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: @Composable () -> Unit) {
    LazyLayoutPinnableItem(key, index, pinnedItemList, content)
}

/**
 * True when requestFocus returned without throwing.
 */
fun requestFocusSafely(focusRequester: FocusRequester): Boolean {
    return runCatching { focusRequester.requestFocus() }.isSuccess
}

/**
 * An empty list emits no layout at all.
 */
@Composable
fun chipSection(title: String, items: List<*>, onItemClick: (Any?) -> Unit, modifier: Modifier, onMore: () -> Unit) {
    // The section recomposes when items later arrive.
    if (items.isEmpty()) {
        return
    }
    // The header row spreads its children with SpaceBetween and centres them vertically; only the
    // title is placed in it.
    Column(modifier) {
        Row(
            Modifier.fillMaxWidth(1.0f).padding(bottom = 10.0f.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, style = MaterialTheme.typography.titleMedium)
        }
        // Each item becomes an AssistChip labelled by its toString, and the item itself is handed
        // to onItemClick.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.0f.dp)) {
            items(items) { item ->
                AssistChip(onClick = { onItemClick(item) }, label = { Text(item.toString()) })
            }
        }
    }
}

/**
 * Resolves target against base: both are split by parseUriIndices, the pieces are spliced into a
 * new builder and dot segments are removed by normalizePath. A null argument counts as an empty
 * string.
 */
fun resolveUrl(base: String?, target: String?): String {
    val builder = StringBuilder()
    val baseUri = base ?: ""
    val targetUri = target ?: ""
    val targetIndices = parseUriIndices(targetUri)
    // A target with its own scheme is taken whole; only its dot segments are removed.
    if (targetIndices[0] != -1) {
        builder.append(targetUri)
        normalizePath(builder, targetIndices[1], targetIndices[2])
        return builder.toString()
    }
    val baseIndices = parseUriIndices(baseUri)
    if (targetIndices[3] == 0) {
        return builder.append(baseUri, 0, baseIndices[3]).append(targetUri).toString()
    }
    // A query index of 0 means the target starts with ?: the base up to its query plus the target.
    if (targetIndices[2] == 0) {
        return builder.append(baseUri, 0, baseIndices[2]).append(targetUri).toString()
    }
    val targetPathStart = targetIndices[1]
    if (targetPathStart != 0) {
        val baseLimit = baseIndices[0] + 1
        return normalizePath(builder.append(baseUri, 0, baseLimit).append(targetUri), targetIndices[1] + baseLimit, baseLimit + targetIndices[2])
    }
    // An absolute path replaces the base's path and query: the base up to its path start plus the
    // target.
    if (targetUri[targetPathStart] == '/') {
        val appended = builder.append(baseUri, 0, baseIndices[1]).append(targetUri)
        val pathStart = baseIndices[1]
        return normalizePath(appended, pathStart, targetIndices[2] + pathStart)
    }
    val authorityStart = baseIndices[0] + 2
    val basePathStart = baseIndices[1]
    if (authorityStart < basePathStart && basePathStart == baseIndices[2]) {
        val appended = builder.append(baseUri, 0, basePathStart).append('/').append(targetUri)
        val pathStart = baseIndices[1]
        return normalizePath(appended, pathStart, targetIndices[2] + pathStart + 1)
    }
    val lastSlashIndex = baseUri.lastIndexOf('/', baseIndices[2] - 1)
    val baseLimit: Int
    if (lastSlashIndex == -1) {
        baseLimit = baseIndices[1]
    } else {
        baseLimit = lastSlashIndex + 1
    }
    return normalizePath(builder.append(baseUri, 0, baseLimit).append(targetUri), baseIndices[1], baseLimit + targetIndices[2])
}

/**
 * Does nothing outside a TV layout. enabled is one of the effect's keys, so changing it restarts
 * the effect; each start with enabled true requests focus with retries.
 */
@Composable
fun requestFocusOnChange(focusRequester: FocusRequester, keys: Array<Any?>, enabled: Boolean = true, handled: Boolean = true) {
    if (!isTvLayout(currentComposer)) {
        return
    }
    // The caller's keys follow enabled, so a change in any of them restarts the request.
    val effectKeys = arrayOf<Any?>(enabled, *keys)
    LaunchedEffect(*effectKeys) {
        if (enabled) {
            requestFocusWithRetry(focusRequester)
        }
    }
}

fun resolveUri(base: String?, target: String?): Uri {
    return Uri.parse(resolveUrl(base, target))
}

/**
 * Centres a column of at most maxWidth inside a full-width box, with 24 dp of padding and start
 * alignment by default.
 */
@Composable
fun centeredColumn(modifier: Modifier?, maxWidth: Float, horizontalPadding: Float = 24.0f, alignment: Alignment.Horizontal? = Alignment.Start, content: @Composable ColumnScope.() -> Unit) {
    Box(Modifier.fillMaxWidth(1.0f), contentAlignment = Alignment.TopCenter) {
        // widthIn comes before fillMaxWidth, so the column fills the width only up to maxWidth,
        // and the padding sits inside that width. A null alignment falls back to Start.
        Column(
            Modifier.widthIn(max = maxWidth.dp).fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp),
            horizontalAlignment = alignment ?: Alignment.Start,
            content = content,
        )
    }
}

/**
 * Undoes prepareTransparentSnapshot. A reused snapshot gets its read observer back, and a created
 * one is swapped out and disposed (the runtime's Snapshot.restoreNonObservable). A created snapshot
 * must be non-null here, because prepareTransparentSnapshot always returns one.
 */
fun restoreSnapshot(previous: Snapshot?, current: Snapshot?, readObserver: ((Any) -> Unit)?) {
    Snapshot.restoreNonObservable(previous, current!!, readObserver)
}

/**
 * Nothing happens when not enabled. The effect restarts when the selected id or the ids list
 * changes, and a selection missing from ids does not scroll. Example: a selection at index 5 with
 * offset 1 scrolls to item 4; at index 0 it scrolls to item 0.
 */
@Composable
fun scrollToSelection(selection: SelectionState, ids: ArrayList<Int>, listState: LazyListState, offset: Int, enabled: Boolean) {
    if (!enabled) {
        return
    }
    val selectedIndex = selection.selectedIndex
    val value = selectedIndex.value
    LaunchedEffect(value, ids) {
        // The selected item is brought into view with offset items above it.
        val index = if (value != null) ids.indexOf(value) else -1
        if (index >= 0) {
            listState.scrollToItem(maxOf(0, index - offset))
        }
    }
}

/**
 * Runs one scroll at Default priority and returns the distance it consumed, carried out of the
 * lambda in a FloatRef.
 */
suspend fun scrollBy(state: ScrollableState, distance: Float): Float {
    val consumed = Ref.FloatRef()
    state.scroll(MutatePriority.Default) { consumed.element = scrollBy(distance) }
    return consumed.element
}

/**
 * The same chain walk as findMergingSemanticsNode, but the first SemanticsModifierNode found is
 * taken whether or not it merges descendants.
 */
fun semanticsNodeOf(node: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
    var head: Modifier.Node? = node.nodes.head
    var found: Modifier.Node? = null
    if ((head!!.aggregateChildKindSet and 8) != 0) {
        outer@ while (head != null) {
            if ((head.kindSet and 8) != 0) {
                var current: Modifier.Node? = head
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        found = current
                        break@outer
                    }
                    if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector<Modifier.Node>(16)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = popNode(stack)
                }
            }
            if ((head.aggregateChildKindSet and 8) == 0) {
                break
            }
            head = head.child
        }
    }
    // found!! and collapsedSemantics!! require that the layout node carries semantics; otherwise a
    // NullPointerException is thrown.
    val semanticsNode = (found!! as SemanticsModifierNode as Modifier.Node).node
    val config = node.collapsedSemantics!!
    return SemanticsNode(semanticsNode, mergingEnabled, node, config)
}

/**
 * The downloaded fraction of one file: bytes done for that file over its size, clamped to 0
 * through 1. Null when the handle has no torrent info, the index is out of range, the file is
 * empty, the progress array is too short, or any call throws.
 */
fun getFileProgress(handle: TorrentHandle, fileIndex: Int): Float? {
    try {
        val info = handle.torrentFile()
        if (info != null && fileIndex >= 0 && fileIndex < info.numFiles()) {
            val fileSize = info.files().fileSize(fileIndex)
            if (fileSize > 0L) {
                val progress = handle.fileProgress()
                if (fileIndex < progress.size) {
                    // Example: 50 of 200 bytes give 0.25.
                    return (progress[fileIndex].toFloat() / fileSize).coerceIn(0.0f, 1.0f)
                }
            }
        }
    } catch (e: Throwable) {
        val message = e.message
        if (message != null) {
            message.contains("invalid torrent handle", ignoreCase = true)
        }
    }
    return null
}

/**
 * The whole row is the click target, clipped to a 12 dp rounded shape; the text column takes the
 * remaining width, so the optional chevron stays at the end.
 */
@Composable
fun settingsRow(title: String, subtitle: String, onClick: () -> Unit, showChevron: Boolean, focusRequester: FocusRequester?) {
    val shape = RoundedCornerShape(12.0f.dp)
    val empty = Modifier
    val weight = 1.0f
    // defaults 28 has bit 0x10 set, so clickableShape adds no long click.
    val rowModifier = clickableShape(withFocusModifier(empty.fillMaxWidth(1.0f), focusRequester), onClick, shape, null, 28)
        .padding(16.0f.dp, 14.0f.dp)
    val centerVertically = Alignment.CenterVertically
    Row(rowModifier, verticalAlignment = centerVertically) {
        Column(Modifier.weight(weight)) {
            val titleStyle = MaterialTheme.typography.bodyLarge
            Text(title, color = AppColors.primary, style = titleStyle)
            val subtitleStyle = MaterialTheme.typography.bodySmall
            val subtitleColor = AppColors.secondaryText
            Text(subtitle, color = subtitleColor, style = subtitleStyle)
        }
        if (showChevron) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = AppColors.secondaryText)
        }
    }
}

/** Short form of a URL for diagnostics: host, tail of the path and query length. */
fun describeUrl(url: String): String {
    var host = runCatching { Uri.parse(url).host }.getOrNull()
    if (host == null) {
        host = ""
    }
    // A missing or blank host shows as ?.
    if (host.isBlank()) {
        host = "?"
    }
    val path = runCatching { Uri.parse(url).path }.getOrNull() ?: ""
    val shortPath: String
    // Paths containing /index- keep what follows the first slash after /p/, at most 100
    // characters; a master playlist collapses to .../master.m3u8; paths with .m4s or .mp4 keep
    // only the file name; any other path keeps its last 80 characters.
    if (path.contains("/index-")) {
        val afterPlaylist = path.substringAfter("/p/")
        val slashIndex = afterPlaylist.indexOf('/')
        shortPath = (if (slashIndex >= 0) afterPlaylist.substring(slashIndex) else afterPlaylist).take(100)
    } else if (path.endsWith("master.m3u8")) {
        shortPath = ".../master.m3u8"
    } else if (!path.contains(".m4s") && !path.contains(".mp4")) {
        shortPath = path.takeLast(80)
    } else {
        shortPath = path.substringAfterLast('/', path)
    }
    // Only the query's length is kept, never its text, and a failure to read it counts as 0.
    val queryLength = runCatching {
        val query = Uri.parse(url).query
        if (query != null) query.length else 0
    }.getOrDefault(0)
    // A slash is added unless the short path already starts with one or with dots. Example: host
    // a.b, path /x/seg.m4s and a 10-character query give a.b/seg.m4s?q=10.
    return host + (if (!shortPath.startsWith("/") && !shortPath.startsWith("...")) "/" else "") + shortPath + "?q=" + queryLength
}

/**
 * A full-width surface with 16 dp rounded corners in the surface colour; content goes in a column
 * padded by 16 dp.
 */
@Composable
fun roundedCard(content: @Composable ColumnScope.() -> Unit) {
    Surface(Modifier.fillMaxWidth(1.0f), shape = RoundedCornerShape(16.0f.dp), color = AppColors.surface) {
        Column(Modifier.padding(16.0f.dp), content = content)
    }
}

/**
 * Only bit 0x10 of defaults is read: when set, onLongClick is dropped even if given. Example:
 * defaults 28 has that bit, so no long click is attached. clip comes before the clickable, so the
 * ripple stays inside the shape.
 */
fun clickableShape(modifier: Modifier, onClick: () -> Unit, shape: Shape, onLongClick: (() -> Unit)?, defaults: Int): Modifier {
    val longClick = if ((defaults and 0x10) != 0) null else onLongClick
    // Clipped to the shape and clickable (enabled, with a ripple), with the long click when there
    // is one.
    return modifier.composed {
        val interactionSource = remember { MutableInteractionSource() }
        Modifier.clip(shape).combinedClickable(
            interactionSource = interactionSource,
            indication = androidx.compose.material3.ripple(),
            enabled = true,
            onLongClick = longClick,
            onClick = onClick,
        )
    }
}

/**
 * An explicit null viewModel throws at the !!; the default supplies one. The profile state is
 * collected so the content recomposes on sign-in and sign-out.
 */
@Composable
fun accountScreen(onBack: () -> Unit, viewModel: AccountViewModel? = viewModel()) {
    val model: AccountViewModel = viewModel!!
    val state = model.state.collectAsState()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Requests initial focus with no keys; enabled is left at its default of true.
    requestFocusOnChange(focusRequester, arrayOfNulls(0))
    val fillMaxSize = Modifier.fillMaxSize()
    Column(fillMaxSize) {
        TopAppBar(
            title = { Text(stringResource(R.string.account_title)) },
            navigationIcon = { backButton(onBack) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.background),
        )
        val scrollModifier = fillMaxSize.verticalScroll(rememberScrollState())
        Column(scrollModifier) {
            // The content column is capped at 400 dp and has no horizontal padding of its own.
            centeredColumn(null, 400.0f, 0.0f, null) {
                accountContent(model, focusRequester, state.value, focusManager)
            }
        }
    }
}

/**
 * The signed-in profile (name and e-mail) with a sign-out button that takes the initial focus; a
 * hint to sign in when no one is.
 */
@Composable
private fun accountContent(model: AccountViewModel, focusRequester: FocusRequester, profile: UserProfile?, focusManager: FocusManager) {
    if (profile == null) {
        Text(stringResource(R.string.login_required), Modifier.padding(vertical = 24.dp), style = MaterialTheme.typography.bodyLarge)
        return
    }
    Text(profile.name, Modifier.padding(top = 24.dp), style = MaterialTheme.typography.titleLarge)
    val email = profile.email
    if (!email.isNullOrBlank()) {
        Text(email, color = AppColors.secondaryText, style = MaterialTheme.typography.bodyMedium)
    }
    // Focus is cleared first, with force, so it does not stay on the button that disappears once
    // the profile becomes null.
    Button(
        onClick = {
            focusManager.clearFocus(true)
            model.logout()
        },
        modifier = Modifier.padding(top = 24.dp).focusRequester(focusRequester),
    ) {
        Text(stringResource(R.string.logout))
    }
}

/** The top bar's back arrow. */
@Composable
private fun backButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
    }
}

/**
 * focused is remembered per use site and follows hasFocus, so the border also shows while a child
 * of the element holds focus.
 */
fun focusHighlight(modifier: Modifier): Modifier {
    // In a TV layout, the element that holds focus gets a border in the primary colour.
    return modifier.composed {
        var focused by remember { mutableStateOf(false) }
        val tvLayout = isTvLayout(currentComposer)
        Modifier.onFocusChanged { focused = it.hasFocus }
            .then(if (tvLayout && focused) Modifier.border(3.0f.dp, AppColors.primary, RoundedCornerShape(12.0f.dp)) else Modifier)
    }
}

/**
 * An optional icon sits before the title in its own top-aligned row, with 8 dp after it.
 */
@Composable
fun sectionHeader(title: String, icon: (@Composable () -> Unit)?) {
    val centerVertically = Alignment.CenterVertically
    val rowModifier = Modifier.padding(bottom = 8.0f.dp)
    Row(rowModifier, verticalAlignment = centerVertically) {
        if (icon != null) {
            val iconModifier = Modifier.padding(end = 8.0f.dp)
            Row(iconModifier, verticalAlignment = Alignment.Top) {
                icon.invoke()
            }
        }
        Text(title, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * True on a television configuration; otherwise the result of isLargeLayout. The two replace
 * groups keep the branches apart in the composer's slot table, so switching between them does not
 * reuse the other branch's slots.
 */
fun isTvLayout(composer: Composer): Boolean {
    if (isTelevision(composer)) {
        composer.startReplaceGroup(-480985311)
        composer.endReplaceGroup()
        return true
    }
    composer.startReplaceGroup(954316402)
    val large = isLargeLayout(composer)
    composer.endReplaceGroup()
    return large
}

@Composable
fun tvButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused = interactionSource.collectIsFocusedAsState()
    val highlighted = isTvLayout(currentComposer) && focused.value
    val colors = if (isTvLayout(currentComposer)) {
        // In a TV layout the container is a faint tint of the primary colour (alpha 0.15), or of
        // the focused primary (alpha 0.28) while focused; elsewhere the default button colours
        // apply.
        val container = if (highlighted) AppColors.focusedPrimary.copy(alpha = 0.28f) else AppColors.primary.copy(alpha = 0.15f)
        val contentColor = if (highlighted) AppColors.focusedPrimary else AppColors.primary
        ButtonDefaults.buttonColors(containerColor = container, contentColor = contentColor)
    } else {
        ButtonDefaults.buttonColors()
    }
    Button(onClick, modifier, enabled = enabled, colors = colors, interactionSource = interactionSource, content = content)
}

/**
 * Unlike tvButton, the highlight also needs enabled, and the container is solid: the focused
 * primary when highlighted, else primary, with onPrimary content. A null shape falls back to the
 * text shape.
 */
@Composable
fun tvTextButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean = true, shape: Shape? = ButtonDefaults.textShape, content: @Composable RowScope.() -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused = interactionSource.collectIsFocusedAsState()
    // The interaction source is shared with the TextButton, so its focus state drives the colour.
    val highlighted = isTvLayout(currentComposer) && focused.value && enabled
    TextButton(
        onClick, modifier, enabled, shape ?: ButtonDefaults.textShape,
        ButtonDefaults.textButtonColors(containerColor = if (highlighted) AppColors.focusedPrimary else AppColors.primary, contentColor = AppColors.onPrimary),
        interactionSource = interactionSource, content = content,
    )
}

/**
 * Disabled buttons keep the primary container and onPrimary content, so only the enabled focused
 * state looks different.
 */
@Composable
fun tvIconButton(onClick: () -> Unit, enabled: Boolean = true, content: @Composable () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused = interactionSource.collectIsFocusedAsState()
    val container = if (isTvLayout(currentComposer) && focused.value && enabled) AppColors.focusedPrimary else AppColors.primary
    val contentColor = AppColors.onPrimary
    val disabledContainer = AppColors.primary
    // The default icon button colours with the container, content and disabled colours replaced.
    val defaultColors = IconButtonDefaults.iconButtonColors()
    IconButton(onClick, Modifier, enabled, defaultColors.copy(container, contentColor, disabledContainer, contentColor), interactionSource, content)
}

/**
 * While focused in a TV layout, a 3 dp circular border in the primary colour is added outside the
 * default icon button.
 */
@Composable
fun tvBorderedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused = interactionSource.collectIsFocusedAsState()
    IconButton(
        onClick,
        modifier.then(if (isTvLayout(currentComposer) && focused.value) Modifier.border(3.0f.dp, AppColors.primary, CircleShape) else Modifier),
        enabled, interactionSource = interactionSource, content = content,
    )
}

/**
 * Coil's SubcomposeAsyncImage: the painter loads model, and content is composed in a box (first in
 * a constraints box when the size resolver needs the layout constraints).
 */
@Composable
fun subcomposeAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)?,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    content: @Composable SubcomposeAsyncImageScope.() -> Unit,
) {
    // Only loading and success states are forwarded; the other states are dropped.
    SubcomposeAsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        onState = { state ->
            when (state) {
                is AsyncImagePainter.State.Loading -> onLoading?.invoke(state)
                is AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
                else -> Unit
            }
        },
        alignment = alignment,
        contentScale = contentScale,
        content = content,
    )
}

/**
 * The image of a SubcomposeAsyncImage scope (Coil's SubcomposeAsyncImageContent); the painter,
 * description, alignment and scale default to the scope's. A semantics description is added only
 * when there is one, so decorative images stay silent, and clipping is applied before the painter,
 * so drawing stays inside the bounds.
 */
@Composable
fun asyncImageContent(
    scope: SubcomposeAsyncImageScope,
    modifier: Modifier? = Modifier,
    painter: Painter? = scope.painter,
    contentDescription: String? = scope.contentDescription,
    alignment: Alignment? = scope.alignment,
    contentScale: ContentScale? = scope.contentScale,
    alpha: Float = 1.0f,
    clipToBounds: Boolean = true,
) {
    // Null arguments fall back to the scope's values, and the colour filter is always null.
    scope.SubcomposeAsyncImageContent(
        modifier ?: Modifier,
        painter ?: scope.painter,
        contentDescription,
        alignment ?: scope.alignment,
        contentScale ?: scope.contentScale,
        alpha,
        null,
        clipToBounds,
    )
}

/**
 * The raw bits of first fill the high 32 bits and those of second the low 32; the mask keeps the
 * sign extension of second out of the high half. Example: 1.0f and 2.0f give 0x3F80000040000000.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * The date line comes from viewedAt, the meta line from year and genres, and the progress line
 * from progressLabel; all three are handed to the row content.
 */
@Composable
fun historyItem(entry: WatchHistoryEntry, onClick: () -> Unit, onRemove: () -> Unit, focusRequester: FocusRequester) {
    val composer = currentComposer
    val movie = entry.movie
    val resources = (composer.consume(LocalContext) as Context).resources
    val progress = entry.progress
    val progressText = progressLabel(progress, movie, resources)
    val watchedAt = entry.viewedAt
    DateFormats.display
    val none: String? = null
    var dateText: String?
    if (watchedAt != null && !watchedAt.isBlank()) {
        val formatted = runCatching {
            val time: LocalDateTime
            // A time containing T is parsed as an offset date-time and converted to local time;
            // otherwise the full pattern is tried, then the short one.
            if (watchedAt.contains('T')) {
                time = OffsetDateTime.parse(watchedAt).toLocalDateTime()
            } else {
                time = runCatching { LocalDateTime.parse(watchedAt, DateFormats.fullPattern) }
                    .getOrElse { LocalDateTime.parse(watchedAt, DateFormats.shortPattern) }
            }
            time.format(DateFormats.display)
        }
        // Any parse failure falls back to formatFallback and, when that gives null, to the raw
        // text.
        dateText = formatted.getOrElse { DateFormats.formatFallback(watchedAt) ?: watchedAt }
    } else {
        dateText = null
    }
    // A missing or blank time shows the recently string.
    if (dateText == null) {
        dateText = stringResource(R.string.watch_history_recently)
    }
    val year = movie.year
    val yearText = year?.toString()
    // At most two genres are kept. Example: year 2020 with genres Drama, Comedy and War gives 2020
    // •  Drama · Comedy; a missing year or empty genres just leaves that part out.
    val genresText = movie.genres.take(2).joinToString(" \u00b7 ")
    val metaText = listOfNotNull(yearText, if (!genresText.isBlank()) genresText else none).joinToString("  \u2022  ")
    val removeLabel = stringResource(R.string.remove_from_history)
    val date: String = dateText
    // HistoryItemLambda(movie, entry, metaText, dateText, progressText, 2) = ComposeScreenLambda's row.
    swipeItem(onClick, onRemove, removeLabel, null, focusRequester) {
        ComposeScreenLambda(movie, entry, metaText, date, progressText, 2).invoke(this, currentComposer, 0)
    }
}

/**
 * A history row that opens on click (select key on TV) and offers its removal beside it, under
 * label.
 */
@Composable
private fun swipeItem(onClick: () -> Unit, onRemove: () -> Unit, label: String, modifier: Modifier?, focusRequester: FocusRequester, content: @Composable RowScope.() -> Unit) {
    val shape = RoundedCornerShape(12.0f.dp)
    Row(
        (modifier ?: Modifier).fillMaxWidth(1.0f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the inner row is focusable and clickable and takes the free width; the delete
        // button beside it is a separate focus target.
        Row(
            clickableShape(Modifier.weight(1.0f).focusRequester(focusRequester).then(focusHighlight(Modifier)), onClick, shape, null, 28)
                .padding(8.0f.dp),
            horizontalArrangement = Arrangement.spacedBy(12.0f.dp),
            content = content,
        )
        // The remove action carries label as its content description.
        IconButton(onClick = onRemove) {
            Icon(Icons.Filled.Delete, contentDescription = label, tint = AppColors.secondaryText)
        }
    }
}

/**
 * Where to resume an entry: "S1 E3 · 12:34" for an episode, "1:02:03" for a film; null when there
 * is no saved position or the movie was watched to the end.
 */
private fun progressLabel(progress: WatchProgress?, movie: MovieListItem, resources: Resources): String? {
    if (progress == null || progress.completed) {
        return null
    }
    val position = progress.positionSec ?: return null
    if (position <= 0) {
        return null
    }
    // Example: 3723 seconds give 1 hour, 2 minutes and 3 seconds, so 1:02:03; 754 seconds give
    // 12:34.
    val hours = position / 3600
    val minutes = position % 3600 / 60
    val seconds = position % 60
    val time = if (hours > 0) String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
    val season = progress.season
    val episode = progress.episode
    // The episode form passes season, episode and the time as the format's three arguments; with
    // either number missing only the time is shown.
    return if (season != null && episode != null) resources.getString(R.string.watch_progress_episode, season, episode, time) else time
}

/**
 * An explicit null viewModel throws at the !!; the default comes from Hilt.
 */
@Composable
fun watchHistoryScreen(onBack: () -> Unit, onOpenMovie: (Any?) -> Unit, onLogin: () -> Unit, viewModel: HistoryViewModel? = hiltViewModel()) {
    val composer = currentComposer
    val model: HistoryViewModel = viewModel!!
    val uiState = model.uiState.collectAsState()
    val loggedIn = model.loggedIn.collectAsState()
    val loggedInValue = loggedIn.value
    // Signing in (or out) loads the history again.
    DisposableEffect(loggedInValue) {
        // The effect restarts whenever loggedIn changes and loads only when it becomes true;
        // disposing undoes nothing.
        if (loggedInValue) {
            model.load()
        }
        onDispose { }
    }
    val selection = rememberSelectionState(composer)
    val listState = rememberLazyListState()
    val loginRequester = remember { FocusRequester() }
    // The login prompt shows when the state asks for sign-in or no one is signed in.
    val showLogin: Boolean
    if (!uiState.value.loginRequired && loggedIn.value) {
        showLogin = false
    } else {
        showLogin = true
    }
    val tvLayout = isTvLayout(composer)
    val items = uiState.value.items
    // ids lists movie ids in display order and is rebuilt on every composition. LaunchedEffect
    // compares keys with equals, so a rebuilt list with the same ids does not restart scrolling.
    val ids = ArrayList<Int>(if (items is Collection<*>) items.size else 10)
    for (item in items as Iterable<WatchHistoryEntry>) {
        ids.add(item.movie.id)
    }
    // The selection follows the list: a selected id that left it falls back to the first one.
    SideEffect {
        // Runs after every successful composition, so an empty list sets the selection to null.
        val selected = selection.selectedIndex.value
        if (selected == null || selected !in ids) {
            selection.selectedIndex.value = ids.firstOrNull()
        }
    }
    val loginKeys = arrayOf<Any?>(showLogin)
    val focusLogin: Boolean
    // On TV, focus goes to the sign-in button when it appears; otherwise to the selected row once
    // loading ends and the list has items, requested again whenever the first id or the loading
    // flag changes.
    if (showLogin && tvLayout) {
        focusLogin = true
    } else {
        focusLogin = false
    }
    val listKeys = arrayOfNulls<Any>(2)
    requestFocusOnChange(loginRequester, loginKeys, focusLogin, false)
    val listRequester = selection.focusRequester
    listKeys[0] = ids.firstOrNull()
    listKeys[1] = uiState.value.isLoading
    requestFocusOnChange(listRequester, listKeys,
        tvLayout && !showLogin && !uiState.value.isLoading && !ids.isEmpty(), false)
    // Scrolling leaves one row above the selection in view.
    scrollToSelection(selection, ids, listState, 1, tvLayout && !showLogin && !uiState.value.isLoading)
    val fillMaxSize = Modifier.fillMaxSize()
    Column(fillMaxSize) {
        TopAppBar(
            title = { Text(stringResource(R.string.watch_history)) },
            navigationIcon = { backButton(onBack) },
            actions = {
                // Loads the history again.
                IconButton(onClick = model::load, enabled = !showLogin && !uiState.value.isLoading) {
                    Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.watch_history_refresh))
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.background),
        )
        if (!uiState.value.loginRequired && loggedIn.value) {
            if (uiState.value.isLoading) {
                loadingContent()
            } else if (uiState.value.error != null) {
                // The error view gets the load action as its retry.
                val error = uiState.value.error
                val message = error ?: ""
                // The retry action is a reference to model::load.
                errorContent(message, model::load)
            } else if (uiState.value.items.isEmpty()) {
                Box(fillMaxSize.padding(24.0f.dp), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.watch_history_empty), color = AppColors.secondaryText, style = MaterialTheme.typography.bodyLarge)
                }
            } else {
                val padding = PaddingValues(16.0f.dp, 12.0f.dp, 16.0f.dp, 12.0f.dp)
                val arrangement = Arrangement.spacedBy(12.0f.dp)
                // Items are keyed by movie id, so ids must be unique in the list. The selected row
                // takes the selection's shared requester, every other row a requester remembered
                // for that item.
                LazyColumn(fillMaxSize, listState, padding, verticalArrangement = arrangement) {
                    items(uiState.value.items, key = { it.movie.id }) { entry ->
                        val requester = if (entry.movie.id == selection.selectedIndex.value) selection.focusRequester else remember { FocusRequester() }
                        // Clicking stores the id as the selection before opening, so returning to
                        // the screen brings focus and scroll back to that row.
                        historyItem(
                            entry,
                            onClick = {
                                selection.selectedIndex.value = entry.movie.id
                                onOpenMovie(entry.movie.id)
                            },
                            onRemove = { model.remove(entry) },
                            focusRequester = requester,
                        )
                    }
                }
            }
        } else {
            val scrollState = rememberScrollState()
            Box(fillMaxSize, contentAlignment = Alignment.Center) {
                val emptyModifier = Modifier
                val loginModifier = emptyModifier.fillMaxWidth(1.0f).verticalScroll(scrollState).padding(24.0f.dp)
                Column(loginModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.login_required))
                    // ComposeApi.loginButtonContent: the sign-in label (StringLabelContent 0)
                    TextButton(onLogin, emptyModifier.padding(top = 16.0f.dp).focusRequester(loginRequester)) {
                        StringLabelContent(0).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
    }
}

/**
 * True means the WebView must not load the URL. Blank and trusted URLs always load.
 */
fun shouldOverrideUrl(view: WebView, url: String, isMainFrame: Boolean, baseUrl: String?, referrer: String?): Boolean {
    if (!url.isBlank() && !isTrustedHost(url, baseUrl, referrer)) {
        val lower = url.lowercase(Locale.ROOT)
        // Untrusted URLs using intent: or matching a fixed list of landing, offer and click
        // patterns are opened in the external browser and blocked here.
        if (lower.startsWith("intent:") ||
            lower.contains("raffsieuq") || lower.contains("bridge2same") || lower.contains("atddmn.com") ||
            lower.contains("atddmn.") || lower.contains("rka2.lol") ||
            lower.contains("?landing=") || lower.contains("&landing=") ||
            (lower.contains("click.") && (lower.contains("landing=") || lower.contains("offer_id="))) ||
            (lower.contains("/click") && lower.contains("sub_id"))
        ) {
            describeUrl(url)
            openInExternalBrowser(view, url)
            // stopLoading is posted to the view, so it runs after this callback has returned.
            view.post { view.stopLoading() }
            return true
        }
        // Any other untrusted main-frame navigation is blocked without opening anything; untrusted
        // subframe navigations that match no pattern still load.
        if (isMainFrame) {
            describeUrl(url)
            view.post { view.stopLoading() }
            return true
        }
    }
    return false
}

/**
 * Wraps the platform event in a Compose KeyEvent and compares the upper 32 bits of its key's code
 * with keyCode.
 */
fun isKey(keyCode: Int, event: KeyEvent): Boolean {
    return (androidx.compose.ui.input.key.KeyEvent(event).key.keyCode shr 32).toInt() == keyCode
}

/**
 * Searches the nodes after node in its chain for the first whose kind set meets mask; the
 * aggregate set lets it give up at once when no later node can match.
 */
fun findChildNode(node: DelegatableNode, mask: Int): Modifier.Node? {
    var child = node.node.child
    if (child != null && (child.aggregateChildKindSet and mask) != 0) {
        while (child != null) {
            val kindSet = child.kindSet
            // A node with bit 2 in its kind set ends the search with null, even when a match lies
            // beyond it.
            if ((kindSet and 2) != 0) {
                return null
            }
            if ((kindSet and mask) != 0) {
                return child
            }
            child = child.child
        }
        return null
    }
    return null
}

/**
 * A token movie URL is handed to onTokenUrl. Any other URL, when the tag is loggable at level 2
 * and otherUrl is a token movie URL, has both URLs summarised by describeUrl.
 */
fun logUrlPair(url: String, otherUrl: String?, onTokenUrl: (String) -> Unit) {
    val target = url.trim()
    // Blank, data: and about: URLs are ignored entirely.
    if (!target.isBlank() && !target.startsWith("data:") && !target.startsWith("about:")) {
        if (!isTokenMovieUrl(target)) {
            if (Log.isLoggable("StraversIframeWebView", 2) && otherUrl != null) {
                val tokenUrl = if (isTokenMovieUrl(otherUrl)) otherUrl else null
                if (tokenUrl != null) {
                    describeUrl(target)
                    describeUrl(tokenUrl)
                    return
                }
            }
        } else {
            onTokenUrl(target)
        }
    }
}

/** Tries to request focus up to four times, waiting before each attempt. */
suspend fun requestFocusWithRetry(focusRequester: FocusRequester) {
    val attempts = 4
    // The first wait is 120 ms and each later one 80 ms, so four failed attempts take 360 ms; a
    // success ends the loop early, and a final failure is not reported.
    for (attempt in 0 until attempts) {
        if (attempt > 0) {
            delay(80L)
        } else {
            delay(120L)
        }
        if (requestFocusSafely(focusRequester)) {
            break
        }
    }
}

/** Writes a trie node for the sorted byte strings in [fromIndex, toIndex) into [node]. */
fun buildTrie(nodeOffset: Long, node: Buffer, byteStringOffset: Int, byteStrings: ArrayList<*>, fromIndex: Int, toIndex: Int, indexes: ArrayList<*>) {
    var from = fromIndex
    var offset = byteStringOffset
    // Every string in the range must be at least offset bytes long, or IllegalArgumentException is
    // thrown; an empty range also throws.
    if (from < toIndex) {
        for (index in from until toIndex) {
            if ((byteStrings[index] as ByteString).size < offset) {
                throw IllegalArgumentException("Failed requirement.")
                return
            }
        }
        var first = byteStrings[from] as ByteString
        val last = byteStrings[toIndex - 1] as ByteString
        val prefixIndex: Int
        // A string ending exactly at offset is, the list being sorted, a prefix of all the others;
        // its index becomes the node's prefix index and it leaves the range.
        if (offset == first.size) {
            prefixIndex = (indexes[from] as Number).toInt()
            from++
            first = byteStrings[from] as ByteString
        } else {
            prefixIndex = -1
        }
        // First and last differing at offset makes a select node: the number of distinct bytes,
        // the prefix index, each distinct byte, then one entry per byte. Sorting keeps equal bytes
        // together. Example: abc and abd at offset 2 give two choices, c and d.
        if (first[offset] != last[offset]) {
            var selectChoiceCount = 1
            for (index in from + 1 until toIndex) {
                if ((byteStrings[index - 1] as ByteString)[offset] != (byteStrings[index] as ByteString)[offset]) {
                    selectChoiceCount++
                }
            }
            // Offsets count 4-byte ints. Children start after this node's two header ints and two
            // ints per choice, past what node already holds and nodeOffset.
            val childNodesOffset = node.size / 4L + nodeOffset + 2L + selectChoiceCount * 2
            node.writeInt(selectChoiceCount)
            node.writeInt(prefixIndex)
            for (index in from until toIndex) {
                val rangeByte = (byteStrings[index] as ByteString)[offset]
                if (index == from || rangeByte != (byteStrings[index - 1] as ByteString)[offset]) {
                    node.writeInt(rangeByte.toInt() and 0xff)
                }
            }
            val childNodes = Buffer()
            var rangeStart = from
            while (rangeStart < toIndex) {
                val rangeByte = (byteStrings[rangeStart] as ByteString)[offset]
                var rangeEnd = rangeStart + 1
                val afterStart = rangeEnd
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex
                        break
                    }
                    if (rangeByte != (byteStrings[rangeEnd] as ByteString)[offset]) {
                        break
                    }
                    rangeEnd++
                }
                // A byte shared by a single string that ends right after it stores that string's
                // index directly. Otherwise a negated offset points to a child node for offset +
                // 1, appended to childNodes; the sign tells offsets from string indexes.
                if (afterStart == rangeEnd && offset + 1 == (byteStrings[rangeStart] as ByteString).size) {
                    node.writeInt((indexes[rangeStart] as Number).toInt())
                } else {
                    node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                    buildTrie(childNodesOffset, childNodes, offset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                }
                rangeStart = rangeEnd
            }
            node.writeAll(childNodes)
            return
        }
        // First and last agreeing at offset makes a scan node, and sorting means every string
        // between shares the run. Example: abcx and abcy at offset 0 scan three bytes: a, b and c.
        val min = Math.min(first.size, last.size)
        var scanByteCount = 0
        var scanIndex = offset
        while (scanIndex < min && first[scanIndex] == last[scanIndex]) {
            scanByteCount++
            scanIndex++
        }
        // Header ints are the negated run length and the prefix index, followed by the run's bytes
        // and a single entry.
        val childNodesOffset = node.size / 4L + nodeOffset + 2L + scanByteCount + 1L
        node.writeInt(-scanByteCount)
        node.writeInt(prefixIndex)
        val scanEnd = offset + scanByteCount
        while (offset < scanEnd) {
            node.writeInt(first[offset].toInt() and 0xff)
            offset++
        }
        // A single string left must end exactly at the scan end, and its index is the entry;
        // otherwise the check fails.
        if (from + 1 == toIndex) {
            if (scanEnd == (byteStrings[from] as ByteString).size) {
                node.writeInt((indexes[from] as Number).toInt())
                return
            }
            throw IllegalStateException("Check failed.")
            return
        }
        val childNodes = Buffer()
        // childNodes is still empty here, so the entry is the negated childNodesOffset, where the
        // child built for scanEnd will start.
        node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
        buildTrie(childNodesOffset, childNodes, scanEnd, byteStrings, from, toIndex, indexes)
        node.writeAll(childNodes)
        return
    }
    throw IllegalArgumentException("Failed requirement.")
}

fun releasePoolingContainers(view: View) {
    // customview-poolingcontainer's own walk over the view and its descendants.
    view.callPoolingContainerOnRelease()
}
