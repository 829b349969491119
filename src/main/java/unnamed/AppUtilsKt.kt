package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import coil.compose.ContentPainterElement
import com.frostwire.jlibtorrent.TorrentHandle
import com.jalbemex.R
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.Locale
import java.util.zip.Inflater
import kotlin.jvm.internal.Ref

var reflectFlag: Boolean = false

var reflectMethod: Method? = null

var cachedPersonIcon: VectorIcon? = null

/**
 * A focus manager that is not a FocusOwner, or one that throws, gives false instead of an
 * exception.
 */
fun clearFocusSafely(focusManager: FocusManager, force: Boolean): Boolean {
    return runCatching { (focusManager as FocusOwner).clearFocus(8, force, true) }.isSuccess
}

/** Before API 28, re-dispatches a key event to the view that captured its key. */
fun dispatchCapturedKeyEvent(view: View, event: KeyEvent): Boolean {
    ViewKeyEventCompat.keyEventField
    if (Build.VERSION.SDK_INT < 28) {
        UnhandledKeyEventManager.viewsList
        var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyEventManager?
        var reference: Reference<*>? = null
        // The manager is created lazily and stored as a view tag, so each view keeps one across
        // events.
        if (manager == null) {
            manager = UnhandledKeyEventManager()
            manager.listenerViews = null
            manager.capturedKeys = null
            manager.lastDispatchedEvent = null
            view.setTag(R.id.tag_unhandled_key_event_manager, manager)
        }
        val last = manager.lastDispatchedEvent
        // The last event is held by a weak reference and compared by identity. This stops the same
        // event being handled twice without keeping it alive.
        if (last == null || last.get() !== event) {
            manager.lastDispatchedEvent = WeakReference(event)
            if (manager.capturedKeys == null) {
                manager.capturedKeys = SparseArray()
            }
            val capturedKeys = manager.capturedKeys!!
            // Action 1 is KeyEvent.ACTION_UP. The capture is removed on key up, so the key is
            // released after its final event.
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
 * Null elements are written as "null". Chars and CharSequences are appended directly; anything
 * else uses toString(). An empty list gives "", and ["a", 1, null] with ", " gives "a, 1, null".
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

fun focusModifier(modifier: Modifier, target: FocusTarget, focusRequester: FocusRequester, callback: FocusCallback?): Modifier {
    return ComposeCore.composed(modifier, FocusModifierLambda(focusRequester, callback, target, 12))
}

/**
 * Text width is unbounded when the text neither wraps nor uses overflow 2, or when the incoming
 * width is unbounded. Otherwise it is the max width.
 */
fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
    var width: Int
    if ((!softWrap && overflow != 2) || !ConstraintsOps.hasBoundedWidth(constraints)) {
        width = Int.MAX_VALUE
    } else {
        width = ConstraintsOps.maxWidth(constraints)
    }
    // A fixed width is kept. Otherwise the intrinsic width is rounded up and clamped, e.g. 120.4
    // with min 0 and max 300 gives 121.
    if (ConstraintsOps.minWidth(constraints) != width) {
        width = MathHelpers.ceilToIntPx(maxIntrinsicWidth).coerceIn(ConstraintsOps.minWidth(constraints), width)
    }
    val maxHeight = ConstraintsOps.maxHeight(constraints)
    // The minimum width is always 0. Bounded widths are capped at 262142.
    val minWidth = Math.min(0, 262142)
    val maxWidth: Int
    if (width == Int.MAX_VALUE) {
        maxWidth = Int.MAX_VALUE
    } else {
        maxWidth = Math.min(width, 262142)
    }
    // The allowed height depends on the width. An unbounded width uses the 0 minimum instead.
    val allowedHeight = ConstraintUtils.maxAllowedForSize(if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth)
    val finalMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(allowedHeight, maxHeight) else Int.MAX_VALUE
    return ConstraintUtils.createConstraints(minWidth, maxWidth, Math.min(allowedHeight, 0), finalMaxHeight)
}

fun childMeasurables(coordinates: LayoutCoordinates): ArrayList<Any?> {
    val node = (coordinates as NodeCoordinator).layoutNode()
    val lookahead = isInLookaheadPass(node)
    val children = node.childrenList() as VectorList
    val vector = children.vector
    val result = ArrayList<Any?>(vector.size)
    val size = vector.size
    for (index in 0 until size) {
        val child = children.get(index) as LayoutNode
        result.add(if (lookahead) child.lookaheadMeasurable() else child.measurable())
    }
    return result
}

/**
 * Reads the snapshot bound to the current thread, or null when none is.
 */
fun currentSnapshot(): Snapshot? {
    return Snapshots.threadSnapshot.get() as Snapshot?
}

/**
 * Walks the modifier chain depth-first for a semantics node (kind bit 8) that merges descendant
 * semantics. Returns null when none does.
 */
fun findMergingSemanticsNode(node: LayoutNode): SemanticsModifierNode? {
    var head: ModifierNode? = node.nodes.head as ModifierNode
    var found: ModifierNode? = null
    // aggregateChildKindSet covers the node and everything after it, so a clear bit means no later
    // node can match and the walk stops early.
    if ((head!!.aggregateChildKindSet and 8) != 0) {
        outer@ while (head != null) {
            if ((head.kindSet and 8) != 0) {
                var current: ModifierNode? = head
                var stack: MutableVector? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        if (current.shouldMergeDescendantSemantics()) {
                            found = current
                            break@outer
                        }
                    } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                // A single matching delegate is followed in place. A second one
                                // moves both onto the stack, so the stack is only allocated for
                                // branching delegates.
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<ModifierNode>(16))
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
                    current = ComposeRuntime.popNode(stack)
                }
            }
            if ((head.aggregateChildKindSet and 8) == 0) {
                break
            }
            head = head.child
        }
    }
    return found as SemanticsModifierNode?
}

/**
 * Built once and cached. The 24x24 path is a head circle of radius 4 around (12, 8) and a body
 * from y 14 to 20.
 */
fun personIcon(): VectorIcon {
    val cached = cachedPersonIcon
    if (cached != null) {
        return cached
    }
    val builder = VectorIconBuilder("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    VectorDefaults.defaultFillType
    val fill = SolidBrush(ColorOps.black)
    val path = PathBuilder(1)
    path.moveTo(12.0f, 12.0f)
    path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
    path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f)
    path.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f)
    path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
    path.close()
    path.moveTo(12.0f, 14.0f)
    path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineToRelative(16.0f)
    path.verticalLineToRelative(-2.0f)
    path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
    path.close()
    VectorIconBuilder.addPath(builder, path.items, fill)
    val icon = builder.build()
    cachedPersonIcon = icon
    return icon
}

/**
 * One holder per view, created on first use and kept as a view tag.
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
    if (base.isNullOrEmpty()) {
        indices[0] = -1
        return indices
    }
    var length = base.length
    val fragmentIndex = base.indexOf('#')
    if (fragmentIndex != -1) {
        length = fragmentIndex
    }
    var queryIndex = base.indexOf('?')
    if (queryIndex == -1 || queryIndex > length) {
        queryIndex = length
    }
    val slashIndex = base.indexOf('/')
    // A colon counts as a scheme separator only before the first '/' and before the query, so
    // "a/b:c" has no scheme.
    val schemeLimit = if (slashIndex == -1 || slashIndex > queryIndex) queryIndex else slashIndex
    var schemeEnd = base.indexOf(':')
    if (schemeEnd > schemeLimit) {
        schemeEnd = -1
    }
    val authorityEnd = schemeEnd + 2
    var pathStart: Int
    // Two slashes right after the scheme (or at the start, with no scheme) mark an authority. The
    // path then starts at the next '/', or at the query when there is none.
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
 * Layout states 1 and 3 count as lookahead, and 0 and 2 do not. State 4 is taken from the parent,
 * so an idle node without a parent fails.
 */
fun isInLookaheadPass(node: LayoutNode): Boolean {
    val state = ComposeShortcuts.ordinal(node.layoutDelegate.layoutState)
    if (state != 0) {
        if (state != 1) {
            if (state == 2) {
                return false
            }
            if (state != 3) {
                if (state == 4) {
                    val parent = node.parentNode()
                    if (parent != null) {
                        return isInLookaheadPass(parent)
                    }
                    Errors.failRequirement("no parent for idle node")
                    return false
                }
                Errors.noWhenBranchMatched()
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Blank, about:, data:, blob:, javascript: and token movie URLs always pass. A URL whose host
 * cannot be read is rejected.
 */
fun isTrustedHost(targetUrl: String, baseUrl: String?, referrerUrl: String?): Boolean {
    val t = targetUrl.trim()
    if (t.isBlank() || t.startsWith("about:") || t.startsWith("data:") || t.startsWith("blob:") ||
        t.startsWith("javascript:") || isTokenMovieUrl(t)
    ) {
        return true
    }
    val host = runCatching { Uri.parse(t).host }.getOrNull() ?: return false
    if (host.contains("mainsite") || host.endsWith(".stravers.live")) return true
    // The referrer takes priority over the base URL as the page's own origin. A matching host
    // passes, compared without regard to case.
    val origin = referrerUrl ?: baseUrl
    val initialHost = if (origin != null) runCatching { Uri.parse(origin).host }.getOrNull() else null
    if (initialHost != null && !initialHost.isBlank() && host.equals(initialHost, ignoreCase = true)) return true
    // The remaining hosts pass only when they contain one of a fixed set of fragments or suffixes.
    return !host.isBlank() && !host.contains("mainsite") && !host.endsWith(".stravers.live") &&
        (host.contains("vkvideo.cloud") || host.contains("vkuser.net") || host.contains("vkvd") ||
            host.endsWith(".okcdn.ru") || host.endsWith(".mycdn.me"))
}

/**
 * These are the Character punctuation categories: connector, dash, start, end, other, initial
 * quote and final quote.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * Uses the smaller screen side, so the result does not change with rotation.
 */
fun isTabletWidth(composer: Composer): Boolean {
    val configuration = composer.consume(LocalConfiguration) as Configuration
    return Math.min(configuration.screenWidthDp, configuration.screenHeightDp) >= 600
}

fun isTelevision(composer: Composer): Boolean {
    // The low four bits of uiMode are the UI mode type, and 4 is UI_MODE_TYPE_TELEVISION.
    return ((composer.consume(LocalConfiguration) as Configuration).uiMode and 0xf) == 4
}

/**
 * True only for a URL with a non-blank token_movie query parameter that is not a playlist, segment
 * or "/p/" media path. These are matched without regard to case.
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
 * Uses only the current width, so a rotation can change the result.
 */
fun isLargeLayout(composer: Composer): Boolean {
    return (composer.consume(LocalConfiguration) as Configuration).screenWidthDp >= 768
}

/**
 * Returns a snapshot in which reads are not observed. A transparent snapshot of this thread is
 * reused with its observer cleared; otherwise a new transparent one is made current. Pair every
 * call with restoreSnapshot.
 */
fun prepareTransparentSnapshot(snapshot: Snapshot?): Snapshot {
    if (snapshot is TransparentMutableSnapshot) {
        if (snapshot.threadId == ThreadIds.current()) {
            snapshot.readObserver = null
            return snapshot
        }
    }
    if (snapshot is TransparentReadSnapshot) {
        if (snapshot.threadId == ThreadIds.current()) {
            snapshot.readObserver = null
            return snapshot
        }
    }
    val transparent = Snapshots.createTransparent(snapshot, null, false)
    transparent.makeCurrent()
    return transparent
}

/**
 * Keeps the map's iteration order. Only unconsumed entries whose key passes predicate are
 * returned.
 */
fun filterPendingKeys(map: Map<*, *>, predicate: (String) -> Boolean): ArrayList<Any?> {
    val filtered = LinkedHashMap<Any?, Any?>()
    for (entry in map.entries) {
        val value = entry.value as PendingEntry?
        val checked: Boolean? = if (value != null) false else null
        if (!checked!! && !value!!.consumed) {
            filtered[entry.key] = entry.value
        }
    }
    val result = ArrayList<Any?>()
    for (key in filtered.keys) {
        if (predicate(key as String)) {
            result.add(key)
        }
    }
    return result
}

/**
 * Runs block with readObserver added to the reads of the current snapshot. With no observer, the
 * block runs directly with no snapshot work.
 */
fun withReadObserver(block: () -> Any?, readObserver: ((Any) -> Unit)?): Any? {
    if (readObserver == null) {
        return block()
    }
    val snapshot = Snapshots.threadSnapshot.get() as Snapshot?
    if (snapshot is TransparentMutableSnapshot) {
        if (snapshot.threadId == ThreadIds.current()) {
            val previousRead = snapshot.readObserver
            val previousWrite = snapshot.writeObserver
            try {
                snapshot.readObserver = Snapshots.mergedReadObserver(readObserver, previousRead, true)
                snapshot.writeObserver = previousWrite
                return block()
            } finally {
                snapshot.readObserver = previousRead
                snapshot.writeObserver = previousWrite
            }
        }
    }
    val nested: Snapshot
    // A read-only snapshot gets a nested read-only child. Otherwise a transparent mutable snapshot
    // wraps the current mutable one, or none.
    if (snapshot != null && snapshot !is MutableSnapshot) {
        if (readObserver == null) {
            return block()
        }
        nested = snapshot.takeNestedSnapshot(readObserver)
    } else {
        nested = TransparentMutableSnapshot(snapshot as? MutableSnapshot, readObserver, null, true, false)
    }
    // The previous snapshot is restored before the nested one is disposed. Both happen even when
    // block throws.
    try {
        val previous = nested.makeCurrent()
        try {
            return block()
        } finally {
            Snapshot.restoreCurrent(previous)
        }
    } finally {
        nested.dispose()
    }
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets the view's context start the activity even when it is not an
 * Activity. A missing browser or any other failure is caught, so the WebView keeps running.
 */
fun openInExternalBrowser(view: WebView, url: String) {
    val target = url.trim()
    if (!target.isBlank()) {
        val result = runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.context.startActivity(intent)
            // Only the first 96 characters of the URL are logged.
            Log.d("StraversIframeWebView", "open ad in external browser " + target.take(96))
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            error.message
        }
    }
}

/**
 * A null requester leaves the modifier unchanged.
 */
fun withFocusModifier(modifier: Modifier, focusRequester: FocusRequester?): Modifier {
    return if (focusRequester != null) androidx.compose.ui.focus.a.b(modifier, focusRequester) else modifier
}

/** Parses a mesh projection box, inflating it first when it is compressed. */
fun parseMeshProjection(input: ByteReader): ArrayList<MeshProjection>? {
    var reader = input
    // Only version 0 is parsed. The seven bytes after it are skipped unread.
    if (input.readUnsignedByte() == 0) {
        input.skipBytes(7)
        val type = input.readInt()
        // For this type, the payload is inflated into a fresh reader before the boxes are walked.
        // The other accepted type is read in place.
        if (type == 1684433976) {
            reader = ByteReader()
            // nowrap = true makes the Inflater expect raw deflate data without a zlib header.
            // end() is called on every path to free its native memory.
            val inflater = Inflater(true)
            val inflated: Boolean
            try {
                inflated = Inflation.inflate(input, reader, inflater)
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
        val limit = reader.limit
        while (position < limit) {
            // Each child box starts with a size that includes its own header. The next offset must
            // move forward and stay within the limit, or the loop could spin or overrun.
            val next = reader.readInt() + position
            if (next <= position || next > limit) {
                return null
            }
            if (reader.readInt() == 1835365224) {
                val mesh: MeshProjection? = run parse@{
                    val vertexCount = reader.readInt()
                    // Counts are capped before any array is allocated, so a hostile header cannot
                    // force a huge allocation.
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
                    // Each coordinate index takes ceil(log2(2 * vertexCount)) bits, leaving room
                    // for the sign of a zig-zag delta. For example, 100 vertices need ceil(log2
                    // 200) = 8 bits.
                    val vertexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                    val data = reader.data
                    val bits = BitReader(data.size, data)
                    // The bit reader shares the byte array and starts at the current byte
                    // position. The byte reader is not advanced here, because the outer loop jumps
                    // straight to the next box.
                    bits.setPosition(reader.position * 8)
                    // Each coordinate has five components. The first three become positions and
                    // the last two texture coordinates, with each component delta-coded against
                    // its own previous value.
                    val coordinates = FloatArray(coordinateCount * 5)
                    val previous = IntArray(5)
                    var coordinateIndex = 0
                    for (index in 0 until coordinateCount) {
                        for (component in 0 until 5) {
                            val base = previous[component]
                            val delta = bits.readBits(vertexBits)
                            // zig-zag decoded delta to the previous value of this component
                            val value = (delta shr 1 xor -(delta and 1)) + base
                            // An index outside the vertex table rejects the mesh instead of
                            // throwing.
                            if (value >= vertexCount || value < 0) {
                                return@parse null
                            }
                            coordinates[coordinateIndex] = vertices[value]
                            previous[component] = value
                            coordinateIndex++
                        }
                    }
                    // Rounds the bit position up to a byte boundary, e.g. bit 13 becomes bit 16,
                    // before the 32-bit part count is read.
                    bits.setPosition((bits.getPosition() + 7) and 7.inv())
                    val partCount = bits.readBits(32)
                    val parts = arrayOfNulls<MeshPart>(partCount)
                    for (partIndex in 0 until partCount) {
                        val textureId = bits.readBits(8)
                        val mode = bits.readBits(8)
                        val partVertexCount = bits.readBits(32)
                        if (partVertexCount > 128000) {
                            return@parse null
                        }
                        // Part vertex indexes are zig-zag deltas into the coordinate table, sized
                        // the same way as the vertex indexes.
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
            // The reader is realigned to the box boundary whatever was read, so skipped and parsed
            // boxes advance alike.
            reader.setPosition(next)
            position = next
        }
        return meshes
    }
    return null
}

/**
 * Remembered once per call site. The state and its FocusRequester survive recomposition.
 */
fun rememberSelectionState(composer: Composer): SelectionState {
    var cached = composer.rememberedValue()
    if (cached === ComposerKeys.empty) {
        cached = SelectionState(FocusRequester())
        composer.updateRememberedValue(cached)
    }
    return cached as SelectionState
}

/** Removes "." and ".." segments between the given bounds of the path. */
fun normalizePath(builder: StringBuilder, start: Int, end: Int): String {
    var pathStart = start
    var limit = end
    if (pathStart >= limit) {
        return builder.toString()
    }
    // A leading slash is kept and is never removed by "..", so "/../a" becomes "/a".
    if (builder[pathStart] == '/') {
        pathStart++
    }
    var index = pathStart
    var segmentStart = index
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
        // A "." segment and its trailing slash are deleted. The index then restarts at the same
        // segment start, because the following text has shifted into place.
        if (index == afterFirst && builder[segmentStart] == '.') {
            builder.delete(segmentStart, nextSegment)
            limit -= nextSegment - segmentStart
        } else {
            if (index == segmentStart + 2 && builder[segmentStart] == '.' && builder[afterFirst] == '.') {
                // Stepping back two places skips the slash before "..", so lastIndexOf finds the
                // slash that starts the previous segment. "/b/d/../e" becomes "/b/e".
                segmentStart -= 2
                index = builder.lastIndexOf("/", segmentStart) + 1
                val removeStart: Int
                // Removal never goes before the path start, so extra ".." segments are dropped
                // instead of eating the authority.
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

fun pinnableItem(key: Any?, index: Int, pinnedItemList: PinnedItemList, content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2079116560)
    var dirty: Int
    // Each parameter has a three-bit slot in the change mask: 4 marks it changed and 2 unchanged.
    // A slot already set by the caller is not rechecked.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(key)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(pinnedItemList)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    // 1170 means the first four slots all read "unchanged" and the force bit is clear, so the
    // whole body can be skipped.
    if ((dirty and 0x493) == 1170 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The remembered item is recreated when the key or the list changes, dropping the previous
        // pin state.
        val invalid = composer.changed(key) or composer.changed(pinnedItemList)
        var cached = composer.rememberedValue()
        val empty = ComposerKeys.empty
        if (invalid || cached === empty) {
            cached = PinnableItem(key, pinnedItemList)
            composer.updateRememberedValue(cached)
        }
        val item = cached as PinnableItem
        val indexState = item.index
        val pinnedHandle = item.pinnedHandle
        val parentState = item.parentContainer
        indexState.setIntValue(index)
        val local = PinnableLocals.localPinnableContainer
        var parent = composer.consume(local) as PinnableItem?
        val snapshot = currentSnapshot()
        val readObserver: ((Any) -> Unit)?
        if (snapshot != null) {
            readObserver = snapshot.readObserver()
        } else {
            readObserver = null
        }
        val transparent = prepareTransparentSnapshot(snapshot)
        try {
            if (parent !== parentState.getValue() as PinnableItem?) {
                parentState.setValue(parent)
                // The pin moves to a new parent only while this item is pinned itself. The old
                // parent is released first, so each item holds at most one parent pin.
                if (item.pinsCount.intValue() > 0) {
                    val previous = pinnedHandle.getValue() as PinnableItem?
                    if (previous != null) {
                        previous.release()
                    }
                    if (parent != null) {
                        parent.pin()
                    } else {
                        parent = null
                    }
                    pinnedHandle.setValue(parent)
                }
            }
        } finally {
            restoreSnapshot(snapshot, transparent, readObserver)
        }
        val itemChanged = composer.changed(item)
        var effect = composer.rememberedValue()
        if (itemChanged || effect === empty) {
            effect = PinnableDisposeLambda(26, item)
            composer.updateRememberedValue(effect)
        }
        ComposeApi.disposableEffect(item, effect as (Any?) -> Any?, composer)
        ComposeRuntime.provideLocal(local.provides(item), content, composer, (dirty shr 6 and 0x70) or 8)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PinnableItemRestart(key, index, pinnedItemList, content, changed)
    }
}

/**
 * Any exception from requestFocus is turned into false.
 */
fun requestFocusSafely(focusRequester: FocusRequester): Boolean {
    return runCatching { focusRequester.requestFocus() }.isSuccess
}

/**
 * An empty list emits no layout at all and returns after registering its restart.
 */
fun chipSection(title: String, items: List<*>, onItemClick: (Any?) -> Unit, modifier: Modifier, onMore: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1462764188)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onItemClick)) 256 else 128)
    }
    val flags = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(modifier)) 2048 else 1024) else dirty) or 0x36000
    val moreAction: () -> Unit
    if ((0x12493 and flags) == 74898 && composer.getSkipping()) {
        composer.skipToGroupEnd()
        moreAction = onMore
    } else {
        var cached = composer.rememberedValue()
        val empty = ComposerKeys.empty
        if (cached === empty) {
            cached = DefaultActionLambda(6)
            composer.updateRememberedValue(cached)
        }
        moreAction = cached as () -> Unit
        // Both the early return and the normal end register a restart block, so the section
        // recomposes when items later arrive.
        if (items.isEmpty()) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChipSectionRestart(title, items, onItemClick, modifier, moreAction, changed, 0)
                return
            }
            return
        }
        val columnPolicy = ColumnPolicies.columnPolicy(ComposeApi.topArrangement, Alignments.start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap()
        val columnModifier = ComposeCore.materialize(composer, modifier)
        val factory = UiNodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        val setLocals = UiNodeSetters.setLocalMap
        NodeUpdater.set(composer, setLocals, columnLocals)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            ComposeShortcuts.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, columnModifier)
        val rowModifier = androidx.compose.foundation.layout.a.l(
            androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE, 1.0f), 0.0f, 0.0f, 0.0f, 10.0f, 7
        )
        val rowPolicy = RowPolicies.rowPolicy(ComposeApi.spaceBetween, Alignments.centerVertically, composer, 54)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = ComposeCore.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setPolicy, rowPolicy)
        NodeUpdater.set(composer, setLocals, rowLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            ComposeShortcuts.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, rowMaterialized)
        Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.consume(TypographyLocals.localTypography) as Typography).titleStyle, composer, flags and 0xe, 0, 65534)
        composer.startReplaceGroup(-885662108)
        composer.end(false)
        composer.end(true)
        val arrangement = SpacedArrangement(12.0f, NodeSetter.horizontalAlign)
        val itemsChanged = composer.changedInstance(items) or ((flags and 0x380) == 256)
        var itemsContent = composer.rememberedValue()
        if (itemsChanged || itemsContent === empty) {
            itemsContent = ChipItemsLambda(2, onItemClick, items)
            composer.updateRememberedValue(itemsContent)
        }
        Lists.lazyRow(null, null, null, arrangement, null, null, false, itemsContent as (Any?) -> Unit, composer, 24576, 239)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.updateBlock = ChipSectionRestart(title, items, onItemClick, modifier, moreAction, changed, 1)
}

fun resolveUrl(base: String?, target: String?): String {
    val builder = StringBuilder()
    val baseUri = base ?: ""
    val targetUri = target ?: ""
    val targetIndices = parseUriIndices(targetUri)
    // A target with its own scheme is used as it is, with only its path normalised.
    if (targetIndices[0] != -1) {
        builder.append(targetUri)
        normalizePath(builder, targetIndices[1], targetIndices[2])
        return builder.toString()
    }
    val baseIndices = parseUriIndices(baseUri)
    // A fragment-only target replaces the base fragment.
    if (targetIndices[3] == 0) {
        return builder.append(baseUri, 0, baseIndices[3]).append(targetUri).toString()
    }
    // A query-only target keeps the base path and replaces the query and fragment.
    if (targetIndices[2] == 0) {
        return builder.append(baseUri, 0, baseIndices[2]).append(targetUri).toString()
    }
    val targetPathStart = targetIndices[1]
    // A path start other than 0 without a scheme means the target begins with "//", so only the
    // base scheme and its colon are kept.
    if (targetPathStart != 0) {
        val baseLimit = baseIndices[0] + 1
        return normalizePath(builder.append(baseUri, 0, baseLimit).append(targetUri), targetIndices[1] + baseLimit, baseLimit + targetIndices[2])
    }
    // An absolute path replaces everything from the base path on.
    if (targetUri[targetPathStart] == '/') {
        val appended = builder.append(baseUri, 0, baseIndices[1]).append(targetUri)
        val pathStart = baseIndices[1]
        return normalizePath(appended, pathStart, targetIndices[2] + pathStart)
    }
    val authorityStart = baseIndices[0] + 2
    val basePathStart = baseIndices[1]
    // The base has an authority but an empty path, so a '/' is inserted between the authority and
    // the relative target.
    if (authorityStart < basePathStart && basePathStart == baseIndices[2]) {
        val appended = builder.append(baseUri, 0, basePathStart).append('/').append(targetUri)
        val pathStart = baseIndices[1]
        return normalizePath(appended, pathStart, targetIndices[2] + pathStart + 1)
    }
    // Otherwise the target replaces the last base segment. The search starts before the query, so
    // a '/' inside the query is ignored.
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
 * Does nothing outside a TV layout. There, focus is requested whenever enabled or any of keys
 * changes.
 */
fun requestFocusOnChange(focusRequester: FocusRequester, keys: Array<Any?>, enabled: Boolean, handled: Boolean, composer: Composer, changed: Int, defaults: Int) {
    var isEnabled = enabled
    var isHandled = handled
    composer.startRestartGroup(145766022)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.changed(focusRequester)) 4 else 2)
    } else {
        dirty = changed
    }
    val enabledDefault = defaults and 4
    val withEnabled: Int
    if (enabledDefault != 0) {
        withEnabled = dirty or 0x180
    } else {
        withEnabled = dirty or (if (composer.changedBoolean(isEnabled)) 256 else 128)
    }
    val withHandled = withEnabled or 0xc00
    composer.startMovableGroup(-1652771081, keys.size)
    // Any key that changed, or a change in the number of keys, marks the keys slot as changed.
    // When none did, it is marked unchanged.
    var flags = withHandled or (if (composer.changedInt(keys.size)) 32 else 0)
    for (key in keys) {
        flags = flags or (if (composer.changedInstance(key)) 32 else 0)
    }
    composer.end(false)
    if ((flags and 0x70) == 0) {
        flags = flags or 0x10
    }
    if ((flags and 0x493) == 1170 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        if (!isTvLayout(composer)) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScopeRestart(focusRequester, keys, isEnabled, changed, defaults, 1)
                return
            }
            return
        }
        var cached = composer.rememberedValue()
        val empty = ComposerKeys.empty
        if (cached === empty) {
            val holder = CoroutineScopeHolder(ComposeApi.compositionScope(composer))
            composer.updateRememberedValue(holder)
            cached = holder
        }
        val coroutineScope = (cached as CoroutineScopeHolder).scope
        // The effect is keyed on enabled plus all keys, so toggling enabled alone restarts it.
        val effectKeys = arrayOf<Any?>(isEnabled, *keys)
        val enabledFlags = flags and 0x380
        val requesterFlags = flags and 0xe
        val requestChanged = (enabledFlags == 256) or (requesterFlags == 4)
        var request = composer.rememberedValue()
        if (requestChanged || request === empty) {
            request = FocusRequestLambda(isEnabled, focusRequester, null, 1)
            composer.updateRememberedValue(request)
        }
        ComposeApi.launchedEffect(effectKeys, request as Function2<Any?, Any?, Any?>, composer)
        composer.startReplaceGroup(304041509)
        val changeKeys = arrayOf<Any?>(isEnabled, *keys)
        val keysChanged = (requesterFlags == 4) or ((enabledFlags == 256) or composer.changedInstance(coroutineScope))
        var onChange = composer.rememberedValue()
        if (keysChanged || onChange === empty) {
            onChange = FocusKeysLambda(0, coroutineScope, focusRequester, isEnabled)
            composer.updateRememberedValue(onChange)
        }
        KeyEffects.onKeysChanged(changeKeys, null, onChange as (Any?) -> Any?, composer, 0)
        composer.end(false)
        isHandled = true
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FocusOnChangeRestart(focusRequester, keys, isEnabled, isHandled, changed, defaults)
    }
}

fun resolveUri(base: String?, target: String?): Uri {
    return Uri.parse(resolveUrl(base, target))
}

/**
 * Centres a column of at most maxWidth inside a full-width box. Defaults bit 4 selects 24 dp of
 * padding and bit 8 selects start alignment.
 */
fun centeredColumn(modifier: Modifier?, maxWidth: Float, horizontalPadding: Float, alignment: HorizontalAlignment?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
    var padding = horizontalPadding
    composer.startRestartGroup(-325948529)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedFloat(maxWidth)) 32 else 16)
    }
    val paddingDefault = defaults and 4
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedFloat(padding)) 256 else 128)
    }
    val alignmentDefault = defaults and 8
    var columnAlignment: HorizontalAlignment?
    if (alignmentDefault != 0) {
        dirty = dirty or 0xc00
        columnAlignment = alignment
    } else if ((changed and 0xc00) == 0) {
        columnAlignment = alignment
        dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
    } else {
        columnAlignment = alignment
    }
    val resultModifier: Modifier?
    if ((dirty and 0x2493) == 9362 && composer.getSkipping()) {
        composer.skipToGroupEnd()
        resultModifier = modifier
    } else {
        if (paddingDefault != 0) {
            padding = 24.0f
        }
        if (alignmentDefault != 0) {
            columnAlignment = Alignments.start
        }
        val empty = EmptyModifier.INSTANCE
        val boxModifier = androidx.compose.foundation.layout.d.c(empty, 1.0f)
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.topCenter, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap()
        val boxMaterialized = ComposeCore.materialize(composer, boxModifier)
        val factory = UiNodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setPolicy, boxPolicy)
        val setLocals = UiNodeSetters.setLocalMap
        NodeUpdater.set(composer, setLocals, boxLocals)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            ComposeShortcuts.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, boxMaterialized)
        val columnModifier = androidx.compose.foundation.layout.a.k(
            androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.q(empty, maxWidth, 1), 1.0f), padding, 0.0f, 2
        )
        val columnPolicy = ColumnPolicies.columnPolicy(ComposeApi.topArrangement, columnAlignment, composer, (dirty shr 3 and 0x1f80) shr 3 and 0x70)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ComposeCore.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        NodeUpdater.set(composer, setLocals, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            ComposeShortcuts.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, columnMaterialized)
        content.invoke(ColumnScopeImpl.INSTANCE, composer, 54)
        composer.end(true)
        composer.end(true)
        resultModifier = empty
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CenteredColumnRestart(resultModifier, maxWidth, padding, columnAlignment, content, changed, defaults)
    }
}

/**
 * Undoes prepareTransparentSnapshot. A reused snapshot gets its read observer back, and a created
 * one is swapped out and disposed.
 */
fun restoreSnapshot(previous: Snapshot?, current: Snapshot?, readObserver: ((Any) -> Unit)?) {
    if (previous === current) {
        if (previous is TransparentMutableSnapshot) {
            previous.readObserver = readObserver
            return
        }
        if (previous is TransparentReadSnapshot) {
            previous.readObserver = readObserver
            return
        }
        // Only the transparent kinds are ever reused, so any other reused snapshot is a state
        // error.
        StateErrors.failWithValue(previous, "Non-transparent snapshot was reused: ")
        return
    }
    // A created snapshot must be non-null here, because prepareTransparentSnapshot always returns
    // one.
    current!!
    Snapshot.restoreCurrent(previous)
    current.dispose()
}

/**
 * Does nothing while disabled. Otherwise it launches a scroll keyed on the selected value and the
 * id list.
 */
fun scrollToSelection(selection: SelectionState, ids: ArrayList<Int>, listState: ListState, offset: Int, enabled: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(-484329949)
    val dirty = (if (composer.changed(selection)) 4 else 2) or changed or (if (composer.changedInstance(ids)) 32 else 16) or
        (if (composer.changed(listState)) 256 else 128) or (if (composer.changedBoolean(enabled)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        if (!enabled) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScrollToSelectionRestart(selection, ids, listState, offset, enabled, changed, 0)
                return
            }
            return
        }
        val selectedIndex = selection.selectedIndex
        val value = selectedIndex.getValue() as Int?
        val invalid = composer.changed(selectedIndex) or composer.changedInstance(ids) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
        var cached = composer.rememberedValue()
        if (invalid || cached === ComposerKeys.empty) {
            val scroll = ScrollToSelectionLambda(ids, selection, selectedIndex, listState, offset, null)
            composer.updateRememberedValue(scroll)
            cached = scroll
        }
        ComposeApi.launchedEffect2(value, ids, cached as Function2<Any?, Any?, Any?>, composer)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScrollToSelectionRestart(selection, ids, listState, offset, enabled, changed, 1)
    }
}

/**
 * Returns the distance the scroll lambda reports as consumed, which can be less than distance at a
 * scroll bound.
 */
suspend fun scrollBy(state: ScrollableState, distance: Float): Float {
    val consumed = Ref.FloatRef()
    state.scroll(ScrollPriority.Default, ScrollByLambda(consumed, distance, null))
    return consumed.element
}

/**
 * Same walk as findMergingSemanticsNode, but takes the first semantics node. The node must carry
 * one, and collapsed semantics, or the non-null assertions throw.
 */
fun semanticsNodeOf(node: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
    var head: ModifierNode? = node.nodes.head as ModifierNode
    var found: ModifierNode? = null
    if ((head!!.aggregateChildKindSet and 8) != 0) {
        outer@ while (head != null) {
            if ((head.kindSet and 8) != 0) {
                var current: ModifierNode? = head
                var stack: MutableVector? = null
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
                                        stack = MutableVector(arrayOfNulls<ModifierNode>(16))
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
                    current = ComposeRuntime.popNode(stack)
                }
            }
            if ((head.aggregateChildKindSet and 8) == 0) {
                break
            }
            head = head.child
        }
    }
    val semanticsNode = (found!! as SemanticsModifierNode as ModifierNode).node
    val config = node.collapsedSemantics()!!
    return SemanticsNode(semanticsNode, mergingEnabled, node, config)
}

/**
 * Returns null when the torrent metadata is missing, the index is out of range, the file is empty,
 * or the handle throws. 50 of 200 bytes gives 0.25, and the clamp keeps the result within 0..1.
 */
fun getFileProgress(handle: TorrentHandle, fileIndex: Int): Float? {
    try {
        val info = handle.torrentFile()
        if (info != null && fileIndex >= 0 && fileIndex < info.numFiles()) {
            val fileSize = info.files().fileSize(fileIndex)
            if (fileSize > 0L) {
                val progress = handle.fileProgress()
                // The progress array may be shorter than the file count, so the index is checked
                // again.
                if (fileIndex < progress.size) {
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

fun settingsRow(title: String, subtitle: String, onClick: () -> Unit, showChevron: Boolean, focusRequester: FocusRequester?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1776824444)
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(subtitle)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128)
    if ((dirty and 0x2493) == 9362 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val shape = Shapes.rounded(12.0f)
        val empty = EmptyModifier.INSTANCE
        val weight = 1.0f
        val rowModifier = androidx.compose.foundation.layout.a.j(
            clickableShape(withFocusModifier(androidx.compose.foundation.layout.d.c(empty, 1.0f), focusRequester), onClick, shape, null, 28),
            16.0f, 14.0f
        )
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowPolicy(ComposeApi.startArrangement, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = ComposeCore.materialize(composer, rowModifier)
        val factory = UiNodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setPolicy, rowPolicy)
        val setLocals = UiNodeSetters.setLocalMap
        NodeUpdater.set(composer, setLocals, rowLocals)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            ComposeShortcuts.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, rowMaterialized)
        if (!(1.0f > 0.0)) {
            Errors.failArgument(ComposeShortcuts.concat("invalid weight ", 1.0f, "; must be greater than zero"))
            return
        }
        val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
        val columnPolicy = ColumnPolicies.columnPolicy(ComposeApi.topArrangement, Alignments.start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ComposeCore.materialize(composer, element)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        NodeUpdater.set(composer, setLocals, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            ComposeShortcuts.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, columnMaterialized)
        val typographyLocal = TypographyLocals.localTypography
        val titleStyle = (composer.consume(typographyLocal) as Typography).bodyStyle
        Texts.text(title, null, AppColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, (dirty and 0xe) or 0x180, 0, 65530)
        val subtitleStyle = (composer.consume(typographyLocal) as Typography).captionStyle
        val subtitleColor = AppColors.secondaryText
        Texts.text(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, (dirty shr 3 and 0xe) or 0x180, 0, 65530)
        composer.end(true)
        if (showChevron) {
            composer.startReplaceGroup(-1640029470)
            IconView.icon(UiHelpers.chevronIcon(), null, null, subtitleColor, composer, 3120, 4)
        } else {
            composer.startReplaceGroup(-1648770974)
        }
        composer.end(false)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SettingsRowRestart(title, subtitle, onClick, showChevron, focusRequester, changed)
    }
}

/** Short form of a URL for diagnostics: host, tail of the path and query length. */
fun describeUrl(url: String): String {
    var host = runCatching { Uri.parse(url).host }.getOrNull()
    if (host == null) {
        host = ""
    }
    if (host.isBlank()) {
        host = "?"
    }
    val path = runCatching { Uri.parse(url).path }.getOrNull() ?: ""
    val shortPath: String
    // For a segment path like "/p/abc/seg/index-3.ts", the part after "/p/" is cut back to its
    // first '/', giving "/seg/index-3.ts", capped at 100 characters.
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
    val queryLength = runCatching {
        val query = Uri.parse(url).query
        if (query != null) query.length else 0
    }.getOrDefault(0)
    // A '/' is added only when the short path does not already start with '/' or "...".
    return host + (if (!shortPath.startsWith("/") && !shortPath.startsWith("...")) "/" else "") + shortPath + "?q=" + queryLength
}

fun roundedCard(content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(1994640457)
    if ((changed and 3) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        Surfaces.surface(
            androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE, 1.0f), Shapes.rounded(16.0f), AppColors.surface, 0L, 0.0f, 0.0f, null,
            ComposeRuntime.rememberLambda(-1651960540, CardLambdas(content, 5), composer), composer, 12583302, 120
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CardLambdas(content, changed, 6)
    }
}

/**
 * Defaults bit 0x10 drops onLongClick.
 */
fun clickableShape(modifier: Modifier, onClick: () -> Unit, shape: Shape, onLongClick: (() -> Unit)?, defaults: Int): Modifier {
    val longClick = if ((defaults and 0x10) != 0) null else onLongClick
    return ComposeCore.composed(modifier, ClickableLambda(true, onClick, longClick, shape))
}

fun accountScreen(onBack: () -> Unit, viewModel: AccountViewModel?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1660188917)
    var model: AccountViewModel?
    if ((((if (composer.changedInstance(onBack)) 4 else 2) or changed or 0x10) and 0x13) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd()
        model = viewModel
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            model = viewModel
        } else {
            composer.startReplaceableGroup(1890788296)
            // The view model comes from the nearest ViewModelStoreOwner. Without one, composing
            // this screen fails.
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                Errors.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = ComposeApi.viewModelFactory(owner, composer)
            composer.startReplaceableGroup(1729797275)
            val extras = if (owner is DefaultExtrasOwner) owner.defaultExtras() else EmptyExtras.INSTANCE
            val resolved = UiHelpers.resolveViewModel(AccountViewModel::class.java, owner, factory, extras, composer)
            composer.end(false)
            composer.end(false)
            model = resolved as AccountViewModel
        }
        composer.endDefaults()
        val state = StateCollectors.collectAsState(model!!.state, composer)
        val focusManager = composer.consume(UiLocals.focusManager) as FocusManager
        val cachedRequester = composer.rememberedValue()
        val focusRequester = (if (cachedRequester === ComposerKeys.empty) ComposeShortcuts.newFocusRequester(composer) else cachedRequester) as FocusRequester
        // Requests initial focus with no keys. Defaults 12 leaves enabled at its default of true.
        requestFocusOnChange(focusRequester, arrayOfNulls(0), false, false, composer, 6, 12)
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d.c
        val topArrangement = ComposeApi.topArrangement
        val start = Alignments.start
        val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ComposeCore.materialize(composer, fillMaxSize)
        val nodeFactory = UiNodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        val setLocals = UiNodeSetters.setLocalMap
        NodeUpdater.set(composer, setLocals, columnLocals)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            ComposeShortcuts.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, columnMaterialized)
        TopBars.topAppBar(
            ComposeCore.accountTitle, null, ComposeRuntime.rememberLambda(-80296325, BackButtonLambda(onBack, 16), composer), null, 0.0f, null,
            BarColors.topAppBarColors(AppColors.background, 0L, composer, 30), composer, 390, 186
        )
        val scrollModifier = Lists.verticalScroll(fillMaxSize, Lists.rememberScrollState(composer))
        val innerPolicy = ColumnPolicies.columnPolicy(topArrangement, start, composer, 0)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals = composer.currentCompositionLocalMap()
        val innerMaterialized = ComposeCore.materialize(composer, scrollModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setPolicy, innerPolicy)
        NodeUpdater.set(composer, setLocals, innerLocals)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            ComposeShortcuts.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, innerMaterialized)
        centeredColumn(null, 400.0f, 0.0f, null,
            ComposeRuntime.rememberLambda(844854675, AccountContentLambda(model, focusRequester, state, focusManager, 2), composer), composer, 24624, 13)
        composer.end(true)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AccountScreenRestart(changed, 14, onBack, model)
    }
}

fun focusHighlight(modifier: Modifier): Modifier {
    return ComposeCore.composed(modifier, FocusHighlightLambda(12))
}

/**
 * The optional icon sits in its own row with 8 dp of end padding, before the title.
 */
fun sectionHeader(title: String, icon: ((Composer, Int) -> Unit)?, composer: Composer, changed: Int) {
    composer.startRestartGroup(850902617)
    val dirty = changed or (if (composer.changed(title)) 4 else 2)
    if ((dirty and 0x13) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val centerVertically = Alignments.centerVertically
        val empty = EmptyModifier.INSTANCE
        val rowModifier = androidx.compose.foundation.layout.a.l(empty, 0.0f, 0.0f, 0.0f, 8.0f, 7)
        val startArrangement = ComposeApi.startArrangement
        val rowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = ComposeCore.materialize(composer, rowModifier)
        val factory = UiNodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setPolicy, rowPolicy)
        val setLocals = UiNodeSetters.setLocalMap
        NodeUpdater.set(composer, setLocals, rowLocals)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            ComposeShortcuts.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, rowMaterialized)
        if (icon == null) {
            composer.startReplaceGroup(-888119649)
        } else {
            composer.startReplaceGroup(-888119648)
            val iconModifier = androidx.compose.foundation.layout.a.l(empty, 0.0f, 0.0f, 8.0f, 0.0f, 11)
            val iconPolicy = RowPolicies.rowPolicy(startArrangement, Alignments.top, composer, 0)
            val iconKeyHash = composer.compoundKeyHash
            val iconLocals = composer.currentCompositionLocalMap()
            val iconMaterialized = ComposeCore.materialize(composer, iconModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setPolicy, iconPolicy)
            NodeUpdater.set(composer, setLocals, iconLocals)
            if (composer.inserting || composer.rememberedValue() != iconKeyHash) {
                ComposeShortcuts.updateKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, iconMaterialized)
            icon.invoke(composer, 0)
            composer.end(true)
        }
        composer.end(false)
        Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.consume(TypographyLocals.localTypography) as Typography).titleStyle, composer, dirty and 0xe, 0, 65534)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SectionHeaderRestart(title, icon, changed, 1)
    }
}

/**
 * True for television UI mode, or for a screen at least 768 dp wide. Each branch opens its own
 * replace group so the groups stay consistent when the result changes.
 */
fun isTvLayout(composer: Composer): Boolean {
    if (isTelevision(composer)) {
        composer.startReplaceGroup(-480985311)
        composer.end(false)
        return true
    }
    composer.startReplaceGroup(954316402)
    val large = isLargeLayout(composer)
    composer.end(false)
    return large
}

fun tvButton(changed: Int, composer: Composer, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
    var isEnabled = enabled
    val content = ComposeApi.buttonContent
    composer.startRestartGroup(1825840078)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var flags = (if ((changed and 0x30) == 0) dirty or (if (composer.changed(modifier)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    if ((flags and 0x493) == 1170 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val cached = composer.rememberedValue()
        val interactionSource = (if (cached === ComposerKeys.empty) ComposeShortcuts.newInteractionSource(composer) else cached) as InteractionSource
        val focused = Interactions.collectIsFocused(interactionSource, composer, 6)
        val highlighted: Int
        // The focus highlight applies only in a TV layout.
        if (isTvLayout(composer) && focused.getValue() as Boolean) {
            highlighted = 1
        } else {
            highlighted = 0
        }
        val colors: ButtonColors
        if (isTvLayout(composer)) {
            composer.startReplaceGroup(2136543746)
            ButtonStyles.defaultPadding
            // When focused, the container uses the focused colour at 28% alpha. Otherwise it uses
            // the primary colour at 15%.
            val container = if (highlighted != 0) ColorOps.withAlpha(0.28f, AppColors.focusedPrimary) else ColorOps.withAlpha(0.15f, AppColors.primary)
            val contentColor = if (highlighted != 0) AppColors.focusedPrimary else AppColors.primary
            val containerColor = if ((0xc and 1) != 0) ColorOps.unspecified else container
            val unspecified = ColorOps.unspecified
            colors = ButtonStyles.buttonColors(composer.consume(ColorSchemes.localColorScheme) as ColorScheme)
                .copy(containerColor, contentColor, unspecified, unspecified)
            composer.end(false)
        } else {
            composer.startReplaceGroup(2136907035)
            ButtonStyles.defaultPadding
            colors = ButtonStyles.buttonColors(composer.consume(ColorSchemes.localColorScheme) as ColorScheme)
            composer.end(false)
        }
        isEnabled = true
        Buttons.button(onClick, modifier, true, null, colors, null, interactionSource, content, composer,
            (flags and 0xe) or 0x6000000 or (flags and 0x70) or (flags and 0x380) or (flags shl 18 and 0x70000000), 232)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TvButtonRestart(changed, onClick, modifier, isEnabled)
    }
}

fun tvTextButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape?, content: ComposableLambda, composer: Composer, changed: Int) {
    var isEnabled = enabled
    composer.startRestartGroup(1472744356)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    var flags = dirty or 0x180
    if ((changed and 0xc00) == 0) {
        flags = dirty or 0x580
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    val buttonShape: Shape?
    if ((flags and 0x2493) == 9362 && composer.getSkipping()) {
        composer.skipToGroupEnd()
        buttonShape = shape
    } else {
        composer.startDefaults()
        val highlightedValue = 1
        val finalFlags: Int
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            buttonShape = shape
            finalFlags = flags and 0x1c00.inv()
        } else {
            ButtonStyles.defaultPadding
            buttonShape = ButtonShapes.shape(5, composer)
            finalFlags = flags and 0x1c00.inv()
            isEnabled = true
        }
        composer.endDefaults()
        val cached = composer.rememberedValue()
        val interactionSource = (if (cached === ComposerKeys.empty) ComposeShortcuts.newInteractionSource(composer) else cached) as InteractionSource
        val focused = Interactions.collectIsFocused(interactionSource, composer, 6)
        // A disabled button never shows the focus colour.
        val highlighted = if (!isTvLayout(composer) || !(focused.getValue() as Boolean) || !isEnabled) 0 else highlightedValue
        ButtonStyles.defaultPadding
        Buttons.textButton(onClick, modifier, isEnabled, buttonShape,
            ButtonStyles.textButtonColors(if (highlighted != 0) AppColors.focusedPrimary else AppColors.primary, AppColors.onPrimary, 0L, composer, 12),
            null, null, null, interactionSource, content, composer,
            (finalFlags and 0xe) or 0x6000000 or (finalFlags and 0x70) or (finalFlags and 0x380) or (finalFlags shl 15 and 0x70000000), 224)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TvTextButtonRestart(onClick, modifier, isEnabled, buttonShape, content, changed)
    }
}

fun tvIconButton(onClick: () -> Unit, enabled: Boolean, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
    var isEnabled = enabled
    composer.startRestartGroup(290076117)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(EmptyModifier.INSTANCE)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isEnabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        val cached = composer.rememberedValue()
        val interactionSource = (if (cached === ComposerKeys.empty) ComposeShortcuts.newInteractionSource(composer) else cached) as InteractionSource
        val focused = Interactions.collectIsFocused(interactionSource, composer, 6)
        val container = if (isTvLayout(composer) && (focused.getValue() as Boolean) && isEnabled) AppColors.focusedPrimary else AppColors.primary
        val contentColor = AppColors.onPrimary
        val disabledContainer = AppColors.primary
        val scheme = composer.consume(ColorSchemes.localColorScheme) as ColorScheme
        // Default icon button colours are built once and cached on the colour scheme.
        var defaultColors = scheme.iconButtonColorsCache
        if (defaultColors == null) {
            defaultColors = IconButtonColors(
                ColorSchemes.fromToken(scheme, 26),
                ColorSchemes.contentColorFor(scheme, ColorSchemes.fromToken(scheme, 26)),
                ColorOps.withAlpha(0.12f, ColorSchemes.fromToken(scheme, 18)),
                ColorOps.withAlpha(0.38f, ColorSchemes.fromToken(scheme, 18))
            )
            scheme.iconButtonColorsCache = defaultColors
        }
        ComposeApi.iconButton(onClick, isEnabled, null, defaultColors.copy(container, contentColor, disabledContainer, contentColor), interactionSource, content, composer,
            (dirty and 0xe) or 0x30000 or (dirty and 0x70) or (dirty and 0x380) or (dirty shl 9 and 0x380000))
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScopeRestart(onClick, isEnabled, content, changed, defaults)
    }
}

fun tvBorderedButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
    var buttonModifier = modifier
    var isEnabled = enabled
    composer.startRestartGroup(1489769589)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(buttonModifier)) 32 else 16)
    }
    var flags = dirty or 0x180
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    if ((flags and 0x493) == 1170 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val empty: Modifier = EmptyModifier.INSTANCE
        if (modifierDefault != 0) {
            buttonModifier = empty
        }
        val cached = composer.rememberedValue()
        val interactionSource = (if (cached === ComposerKeys.empty) ComposeShortcuts.newInteractionSource(composer) else cached) as InteractionSource
        val focused = Interactions.collectIsFocused(interactionSource, composer, 6)
        // When focused in a TV layout, the button gets a 3 dp circular border in the primary
        // colour.
        ComposeApi.borderedButton(onClick,
            buttonModifier.then(if (isTvLayout(composer) && (focused.getValue() as Boolean)) ComposeApi.border(empty, 3.0f, AppColors.primary, Shapes.circleShape) else empty),
            true, null, interactionSource, content, composer, (flags and 0xe) or 0x6000 or (flags and 0x380) or (flags shl 6 and 0x70000), 8)
        isEnabled = true
    }
    val resultModifier = buttonModifier
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BorderedButtonRestart(onClick, resultModifier, isEnabled, content, changed, defaults, 1)
    }
}

fun subcomposeAsyncImage(
    request: ImageRequestData,
    contentDescription: String?,
    modifier: Modifier,
    onLoading: ((Any?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?,
    alignment: BoxAlignment,
    contentScale: ImageScale,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    composer.startRestartGroup(-605638725)
    val unchanged = 2
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(request)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val unchangedLow = 16
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(contentDescription)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onLoading)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSuccess)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(alignment)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(contentScale)) 1048576 else 524288)
    }
    if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedFloat(1.0f)) 8388608 else 4194304)
    }
    if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
    }
    if ((0x70000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInt(1)) 536870912 else 268435456)
    }
    val dirty1Base: Int
    if ((changed1 and 0xe) == 0) {
        dirty1Base = changed1 or (if (composer.changedBoolean(true)) 4 else unchanged)
    } else {
        dirty1Base = changed1
    }
    val dirty1 = if ((changed1 and 0x70) == 0) dirty1Base or (if (composer.changedInstance(content)) 32 else unchangedLow) else dirty1Base
    if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x5b) == 18 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val imageRequest = ImageRequests.rememberRequest(request.model, contentScale, composer)
        val equality = request.equality
        val modifierFlags = dirty shr 6
        val alignmentFlags = dirty shr 12
        val painter = AsyncImages.rememberPainter(imageRequest, equality, onLoading, onSuccess, contentScale, composer, 64)
        val sizeResolver = imageRequest.sizeResolver
        // A constraints-based size resolver must learn the layout constraints first, so content
        // goes through a constraints box. Otherwise a plain box is used.
        val constraintsResolver = sizeResolver is ConstraintsSizeResolver
        val empty = ComposerKeys.empty
        if (!constraintsResolver) {
            composer.startReplaceableGroup(-2080018031)
            composer.startReplaceableGroup(733328855)
            val boxFlags = ((modifierFlags and 0xe) or 0x180 or (alignmentFlags and 0x70)) shr 3 and 0xe or 0x30
            BoxPolicies.cache
            alignment == Alignments.topStart
            composer.startReplaceGroup(-1710100211)
            val policyChanged = ((boxFlags and 0xe xor 6) > 4 && composer.changed(alignment)) || (boxFlags and 6) == 4
            var cachedPolicy = composer.rememberedValue()
            if (policyChanged || cachedPolicy === empty) {
                cachedPolicy = BoxPolicy(alignment, true)
                composer.updateRememberedValue(cachedPolicy)
            }
            val boxPolicy = cachedPolicy as BoxPolicy
            composer.end(false)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap()
            val factory = UiNodeSetters.nodeFactory
            val modifierContent = ModifierContentLambda(4, modifier)
            val skippableModifier = ComposableLambda(-1586257396, modifierContent, true)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy)
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, locals)
            val setKeyHash = UiNodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeShortcuts.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            skippableModifier.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            content.invoke(ImageScope(androidx.compose.foundation.layout.b.a, painter, contentDescription, alignment, contentScale), composer, dirty1 and 0x70)
            composer.end(false)
            composer.end(true)
            composer.end(false)
            composer.end(false)
            composer.end(false)
        } else {
            composer.startReplaceableGroup(-2079329304)
            val imageContent = ImageContentLambda(sizeResolver, content, painter, contentDescription, alignment, contentScale)
            composer.startMovableGroup(Integer.rotateLeft(-888190719, 1), ComposeRuntime.movableKey)
            val cachedLambda = composer.rememberedValue()
            val lambda: ComposableLambda
            if (cachedLambda === empty) {
                lambda = ComposableLambda(-888190719, imageContent, true)
                composer.updateRememberedValue(lambda)
            } else {
                lambda = cachedLambda as ComposableLambda
                lambda.update(imageContent)
            }
            composer.end(false)
            AsyncImages.constraintsBox(modifier, alignment, true, lambda, composer, (modifierFlags and 0xe) or 0xd80 or (alignmentFlags and 0x70), 0)
            composer.end(false)
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AsyncImageRestart(request, contentDescription, modifier, onLoading, onSuccess, alignment, contentScale, content, changed, changed1)
    }
}

fun asyncImageContent(
    scope: ImageScope,
    modifier: Modifier?,
    painter: ImagePainter?,
    contentDescription: String?,
    alignment: BoxAlignment?,
    contentScale: ImageScale?,
    alpha: Float,
    clipToBounds: Boolean,
    composer: Composer,
    changed: Int,
) {
    var imageAlpha = alpha
    var clip = clipToBounds
    composer.startRestartGroup(880638523)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(scope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var flags = dirty or 0xb0
    if ((changed and 0x1c00) == 0) {
        flags = dirty or 0x4b0
    }
    if ((0xe000 and changed) == 0) {
        flags = flags or 0x2000
    }
    if ((0x70000 and changed) == 0) {
        flags = flags or 0x10000
    }
    if ((0x380000 and changed) == 0) {
        flags = flags or 0x80000
    }
    if ((0x1c00000 and changed) == 0) {
        flags = flags or 0x400000
    }
    val imageModifier: Modifier?
    val imagePainter: ImagePainter?
    val description: String?
    val imageAlignment: BoxAlignment?
    val scale: ImageScale?
    if ((0xb6db6db and (if ((0xe000000 and changed) == 0) flags or 0x2000000 else flags)) == 38347922 && composer.getSkipping()) {
        composer.skipToGroupEnd()
        imageModifier = modifier
        imagePainter = painter
        description = contentDescription
        imageAlignment = alignment
        scale = contentScale
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            imageModifier = modifier
            imagePainter = painter
            description = contentDescription
            imageAlignment = alignment
            scale = contentScale
        } else {
            imagePainter = scope.painter
            description = scope.contentDescription
            imageAlignment = scope.alignment
            scale = scope.contentScale
            imageModifier = EmptyModifier.INSTANCE
            imageAlpha = 1.0f
            clip = true
        }
        composer.endDefaults()
        ImageRequests.defaultFilter
        val semanticsModifier: Modifier
        // A semantics description is added only when there is one, so decorative images stay
        // silent.
        if (description != null) {
            semanticsModifier = SemanticsModifiers.semantics(imageModifier!!, false, DescriptionLambda(description, 1))
        } else {
            semanticsModifier = imageModifier!!
        }
        // Clipping is applied before the painter element, so drawing stays inside the bounds.
        val painterModifier = (if (clip) StateCollectors.clip(semanticsModifier) else semanticsModifier)
            .then(ContentPainterElement(imagePainter, imageAlignment, scale, imageAlpha))
        val layoutPolicy = MinConstraintsPolicy.INSTANCE
        composer.startReplaceableGroup(544976794)
        val keyHash = composer.compoundKeyHash
        val materialized = ComposeCore.materialize(composer, painterModifier)
        val locals = composer.currentCompositionLocalMap()
        val factory = UiNodeSetters.nodeFactory
        composer.startReplaceableGroup(1405779621)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactoryLambda(factory, 7))
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, layoutPolicy)
        NodeUpdater.set(composer, UiNodeSetters.setLocalMap, locals)
        NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeShortcuts.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        composer.end(true)
        composer.end(false)
        composer.end(false)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ImageContentRestart(scope, imageModifier, imagePainter, description, imageAlignment, scale, imageAlpha, clip, changed)
    }
}

/**
 * Puts first's float bits in the high 32 bits and second's in the low 32. (1.0f, 2.0f) gives
 * 0x3F80000040000000. The mask stops a negative second value from sign-extending over the high
 * half.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun historyItem(entry: HistoryEntry, onClick: () -> Unit, onRemove: () -> Unit, focusRequester: FocusRequester, composer: Composer, changed: Int) {
    composer.startRestartGroup(-744615572)
    val dirty = changed or (if (composer.changedInstance(entry)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changedInstance(onRemove)) 256 else 128) or (if (composer.changed(focusRequester)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val movie = entry.movie
        val resources = (composer.consume(LocalContext) as Context).resources
        val progress = entry.progress
        val progressText = ResourceTexts.progressLabel(progress, movie, resources)
        val watchedAt = entry.watchedAt
        DateFormats.display
        val none: String? = null
        var dateText: String?
        if (watchedAt != null && !watchedAt.isBlank()) {
            val formatted = runCatching {
                val time: LocalDateTime
                if (watchedAt.contains('T')) {
                    time = OffsetDateTime.parse(watchedAt).toLocalDateTime()
                } else {
                    time = runCatching { LocalDateTime.parse(watchedAt, DateFormats.fullPattern) }
                        .getOrElse { LocalDateTime.parse(watchedAt, DateFormats.shortPattern) }
                }
                time.format(DateFormats.display)
            }
            dateText = formatted.getOrElse { DateFormats.formatFallback(watchedAt) ?: watchedAt }
        } else {
            dateText = null
        }
        // A missing or blank timestamp shows the "recently" string.
        if (dateText == null) {
            dateText = ComposeShortcuts.stringResourceInGroup(composer, 1683987099, R.string.watch_history_recently, composer, false)
        } else {
            composer.startReplaceGroup(1683985549)
            composer.end(false)
        }
        val year = movie.year
        val yearText = year?.toString()
        // Up to two genres are kept. Year 2010 with [Drama, Crime, Thriller] gives "2010  •  Drama
        // · Crime".
        val genresText = movie.genres.take(2).joinToString(" \u00b7 ")
        val metaText = listOfNotNull(yearText, if (!genresText.isBlank()) genresText else none).joinToString("  \u2022  ")
        val removeLabel = ResourceTexts.string(R.string.remove_from_history, composer)
        val itemContent = ComposeRuntime.rememberLambda(1591889819, HistoryItemLambda(movie, entry, metaText, dateText, progressText, 2), composer)
        val shifted = dirty shr 3
        Lists.swipeItem(onClick, onRemove, removeLabel, null, focusRequester, itemContent, composer,
            (shifted and 0x70) or ((shifted and 0xe) or 0x30000) or (0xe000 and (dirty shl 3)))
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HistoryRestart(entry, onClick, onRemove, focusRequester, changed, 16)
    }
}

fun watchHistoryScreen(onBack: () -> Unit, onOpenMovie: (Any?) -> Unit, onLogin: () -> Unit, viewModel: HistoryViewModel?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1500484560)
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or (if (composer.changedInstance(onOpenMovie)) 32 else 16) or
        (if (composer.changedInstance(onLogin)) 256 else 128) or 0x400
    var model: HistoryViewModel?
    if ((dirty and 0x493) == 1170 && composer.getSkipping()) {
        composer.skipToGroupEnd()
        model = viewModel
    } else {
        composer.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
            flags = dirty and 0x1c00.inv()
            model = viewModel
        } else {
            composer.startReplaceableGroup(1890788296)
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                Errors.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = ComposeApi.viewModelFactory(owner, composer)
            composer.startReplaceableGroup(1729797275)
            val extras = if (owner is DefaultExtrasOwner) owner.defaultExtras() else EmptyExtras.INSTANCE
            val resolved = UiHelpers.resolveViewModel(HistoryViewModel::class.java, owner, factory, extras, composer)
            composer.end(false)
            composer.end(false)
            model = resolved as HistoryViewModel
            flags = dirty and 0x1c00.inv()
        }
        composer.endDefaults()
        val uiState = StateCollectors.collectAsState(model!!.uiState, composer)
        val loggedIn = StateCollectors.collectAsState(model.loggedIn, composer)
        val loggedInValue = loggedIn.getValue() as Boolean
        val loginChanged = composer.changed(loggedIn) or composer.changedInstance(model)
        var loginEffect = composer.rememberedValue()
        val empty = ComposerKeys.empty
        if (loginChanged || loginEffect === empty) {
            loginEffect = LoginStateLambda(model, 19, loggedIn)
            composer.updateRememberedValue(loginEffect)
        }
        KeyEffects.onValueChanged(loggedInValue, null, loginEffect as (Any?) -> Any?, composer, 0)
        val selection = rememberSelectionState(composer)
        val listState = ListStates.remember(composer)
        val cachedRequester = composer.rememberedValue()
        val loginRequester = (if (cachedRequester === empty) ComposeShortcuts.newFocusRequester(composer) else cachedRequester) as FocusRequester
        val showLogin: Boolean
        // The login prompt shows when login is required or the user is not logged in.
        if (!(uiState.getValue() as HistoryUiState).loginRequired && loggedIn.getValue() as Boolean) {
            showLogin = false
        } else {
            showLogin = true
        }
        val tvLayout = isTvLayout(composer)
        val items = (uiState.getValue() as HistoryUiState).items
        val ids = ArrayList<Int>(if (items is Collection<*>) items.size else 10)
        for (item in items as Iterable<HistoryEntry>) {
            ids.add(item.movie.id)
        }
        val syncChanged = composer.changed(selection) or composer.changedInstance(ids)
        var sync = composer.rememberedValue()
        if (syncChanged || sync === empty) {
            sync = SelectionSyncLambda(selection, ids, 3)
            composer.updateRememberedValue(sync)
        }
        ComposeApi.sideEffect(sync as () -> Unit, composer)
        val loginKeys = arrayOf<Any?>(showLogin)
        val focusLogin: Boolean
        if (showLogin && tvLayout) {
            focusLogin = true
        } else {
            focusLogin = false
        }
        val listKeys = arrayOfNulls<Any>(2)
        // The login button takes focus only when the prompt shows in a TV layout.
        requestFocusOnChange(loginRequester, loginKeys, focusLogin, false, composer, 6, 8)
        val listRequester = selection.focusRequester
        listKeys[0] = ids.firstOrNull()
        listKeys[1] = (uiState.getValue() as HistoryUiState).isLoading
        // The list takes focus on TV only once loading ends with items. It refocuses when the
        // first id or the loading flag changes.
        requestFocusOnChange(listRequester, listKeys,
            tvLayout && !showLogin && !(uiState.getValue() as HistoryUiState).isLoading && !ids.isEmpty(), false, composer, 0, 8)
        scrollToSelection(selection, ids, listState, 1, tvLayout && !showLogin && !(uiState.getValue() as HistoryUiState).isLoading, composer, 3072)
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d.c
        val topArrangement = ComposeApi.topArrangement
        val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, Alignments.start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ComposeCore.materialize(composer, fillMaxSize)
        val nodeFactory = UiNodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setPolicy, columnPolicy)
        val setLocals = UiNodeSetters.setLocalMap
        NodeUpdater.set(composer, setLocals, columnLocals)
        val setKeyHash = UiNodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            ComposeShortcuts.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, columnMaterialized)
        TopBars.topAppBar(
            ComposeApi.historyTitle, null, ComposeRuntime.rememberLambda(-1100878944, BackButtonLambda(onBack, 22), composer),
            ComposeRuntime.rememberLambda(-2067135849, HistoryActionsLambda(model, 6, uiState), composer), 0.0f, null,
            BarColors.topAppBarColors(AppColors.background, 0L, composer, 30), composer, 3462, 178
        )
        // Loading takes priority over an error, and an error over the empty message, before the
        // list is shown.
        if (!(uiState.getValue() as HistoryUiState).loginRequired && loggedIn.getValue() as Boolean) {
            if ((uiState.getValue() as HistoryUiState).isLoading) {
                composer.startReplaceGroup(719323476)
                StatusViews.loading(null, composer, 0, 1)
                composer.end(false)
            } else if ((uiState.getValue() as HistoryUiState).error != null) {
                composer.startReplaceGroup(824244071)
                val error = (uiState.getValue() as HistoryUiState).error
                val message = error ?: ""
                val modelChanged = composer.changedInstance(model)
                var retry = composer.rememberedValue()
                if (modelChanged || retry === empty) {
                    // The retry action is a reference to model::load, so it is recreated only when
                    // the model instance changes.
                    val reference = model::load
                    composer.updateRememberedValue(reference)
                    retry = reference
                }
                StatusViews.message(message, retry as () -> Unit, null, composer, 0, 4)
                composer.end(false)
            } else if ((uiState.getValue() as HistoryUiState).items.isEmpty()) {
                composer.startReplaceGroup(824399257)
                StatusViews.message(ResourceTexts.string(R.string.watch_history_empty, composer), null, null, composer, 48, 4)
                composer.end(false)
            } else {
                composer.startReplaceGroup(824574624)
                val padding = Padding(16.0f, 12.0f, 16.0f, 12.0f)
                val arrangement = SpacedArrangement(12.0f, NodeSetter.horizontalAlign)
                val listChanged = composer.changed(uiState) or ((flags and 0x70) == 32) or composer.changed(selection) or composer.changedInstance(model)
                var listContent = composer.rememberedValue()
                if (listChanged || listContent === empty) {
                    val content = HistoryListLambda(uiState, onOpenMovie, selection, model, 6)
                    composer.updateRememberedValue(content)
                    listContent = content
                }
                Lists.lazyColumn(fillMaxSize, listState, padding, arrangement, null, null, false, listContent as (Any?) -> Unit, composer, 24966, 232)
                composer.end(false)
            }
        } else {
            composer.startReplaceGroup(823244228)
            val scrollState = Lists.rememberScrollState(composer)
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap()
            val boxMaterialized = ComposeCore.materialize(composer, fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy)
            NodeUpdater.set(composer, setLocals, boxLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeShortcuts.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, boxMaterialized)
            val emptyModifier = EmptyModifier.INSTANCE
            val loginModifier = androidx.compose.foundation.layout.a.i(
                Lists.verticalScroll(androidx.compose.foundation.layout.d.c(emptyModifier, 1.0f), scrollState), 24.0f
            )
            val loginPolicy = ColumnPolicies.columnPolicy(topArrangement, Alignments.centerHorizontally, composer, 48)
            val loginKeyHash = composer.compoundKeyHash
            val loginLocals = composer.currentCompositionLocalMap()
            val loginMaterialized = ComposeCore.materialize(composer, loginModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setPolicy, loginPolicy)
            NodeUpdater.set(composer, setLocals, loginLocals)
            if (composer.inserting || composer.rememberedValue() != loginKeyHash) {
                ComposeShortcuts.updateKeyHash(loginKeyHash, composer, loginKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, loginMaterialized)
            Texts.text(ResourceTexts.string(R.string.login_required, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            Buttons.textButton(onLogin,
                androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.a.l(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), loginRequester),
                false, null, null, null, null, null, null, ComposeApi.loginButtonContent, composer, (flags shr 6 and 0xe) or 0x30000000, 508)
            composer.end(true)
            composer.end(true)
            composer.end(false)
        }
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HistoryRestart(onBack, onOpenMovie, onLogin, model, changed, 17)
    }
}

/**
 * Returning true tells the WebView not to load the URL. Trusted hosts and blank URLs are always
 * left to load.
 */
fun shouldOverrideUrl(view: WebView, url: String, isMainFrame: Boolean, baseUrl: String?, referrer: String?): Boolean {
    if (!url.isBlank() && !isTrustedHost(url, baseUrl, referrer)) {
        val lower = url.lowercase(Locale.ROOT)
        // Redirect and click-tracking patterns, and intent: URLs, are handed to an external
        // browser instead of loading in place.
        if (lower.startsWith("intent:") ||
            lower.contains("raffsieuq") || lower.contains("bridge2same") || lower.contains("atddmn.com") ||
            lower.contains("atddmn.") || lower.contains("rka2.lol") ||
            lower.contains("?landing=") || lower.contains("&landing=") ||
            (lower.contains("click.") && (lower.contains("landing=") || lower.contains("offer_id="))) ||
            (lower.contains("/click") && lower.contains("sub_id"))
        ) {
            describeUrl(url)
            openInExternalBrowser(view, url)
            view.post(WebViewActionRunnable(view, 2))
            return true
        }
        // Other untrusted URLs are blocked only in the main frame. Subframe navigations still
        // load.
        if (isMainFrame) {
            describeUrl(url)
            view.post(WebViewActionRunnable(view, 2))
            return true
        }
    }
    return false
}

fun isKey(keyCode: Int, event: KeyEvent): Boolean {
    // The key code is held in the upper 32 bits of the packed key value.
    return (KeyEvents.keyOf(event) shr 32).toInt() == keyCode
}

/**
 * Returns the first child after node whose kind matches mask. A child with kind bit 2 ends the
 * search with null, even if a later child would match.
 */
fun findChildNode(node: DelegatableNode, mask: Int): ModifierNode? {
    var child = (node as ModifierNode).node.child
    // A clear aggregate bit means no child further on can match, so the walk is skipped.
    if (child != null && (child.aggregateChildKindSet and mask) != 0) {
        while (child != null) {
            val kindSet = child.kindSet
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
 * Token movie URLs go to onTokenUrl. Otherwise only a token URL given as otherUrl is described,
 * and only when VERBOSE logging (level 2) is on. data: and about: URLs are ignored.
 */
fun logUrlPair(url: String, otherUrl: String?, onTokenUrl: (String) -> Unit) {
    val target = url.trim()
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
    for (attempt in 0 until attempts) {
        if (attempt > 0) {
            Interactions.delayMillis(80L)
        } else {
            Interactions.delayMillis(120L)
        }
        if (requestFocusSafely(focusRequester)) {
            break
        }
    }
}

/** Writes a trie node for the sorted byte strings in [fromIndex, toIndex) into [node]. */
fun buildTrie(nodeOffset: Long, node: TrieBuffer, byteStringOffset: Int, byteStrings: ArrayList<*>, fromIndex: Int, toIndex: Int, indexes: ArrayList<*>) {
    var from = fromIndex
    var offset = byteStringOffset
    if (from < toIndex) {
        for (index in from until toIndex) {
            // Every string in the range must reach the current offset; a shorter one means the
            // input is unsorted or the offset is wrong.
            if ((byteStrings[index] as ByteSeq).size() < offset) {
                Errors.failRequirement("Failed requirement.")
                return
            }
        }
        var first = byteStrings[from] as ByteSeq
        val last = byteStrings[toIndex - 1] as ByteSeq
        val prefixIndex: Int
        // A string that ends exactly at the offset is a prefix of all the others. Its index
        // becomes prefixIndex and it leaves the range, so at least one longer string must follow
        // it.
        if (offset == first.size()) {
            prefixIndex = (indexes[from] as Number).toInt()
            from++
            first = byteStrings[from] as ByteSeq
        } else {
            prefixIndex = -1
        }
        // If the first and last strings differ at this byte, a select node is written. Sorted
        // input means equal bytes sit together, so counting changes between neighbours gives the
        // number of distinct choices.
        if (first.getByte(offset) != last.getByte(offset)) {
            var selectChoiceCount = 1
            for (index in from + 1 until toIndex) {
                if ((byteStrings[index - 1] as ByteSeq).getByte(offset) != (byteStrings[index] as ByteSeq).getByte(offset)) {
                    selectChoiceCount++
                }
            }
            // Children start after this node: 2 header ints plus 2 ints per choice (the byte and
            // its target). For choices 'a' and 'b' at nodeOffset 0 in an empty buffer, children
            // begin at int 6.
            val childNodesOffset = node.size / 4L + nodeOffset + 2L + selectChoiceCount * 2
            // Select nodes store a positive choice count. Scan nodes store the negated byte count,
            // so a reader can tell the node kind from the sign.
            node.writeInt(selectChoiceCount)
            node.writeInt(prefixIndex)
            // The choice bytes are written once each, in sorted order, as unsigned values
            // (0..255).
            for (index in from until toIndex) {
                val rangeByte = (byteStrings[index] as ByteSeq).getByte(offset)
                if (index == from || rangeByte != (byteStrings[index - 1] as ByteSeq).getByte(offset)) {
                    node.writeInt(rangeByte.toInt() and 0xff)
                }
            }
            // Children are built in a separate buffer so their offsets can be computed before they
            // are appended after this node.
            val childNodes = TrieBuffer()
            var rangeStart = from
            while (rangeStart < toIndex) {
                val rangeByte = (byteStrings[rangeStart] as ByteSeq).getByte(offset)
                var rangeEnd = rangeStart + 1
                val afterStart = rangeEnd
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex
                        break
                    }
                    if (rangeByte != (byteStrings[rangeEnd] as ByteSeq).getByte(offset)) {
                        break
                    }
                    rangeEnd++
                }
                // A single string that ends right after this byte is a leaf, so its index is
                // stored directly instead of a child node.
                if (afterStart == rangeEnd && offset + 1 == (byteStrings[rangeStart] as ByteSeq).size()) {
                    node.writeInt((indexes[rangeStart] as Number).toInt())
                } else {
                    // The child offset is negated so it cannot be mistaken for a result index.
                    node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                    buildTrie(childNodesOffset, childNodes, offset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                }
                rangeStart = rangeEnd
            }
            node.writeAll(childNodes)
            return
        }
        // All strings share this byte, so a scan node takes the longest run of bytes that the
        // first and last strings share. By sort order, every string between them shares it too.
        val min = Math.min(first.size(), last.size())
        var scanByteCount = 0
        var scanIndex = offset
        while (scanIndex < min && first.getByte(scanIndex) == last.getByte(scanIndex)) {
            scanByteCount++
            scanIndex++
        }
        // Scan node layout: 2 header ints, one int per scanned byte, then one int for the next
        // target. Scanning "ab" in "abc" and "abd" at offset 0 takes 5 ints.
        val childNodesOffset = node.size / 4L + nodeOffset + 2L + scanByteCount + 1L
        node.writeInt(-scanByteCount)
        node.writeInt(prefixIndex)
        val scanEnd = offset + scanByteCount
        while (offset < scanEnd) {
            node.writeInt(first.getByte(offset).toInt() and 0xff)
            offset++
        }
        // With one string left, it must end exactly where the scan ends. Otherwise the shared-run
        // scan was inconsistent and the check fails.
        if (from + 1 == toIndex) {
            if (scanEnd == (byteStrings[from] as ByteSeq).size()) {
                node.writeInt((indexes[from] as Number).toInt())
                return
            }
            Errors.failState("Check failed.")
            return
        }
        val childNodes = TrieBuffer()
        node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
        buildTrie(childNodesOffset, childNodes, scanEnd, byteStrings, from, toIndex, indexes)
        node.writeAll(childNodes)
        return
    }
    // An empty range is rejected.
    Errors.failRequirement("Failed requirement.")
}

/**
 * Listeners of each view yielded by the descendants sequence are released in reverse order of
 * registration.
 */
fun releasePoolingContainers(view: View) {
    val views = Lists.descendants(DescendantsLambda(view, null, 3))
    while (views.hasNext()) {
        val listeners = poolingContainerListenerHolder(views.next() as View).listeners
        for (index in listeners.lastIndex downTo 0) {
            (listeners[index] as PoolingListenerEntry).listener.onRelease()
        }
    }
}
