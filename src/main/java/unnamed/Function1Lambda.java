/*
 * A Function1 whose invoke behaviour depends on kind, working with a callback and a MutableState.
 * Kind 0 and the default kind fill a LazyListScope from the items of an AnswerListState or a
 * MovieListState held in the state. They pass the callback to each item's content lambda and
 * append a loading footer while loadingMore is set. Kinds 1 and 2 set the state to false and then
 * forward a String or a LinkEntry to the callback. The two constructors differ only in argument
 * order.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Function1Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public Function1Lambda(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LazyListScope answers = (LazyListScope) obj;
                Function1 toggle = this.callback;
                MutableState answersState = this.state;
                // The item list and the loadingMore flag are read from the state separately, and
                // each read takes the state's current value.
                List answerItems = ((AnswerListState) answersState.getValue()).items;
                KeyLambda answerKeys = new KeyLambda(18);
                int answerCount = answerItems.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(answerKeys, 22, answerItems);
                ContentTypeLambda answerContentType = new ContentTypeLambda(6, answerItems);
                ItemContentLambda answerContent = new ItemContentLambda(0, toggle, answerItems);
                answers.items(answerCount, itemKey, answerContentType, ComposableLambdaKt.composableLambdaInstance(699646206, true, answerContent));
                // The footer is added as one extra item after the list, with no key and no content
                // type.
                if (((AnswerListState) answersState.getValue()).loadingMore) {
                    answers.item(null, null, AnswerListContent.loadingFooter);
                }
                return Unit.INSTANCE;
            case 1:
                String channel = (String) obj;
                // The state is set to false before the callback runs, so the callback already sees
                // it as false.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(channel);
                return Unit.INSTANCE;
            case 2:
                LinkEntry link = (LinkEntry) obj;
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(link);
                return Unit.INSTANCE;
            default:
                LazyListScope movies = (LazyListScope) obj;
                Function1 openMovie = this.callback;
                MutableState moviesState = this.state;
                List movieItems = ((MovieListState) moviesState.getValue()).items;
                KeyMapper keyMapper = new KeyMapper(26);
                int movieCount = movieItems.size();
                MovieKeyLambda movieKey = new MovieKeyLambda(keyMapper, 0, movieItems);
                ContentTypeLambda movieContentType = new ContentTypeLambda(16, movieItems);
                ItemContentLambda movieContent = new ItemContentLambda(4, openMovie, movieItems);
                movies.items(movieCount, movieKey, movieContentType, ComposableLambdaKt.composableLambdaInstance(699646206, true, movieContent));
                if (((MovieListState) moviesState.getValue()).loadingMore) {
                    movies.item(null, null, MovieListContent.loadingFooter);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the first constructor, taken in a different argument order.
     */
    public Function1Lambda(MutableState mutableState, Function1 function1, int i) {
        this.kind = i;
        this.state = mutableState;
        this.callback = function1;
    }
}
