/*
 * Serves as a single function object for many small two-argument callbacks, the branch fixed by
 * the id given at construction. Ids 0 to 8 and 24 take a Composer and changed flags and emit one
 * icon, text or loading overlay. Ids 9, 11 and 12 merge coroutine contexts, and ids 21 to 23 turn
 * a list item into its id. Ids 10, 14, 17 and 18 return an argument, an incremented counter or
 * null, and any other id throws IllegalArgumentException.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieListItem;
import com.jalbemex.core.data.dto.TvChannelItem;
import com.jalbemex.core.data.dto.UserMovieListBrief;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * One class serves many unrelated two-argument callbacks, chosen by the id fixed at construction.
 * Ids 13, 15, 16, 19, 20 and any other than 0 to 24 are in ListMenuLambdaRest.java (out of the build).
 */
public final class ListMenuLambda implements Function2 {
    /**
     * Selects the switch branch on every invoke; it never changes after construction, so one
     * instance always behaves the same way.
     */
    public final int id;

    public ListMenuLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                Composer composer = (Composer) p1;
                // Compose skip check: when the low two flag bits equal 2 and the composer is
                // skipping, the group is skipped and the earlier output stays. For example, flags
                // 2 skip, while flags 3 (3 & 3 = 3) or 0 redraw the icon. Each Composer branch
                // below repeats this test.
                if ((((Integer) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Material3Shims.icon(AddKt.getAdd(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.create_list, composer, 0), composer, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextShims.text(StringResources_androidKt.stringResource(R.string.list_name_hint, composer2, 0), null, 0L, null, 0, 0, false, null, composer2, 0);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextShims.text(StringResources_androidKt.stringResource(R.string.my_lists, composer3, 0), null, 0L, null, 0, 0, false, null, composer3, 0);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Material3Shims.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer4, 0), composer4, 0);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    TextShims.text(StringResources_androidKt.stringResource(R.string.delete_list, composer5, 0), null, 0L, null, 0, 0, false, null, composer5, 0);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Unlike cases 0, 3 and 8, this uses the icon overload with an explicit
                    // Modifier and the ThemeColors.accent tint; case 6 does the same with
                    // PlayerGlobals.WHITE.
                    Material3Shims.icon(EditKt.getEdit(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.rename_list, composer6, 0), Modifier.Companion, ThemeColors.accent, composer6, 3072);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    Material3Shims.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.player_reload, composer7, 0), Modifier.Companion, PlayerGlobals.WHITE, composer7, 3072);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    TextShims.text(StringResources_androidKt.stringResource(R.string.watch_history, composer8, 0), null, 0L, null, 0, 0, false, null, composer8, 0);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    Material3Shims.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.back, composer9, 0), composer9, 0);
                }
                return unit;
            case 9:
                CoroutineContext acc = (CoroutineContext) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // Folds one element into the accumulated context: any element with the same key is
                // removed first, so the new one replaces it; if nothing else remains, the element
                // alone is the result.
                CoroutineContext minusKey = acc.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey == emptyCoroutineContext) {
                    return element;
                }
                // keep the interceptor outermost in the combined context
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(minusKey, element);
                }
                // Example: acc holds an interceptor D and a job J, and element is a name N.
                // minusKey keeps D and J, D is found, minusKey2 is J, and the result is
                // CombinedContext(CombinedContext(J, N), D). With only D in acc, the result is
                // CombinedContext(N, D).
                CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                return minusKey2 == emptyCoroutineContext ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(minusKey2, element), interceptor);
            case 10:
                // Returns the first argument unchanged and ignores the second.
                Boolean changed = (Boolean) p1;
                return changed;
            case 11:
                // Cases 11 and 12 are identical: plain context addition of one element.
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
            case 12:
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
            case 14:
                // Increments a counter, so 4 gives 5; a null first argument throws
                // NullPointerException on unboxing.
                int intValue2 = (Integer) p1;
                return Integer.valueOf(intValue2 + 1);
            case 17:
                // Returns the first argument as is.
                return p1;
            case 18:
                // Accepts only null: any non-null first argument throws ClassCastException, so the
                // result is always null.
                if (p1 != null) {
                    throw new ClassCastException();
                }
                return null;
            // The index argument is unboxed but unused, and the key depends only on the channel
            // item's id. Cases 22 and 23 do the same for movie items and user lists.
            case 21:
                ((Integer) p1).intValue();
                TvChannelItem it3 = (TvChannelItem) p2;
                return it3.getId();
            case 22:
                ((Integer) p1).intValue();
                MovieListItem it4 = (MovieListItem) p2;
                return it4.getId();
            case 23:
                ((Integer) p1).intValue();
                UserMovieListBrief it5 = (UserMovieListBrief) p2;
                return it5.getId();
            case 24:
                Composer composer13 = (Composer) p1;
                ((Integer) p2).intValue();
                // Ignores the incoming flags and always passes updateChangedFlags(1) to the
                // loading overlay.
                VideoPlayerUi.LoadingOverlay(RecomposeScopeImplKt.updateChangedFlags(1), composer13);
                return unit;
            default:
                // Cases 13, 15, 16, 19, 20 and the default case: ListMenuLambdaRest.java (out of the build).
                throw new IllegalArgumentException("ListMenuLambda " + this.id);
        }
    }

    /**
     * The flags argument is ignored; only id is kept, as in the one-argument constructor.
     */
    public ListMenuLambda(int flags, int id) {
        this.id = id;
    }
}
