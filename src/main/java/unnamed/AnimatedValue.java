package unnamed;

/**
 * Вспомогательный класс для анимации значений.
 */
public final class AnimatedValue implements ValueSource {

    public final AnimationGroup owner;
    public Number from;
    public Number to;
    public final MotionSpec converter;
    public final FloatStateHolder state;
    public ValueAnimation animation;

    public long startTime;
    public boolean isRunning;
    public boolean hasFinished;

    public AnimatedValue(AnimationGroup owner, Number from, Number to, MotionSpec converter, ConverterWrapper twoWayConverter) {
        this.owner = owner;
        this.from = from;
        this.to = to;
        this.converter = converter;
        // The observable value starts at from. getValue reads this holder, not the from and to
        // fields.
        state = MovieListComposables.createMutableState(from, InitialValue.DEFAULT_POLICY);
        // The animation captures from and to at construction, and nothing in this class rebuilds
        // it when they change.
        animation = new ValueAnimation(twoWayConverter, converter, this.from, this.to, null);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
