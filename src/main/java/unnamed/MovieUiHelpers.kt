// The library helpers merged in here reach animation-core, foundation and serialization
// internals as the libraries themselves reach them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeApi::class, InternalSerializationApi::class)

package unnamed

import android.content.Context
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.os.LocaleList
import android.view.Display
import androidx.compose.animation.core.Animation as AnimationDef
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec as AnimSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FloatAnimationSpec as FloatAnimSpec
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec as SplineDecay
import androidx.compose.animation.core.TargetBasedAnimation as TargetAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.DefaultFlingBehavior as FlingSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues as PaddingSpec
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells as GridColumns
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState as GridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState as WrappedInt
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline as ShapeOutline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor as SolidFill
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawCanvasScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.Path as ShapePath
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.graphics.vector.PathBuilder as PathNodeBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import androidx.compose.ui.text.input.TextFieldValue as TextFieldState
import androidx.compose.ui.text.intl.Locale as AppLocale
import androidx.compose.ui.text.intl.LocaleList as AppLocaleList
import androidx.compose.ui.unit.Density as DensityInfo
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument as NamedArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder as RouteGraphBuilder
import androidx.navigation.compose.ComposeNavigator as ScreenNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder as ScreenDestinationBuilder
import androidx.compose.animation.AnimatedContentScope
import com.jalbemex.R
import com.jalbemex.core.data.dto.MovieListItem
import com.jalbemex.core.data.dto.TorrentsMeta
import com.jalbemex.core.data.dto.WatchProgress
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref.ObjectRef as ObjectHolder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as ClassDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind as SerialKindBase
import kotlinx.serialization.descriptors.StructureKind

private typealias FrameScope = AnimationScope<Float, AnimationVector1D>
private typealias AnimState = AnimationState<Float, AnimationVector1D>
private typealias ComposableContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
private typealias DecaySpec = DecayAnimationSpec<Float>

abstract class MovieUiHelpers {
    companion object {
        // --- Icon cache ---
        @JvmField
        var cachedKeyboardArrowDown: VectorIcon? = null

        /**
         * Starts null. The first movieIcon() call fills it, and every later call returns that same
         * icon without rebuilding it.
         */
        @JvmField
        var cachedMovieIcon: VectorIcon? = null

        @JvmField
        var cachedIcon: VectorIcon? = null

        /** Checks whether [path] intersects a tiny square around the point. */
        @JvmStatic
        fun hitTestPath(path: ShapePath, x: Float, y: Float): Boolean {
            // The point is grown into a square 0.01 units on each side, centred on (x, y). A bare
            // point has no area, so its intersection with the path would have nothing to keep.
            val touchRect = Bounds(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
            val touchPath = Path()
            touchPath.addRect(touchRect)
            // Receives the intersection of the caller's path and the touch square. The caller's
            // path is only read by op and is not reset here.
            val opPath = Path()
            // 1 = intersect
            opPath.op(path, touchPath, PathOperation.Intersect)
            // isEmpty is read before the reset, because resetting clears the path and would leave
            // it empty whatever the intersection was.
            val isEmpty = opPath.isEmpty
            opPath.reset()
            touchPath.reset()
            // Any area left after the intersection means the path covers part of the touch square
            // around the point.
            return !isEmpty
        }

        /** Checks if a point is within an ellipse. */
        @JvmStatic
        fun isInsideEllipse(x: Float, y: Float, radii: CornerRadius, centerX: Float, centerY: Float): Boolean {
            // The point is shifted so that the ellipse is centred at the origin, which lets the
            // standard ellipse inequality apply directly.
            val normalizedX = x - centerX
            val normalizedY = y - centerY
            val radiusX = radii.x
            val radiusY = radii.y
            // Tests (dx/rx)² + (dy/ry)² ≤ 1. For example, with radii 4 and 4, offset (3, 2) gives
            // 9/16 + 4/16 = 13/16 and counts as inside, while offset (3, 3) gives 18/16 and counts
            // as outside. A point exactly on the edge counts as inside.
            return (normalizedY * normalizedY) / (radiusY * radiusY) +
                (normalizedX * normalizedX) / (radiusX * radiusX) <= 1f
        }

        /**
         * Returns Compose's snapshot-backed mutable Int state in its Parcelable form, starting at
         * value. Each call creates a new state object.
         */
        @JvmStatic
        fun wrapInt(value: Int): WrappedInt {
            return WrappedInt(value)
        }

        /**
         * Parses an ISO-8601 timestamp. Accepts `Z` and offset forms, with or
         * without fractional seconds.
         */
        @JvmStatic
        fun parseInstant(value: String?): Instant? {
            // Null, empty and whitespace-only input return null before either parser is tried.
            if (value.isNullOrBlank()) return null
            // Surrounding whitespace is removed because both java.time parsers reject it.
            val trimmed = value.trim()
            // Try the strict Instant parser first (handles "Z" and offset forms).
            runCatching { return Instant.parse(trimmed) }
            // Fallback: parse as OffsetDateTime, which is more forgiving.
            runCatching { return OffsetDateTime.parse(trimmed).toInstant() }
            // runCatching is inline, so a successful parse returns from parseInstant directly out
            // of its lambda. A parse exception is caught and control falls through to the next
            // attempt. Only input that both parsers reject, such as a timestamp with no offset at
            // all, reaches this null.
            return null
        }

        /**
         * True while refreshing. Otherwise it is true only when the data is both stale and has a
         * count of 0: stale with count 5 gives false, and count 0 without stale also gives false.
         */
        @get:JvmStatic
        val TorrentsMeta.isRefreshingOrEmpty: Boolean
            get() = refreshing || (stale && count == 0)

        /**
         * Reads the string through the composer passed in. Consuming LocalConfiguration subscribes
         * the calling composition to configuration changes, so the string is read again after a
         * change, even though the configuration value itself is discarded.
         */
        @JvmStatic
        fun stringResource(id: Int, composer: UiComposer): String {
            composer.consume(LocalConfiguration)
            // The Context comes from the composition local rather than from a parameter, so this
            // works only while composing.
            val context = composer.consume(LocalContext) as Context
            return context.resources.getString(id)
        }

        /**
         * Formatted variant: formatArgs is spread into getString's varargs, so the argument order
         * must match the placeholders in the resource.
         */
        @JvmStatic
        fun stringResource(id: Int, formatArgs: Array<Any?>, composer: UiComposer): String {
            // The configuration is consumed for the same reason as in the unformatted overload: it
            // ties the lookup to configuration changes.
            composer.consume(LocalConfiguration)
            val context = composer.consume(LocalContext) as Context
            return context.resources.getString(id, *formatArgs)
        }

        /** Copies the current frame of [scope] into [state]. */
        @JvmStatic
        fun updateState(scope: FrameScope, state: AnimState) {
            // Copies the frame's value into the long-lived state that outlives the scope of a
            // single animate call.
            state.value = scope.value
            // The velocity is copied element by element into the state's existing vector instead
            // of assigning the scope's vector. The state therefore never shares a vector object
            // with a scope that the next frame will overwrite. The loop bound comes from the
            // target's size.
            val target = state.velocityVector
            val source = scope.velocityVector
            val size = target.size
            for (i in 0 until size) {
                target.set(i, source.get(i))
            }
            // The timing fields and the running flag are copied last, so after this call the state
            // mirrors every field of the frame.
            state.finishedTimeNanos = scope.finishedTimeNanos
            state.lastFrameTimeNanos = scope.lastFrameTimeNanos
            state.isRunning = scope.isRunning
        }

        @JvmStatic
        @Composable
        fun provideSaveableHolder(content: @Composable (SaveableStateHolder) -> Unit) {
            // The holder is saved in the current registry and recreated when the registry instance
            // changes; the content sees it through the registry local.
            LazySaveableStateHolderProvider(content)
        }

        /**
         * Forwards to LazyVerticalGrid with the fifth argument, reverse layout, fixed to false, so
         * this wrapper cannot lay a grid out in reverse. The omitted fling behaviour comes from
         * rememberFlingSpec, which rebuilds only when the screen density changes.
         */
        @JvmStatic
        @Composable
        fun lazyVerticalGrid(
            columns: GridColumns,
            modifier: UiModifier,
            // an omitted grid state is remembered here
            state: GridState = rememberLazyGridState(),
            contentPadding: PaddingSpec,
            verticalArrangement: Arrangement.Vertical,
            horizontalArrangement: Arrangement.Horizontal,
            flingBehavior: FlingSpec = rememberFlingSpec(),
            userScrollEnabled: Boolean = true,
            content: LazyGridScope.() -> Unit,
        ) {
            // The cached column slots depend on the columns, the padding and the horizontal
            // arrangement; the grid rebuilds them only when columns or padding change.
            LazyVerticalGrid(
                columns, modifier, state, contentPadding, false, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, content
            )
        }

        /**
         * Draws a thin bar for partial or completed viewing, and draws nothing when there is no
         * usable fraction. A completed item shows a full bar. Otherwise the fraction is position
         * over duration, which needs a position of at least 10 seconds and a duration above 0.
         */
        @JvmStatic
        @Composable
        fun watchProgressBar(progress: WatchProgress?, modifier: UiModifier) {
            // run is inline, so the bare return inside it leaves watchProgressBar itself and emits
            // no UI.
            run {
                var fraction: Float? = null
                if (progress != null) {
                    // Completion wins over any stored position and gives a full bar.
                    if (progress.completed) {
                        fraction = 1f
                    } else {
                        // Positions under 10 seconds are treated the same as a missing position,
                        // so a title that was only just started shows no bar.
                        val positionSec = progress.positionSec?.takeIf { it >= 10 }
                        if (positionSec != null) {
                            // Requiring a duration above 0 keeps the division below from dividing
                            // by zero.
                            val durationSec = progress.durationSec?.takeIf { it > 0 }
                            if (durationSec != null) {
                                // For example, 1800 of 3600 seconds gives 0.5. A position of 4000
                                // against 3600 gives about 1.11, which is clamped to 1.
                                fraction = (positionSec.toFloat() / durationSec).coerceIn(0f, 1f)
                            }
                        }
                    }
                }
                // When there is nothing to show, no indicator is drawn.
                if (fraction == null) {
                    // Nothing before this point has emitted any composable, so an item with no
                    // progress leaves no trace in the layout.
                    return
                }
                // Copies the var into a val so that the lambda below captures a fixed, non-null
                // Float.
                val value: Float = fraction
                // The lambda is remembered with the fraction as its key. Recomposing with the same
                // fraction reuses the same lambda, and a new fraction creates a new one.
                val fractionProvider = remember(value) { { value } }
                // Full-width bar, 3 dp tall, with the accent colour as the indicator and black at
                // 45% alpha as the track.
                LinearProgressIndicator(
                    fractionProvider,
                    modifier.fillMaxWidth(1.0f).height(3.0f.dp),
                    Color(ThemeColors.accent.toULong()),
                    Color.Black.copy(alpha = 0.45f),
                )
            }
        }

        /**
         * Runs a one-off Float animation from initialValue to targetValue on fresh state. Each
         * frame, block receives the current value and the velocity.
         */
        @JvmStatic
        suspend fun animateFloat(
            initialValue: Float,
            targetValue: Float,
            initialVelocity: Float,
            animationSpec: FloatAnimSpec,
            block: (Float, Float) -> Unit,
        ) {
            val converter = Float.VectorConverter
            // The initial velocity is wrapped in a one-dimensional vector, which both the
            // animation and the fresh state are given.
            val velocityVector = AnimationVector1D(initialVelocity)
            // A target-based animation fixes its start, end and initial velocity here. Play time
            // alone then determines every frame's value.
            val animation = TargetAnimation(animationSpec, converter, initialValue, targetValue, velocityVector)
            // Long.MIN_VALUE: the start time is taken from the first frame
            animate(AnimState(converter, initialValue, velocityVector), animation, Long.MIN_VALUE) { block(it.value, it.velocityVector.value) }
        }

        /**
         * Drives an animation frame by frame until it finishes or the coroutine is cancelled. The
         * first frame creates an AnimationScope, either at the next clock frame or at the given
         * startTimeNanos. The loop then awaits one clock frame per step and passes each to
         * doAnimationFrame, which advances the scope and copies it into state. Long.MIN_VALUE as
         * startTimeNanos means "start on the first frame".
         */
        @JvmStatic
        suspend fun animate(state: AnimState, animation: AnimationDef<Float, AnimationVector1D>, startTimeNanos: Long, block: (FrameScope) -> Unit) {
            val infinitePolicyKey = InfiniteAnimationPolicy.Key
            // The value and velocity at play time 0 seed the scope, before any frame has been
            // computed.
            val initialValue = animation.getValueFromNanos(0L)
            val initialVelocity = animation.getVelocityVectorFromNanos(0L)
            // The scope is created inside a frame callback, so it is stored in this holder for the
            // loop and the catch block to reach.
            val scopeHolder = ObjectHolder<FrameScope?>()
            try {
                // With the sentinel, no frame time is known yet, so the scope can only be built
                // inside the first frame callback.
                if (startTimeNanos == Long.MIN_VALUE) {
                    // The duration scale is read from the coroutine context once for the first
                    // frame. The loop reads it again for each later frame.
                    val scale = durationScale(coroutineContext)
                    // The scope's start time and last frame time are both set to this frame's
                    // time. The first doAnimationFrame call therefore computes a play time of 0
                    // and reproduces the initial value. The final constructor argument runs if the
                    // animation is cancelled through the scope, and it marks the state as stopped.
                    val firstFrame = { frameTimeNanos: Long ->
                        val scope = FrameScope(
                            initialValue, animation.typeConverter, initialVelocity, frameTimeNanos,
                            animation.targetValue, frameTimeNanos, true, { state.isRunning = false }
                        )
                        // First frame
                        doAnimationFrame(scope, frameTimeNanos, scale, animation, state, block)
                        scopeHolder.element = scope
                    }
                    if (animation.isInfinite) {
                        // An installed infinite-animation policy is rejected
                        if (coroutineContext[infinitePolicyKey] != null) {
                            throw ClassCastException()
                        }
                        coroutineContext.monotonicFrameClock.withFrameNanos(firstFrame)
                    } else {
                        coroutineContext.monotonicFrameClock.withFrameNanos { firstFrame(it / 1) }
                    }
                } else {
                    // An explicit start time, such as the state's last frame time passed by
                    // animateTo, puts the new animation on the same timeline. This first frame is
                    // evaluated at that time, without waiting for the clock.
                    val scope = FrameScope(
                        initialValue, animation.typeConverter, initialVelocity, startTimeNanos,
                        animation.targetValue, startTimeNanos, true, { state.isRunning = false }
                    )
                    // Play time is 0 here because the frame time equals the scope's start time.
                    doAnimationFrame(scope, startTimeNanos, durationScale(coroutineContext), animation, state, block)
                    scopeHolder.element = scope
                }
                // The loop ends once doAnimationFrame marks the scope finished, or once the scope
                // is cancelled through its own cancel action. The holder is always set before this
                // point, because both branches above assign it.
                while ((scopeHolder.element as FrameScope).isRunning) {
                    // Reading the scale on every frame lets a change to MotionDurationScale take
                    // effect partway through a running animation.
                    val scale = durationScale(coroutineContext)
                    val nextFrame = { frameTimeNanos: Long ->
                        doAnimationFrame(scopeHolder.element!!, frameTimeNanos, scale, animation, state, block)
                    }
                    if (animation.isInfinite) {
                        if (coroutineContext[infinitePolicyKey] != null) {
                            throw ClassCastException()
                        }
                        coroutineContext.monotonicFrameClock.withFrameNanos(nextFrame)
                    } else {
                        coroutineContext.monotonicFrameClock.withFrameNanos { nextFrame(it / 1) }
                    }
                }
            } catch (e: CancellationException) {
                // When the coroutine is cancelled, the scope is marked as stopped if a first frame
                // had already created it.
                val lastScope = scopeHolder.element as FrameScope?
                if (lastScope != null) {
                    lastScope.isRunning = false
                }
                // The state is marked stopped only if its last frame time still matches this
                // scope's. If another animation has written to the same state since then, the
                // times differ and that animation's running flag is left alone.
                val finalScope = scopeHolder.element as FrameScope?
                if (finalScope != null && finalScope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                    state.isRunning = false
                }
                // Cancellation is rethrown so that the caller's coroutine still ends as cancelled.
                throw e
            }
        }

        /**
         * Animates state from its current value and velocity towards targetValue, so an
         * interrupted motion keeps its momentum.
         */
        @JvmStatic
        suspend fun animateTo(
            state: AnimState,
            targetValue: Float,
            animationSpec: AnimSpec<Float> = spring(),
            sequentialAnimation: Boolean,
            block: (FrameScope) -> Unit = {},
        ) {
            // The current value and velocity are captured before animate begins overwriting them
            // frame by frame.
            val value = state.value
            val converter = state.typeConverter
            val velocity = state.velocityVector
            // A sequential animation starts at the state's last frame time and continues that
            // timeline. Otherwise Long.MIN_VALUE makes it start at the next clock frame.
            animate(
                state,
                TargetAnimation(animationSpec, converter, value, targetValue, velocity),
                if (sequentialAnimation) state.lastFrameTimeNanos else Long.MIN_VALUE,
                block
            )
        }

        /**
         * Creates a builder, lets builderAction add elements to it, and then builds the descriptor
         * with an element count equal to the number of element names collected.
         */
        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: SerialKindBase,
            typeParameters: Array<SerialDescriptor>,
            builderAction: (ClassDescriptorBuilder) -> Unit,
        ): SerialDescriptorImpl {
            // require throws IllegalArgumentException with this message for an empty or
            // whitespace-only name.
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            // The CLASS kind is refused here with IllegalArgumentException, and the message points
            // to buildClassSerialDescriptor for it.
            require(kind != StructureKind.CLASS) {
                "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
            }
            val builder = ClassDescriptorBuilder(serialName)
            builderAction(builder)
            // The type parameters are copied into a list, so later changes to the caller's array
            // do not reach the descriptor.
            return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
        }

        /**
         * Same checks as buildSerialDescriptor, but the builder receives no elements, so the
         * descriptor is built from an untouched builder.
         */
        @JvmStatic
        fun buildEmptySerialDescriptor(
            serialName: String,
            kind: SerialKindBase,
            typeParameters: Array<SerialDescriptor>,
        ): SerialDescriptorImpl {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKind.CLASS) {
                "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
            }
            val builder = ClassDescriptorBuilder(serialName)
            return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
        }

        /**
         * Throws NullPointerException carrying the given message. Kotlin's own checkNotNull throws
         * IllegalStateException instead. A non-null value returns normally.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) throw NullPointerException(message)
        }

        /**
         * Registers route as a composable destination on the graph being built, with content
         * rendered when the route is shown.
         */
        @JvmStatic
        fun addScreenDestination(
            builder: RouteGraphBuilder,
            route: String,
            arguments: List<NamedArgument> = emptyList(),
            content: ComposableContent,
        ) {
            val provider = builder.provider
            // The Compose navigator must already be registered with the builder's provider;
            // otherwise the lookup fails with an exception.
            val navigator = provider.getNavigator(ScreenNavigator::class.java) as ScreenNavigator
            val destination = ScreenDestinationBuilder(navigator, route, content)
            // Each named argument is attached by name, so two entries with the same name both go
            // to the same argument.
            for (argument in arguments) {
                destination.argument(argument.name, argument.argument)
            }
            // The destination joins the graph only here, after all arguments are attached.
            builder.addDestination(destination.build())
        }

        /**
         * Writing Unit into this state under neverEqualPolicy still counts as a change and
         * notifies its readers, whereas a structural-equality policy would ignore the write as
         * equal. This makes the state usable as a manual invalidation trigger.
         */
        @JvmStatic
        fun unitState(): MutableState<Unit> {
            return mutableStateOf(Unit, neverEqualPolicy())
        }

        /**
         * Advances one frame. It turns the frame time into play time, samples the animation at
         * that play time into the scope, ends the scope when the animation is done, mirrors the
         * scope into state, and then calls block.
         */
        @JvmStatic
        fun doAnimationFrame(
            scope: FrameScope,
            frameTimeNanos: Long,
            durationScale: Float,
            animation: AnimationDef<Float, AnimationVector1D>,
            state: AnimState,
            block: (FrameScope) -> Unit,
        ) {
            // A scale of 0 jumps straight to the full duration, so the animation finishes on its
            // first frame. Otherwise the elapsed time is divided by the scale: 100,000,000 ns
            // elapsed with scale 2 gives 50,000,000 ns of play time, which slows the animation
            // down.
            val playTimeNanos = if (durationScale == 0f) {
                animation.durationNanos
            } else {
                ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
            }
            // The frame time is stored before sampling, so the finish time below and the state's
            // last frame time both take this frame's value.
            scope.lastFrameTimeNanos = frameTimeNanos
            scope.value = animation.getValueFromNanos(playTimeNanos)
            scope.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
            // Once the animation reports it is finished at this play time, the finish time is this
            // frame and isRunning becomes false, which ends the loop in animate.
            if (animation.isFinishedFromNanos(playTimeNanos)) {
                scope.finishedTimeNanos = scope.lastFrameTimeNanos
                scope.isRunning = false
            }
            // The state is updated before block runs, so the callback sees the state and the scope
            // already in agreement.
            updateState(scope, state)
            block(scope)
        }

        /**
         * Checks whether the default display is HDR and supports Dolby Vision.
         *
         * @return true if the default display supports Dolby Vision, false otherwise.
         */
        @JvmStatic
        fun isHdrSupported(context: Context): Boolean {
            // If the display service or the default display is unavailable, the result is false.
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
            val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
            if (display != null) {
                // Only a display that reports HDR is checked further. Among its supported HDR
                // types, it must list Dolby Vision.
                return if (display.isHdr) {
                    display
                        .hdrCapabilities
                        .supportedHdrTypes
                        .any { it == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION }
                } else {
                    false
                }
            }
            return false
        }

        /**
         * Fills the outline in color at full alpha, drawing each outline kind in its cheapest way.
         */
        @JvmStatic
        fun drawOutline(scope: DrawCanvasScope, outline: ShapeOutline, color: Color) {
            when (outline) {
                is ShapeOutline.Rectangle -> {
                    // The rectangle is drawn from its top-left corner and its size.
                    val rect = outline.rect
                    scope.drawRect(
                        color,
                        Offset(rect.left, rect.top),
                        Size(rect.width, rect.height),
                        1.0f
                    )
                }
                is ShapeOutline.Rounded -> {
                    // For Rounded outlines, Compose builds roundRectPath only when the corners
                    // differ. When it is null, all four corners share one radius, so the else
                    // branch can read any single corner.
                    val roundPath = outline.roundRectPath
                    if (roundPath != null) {
                        scope.drawPath(roundPath, color, 1.0f, Fill)
                    } else {
                        val roundRect = outline.roundRect
                        val radius = roundRect.bottomLeftCornerRadius.x
                        scope.drawRoundRect(
                            color,
                            Offset(roundRect.left, roundRect.top),
                            Size(roundRect.width, roundRect.height),
                            CornerRadius(radius, radius)
                        )
                    }
                }
                is ShapeOutline.Generic -> scope.drawPath(outline.path, color, 1.0f, Fill)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Remembers a fling behaviour whose decay curve depends on the screen density. It uses two
         * remember slots by hand, and that order must stay fixed between compositions. The first
         * slot holds the decay spec and the second holds the fling built from it.
         */
        @JvmStatic
        @Composable
        fun rememberFlingSpec(): FlingSpec {
            val composer = currentComposer
            val density = composer.consume(LocalDensity) as DensityInfo
            // changed is called on every composition, so this slot stays aligned. It returns true
            // when the density value differs from the one stored last time.
            val densityChanged = composer.changed(density.density)
            // On the first composition this returns Composer.Empty, which the check below treats
            // as "not yet built".
            var decay = composer.rememberedValue()
            val empty = UiComposer.Empty
            // The spline decay is rebuilt when the density changes, because fling distances depend
            // on pixels per dp.
            if (densityChanged || decay === empty) {
                decay = SplineDecay(density).generateDecayAnimationSpec<Float>()
                composer.updateRememberedValue(decay)
            }
            val decaySpec = decay as DecaySpec
            // The second slot keys the fling on the decay object. A rebuilt decay makes changed
            // return true, so the fling is rebuilt with it.
            val decayChanged = composer.changed(decaySpec)
            var fling = composer.rememberedValue()
            if (decayChanged || fling === empty) {
                fling = FlingSpec(decaySpec)
                composer.updateRememberedValue(fling)
            }
            // Between density changes, the same fling instance is returned on every recomposition.
            return fling as FlingSpec
        }

        /** Formats seconds as `h:mm:ss`, or `mm:ss` when under an hour. */
        @JvmStatic
        fun Int.formatDuration(): String {
            // Splits seconds into parts. For example, 3725 gives 1 hour, 2 minutes and 5 seconds,
            // formatted as "1:02:05". An input of 125 has no hours and gives "02:05".
            val hours = this / 3600
            val minutes = this % 3600 / 60
            val seconds = this % 60
            if (hours > 0) {
                return String.format("%d:%02d:%02d", hours, minutes, seconds)
            }
            return String.format("%02d:%02d", minutes, seconds)
        }

        @JvmStatic
        fun getProgressLabel(progress: WatchProgress?, item: MovieListItem, resources: Resources): String? {
            // With no progress at all there is no label.
            progress ?: return null
            // Completion returns the completed text alone, ignoring season, episode and position.
            if (progress.completed) return resources.getString(R.string.watch_progress_completed)
            // A missing position counts as 0, so it alone produces no time part.
            val positionSec = progress.positionSec ?: 0
            // Season or episode numbers of 0 or below are treated as absent.
            val season = progress.season?.takeIf { it > 0 }
            val episode = progress.episode?.takeIf { it > 0 }
            // Season and episode only count for series items. A movie that carries episode numbers
            // is handled like a movie.
            val hasEpisodeInfo = item.isSeries() && (season != null || episode != null)

            // Below 10 seconds and without series info there is nothing to show, which matches the
            // threshold watchProgressBar uses.
            if (positionSec < 10 && !hasEpisodeInfo) return null

            val parts = mutableListOf<String>()
            // Both badges are added when both numbers exist; otherwise only the one present is
            // added.
            if (item.isSeries()) {
                when {
                    season != null && episode != null -> {
                        parts += resources.getString(R.string.badge_season, season)
                        parts += resources.getString(R.string.badge_episode, episode)
                    }
                    season != null -> parts += resources.getString(R.string.badge_season, season)
                    episode != null -> parts += resources.getString(R.string.badge_episode, episode)
                }
            }
            // For example, a series with season 2, episode 5 and position 754 gives the season
            // badge, the episode badge and "12:34".
            if (positionSec >= 10) {
                parts += positionSec.formatDuration()
            }
            // A label that ends up blank becomes null, so callers only need to check for null.
            return parts.joinToString(" \u00b7 ").takeIf { it.isNotBlank() }
        }

        /** Returns the app locale list, recomputed only when the default [LocaleList] changes. */
        @JvmStatic
        fun getCachedLocales(): AppLocaleList {
            // The cache is one shared instance per process, so every caller sees the same cached
            // list.
            val localesHolder = LocaleCache.instance
            // The default list is read before taking the lock. Holding the lock does not stop the
            // platform default from changing.
            val definedLocales = LocaleList.getDefault()
            // The lock keeps the two cache fields consistent with each other, so a reader never
            // pairs a new platform list with an old converted list.
            synchronized(localesHolder.lock) {
                val cachedLocales = localesHolder.cachedLocales as AppLocaleList?
                if (
                    cachedLocales == null ||
                    definedLocales !== localesHolder.lastLocaleList
                ) {
                    val numberOfLocales = definedLocales.size()
                    val locales = ArrayList<AppLocale>(numberOfLocales)
                    // Locales are converted one by one in their original order, so the list's
                    // priority order is kept.
                    for (i in 0 until numberOfLocales) {
                        locales.add(AppLocale(definedLocales.get(i)))
                    }
                    val newlyComputed = AppLocaleList(locales)
                    // Both fields are written together inside the lock, and then the fresh list is
                    // returned.
                    localesHolder.lastLocaleList = definedLocales
                    localesHolder.cachedLocales = newlyComputed
                    return newlyComputed
                }
                return cachedLocales
            }
        }

        /**
         * Reads the motion duration scale from the coroutine context, defaulting to 1 when none is
         * installed. A negative factor throws IllegalStateException through check. A factor of 0
         * is allowed, and doAnimationFrame treats it as "jump to the end".
         */
        @JvmStatic
        fun durationScale(context: CoroutineContext): Float {
            val scale = context[MotionDurationScale] as MotionDurationScale?
            val factor = if (scale != null) scale.scaleFactor else 1.0f
            check(factor >= 0.0f) { "negative scale factor" }
            return factor
        }

        /**
         * Builds the arrow icon on the first call and stores it in cachedKeyboardArrowDown, which
         * later calls return directly.
         */
        @JvmStatic
        fun keyboardArrowDownIcon(): VectorIcon {
            val cached = cachedKeyboardArrowDown
            if (cached != null) return cached
            // The icon is 24 dp square with a 24×24 viewport, so the path coordinates map
            // one-to-one onto dp.
            val builder = VectorIcon.Builder("Filled.KeyboardArrowDown", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
            val fillType = DefaultFillType
            val fill = SolidFill(Color.Black)
            // The node list is filled by hand with absolute and relative commands and closed at
            // the end, so the path is filled as one shape.
            val nodes = ArrayList<PathNode>(32)
            nodes.add(PathNode.MoveTo(7.41f, 8.59f))
            nodes.add(PathNode.LineTo(12.0f, 13.17f))
            nodes.add(PathNode.RelativeLineTo(4.59f, -4.58f))
            nodes.add(PathNode.LineTo(18.0f, 10.0f))
            nodes.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
            nodes.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
            nodes.add(PathNode.RelativeLineTo(1.41f, -1.41f))
            nodes.add(PathNode.Close)
            // The single path has an empty name, a black solid fill and the default fill type.
            builder.addPath(nodes, fillType, "", fill)
            val icon = builder.build()
            cachedKeyboardArrowDown = icon
            return icon
        }

        /**
         * Same caching pattern as keyboardArrowDownIcon, but the nodes are produced through
         * PathBuilder calls instead of by hand.
         */
        @JvmStatic
        fun movieIcon(): VectorIcon {
            val cached = cachedMovieIcon
            if (cached != null) return cached
            val builder = VectorIcon.Builder("Filled.Movie", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
            val fillType = DefaultFillType
            val fill = SolidFill(Color.Black)
            val path = PathNodeBuilder()
            path.moveTo(18.0f, 4.0f)
            path.lineToRelative(2.0f, 4.0f)
            path.horizontalLineToRelative(-3.0f)
            path.lineToRelative(-2.0f, -4.0f)
            path.horizontalLineToRelative(-2.0f)
            path.lineToRelative(2.0f, 4.0f)
            path.horizontalLineToRelative(-3.0f)
            path.lineToRelative(-2.0f, -4.0f)
            path.horizontalLineTo(8.0f)
            path.lineToRelative(2.0f, 4.0f)
            path.horizontalLineTo(7.0f)
            path.lineTo(5.0f, 4.0f)
            path.horizontalLineTo(4.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(2.0f, 18.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(16.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(4.0f)
            path.horizontalLineToRelative(-4.0f)
            path.close()
            // The builder's accumulated nodes become the icon's only path.
            builder.addPath(path.nodes, fillType, "", fill)
            val icon = builder.build()
            cachedMovieIcon = icon
            return icon
        }

        /** Half the diagonal of [size], plus 10dp when [bounded]. */
        @JvmStatic
        fun halfDiagonalRadius(density: DensityInfo, bounded: Boolean, size: Size): Float {
            val radius = Offset(size.width, size.height).getDistance() / 2.0f
            if (bounded) {
                return with(density) { 10.0f.dp.toPx() } + radius
            }
            return radius
        }

        /**
         * Using min and max means a selection made backwards (end before start) still gives the
         * text in reading order. A collapsed selection gives an empty string.
         */
        @JvmStatic
        fun selectedText(state: TextFieldState): AnnotatedText {
            val text = state.annotatedString
            val selection = state.selection
            return text.subSequence(selection.min, selection.max)
        }

        /**
         * The end is clamped to the text length. For example, with length 20, a selection ending
         * at 15 and maxChars 10, the range is 15 to 20.
         */
        @JvmStatic
        fun textAfterSelection(state: TextFieldState, maxChars: Int): AnnotatedText {
            val text = state.annotatedString
            val selection = state.selection
            return text.subSequence(
                selection.max,
                Math.min(selection.max + maxChars, state.annotatedString.text.length)
            )
        }

        /**
         * The start is clamped to 0. A selection starting at 3 with maxChars 10 gives the range 0
         * to 3.
         */
        @JvmStatic
        fun textBeforeSelection(state: TextFieldState, maxChars: Int): AnnotatedText {
            val text = state.annotatedString
            val selection = state.selection
            return text.subSequence(Math.max(0, selection.min - maxChars), selection.min)
        }

        /**
         * Hit-tests a point against an outline. Rectangles are tested directly, rounded rectangles
         * by corner ellipses, and generic paths by intersecting the path with a tiny square around
         * the point.
         */
        @JvmStatic
        fun ShapeOutline.isPointInShape(x: Float, y: Float): Boolean {
            return when (this) {
                is ShapeOutline.Rectangle -> {
                    val bounds = rect
                    // Left and top edges are inclusive, right and bottom edges exclusive, so x
                    // equal to right is outside.
                    bounds.left <= x && x < bounds.right && bounds.top <= y && y < bounds.bottom
                }
                is ShapeOutline.Rounded -> {
                    val roundRect = roundRect
                    val left = roundRect.left
                    val right = roundRect.right
                    val top = roundRect.top
                    val bottom = roundRect.bottom
                    val topLeft = roundRect.topLeftCornerRadius
                    val topRight = roundRect.topRightCornerRadius
                    val bottomLeft = roundRect.bottomLeftCornerRadius
                    val bottomRight = roundRect.bottomRightCornerRadius

                    when {
                        // Any point outside the bounding box is rejected before the corners are
                        // considered.
                        x < left || x >= right || y < top || y >= bottom -> {
                            false
                        }
                        // This branch applies when opposite radii fit within the width and height,
                        // so the four corner regions cannot overlap. Oversized radii go to the
                        // path fallback below.
                        topLeft.x + topRight.x <= roundRect.width &&
                            bottomLeft.x + bottomRight.x <= roundRect.width &&
                            topLeft.y + bottomLeft.y <= roundRect.height &&
                            topRight.y + bottomRight.y <= roundRect.height -> {
                            // No overlapping corners, so each corner can be checked on its own.
                            val topLeftCenterX = left + topLeft.x
                            // Each corner's ellipse is centred one radius in from both of its
                            // edges.
                            val topLeftCenterY = top + topLeft.y

                            val topRightCenterX = right - topRight.x
                            val topRightCenterY = top + topRight.y

                            val bottomRightCenterX = right - bottomRight.x
                            val bottomRightCenterY = bottom - bottomRight.y

                            val bottomLeftCenterX = left + bottomLeft.x
                            val bottomLeftCenterY = bottom - bottomLeft.y

                            // A point beyond a corner's ellipse centre on both axes lies in that
                            // corner's region and must fall inside the ellipse. For example, with
                            // a top-left radius of 10 at the origin, the centre is (10, 10). The
                            // point (5, 8) gives 0.25 + 0.04 and is inside, while (1, 1) gives
                            // 0.81 + 0.81 and is outside.
                            when {
                                x < topLeftCenterX && y < topLeftCenterY -> {
                                    isInsideEllipse(
                                        x,
                                        y,
                                        roundRect.topLeftCornerRadius,
                                        topLeftCenterX,
                                        topLeftCenterY
                                    )
                                }
                                // Only one corner can match, because the corners do not overlap.
                                // The order of these checks therefore does not change the result.
                                x < bottomLeftCenterX && y > bottomLeftCenterY -> {
                                    isInsideEllipse(
                                        x,
                                        y,
                                        roundRect.bottomLeftCornerRadius,
                                        bottomLeftCenterX,
                                        bottomLeftCenterY
                                    )
                                }
                                x > topRightCenterX && y < topRightCenterY -> {
                                    isInsideEllipse(
                                        x,
                                        y,
                                        roundRect.topRightCornerRadius,
                                        topRightCenterX,
                                        topRightCenterY
                                    )
                                }
                                x > bottomRightCenterX && y > bottomRightCenterY -> {
                                    isInsideEllipse(
                                        x,
                                        y,
                                        roundRect.bottomRightCornerRadius,
                                        bottomRightCenterX,
                                        bottomRightCenterY
                                    )
                                }
                                else -> {
                                    // Points in the straight-edged middle of the box are inside.
                                    true
                                }
                            }
                        }
                        else -> {
                            // With overlapping corners, the rounded rectangle is turned into a
                            // path and tested by intersecting it with a small square around the
                            // point.
                            val path = Path()
                            path.addRoundRect(roundRect)
                            hitTestPath(path, x, y)
                        }
                    }
                }
                is ShapeOutline.Generic -> {
                    // Generic outlines are tested the same way, against their own path.
                    hitTestPath(path, x, y)
                }
            }
        }
    }
}

/** The last default locale list and the app list made from it (see getCachedLocales). */
private class LocaleCache {
    /**
     * A single monitor that guards reading and writing of both fields below.
     */
    @JvmField val lock = Any()
    /**
     * Holds the last converted Compose locale list, typed as Any? and cast back in
     * getCachedLocales. It stays null until the first call.
     */
    @JvmField var cachedLocales: Any? = null
    /**
     * The platform list that cachedLocales was built from. It is compared by reference, not by
     * contents.
     */
    @JvmField var lastLocaleList: LocaleList? = null

    companion object {
        /**
         * The one instance shared by every getCachedLocales call in the process.
         */
        @JvmField val instance = LocaleCache()
    }
}
