/*
 * Holds a value animated toward a target, turning it into a numeric vector and back through the
 * converter. animateTo and jumpTo both hand their blocks to je2.a together with the same mutex
 * object. stopAnimation resets the velocity and start time and stores false in the running state.
 * clampToBounds limits each vector component to bounds that start at the pair chosen for the
 * velocity vector's type.
 */
package unnamed;

public final class AnimatedValueState {
    public final u54 converter;
    public final Object threshold;
    public final AnimationState animationState;
    public final cq2 runningState;
    public final cq2 targetState;
    public final je2 mutex;
    public final vl3 defaultSpec;
    public final ci defaultLowerBound;
    public final ci defaultUpperBound;
    public final ci lowerBound;
    public final ci upperBound;

    // Clamps each vector component into the bounds when they differ from the defaults.
    public static final Object clampToBounds(AnimatedValueState state, Object value) {
        u54 converter = state.converter;
        ci upper = state.upperBound;
        ci lower = state.lowerBound;
        // When both bounds are still the default objects, the value is returned as it is, without
        // any conversion.
        if (!qm1.H(lower, state.defaultLowerBound) || !qm1.H(upper, state.defaultUpperBound)) {
            ci vector = (ci) converter.a.invoke(value);
            int size = vector.b();
            boolean clamped = false;
            for (int index = 0; index < size; index++) {
                // A component below lower or above upper is replaced by br1.y applied to the
                // component and both bounds. A new value is built only if some component changed,
                // so an in-range value comes back as the same object.
                if (vector.a(index) < lower.a(index) || vector.a(index) > upper.a(index)) {
                    vector.e(br1.y(vector.a(index), lower.a(index), upper.a(index)), index);
                    clamped = true;
                }
            }
            if (clamped) {
                return converter.b.invoke(vector);
            }
        }
        return value;
    }

    /**
     * Long.MIN_VALUE is the start time that animateTo later reads from this field and passes into
     * its block.
     */
    public static final void stopAnimation(AnimatedValueState state) {
        state.animationState.h.d();
        state.animationState.m = Long.MIN_VALUE;
        state.runningState.setValue(Boolean.FALSE);
    }

    public AnimatedValueState(Object initialValue, u54 converter, Object threshold) {
        this.converter = converter;
        this.threshold = threshold;
        this.animationState = new AnimationState(converter, initialValue, null, 60);
        Boolean notRunning = Boolean.FALSE;
        w62 policy = w62.H;
        this.runningState = ar1.E(notRunning, policy);
        this.targetState = ar1.E(initialValue, policy);
        this.mutex = new je2();
        this.defaultSpec = new vl3(threshold);
        ci velocity = this.animationState.h;
        boolean isFirstVectorType = velocity instanceof yh;
        // The bounds come from the velocity vector's class, checked in order yh, zh, ai, with the
        // fourth pair for anything else. Both bounds always come from the same pair.
        this.defaultLowerBound = isFirstVectorType ? k52.e : velocity instanceof zh ? k52.f : velocity instanceof ai ? k52.g : k52.h;
        this.defaultUpperBound = isFirstVectorType ? k52.a : velocity instanceof zh ? k52.b : velocity instanceof ai ? k52.c : k52.d;
        this.lowerBound = this.defaultLowerBound;
        this.upperBound = this.defaultUpperBound;
    }

    // Bit 2 of mask selects the default spec.
    public static Object animateTo(AnimatedValueState state, Object targetValue, wh spec, Continuation continuation, int mask) {
        // Mask 2 ignores spec and uses defaultSpec, which is built from threshold, while mask 0
        // uses the passed spec. The velocity is turned into a value and back into a vector before
        // du3 is built.
        wh animationSpec = (mask & 2) != 0 ? state.defaultSpec : spec;
        Object velocityValue = state.converter.b.invoke(state.animationState.h);
        Object startValue = state.currentValue();
        u54 converter = state.converter;
        du3 animation = new du3(animationSpec, converter, startValue, targetValue, (ci) converter.a.invoke(velocityValue));
        long startTime = state.animationState.m;
        return je2.a(state.mutex, new sg(state, velocityValue, animation, startTime, null), continuation);
    }

    public final Object currentValue() {
        return this.animationState.b.getValue();
    }

    public final Object jumpTo(Continuation continuation, Object value) {
        tg block = new tg(this, value, null);
        Object result = je2.a(this.mutex, block, continuation);
        // A suspended result is passed up so that the caller suspends too. Otherwise the block's
        // result is dropped and Unit.a is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }

    public AnimatedValueState(Object initialValue, u54 converter, Object threshold, int mask) {
        // Bit 4 of mask replaces threshold with null. For example, mask 4 gives a defaultSpec
        // built from null.
        this(initialValue, converter, (mask & 4) != 0 ? null : threshold);
    }
}
