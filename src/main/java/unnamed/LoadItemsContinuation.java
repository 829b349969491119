/*
 * Resume frame for MovieRepository.getAllStudios: invokeSuspend records the result, sets the top
 * bit of label and calls getAllStudios on the same repository with this frame. flag, text, items
 * and index are not touched here; they are public fields left for that call to fill and read.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {
    public Boolean flag;
    public String text;
    public List items;
    public int index;
    public Object result;
    public int label;
    public final MovieRepository owner;

    public LoadItemsContinuation(MovieRepository movieRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = movieRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAllStudios(this);
    }
}
