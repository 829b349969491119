package unnamed

import android.content.Context
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.os.LocaleList
import android.view.Display
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.jalbemex.R
import com.jalbemex.core.data.dto.MovieListItem
import com.jalbemex.core.data.dto.TorrentsMeta
import com.jalbemex.core.data.dto.WatchProgress
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.serialization.descriptors.SerialDescriptor

abstract class MovieUiHelpers : UiHelper {
    companion object {
        // --- Icon cache ---
        @JvmField
        var cachedKeyboardArrowDown: VectorIcon? = null

        @JvmField
        var cachedMovieIcon: VectorIcon? = null

        @JvmField
        var cachedIcon: VectorIcon? = null

        /** Checks whether [path] intersects a tiny square around the point. */
        @JvmStatic
        fun hitTestPath(path: ShapePath, x: Float, y: Float): Boolean {
            // The touch area is a 0.01-by-0.01 square centered on the point, so a thin path can
            // still register a hit.
            val touchRect = Bounds(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
            val touchPath = PathFactory.newPath()
            ShapePath.addRect(touchPath, touchRect)
            val opPath = PathFactory.newPath()
            // 1 = intersect
            opPath.op(path, touchPath, 1)
            // Emptiness is read before `reset`, because both paths are cleared before returning.
            val isEmpty = opPath.internalPath.isEmpty
            opPath.reset()
            touchPath.reset()
            return !isEmpty
        }

        /** Checks if a point is within an ellipse. */
        @JvmStatic
        fun isInsideEllipse(x: Float, y: Float, radii: Long, centerX: Float, centerY: Float): Boolean {
            val normalizedX = x - centerX
            val normalizedY = y - centerY
            val radiusX = CornerRadii.x(radii)
            val radiusY = CornerRadii.y(radii)
            // Uses the standard ellipse equation relative to the center. For example, with radii 4
            // and 2, the point offset (2, 1) gives 0.25 + 0.25 = 0.5, so it is inside. Points
            // exactly on the boundary count as inside.
            return (normalizedY * normalizedY) / (radiusY * radiusY) +
                (normalizedX * normalizedX) / (radiusX * radiusX) <= 1f
        }

        @JvmStatic
        fun wrapInt(value: Int): WrappedInt {
            val defaultValue = IntDefaults.defaultValue
            return WrappedInt(value)
        }

        /**
         * Parses an ISO-8601 timestamp. Accepts `Z` and offset forms, with or
         * without fractional seconds.
         */
        @JvmStatic
        fun parseInstant(value: String?): Instant? {
            // Null, empty or all-whitespace input returns null without trying to parse. Input that
            // neither parser accepts also returns null; no exception is thrown.
            if (value.isNullOrBlank()) return null
            val trimmed = value.trim()
            // Try the strict Instant parser first (handles "Z" and offset forms).
            runCatching { return Instant.parse(trimmed) }
            // Fallback: parse as OffsetDateTime, which is more forgiving.
            runCatching { return OffsetDateTime.parse(trimmed).toInstant() }
            return null
        }

        @get:JvmStatic
        val TorrentsMeta.isRefreshingOrEmpty: Boolean
            get() = refreshing || (stale && count == 0)

        @JvmStatic
        fun stringResource(id: Int, composer: UiComposer): String {
            composer.consume(AndroidCompositionLocals_androidKt.a)
            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            return context.resources.getString(id)
        }

        @JvmStatic
        fun stringResource(id: Int, formatArgs: Array<Any?>, composer: UiComposer): String {
            composer.consume(AndroidCompositionLocals_androidKt.a)
            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            return context.resources.getString(id, *formatArgs)
        }

        /** Copies the current frame of [scope] into [state]. */
        @JvmStatic
        fun updateState(scope: FrameScope, state: AnimState) {
            // Velocity is copied element by element into the state's existing vector. The loop
            // runs over the target's size, so the two vectors are expected to have the same
            // length.
            state.valueState.value = scope.valueState.value
            val target = state.velocityVector
            val source = scope.velocityVector
            val size = target.size()
            for (i in 0 until size) {
                target.set(source.get(i), i)
            }
            state.finishedTimeNanos = scope.finishedTimeNanos
            state.lastFrameTimeNanos = scope.lastFrameTimeNanos
            state.isRunning = scope.isRunningState.value as Boolean
        }

        @JvmStatic
        fun provideSaveableHolder(content: ComposableContent, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(674185128)
            // When the caller marks its arguments as unchanged and the composer is skipping, the
            // whole body is skipped.
            if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val inputs = arrayOfNulls<Any>(1)
                val registryLocal = SaveableRegistryLocals.localRegistry
                val registry = composer.consume(registryLocal) as SaveableRegistry
                inputs[0] = registry
                val save = HolderSaveLambda.instance
                val restore = HolderRestoreLambda(registry, 1)
                val autoSaver = SaverDefaults.autoSaver
                val saver = StateSaver(save, 10, restore)
                val registryChanged = composer.changedInstance(registry)
                var factory = composer.rememberedValue()
                // The holder factory is recreated when the registry instance changes. Otherwise
                // the remembered one is reused.
                if (registryChanged || factory === ComposerDefaults.empty) {
                    factory = RegistryLambda(18, registry)
                    composer.updateRememberedValue(factory)
                }
                @Suppress("UNCHECKED_CAST")
                val holder = CoreHelpers.rememberSaveable(inputs, saver, factory as () -> Any?, composer, 0, 4) as SaveableHolder
                RuntimeHelpers.provideLocal(
                    registryLocal.provides(holder),
                    RuntimeHelpers.composableLambda(1863926504, HolderContentLambda(holder, 15, content), composer),
                    composer,
                    56
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ProviderRestartLambda(content, changed, 4)
            }
        }

        @JvmStatic
        fun lazyVerticalGrid(
            columns: GridColumns,
            modifier: UiModifier,
            state: GridState,
            contentPadding: PaddingSpec,
            verticalArrangement: VerticalArrangement,
            horizontalArrangement: HorizontalArrangement,
            flingBehavior: FlingSpec,
            userScrollEnabled: Boolean,
            content: (Any?) -> Unit,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(1485410512)
            var dirty = (if (composer.changed(columns)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            }
            var gridState = state
            // Bit 4 of [defaults] means the state argument was omitted
            val stateBits = if ((defaults and 4) == 0 && composer.changed(state)) 256 else 128
            val withState = dirty or stateBits
            var dirty2 = (if ((changed and 0xc00) == 0) {
                withState or (if (composer.changed(contentPadding)) 2048 else 1024)
            } else {
                withState
            }) or 0x6406000 or (if (composer.changedInstance(content)) 536870912 else 268435456)
            val fling: FlingSpec
            var scrollEnabled = userScrollEnabled
            if ((0x12492493 and dirty2) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                fling = flingBehavior
            } else {
                composer.startDefaults()
                val resolved: Int
                // When defaults were already resolved by the caller and are still valid, the
                // passed values are kept. In the other branch, an omitted grid state is remembered
                // here, the fling spec is remembered, and scrolling is set to enabled.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    fling = flingBehavior
                    resolved = (if ((defaults and 4) != 0) dirty2 and 0x380.inv() else dirty2) and 0x1c00000.inv()
                } else {
                    if ((defaults and 4) != 0) {
                        gridState = GridStateDefaults.rememberGridState(composer)
                        dirty2 = dirty2 and 0x380.inv()
                    }
                    fling = rememberFlingSpec(composer)
                    resolved = dirty2 and 0x1c00000.inv()
                    scrollEnabled = true
                }
                composer.endDefaults()
                val shifted = resolved shr 3
                val keyBits = (resolved and 0xe) or 0x30 or (shifted and 0x380)
                // Both checks run so that each key is recorded with the composer
                val columnsChanged = ((keyBits and 0xe) xor 6) > 4 && composer.changed(columns) || (keyBits and 6) == 4
                val paddingChanged = ((keyBits and 0x380) xor 0x180) > 256 && composer.changed(contentPadding) ||
                    (keyBits and 0x180) == 256
                var slots = composer.rememberedValue()
                // The cached column slots depend on the columns, the padding and the horizontal
                // arrangement. They are rebuilt only when columns or padding change, or on first
                // composition.
                if (columnsChanged || paddingChanged || slots === ComposerDefaults.empty) {
                    slots = GridSlotsCache(ColumnSlotsLambda(contentPadding, columns, horizontalArrangement, 4))
                    composer.updateRememberedValue(slots)
                }
                SerialKindBase.lazyGrid(
                    modifier, gridState, slots as GridSlotsCache, contentPadding, fling, scrollEnabled,
                    verticalArrangement, horizontalArrangement, content, composer,
                    (shifted and 0xe) or 0x30000 or (shifted and 0x70) or (resolved and 0x1c00) or 0x36c06000,
                    (resolved shr 27) and 0xe
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = GridRestartLambda(
                    columns, modifier, gridState, contentPadding, verticalArrangement,
                    horizontalArrangement, fling, scrollEnabled, content, changed, defaults
                )
            }
        }

        @JvmStatic
        fun watchProgressBar(progress: WatchProgress?, modifier: UiModifier, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(616301217)
            if ((((if (composer.changedInstance(progress)) 4 else 2) or changed or
                    (if (composer.changed(modifier)) 32 else 16)) and 0x13) == 18 && composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                var fraction: Float? = null
                if (progress != null) {
                    if (progress.completed) {
                        fraction = 1f
                    } else {
                        // This uses the same 10 second threshold as the label. A duration of zero
                        // or less gives no fraction, which avoids a division by zero. For example,
                        // 1800 of 3600 seconds gives 0.5.
                        val positionSec = progress.positionSec?.takeIf { it >= 10 }
                        if (positionSec != null) {
                            val durationSec = progress.durationSec?.takeIf { it > 0 }
                            if (durationSec != null) {
                                // A position past the end clamps to 1, so 4000 of 3600 seconds
                                // shows a full bar.
                                fraction = (positionSec.toFloat() / durationSec).coerceIn(0f, 1f)
                            }
                        }
                    }
                }
                // When there is nothing to show, no indicator is drawn. The restart group is still
                // closed and its restart block is set before the early return, so the group stays
                // balanced and can recompose.
                if (fraction == null) {
                    val restartScope = composer.endRestartGroup()
                    if (restartScope != null) {
                        restartScope.updateBlock = ProgressRestartLambda(progress, modifier, changed, 0)
                    }
                    return
                }
                val value: Float = fraction
                val valueChanged = composer.changedFloat(value)
                var fractionProvider = composer.rememberedValue()
                // The provider lambda is recreated only when the fraction changes, so the
                // indicator sees a stable instance between frames.
                if (valueChanged || fractionProvider === ComposerDefaults.empty) {
                    fractionProvider = FloatProviderLambda(value, 1)
                    composer.updateRememberedValue(fractionProvider)
                }
                @Suppress("UNCHECKED_CAST")
                ProgressIndicators.linearIndicator(
                    fractionProvider as () -> Any?,
                    androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.c(modifier, 1.0f), 3.0f),
                    ThemeColors.progressColor,
                    ColorValues.withAlpha(0.45f, ColorValues.black),
                    0,
                    0.0f,
                    null,
                    composer,
                    3456,
                    112
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ProgressRestartLambda(progress, modifier, changed, 1)
            }
        }

        @JvmStatic
        suspend fun animateFloat(
            initialValue: Float,
            targetValue: Float,
            initialVelocity: Float,
            animationSpec: FloatAnimSpec,
            block: (Float, Float) -> Unit,
        ) {
            val converter = Converters.floatConverter
            val velocityVector = FloatVector(initialVelocity)
            val animation = TargetAnimation(animationSpec, converter, initialValue, targetValue, velocityVector)
            // Long.MIN_VALUE: the start time is taken from the first frame
            animate(AnimState(converter, initialValue, velocityVector, 56), animation, Long.MIN_VALUE, FloatBlockAdapter(block, 1))
        }

        @JvmStatic
        suspend fun animate(state: AnimState, animation: AnimationDef, startTimeNanos: Long, block: (FrameScope) -> Unit) {
            val infinitePolicyKey = InfinitePolicy.key
            val initialValue = animation.valueAt(0L)
            val initialVelocity = animation.velocityAt(0L)
            val scopeHolder = ObjectHolder()
            try {
                if (startTimeNanos == Long.MIN_VALUE) {
                    val firstFrame = FirstFrameLambda(
                        scopeHolder, initialValue, animation, initialVelocity, state,
                        durationScale(coroutineContext), block
                    )
                    if (animation.isInfinite()) {
                        // An installed infinite-animation policy is rejected
                        if (coroutineContext[infinitePolicyKey] != null) {
                            throw ClassCastException()
                        }
                        CoreHelpers.frameClock(coroutineContext).withFrameNanos(firstFrame)
                    } else {
                        CoreHelpers.frameClock(coroutineContext).withFrameNanos(FrameNanosAdapter(6, firstFrame))
                    }
                } else {
                    // With an explicit start time, the first frame runs right away at that time,
                    // without waiting for the clock. The loop then continues from that scope.
                    val scope = FrameScope(
                        initialValue, animation.typeConverter(), initialVelocity, startTimeNanos,
                        animation.targetValue(), startTimeNanos, CancelLambda(1, state)
                    )
                    doAnimationFrame(scope, startTimeNanos, durationScale(coroutineContext), animation, state, block)
                    scopeHolder.element = scope
                }
                // Each pass waits for one frame on the context's frame clock. The loop ends once a
                // frame reports the animation finished.
                while ((scopeHolder.element as FrameScope).isRunningState.value as Boolean) {
                    val nextFrame = NextFrameLambda(scopeHolder, durationScale(coroutineContext), animation, state, block)
                    if (animation.isInfinite()) {
                        if (coroutineContext[infinitePolicyKey] != null) {
                            throw ClassCastException()
                        }
                        CoreHelpers.frameClock(coroutineContext).withFrameNanos(nextFrame)
                    } else {
                        CoreHelpers.frameClock(coroutineContext).withFrameNanos(FrameNanosAdapter(6, nextFrame))
                    }
                }
            } catch (e: CancellationException) {
                // On cancellation, the last frame scope is marked as not running. The shared state
                // is marked idle only if its last frame time still equals this scope's. That means
                // a newer animation that has already written to the state is left running. The
                // exception is rethrown so cancellation still propagates.
                val lastScope = scopeHolder.element as FrameScope?
                if (lastScope != null) {
                    lastScope.isRunningState.value = false
                }
                val finalScope = scopeHolder.element as FrameScope?
                if (finalScope != null && finalScope.lastFrameTimeNanos == state.lastFrameTimeNanos) {
                    state.isRunning = false
                }
                throw e
            }
        }

        @JvmStatic
        suspend fun animateTo(
            state: AnimState,
            targetValue: Float?,
            animationSpec: AnimSpec = SpringSpecs.spring(7, null),
            sequentialAnimation: Boolean,
            block: (FrameScope) -> Unit = DefaultCallbacks.noOp,
        ) {
            val value = state.valueState.value
            val converter = state.typeConverter
            val velocity = state.velocityVector
            animate(
                state,
                TargetAnimation(animationSpec, converter, value, targetValue, velocity),
                if (sequentialAnimation) state.lastFrameTimeNanos else Long.MIN_VALUE,
                block
            )
        }

        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            kind: SerialKindBase,
            typeParameters: Array<SerialDescriptor>,
            builderAction: (ClassDescriptorBuilder) -> Unit,
        ): SerialDescriptorImpl {
            // Blank serial names are rejected. The CLASS kind must use
            // `buildClassSerialDescriptor` instead.
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKinds.classKind) {
                "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
            }
            val builder = ClassDescriptorBuilder(serialName)
            builderAction(builder)
            // The element count is read after `builderAction` has run, so it covers every element
            // the action added.
            return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
        }

        @JvmStatic
        fun buildEmptySerialDescriptor(
            serialName: String,
            kind: SerialKindBase,
            typeParameters: Array<SerialDescriptor>,
        ): SerialDescriptorImpl {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKinds.classKind) {
                "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
            }
            val builder = ClassDescriptorBuilder(serialName)
            // The builder is never filled, so the descriptor has zero elements.
            return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            // Unlike the standard `checkNotNull`, this throws `NullPointerException` with the
            // given message.
            if (value == null) throw NullPointerException(message)
        }

        @JvmStatic
        fun addScreenDestination(
            builder: RouteGraphBuilder,
            route: String,
            arguments: List<NamedArgument> = emptyList(),
            content: ComposableContent,
        ) {
            val provider = builder.provider
            val navigator = provider.getNavigator(ScreenNavigator::class) as ScreenNavigator
            val destination = ScreenDestinationBuilder(navigator, route, content)
            for (argument in arguments) {
                destination.arguments.put(argument.name, argument.argument)
            }
            // The destination is built only after all arguments are attached. It is then added to
            // the graph builder.
            builder.destinations.add(destination.build())
        }

        @JvmStatic
        fun unitState(): MutableValueState {
            // The always-changed policy makes every write notify readers, even though the value is
            // always `Unit`.
            return SerialKindBase.stateOf(Unit, RuntimeKeys.alwaysChangedPolicy)
        }

        @JvmStatic
        fun doAnimationFrame(
            scope: FrameScope,
            frameTimeNanos: Long,
            durationScale: Float,
            animation: AnimationDef,
            state: AnimState,
            block: (FrameScope) -> Unit,
        ) {
            // A duration scale of 0 jumps straight to the animation's full duration, so it
            // finishes on the first frame. Otherwise elapsed time is divided by the scale: with a
            // scale of 2, 100 ms of wall time is 50 ms of play time.
            val playTimeNanos = if (durationScale == 0f) {
                animation.durationNanos()
            } else {
                ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
            }
            scope.lastFrameTimeNanos = frameTimeNanos
            scope.valueState.value = animation.valueAt(playTimeNanos)
            scope.velocityVector = animation.velocityAt(playTimeNanos)
            // The finish time is the frame time, not the play time. The scope stops running here,
            // and that ends the loop in `animate`.
            if (animation.isFinishedAt(playTimeNanos)) {
                scope.finishedTimeNanos = scope.lastFrameTimeNanos
                scope.isRunningState.value = false
            }
            // State is copied before the callback runs, so `block` sees the state already holding
            // this frame's values.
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
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
            val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
            if (display != null) {
                // Returns true only when the default display reports HDR and lists Dolby Vision
                // among its supported types. A missing display service or default display gives
                // false.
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

        @JvmStatic
        fun drawOutline(scope: DrawCanvasScope, outline: ShapeOutline, color: Long) {
            when (outline) {
                is RectOutline -> {
                    val rect = outline.rect
                    scope.drawRect(
                        color,
                        OffsetPacking.offset(rect.left, rect.top),
                        SizePacking.size(rect.width(), rect.height()),
                        1.0f,
                        3
                    )
                }
                is RoundedOutline -> {
                    val roundPath = outline.path
                    if (roundPath != null) {
                        scope.drawPath(roundPath, color, 1.0f, FillStyle.instance)
                    } else {
                        val roundRect = outline.roundRect
                        val radius = CornerRadii.x(roundRect.bottomLeftRadius)
                        scope.drawRoundRect(
                            color,
                            OffsetPacking.offset(roundRect.left, roundRect.top),
                            SizePacking.size(roundRect.width(), roundRect.height()),
                            RadiusPacking.radius(radius, radius)
                        )
                    }
                }
                is PathOutline -> scope.drawPath(outline.path, color, 1.0f, FillStyle.instance)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun rememberFlingSpec(composer: UiComposer): FlingSpec {
            val decayFactor = ScrollDefaults.decayFactor
            val density = composer.consume(UiLocals.density) as DensityInfo
            val densityChanged = composer.changedFloat(density.density())
            var decay = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            // The decay spec is rebuilt when screen density changes. The fling spec is rebuilt
            // whenever the decay spec instance changes, so density changes reach the fling through
            // both remembered values.
            if (densityChanged || decay === empty) {
                decay = DecaySpec(SplineDecay(density))
                composer.updateRememberedValue(decay)
            }
            val decaySpec = decay as DecaySpec
            val decayChanged = composer.changed(decaySpec)
            var fling = composer.rememberedValue()
            if (decayChanged || fling === empty) {
                fling = FlingSpec(decaySpec)
                composer.updateRememberedValue(fling)
            }
            return fling as FlingSpec
        }

        /** Formats seconds as `h:mm:ss`, or `mm:ss` when under an hour. */
        @JvmStatic
        fun Int.formatDuration(): String {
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
            progress ?: return null
            if (progress.completed) return resources.getString(R.string.watch_progress_completed)
            val positionSec = progress.positionSec ?: 0
            val season = progress.season?.takeIf { it > 0 }
            val episode = progress.episode?.takeIf { it > 0 }
            val hasEpisodeInfo = item.isSeries && (season != null || episode != null)

            // Positions under 10 seconds count as no progress. A movie at 5 seconds gets no label,
            // but a series whose season or episode is positive still gets the episode badge.
            if (positionSec < 10 && !hasEpisodeInfo) return null

            val parts = mutableListOf<String>()
            // Season and episode badges appear only for series. Values of zero or less were
            // already dropped, so S0 and E0 never show.
            if (item.isSeries) {
                when {
                    season != null && episode != null -> {
                        parts += resources.getString(R.string.badge_season, season)
                        parts += resources.getString(R.string.badge_episode, episode)
                    }
                    season != null -> parts += resources.getString(R.string.badge_season, season)
                    episode != null -> parts += resources.getString(R.string.badge_episode, episode)
                }
            }
            if (positionSec >= 10) {
                parts += positionSec.formatDuration()
            }
            // Parts are joined with " · ", so season 2, episode 5 at 754 seconds gives the two
            // badge strings followed by "12:34". When no part was added, null is returned instead
            // of an empty string.
            return parts.joinToString(" \u00b7 ").takeIf { it.isNotBlank() }
        }

        /** Returns the app locale list, recomputed only when the default [LocaleList] changes. */
        @JvmStatic
        fun getCachedLocales(): AppLocaleList {
            val localesHolder = LocaleCache.instance
            val definedLocales = LocaleList.getDefault()
            // The cache is read and replaced under the holder's lock. It is rebuilt when the
            // default `LocaleList` is a different instance, using reference comparison rather than
            // equality. Each locale is wrapped in the same order as the default list.
            synchronized(localesHolder.lock) {
                val cachedLocales = localesHolder.cachedLocales as AppLocaleList?
                if (
                    cachedLocales == null ||
                    definedLocales !== localesHolder.lastLocaleList
                ) {
                    val numberOfLocales = definedLocales.size()
                    val locales = ArrayList<AppLocale>(numberOfLocales)
                    for (i in 0 until numberOfLocales) {
                        locales.add(AppLocale(definedLocales.get(i)))
                    }
                    val newlyComputed = AppLocaleList(locales)
                    localesHolder.lastLocaleList = definedLocales
                    localesHolder.cachedLocales = newlyComputed
                    return newlyComputed
                }
                return cachedLocales
            }
        }

        @JvmStatic
        fun durationScale(context: CoroutineContext): Float {
            val scale = context[RuntimeKeys.durationScaleKey] as DurationScale?
            val factor = if (scale != null) scale.scaleFactor() else 1.0f
            // A scale of 0 is allowed and means "jump to the end". Only negative factors fail
            // here.
            check(factor >= 0.0f) { "negative scale factor" }
            return factor
        }

        @JvmStatic
        fun keyboardArrowDownIcon(): VectorIcon {
            val cached = cachedKeyboardArrowDown
            // Each icon is built once, on first use, and the same instance is returned afterwards.
            if (cached != null) return cached
            val builder = VectorIconBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val fill = SolidFill(ColorValues.black)
            val nodes = ArrayList<Any>(32)
            nodes.add(PathMoveTo(7.41f, 8.59f))
            nodes.add(PathLineTo(12.0f, 13.17f))
            nodes.add(PathRelativeLineTo(4.59f, -4.58f))
            nodes.add(PathLineTo(18.0f, 10.0f))
            nodes.add(PathRelativeLineTo(-6.0f, 6.0f))
            nodes.add(PathRelativeLineTo(-6.0f, -6.0f))
            nodes.add(PathRelativeLineTo(1.41f, -1.41f))
            nodes.add(PathClose.instance)
            VectorIconBuilder.addPath(builder, nodes, fill)
            val icon = builder.build()
            cachedKeyboardArrowDown = icon
            return icon
        }

        @JvmStatic
        fun movieIcon(): VectorIcon {
            val cached = cachedMovieIcon
            if (cached != null) return cached
            val builder = VectorIconBuilder("Filled.Movie", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = VectorDefaults.defaultFillType
            val fill = SolidFill(ColorValues.black)
            val path = PathNodeBuilder(1)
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
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            cachedMovieIcon = icon
            return icon
        }

        /** Half the diagonal of [size], plus 10dp when [bounded]. */
        @JvmStatic
        fun halfDiagonalRadius(density: DensityInfo, bounded: Boolean, size: Long): Float {
            // Half of the size's diagonal. For a 30 by 40 size, the diagonal is 50, so the radius
            // is 25. When `bounded` is true, 10dp converted to pixels is added.
            val radius = OffsetMath.distance(OffsetPacking.offset(SizeMath.width(size), SizeMath.height(size))) / 2.0f
            if (bounded) {
                return density.dpToPx(10.0f) + radius
            }
            return radius
        }

        @JvmStatic
        fun selectedText(state: TextFieldState): AnnotatedText {
            val text = state.text
            val selection = state.selection
            // Min and max are used so that a reversed selection, with the anchor after the cursor,
            // still gives a valid range.
            return text.subSequence(RangeMath.min(selection), RangeMath.max(selection))
        }

        @JvmStatic
        fun textAfterSelection(state: TextFieldState, maxChars: Int): AnnotatedText {
            val text = state.text
            val selection = state.selection
            return text.subSequence(
                RangeMath.max(selection),
                Math.min(RangeMath.max(selection) + maxChars, state.text.text.length)
            )
        }

        @JvmStatic
        fun textBeforeSelection(state: TextFieldState, maxChars: Int): AnnotatedText {
            val text = state.text
            val selection = state.selection
            // The start is clamped at 0. With the selection starting at 3 and `maxChars` 5, this
            // returns characters 0 until 3.
            return text.subSequence(Math.max(0, RangeMath.min(selection) - maxChars), RangeMath.min(selection))
        }

        @JvmStatic
        fun ShapeOutline.isPointInShape(x: Float, y: Float): Boolean {
            return when (this) {
                is RectOutline -> {
                    val bounds = rect
                    // Half-open bounds, so adjacent rectangles never both claim a shared edge.
                    bounds.left <= x && x < bounds.right && bounds.top <= y && y < bounds.bottom
                }
                is RoundedOutline -> {
                    val roundRect = roundRect
                    val left = roundRect.left
                    val right = roundRect.right
                    val top = roundRect.top
                    val bottom = roundRect.bottom
                    val topLeft = roundRect.topLeftRadius
                    val topRight = roundRect.topRightRadius
                    val bottomLeft = roundRect.bottomLeftRadius
                    val bottomRight = roundRect.bottomRightRadius

                    when {
                        // Edges are half-open: points on the left or top edge count as inside, and
                        // points on the right or bottom edge count as outside. This matches the
                        // plain rectangle case.
                        x < left || x >= right || y < top || y >= bottom -> {
                            false
                        }
                        // This branch applies only when neither pair of opposite radii along any
                        // side adds up to more than that side. The corner ellipses then cannot
                        // overlap and can be tested one at a time.
                        CornerRadii.x(topLeft) + CornerRadii.x(topRight) <= roundRect.width() &&
                            CornerRadii.x(bottomLeft) + CornerRadii.x(bottomRight) <= roundRect.width() &&
                            CornerRadii.y(topLeft) + CornerRadii.y(bottomLeft) <= roundRect.height() &&
                            CornerRadii.y(topRight) + CornerRadii.y(bottomRight) <= roundRect.height() -> {
                            // No overlapping corners, so each corner can be checked on its own.
                            val topLeftCenterX = left + CornerRadii.x(topLeft)
                            val topLeftCenterY = top + CornerRadii.y(topLeft)

                            val topRightCenterX = right - CornerRadii.x(topRight)
                            val topRightCenterY = top + CornerRadii.y(topRight)

                            val bottomRightCenterX = right - CornerRadii.x(bottomRight)
                            val bottomRightCenterY = bottom - CornerRadii.y(bottomRight)

                            val bottomLeftCenterX = left + CornerRadii.x(bottomLeft)
                            val bottomLeftCenterY = bottom - CornerRadii.y(bottomLeft)

                            // A point goes to an ellipse test only when it lies outside both of a
                            // corner's center lines. Points in the middle cross-shaped area are
                            // inside without further checks.
                            when {
                                x < topLeftCenterX && y < topLeftCenterY -> {
                                    isInsideEllipse(
                                        x,
                                        y,
                                        roundRect.topLeftRadius,
                                        topLeftCenterX,
                                        topLeftCenterY
                                    )
                                }
                                x < bottomLeftCenterX && y > bottomLeftCenterY -> {
                                    isInsideEllipse(
                                        x,
                                        y,
                                        roundRect.bottomLeftRadius,
                                        bottomLeftCenterX,
                                        bottomLeftCenterY
                                    )
                                }
                                x > topRightCenterX && y < topRightCenterY -> {
                                    isInsideEllipse(
                                        x,
                                        y,
                                        roundRect.topRightRadius,
                                        topRightCenterX,
                                        topRightCenterY
                                    )
                                }
                                x > bottomRightCenterX && y > bottomRightCenterY -> {
                                    isInsideEllipse(
                                        x,
                                        y,
                                        roundRect.bottomRightRadius,
                                        bottomRightCenterX,
                                        bottomRightCenterY
                                    )
                                }
                                else -> {
                                    true
                                }
                            }
                        }
                        else -> {
                            val path = PathFactory.newPath()
                            ShapePath.addRoundRect(path, roundRect)
                            hitTestPath(path, x, y)
                        }
                    }
                }
                is PathOutline -> {
                    hitTestPath(path, x, y)
                }
            }
        }
    }
}
