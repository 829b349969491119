/*
 * A node that keeps an animation handle, made by animationFactory from the host View and Density,
 * placed at an offset. applyOffset combines the center offset with the target from offsetProvider
 * into currentOffset and pushes it to the handle, creating the handle through initAnimation when
 * none exists; syncViewport reports the handle's size, converted to Dp, through onOffsetChanged
 * each time it changes. onAttach starts read observation, opens the event channel that draw
 * signals after drawing content, and launches a coroutine; onDetach dismisses and drops the
 * handle. onGloballyPositioned stores the latest LayoutCoordinates in modifierState.
 */
package unnamed;

import android.view.View;

public final class MapOverlayNode extends BaseSelector implements PositionAwareNode, DrawNode, SemanticsNode, ObserverNode {

    public OffsetProvider offsetProvider;

    public OnOffsetChanged onOffsetChanged;

    public AnimationFactory animationFactory;

    public final FloatStateHolder modifierState;

    /**
     * Created lazily on the first getCenterOffset call.
     */
    public OffsetState centerOffsetState;

    public long currentOffset;

    public View hostView;

    public Density density;

    public AnimationHandle mapAnimation;

    public EventChannel eventChannel;

    /**
     * Last size passed to onOffsetChanged; null until the first report.
     */
    public ViewportOffset lastSize;

    public MapOverlayNode(OffsetProvider offsetProvider, OnOffsetChanged onOffsetChanged, AnimationFactory animationFactory) {
        this.offsetProvider = offsetProvider;
        this.onOffsetChanged = onOffsetChanged;
        this.animationFactory = animationFactory;
        this.modifierState = MovieListComposables.createMutableState(null, InitialValue.defaultPolicy);
        // Packed (NaN, NaN) pair: the offset is unspecified
        this.currentOffset = 9205357640488583168L;
    }

    /**
     * Returns the unspecified sentinel while centerOffsetState is still null.
     */
    public final long getCenterOffset() {
        if (this.centerOffsetState == null) {
            this.centerOffsetState = MovieListComposables.createEffectScope(new OverlayNodeCallback(this, 0));
        }
        OffsetState value = this.centerOffsetState;
        return value != null ? ((OffsetKt) value.getValue()).packedValue : 9205357640488583168L;
    }

    /**
     * Any existing handle is dismissed first so only the new one stays live; the host View and
     * Density are looked up once and cached for later calls.
     */
    public final void initAnimation() {
        AnimationHandle animation = this.mapAnimation;
        if (animation != null) {
            ((AnimationHandleImpl) animation).dismiss();
        }
        View view = this.hostView;
        if (view == null) {
            view = ViewUtils.getAttachedView(this);
        }
        this.hostView = view;
        Density density = this.density;
        if (density == null) {
            density = ComposeButtonStyle.requireLayoutNode(this).density;
        }
        this.density = density;
        this.mapAnimation = this.animationFactory.create(view, density);
        syncViewport();
    }

    public final void applyOffset() {
        Density density = this.density;
        if (density == null) {
            density = ComposeButtonStyle.requireLayoutNode(this).density;
            this.density = density;
        }
        long target = ((OffsetKt) this.offsetProvider.invoke(density)).packedValue;
        // If either offset is unspecified, currentOffset goes back to the sentinel and the
        // animation is dismissed instead of being moved.
        if (!BitmaskHelper.isSpecified(target) || !BitmaskHelper.isSpecified(getCenterOffset())) {
            this.currentOffset = 9205357640488583168L;
            AnimationHandle animation = this.mapAnimation;
            if (animation != null) {
                ((AnimationHandleImpl) animation).dismiss();
            }
        } else {
            this.currentOffset = OffsetKt.combine(getCenterOffset(), target);
            // The handle is built on demand, for example after onDetach has set it to null.
            if (this.mapAnimation == null) {
                initAnimation();
            }
            AnimationHandle animation2 = this.mapAnimation;
            if (animation2 != null) {
                animation2.update(this.currentOffset, 9205357640488583168L);
            }
            syncViewport();
        }
    }

    public final void syncViewport() {
        AnimationHandle animation = this.mapAnimation;
        if (animation != null) {
            Density density = this.density;
            if (density != null) {
                AnimationHandleImpl handle = (AnimationHandleImpl) animation;
                long size = handle.getSize();
                ViewportOffset viewportOffset = this.lastSize;
                // Reports only when the size differs from the last reported one; two calls with
                // the same handle size notify once.
                if (viewportOffset == null || size != viewportOffset.value) {
                    this.onOffsetChanged.invoke(new ScaledSize(density.toDpSize(ComposeUtils.toSize(handle.getSize()))));
                    size = handle.getSize();
                    this.lastSize = new ViewportOffset(size);
                }
            }
        }
    }

    @Override
    public final void onObservedReadsChanged() {
        MovieListComposables.observeReads(this, new OverlayNodeCallback(this, 2));
    }

    @Override
    public final void applySemantics(SemanticsReceiver focusState) {
        focusState.set(OverlaySemantics.positionInRoot, new OverlayNodeCallback(this, 1));
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        drawScope.drawContent();
        EventSink sink = this.eventChannel;
        // eventChannel is null until onAttach, so a draw before attach sends nothing.
        if (sink != null) {
            sink.send(Unit.INSTANCE);
        }
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates state) {
        this.modifierState.setValue(state);
    }

    @Override
    public final void onAttach() {
        onObservedReadsChanged();
        this.eventChannel = OptionalSerializers.createChannel(0, 7, null);
        ComposeUtils.launch(getCoroutineScope(), null, null, new MigrationAction(this, null, 9), 3);
    }

    @Override
    public final void onDetach() {
        AnimationHandle animation = this.mapAnimation;
        if (animation != null) {
            ((AnimationHandleImpl) animation).dismiss();
        }
        // Cleared so the next applyOffset builds a fresh handle through initAnimation.
        this.mapAnimation = null;
    }
}
