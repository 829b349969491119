/*
 * Decay animation over a multi-dimensional vector that works out its whole course in the
 * constructor from a start value and a start velocity. For each dimension it computes the resting
 * target from the decay parameters. The longest per-dimension time becomes the total duration, and
 * the velocity at that time is recorded. Values and velocities before the end are computed on
 * demand from the same start vectors and the shared Action state, whose lazily created target,
 * velocity and value vectors serve as reusable scratch. Once isFinished reports true, the
 * precomputed target and end velocity are returned instead.
 */
package unnamed;

final class SplineDecayAnimation implements TimedAnimation {
    public final Action animationState;
    public final ValueConverter typeConverter;
    public final Object initialValue;
    public final MotionVector initialValueVector;
    public final MotionVector initialVelocityVector;
    public final Object targetValueResult;
    /**
     * Longest per-dimension decay time in nanoseconds, always a whole number of milliseconds
     * because of how it is scaled.
     */
    public final long durationNanos;
    /**
     * Velocity reported once the animation has finished; it is filled in at the end of the
     * constructor.
     */
    public final MotionVector endVelocity;

    public SplineDecayAnimation(ItemHolder spec, ValueConverter typeConverter, Object initialValue, MotionVector initialVelocity) {
        Action action = new Action(spec.value);
        this.animationState = action;
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        MotionVector invoke = (MotionVector) typeConverter.valueToVector.invoke(initialValue);
        this.initialValueVector = invoke;
        this.initialVelocityVector = ComposeValidator.copyOf(initialVelocity);
        Lambda1 vectorToValue = typeConverter.vectorToValue;
        if ((MotionVector) action.targetVector == null) {
            // The target vector is copied from the start vector so it has the same number of
            // dimensions before the loop overwrites it.
            action.targetVector = invoke.copy();
        }
        MotionVector targetVector = (MotionVector) action.targetVector;
        if (targetVector == null) {
            ComposeValidator.throwUninitialized("targetVector");
            throw null;
        }
        int size = targetVector.getSize();
        for (int i = 0; i < size; i++) {
            MotionVector targetVector2 = (MotionVector) action.targetVector;
            if (targetVector2 == null) {
                ComposeValidator.throwUninitialized("targetVector");
                throw null;
            }
            DecayData data = (DecayData) action.data;
            float f = invoke.get(i);
            float f2 = initialVelocity.get(i);
            DecayParams params = (DecayParams) data.params;
            double exponent = params.getExponent(f2);
            double d = DecayConstants.DECAY_RATE;
            float amplitude = params.amplitude * params.scale;
            // Distance the decay travels from the start value in this dimension
            float distance = (float) (Math.exp((d / (d - 1.0)) * exponent) * amplitude);
            // A zero velocity gives signum 0, so that dimension's target stays at its start value;
            // otherwise the distance is added in the direction of the velocity.
            targetVector2.set(Math.signum(f2) * distance + f, i);
        }
        MotionVector targetVector3 = (MotionVector) action.targetVector;
        if (targetVector3 == null) {
            ComposeValidator.throwUninitialized("targetVector");
            throw null;
        }
        this.targetValueResult = vectorToValue.invoke(targetVector3);
        MotionVector animationVector = this.initialValueVector;
        if ((MotionVector) action.velocityVector == null) {
            // Sizing the duration loop from a copy of the start vector makes it cover the same
            // dimensions as the target loop.
            action.velocityVector = animationVector.copy();
        }
        MotionVector velocityVector = (MotionVector) action.velocityVector;
        if (velocityVector == null) {
            ComposeValidator.throwUninitialized("velocityVector");
            throw null;
        }
        long maxOf = 0L;
        int size2 = velocityVector.getSize();
        for (int i2 = 0; i2 < size2; i2++) {
            DecayData data2 = (DecayData) action.data;
            float velocity = initialVelocity.get(i2);
            // exp(exponent / (rate - 1)) * 1000 is truncated to a long before the * 1,000,000, so
            // 0.0012345 becomes 1.2345, then 1, then 1,000,000 ns.
            long exp = (long) (Math.exp(((DecayParams) data2.params).getExponent(velocity) / (DecayConstants.DECAY_RATE - 1.0)) * 1000.0) * 1000000L;
            // The longest dimension sets the shared duration.
            maxOf = Math.max(maxOf, exp);
        }
        this.durationNanos = maxOf;
        this.endVelocity = ComposeValidator.copyOf(action.computeVelocity(this.durationNanos, this.initialValueVector, initialVelocity));
        int size3 = this.endVelocity.getSize();
        for (int i3 = 0; i3 < size3; i3++) {
            MotionVector endVelocity = this.endVelocity;
            float f3 = endVelocity.get(i3);
            // Each end-velocity component is clamped with bounds of -0.0 and 0.0.
            endVelocity.set(MathUtils.clamp(f3, -0.0f, 0.0f), i3);
        }
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public final Object getValueFromNanos(long j) {
        // Once finished, the target computed in the constructor is returned without evaluating the
        // curve again.
        if (isFinished(j)) {
            return this.targetValueResult;
        }
        Lambda1 vectorToValue = this.typeConverter.vectorToValue;
        Action action = this.animationState;
        MotionVector initialValueVector = this.initialValueVector;
        if ((MotionVector) action.valueVector == null) {
            // The value vector lives in the shared Action and is overwritten on every call, so
            // vectorToValue always receives the same reused vector.
            action.valueVector = initialValueVector.copy();
        }
        MotionVector valueVector = (MotionVector) action.valueVector;
        if (valueVector == null) {
            ComposeValidator.throwUninitialized("valueVector");
            throw null;
        }
        int size = valueVector.getSize();
        for (int i = 0; i < size; i++) {
            MotionVector valueVector2 = (MotionVector) action.valueVector;
            if (valueVector2 == null) {
                ComposeValidator.throwUninitialized("valueVector");
                throw null;
            }
            DecayData data = (DecayData) action.data;
            float f = initialValueVector.get(i);
            float f2 = this.initialVelocityVector.get(i);
            // Time is converted from nanoseconds to whole milliseconds, so 250,000,000 ns gives
            // 250.
            long j3 = j / 1000000L;
            VelocityInfo computeInfo = ((DecayParams) data.params).computeInfo(f2);
            long duration = computeInfo.duration;
            // A non-positive duration counts as complete; otherwise 250 ms into a 1000 ms decay
            // gives a fraction of 0.25.
            float fraction = duration > 0L ? (float) j3 / duration : 1.0F;
            float scale = computeInfo.scale;
            // The start value plus the eased fraction of the travel, signed by the direction
            // computed from the start velocity.
            valueVector2.set(Math.signum(computeInfo.direction) * scale * Easings.interpolate(fraction).value + f, i);
        }
        MotionVector valueVector3 = (MotionVector) action.valueVector;
        if (valueVector3 == null) {
            ComposeValidator.throwUninitialized("valueVector");
            throw null;
        }
        return vectorToValue.invoke(valueVector3);
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final ValueConverter getTypeConverter() {
        return this.typeConverter;
    }

    @Override
    public final Object getTargetValue() {
        return this.targetValueResult;
    }

    @Override
    public final MotionVector getVelocityFromNanos(long j) {
        if (isFinished(j)) {
            return this.endVelocity;
        }
        MotionVector animationVector = this.initialValueVector;
        MotionVector initialVelocity = this.initialVelocityVector;
        // Before the end, the velocity is recomputed from the start vectors at time j.
        return this.animationState.computeVelocity(j, animationVector, initialVelocity);
    }
}
