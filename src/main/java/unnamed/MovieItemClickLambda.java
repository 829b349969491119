/*
 * Turns a click on a movie card into a call of onClick with the card's movie id. The id is boxed
 * as an Integer because onClick is a raw Function1, and invoke always returns Unit.
 */
package unnamed;

import com.jalbemex.core.data.dto.MovieListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click on a movie card: passes the movie's id to onClick. kind is kept for identity. */
public final class MovieItemClickLambda implements Function0<Unit> {
    public final Function1 onClick;
    public final MovieListItem item;
    public final int kind;

    public MovieItemClickLambda(Function1 onClick, MovieListItem item, int kind) {
        this.onClick = onClick;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.onClick.invoke(Integer.valueOf(this.item.getId()));
        return Unit.INSTANCE;
    }
}
