/*
 * Holds one animated value as observable Compose state. The constructor seeds a MutableState with
 * the start value and a structural equality policy, then builds a TargetBasedAnimation from the
 * repeatable spec, the converter, and the start and end values. getValue reads that state, so
 * readers of this State see whatever other code later writes into it.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Вспомогательный класс для анимации значений.
 */
public final class AnimatedValue implements State {

    public final InfiniteTransition owner;
    public Number from;
    public Number to;
    public final TwoWayConverter converter;
    public final MutableState state;
    public TargetBasedAnimation animation;

    /**
     * The constructor leaves startTime, isRunning and hasFinished at 0 and false; they change only
     * when other code assigns them.
     */
    public long startTime;
    public boolean isRunning;
    public boolean hasFinished;

    public AnimatedValue(InfiniteTransition owner, Number from, Number to, TwoWayConverter converter, InfiniteRepeatableSpec twoWayConverter) {
        this.owner = owner;
        this.from = from;
        this.to = to;
        this.converter = converter;
        state = MovieListComposables.createMutableState(from, SnapshotStateKt.structuralEqualityPolicy());
        animation = new TargetBasedAnimation(twoWayConverter, converter, this.from, this.to, null);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
