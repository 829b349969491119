package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of a catalogue row of the home feed: id 0 collections, id 1 studios. */
public final class SectionUpdate implements Function2<Composer, Integer, Unit> {
    public final List items;
    public final Function1 onItemClick;
    public final Function0 onShowAll;
    public final int changed;
    public final int id;

    public SectionUpdate(List items, Function1 onItemClick, Function0 onShowAll, int changed, int id) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onShowAll = onShowAll;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.id == 0) {
            HomeSections.showCollectionsSection(this.items, this.onItemClick, this.onShowAll, composer, flags);
        } else {
            HomeSections.showStudiosSection(this.items, this.onItemClick, this.onShowAll, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
