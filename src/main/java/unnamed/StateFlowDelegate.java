/*
 * Exposes an animated value driven by a transition. Each read takes the owner's current segment,
 * maps it through valueProvider, retargets the store's animation, and returns the store's current
 * value.
 */
package unnamed;

public final class StateFlowDelegate implements ValueState {
    public final AnimationSlot store;
    public final TransitionOwner owner;
    public UnaryFunction keyProvider;
    public UnaryFunction valueProvider;

    public StateFlowDelegate(TransitionOwner owner, AnimationSlot store, UnaryFunction keyProvider, UnaryFunction valueProvider) {
        this.owner = owner;
        this.store = store;
        this.keyProvider = keyProvider;
        this.valueProvider = valueProvider;
    }

    public final void updateValue(TransitionSegment segment) {
        Object target = this.valueProvider.invoke(segment.second());
        // While the transition is seeking, the animation is set between the values of both segment
        // ends; otherwise it only animates toward the target. keyProvider supplies the motion spec
        // for the segment.
        if (this.owner.transitionState.isSeeking()) {
            this.store.animateBetween(this.valueProvider.invoke(segment.first()), target, (MotionSpec) this.keyProvider.invoke(segment));
        } else {
            this.store.animateTo(target, (MotionSpec) this.keyProvider.invoke(segment));
        }
    }

    @Override
    public final Object getValue() {
        updateValue(this.owner.transitionState.currentSegment());
        return this.store.valueState.getValue();
    }
}
