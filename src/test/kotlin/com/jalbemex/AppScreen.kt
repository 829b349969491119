/*
 * Drives an activity built by Robolectric the way a person would, through the Compose semantics
 * trees of its window and of any dialog on show. Every step (click, type, scroll, key) finds a
 * node by its text, climbs to the nearest ancestor that offers the needed semantics action,
 * invokes it, and then calls settle so the main looper and layout catch up before the next query.
 * Queries walk the trees again on each call, so a node list read before a step is stale after it.
 * The companion keeps the activity wrapped last, and closeShown must run before the next test's
 * activity starts.
 */
package com.jalbemex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
/** What a person sees of a running activity (its Compose semantics and a picture), and the steps they take. */
class AppScreen(val activity: Activity) {
    /**
     * Each new AppScreen replaces the one recorded before, so closeShown disposes only the newest
     * activity's composition.
     */
    init {
        shown = activity
    }

    companion object {
        /**
         * The activity of the last AppScreen built, per JVM like the dispatcher it sits beside;
         * only closeShown reads it.
         */
        private var shown: Activity? = null

        /**
         * Before a test's activity starts: the one shown last stops composing, as a closed activity would (Robolectric
         * never destroys it, and its screens went on setting the app's statics); and Compose's main-thread dispatcher,
         * one per JVM, is freed: its posted callback went with the main looper's queue, which Robolectric drops after
         * each test, and its flags then kept it from posting again, so nothing recomposed.
         */
        fun closeShown() {
            (shown?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView)?.disposeComposition()
            // Cleared, so a second call before any new screen has nothing to dispose.
            shown = null
            // Main is a coroutine context; its ContinuationInterceptor element is the dispatcher
            // object itself, whose private state is reset below.
            val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            // Reads a private field by reflection; getDeclaredField throws NoSuchFieldException if
            // the library has no field of that name.
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
            // Both flags are cleared while holding the object in the dispatcher's own lock field,
            // so the next dispatch finds them false and schedules again.
            synchronized(field("lock").get(ui)) { listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(it).setBoolean(ui, false) } }
            // An empty task makes the dispatcher post its callback onto the fresh looper queue,
            // which starts it running again.
            ui.dispatch(EmptyCoroutineContext, Runnable {})
            // Animations off (the system setting): an endless one (the update button's pulse) would else run frame
            // after frame within one idle() of Robolectric's looper.
            Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        }
    }

    /**
     * Advances the paused main looper in steps of 16 ms, 20 by default (320 ms of looper time), so
     * frame callbacks and delayed posts run; then it forces measure and layout on every root and
     * runs what that posted.
     */
    fun settle(frames: Int = 20) {
        repeat(frames) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        roots().forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for work off the main thread (network) to land, up to the given time. */
    fun settleUntil(timeoutMs: Long = 20000, done: () -> Boolean) {
        // Uses the wall clock, not the looper's, since the awaited work runs on real threads. Each
        // round gives 3 frames (48 ms of looper time), checks done, then sleeps 20 ms; on timeout
        // it returns without failing, so callers follow with their own assertion or with a lookup
        // that errors.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            settle(3)
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * The first ViewRootForTest found under the decor view, or null when the window holds no
     * Compose content yet.
     */
    fun root(): ViewRootForTest? = find(activity.window.decorView)

    /** The roots of the dialogs on show (a dialog is a window of its own, on top), then the activity's. */
    fun roots(): List<ViewRootForTest> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { d -> d.window?.decorView?.let(::find) } + listOfNotNull(root())

    /**
     * Depth-first and pre-order over child order; the first match wins, and nested roots below it
     * are not searched.
     */
    private fun find(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * A pre-order walk of the unmerged trees, dialogs first, so firstOrNull lookups prefer a
     * dialog's nodes. Unmerged means a button's label is a child node apart from the clickable
     * node, which is why the actions below climb to parents.
     */
    fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * A node's Text entries, then its editable text, then its content descriptions, in that order;
     * empty when it has none of them.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Every text on screen in node order, duplicates kept; substring checks by callers may match
     * several nodes.
     */
    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** The semantics tree as indented lines of text, with the actions a node offers. */
    fun dump(): String = buildString {
        // Only nodes with text or actions get a line, yet depth grows at every level, so
        // indentation shows the true nesting even over skipped nodes; a line reads like "    Title
        // | description [click,focused]".
        fun walk(n: SemanticsNode, depth: Int) {
            val t = n.texts()
            val actions = listOfNotNull(
                "click".takeIf { n.config.getOrNull(SemanticsActions.OnClick) != null },
                "input".takeIf { n.config.getOrNull(SemanticsActions.SetText) != null },
                "scroll".takeIf { n.config.getOrNull(SemanticsActions.ScrollBy) != null },
                "focused".takeIf { n.config.getOrNull(SemanticsProperties.Focused) == true },
            )
            if (t.isNotEmpty() || actions.isNotEmpty()) {
                append("  ".repeat(depth)).append(t.joinToString(" | "))
                if (actions.isNotEmpty()) append(" [").append(actions.joinToString(",")).append("]")
                append('\n')
            }
            n.children.forEach { walk(it, depth + 1) }
        }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode, 0) }
    }

    /**
     * Waits up to 5 s for any text containing the given one (settleUntil's Unit result is dropped
     * by let), then prefers a node whose text equals it exactly and falls back to the first that
     * merely contains it. For example, "7" picks a node reading "7" over an earlier "2017";
     * failing both, the error carries the dump.
     */
    private fun withText(text: String): SemanticsNode =
        settleUntil(5000) { texts().any { it.contains(text) } }.let { nodes() }.firstOrNull { n -> n.texts().any { it == text } } ?: nodes().firstOrNull { n -> n.texts().any { it.contains(text) } }
            ?: error("no \"$text\" on screen:\n" + dump())

    /** Clicks the nearest clickable node that holds the text (the first one after the node holding [after]). */
    fun click(text: String, after: String? = null) {
        // With after, there is no waiting: it takes the first exact match that follows the first
        // node exactly matching after. If after is absent, indexOfFirst gives -1 and the +1 makes
        // the search start at the top.
        var n: SemanticsNode? = if (after == null) withText(text) else nodes().let { all ->
            all.drop(all.indexOfFirst { n -> n.texts().any { it == after } } + 1).firstOrNull { n -> n.texts().any { it == text } }
        } ?: error("no \"$text\" after \"$after\":\n" + dump())
        // The text usually sits on an unmerged child of the clickable node, so this climbs to the
        // nearest ancestor that has OnClick.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // The Boolean that the action returns is ignored.
        requireNotNull(n) { "\"$text\" is not clickable" }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types into the text field that shows the label or text given. */
    fun type(field: String, value: String) {
        var n: SemanticsNode? = withText(field)
        // Climbs from the label's node to the field; SetText takes the whole value, so the field's
        // content is replaced, not appended to.
        while (n != null && n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
        requireNotNull(n) { "\"$field\" is no text field" }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** Scrolls the scrollable node that holds the text by the given pixels (down/right when positive). */
    fun scroll(text: String, pixels: Float) {
        var n: SemanticsNode? = withText(text)
        while (n != null && n.config.getOrNull(SemanticsActions.ScrollBy) == null) n = n.parent
        // The axis follows the scrollable node: with a horizontal range the pixels go to x, else
        // to y. For example, scroll(title, 20000f) on a row becomes (20000, 0).
        val horizontal = n?.config?.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null
        requireNotNull(n) { "\"$text\" is in nothing scrollable" }.config[SemanticsActions.ScrollBy].action!!
            .invoke(if (horizontal) pixels else 0f, if (horizontal) 0f else pixels)
        settle()
    }

    /** Scrolls the screen's main vertical list, a page at a time, until the text shows (at most 30 pages). */
    fun scrollTo(text: String) {
        // Takes the first vertically scrollable node in node order, so a dialog's list or else the
        // outermost one. Each round moves 80% of its height so part of the last page stays in
        // view, e.g. 1600 px tall gives 1280 px; after 30 rounds without the text it errors.
        repeat(30) {
            if (texts().any { it.contains(text) }) return
            val list = nodes().firstOrNull {
                it.config.getOrNull(SemanticsActions.ScrollBy) != null &&
                    it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
            } ?: error("nothing scrolls vertically:\n" + dump())
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, list.size.height * 0.8f)
            settle()
        }
        error("no \"$text\" after scrolling:\n" + dump())
    }

    fun press(keyCode: Int) {
        // A key takes the window out of touch mode, as the window's input stages do before the activity sees the key.
        val window = activity.window.decorView.parent
        window.javaClass.getDeclaredMethod("ensureTouchMode", Boolean::class.java).apply { isAccessible = true }.invoke(window, false)
        // Down, then up, so handlers acting on either edge see one full press.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        settle()
    }

    /** The window drawn as a picture (needs Robolectric's native graphics). */
    fun draw(): Bitmap {
        // Sized to the decor view; createBitmap throws if the width or height is still 0, as
        // before the first layout.
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // A dialog on show is drawn over the screen, centred, as its window is.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.forEach { d ->
            canvas.save()
            // Centring offset: a 1080 px wide picture and an 800 px wide dialog give an x shift of
            // 140; save and restore keep each dialog's shift from adding to the next.
            canvas.translate((bitmap.width - d.width) / 2f, (bitmap.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    fun screenshot(file: File) {
        val bitmap = draw()
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect; missing parent folders are made
        // first.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
