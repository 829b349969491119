/*
 * Composes one non-row home section for a lazy list, choosing on each composition between the
 * prebuilt section content and a title-only view. ensureLoadedEffect runs on every composition
 * with a should-load flag and leaves the request itself to HomeFeedUi.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One home feed section that is not a movie row (studios, collections), as a lazy item. Until the
 * section has content it shows its title over placeholder cards and asks for its content once,
 * unless it is loading or already loaded.
 */
public final class TabItemContent implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final int index;
    public final Category category;
    public final Function1 ensureLoaded;
    public final boolean hasContent;
    public final ComposableLambda sectionContent;
    public final boolean loading;
    public final boolean loaded;

    public TabItemContent(int index, Category category, Function1 ensureLoaded, boolean hasContent,
            ComposableLambda sectionContent, boolean loading, boolean loaded) {
        this.index = index;
        this.category = category;
        this.ensureLoaded = ensureLoaded;
        this.hasContent = hasContent;
        this.sectionContent = sectionContent;
        this.loading = loading;
        this.loaded = loaded;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        scope.getClass();
        // The flag is true only with no content, nothing loading and nothing loaded. A fresh
        // section asks for its content and one with a request in flight does not. One that is
        // loaded but still has no content keeps the title-only view without asking again.
        HomeFeedUi.ensureLoadedEffect(this.category, !this.hasContent && !this.loading && !this.loaded, this.ensureLoaded,
                composer, 0);
        if (this.hasContent) {
            // Distinct group keys keep the content branch and the title-only branch in separate
            // slot groups when hasContent flips.
            composer.startReplaceGroup(1560192545);
            this.sectionContent.invoke(composer, Integer.valueOf(0));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1560192546);
            String title = StringResources_androidKt.stringResource(HomeSection.titleResOf(this.category), composer, 0);
            HomeSections.showSubtitleSection(title, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
