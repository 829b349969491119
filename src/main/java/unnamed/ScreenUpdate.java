package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of HomeSections.showHomeSection. */
public final class ScreenUpdate implements Function2<Composer, Integer, Unit> {
    public final Function1 handleMovieRequest;
    public final Function0 onListAction;
    public final Function0 onHeaderAction;
    public final Function1 handleSeriesOptionSelected;
    public final Function0 onHeaderSecondaryAction;
    public final Function0 onHeaderTertiaryAction;
    public final Function0 onHeaderExtraAction;
    public final Function0 onListSecondaryAction;
    public final Function0 onListTertiaryAction;
    public final Modifier modifier;
    public final MoviesViewModel viewModel;
    public final int changed;

    public ScreenUpdate(Function1 handleMovieRequest, Function0 onListAction, Function0 onHeaderAction,
            Function1 handleSeriesOptionSelected, Function0 onHeaderSecondaryAction, Function0 onHeaderTertiaryAction,
            Function0 onHeaderExtraAction, Function0 onListSecondaryAction, Function0 onListTertiaryAction,
            Modifier modifier, MoviesViewModel viewModel, int changed) {
        this.handleMovieRequest = handleMovieRequest;
        this.onListAction = onListAction;
        this.onHeaderAction = onHeaderAction;
        this.handleSeriesOptionSelected = handleSeriesOptionSelected;
        this.onHeaderSecondaryAction = onHeaderSecondaryAction;
        this.onHeaderTertiaryAction = onHeaderTertiaryAction;
        this.onHeaderExtraAction = onHeaderExtraAction;
        this.onListSecondaryAction = onListSecondaryAction;
        this.onListTertiaryAction = onListTertiaryAction;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeSections.showHomeSection(this.handleMovieRequest, this.onListAction, this.onHeaderAction,
                this.handleSeriesOptionSelected, this.onHeaderSecondaryAction, this.onHeaderTertiaryAction,
                this.onHeaderExtraAction, this.onListSecondaryAction, this.onListTertiaryAction, this.modifier,
                this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
