/*
 * Composable renderers for a home feed, driven through the Compose runtime's Composer with its
 * changed-bit protocol. showHomeSection collects HomeUiState from the view model and binds nine
 * view-model methods as remembered function references. It passes them, with the nine screen
 * callbacks, to showSectionBody. That method picks a featured item, arranges initial focus and
 * draws the top bar, then shows a loading view, an error view or a lazy column built by
 * HomeFeedContent. The row sections each emit a Column with a header from showTitleWithAction
 * above a LazyRow; each row's item lambda is remembered and rebuilt only when what it captures
 * changes. addTabItem and addTabItemWithList add one keyed lazy item per category and drop
 * categories that finished loading empty.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieListItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

/*
 * Home screen section renderers.
 */
public abstract class HomeSections {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    // Sample items for previews; the resulting list is not kept.
    MovieListItem[] previewItems = new MovieListItem[2];
    previewItems[0] = new MovieListItem(1, "\u0418\u043d\u0442\u0435\u0440\u0441\u0442\u0435\u043b\u043b\u0430\u0440",
        Integer.valueOf(2014), "film", null, null, Double.valueOf(8.6),
        CollectionsKt.listOf("\u0444\u0430\u043d\u0442\u0430\u0441\u0442\u0438\u043a\u0430"), null, null, null, null, null);
    List genres = CollectionsKt.listOf("\u0444\u044d\u043d\u0442\u0435\u0437\u0438");
    previewItems[1] = new MovieListItem(2,
        "\u0418\u0433\u0440\u0430 \u043f\u0440\u0435\u0441\u0442\u043e\u043b\u043e\u0432",
        Integer.valueOf(2011), "series", null, null, Double.valueOf(9.0), genres, null, null, Integer.valueOf(6),
        Integer.valueOf(8), null);
    CollectionsKt.listOf(previewItems);
  }

  /**
   * Draws a title with no action above a LazyRow whose content takes no arguments. Only title is
   * compared, in the slot at bits 1–3: 4 when changed, 2 when the same.
   */
  public static final void showPlaceholderSection(String title, Composer composer, int changed) {
    composer.startRestartGroup(-807096755);
    // Bits from the incoming changed are kept, so a caller that has already compared title can
    // pass its result in.
    int dirty = (composer.changed(title) ? 4 : 2) | changed;
    // Skips only when title's unchanged bit is set, bit 0 (forced recomposition) is clear and the
    // runtime allows skipping. Example: dirty 2 gives 2 & 3 = 2 and skips; dirty 4 gives 0 and
    // redraws.
    if ((dirty & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Measure policy for a top-aligned, start-aligned Column; the steps down to endNode emit
      // that Column's layout node inline.
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
      ComposeUiNode.Companion.getClass();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      // A node is created only the first time this group is composed; later passes reuse the
      // existing node through useNode.
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      // Pushes the Column's measure policy and the current composition locals onto the node.
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The composite key hash is written only for a new node or when the remembered value no
      // longer equals the current hash, so an unchanged hash is not rewritten each pass.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
      // dirty & 0xe forwards title's slot as is. 0x180 marks showAction's slot as settled, and
      // defaults 2 lets showTitleWithAction use its own remembered ClickAction. With showAction
      // left false, the header shows only the title.
      showTitleWithAction(title, null, false, composer, dirty & 0xe | 0x180, 2);
      // Every row section here uses the same LayoutShims values: padding 16 and 0, with 12 between
      // items.
      PaddingValues contentPadding = LayoutShims.paddingValues(16.0F, 0.0F);
      Arrangement.HorizontalOrVertical arrangement = LayoutShims.spacedBy(12.0F);
      Object content = composer.rememberedValue();
      // KeyMapper(7) (the placeholder row: four compact cards) captures no argument, so it is built only when
      // nothing is remembered and is never rebuilt.
      if (content == Composer.Companion.getEmpty()) {
        content = new KeyMapper(7);
        composer.updateRememberedValue(content);
      }
      // A null list state lets LazyRow create its own; the content is the remembered lambda from
      // the previous step.
      LazyDslKt.LazyRow(null, null, contentPadding, false, arrangement, null, null, false, (Function1) content, composer, 100688256, 235);
      composer.endNode();
    }
    // endRestartGroup returns null when nothing in this group can be invalidated. Otherwise the
    // scope keeps a TitleUpdate holding title and the original changed rather than dirty, so a
    // restart compares title again.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new TitleUpdate(title, changed, 6));
    }
  }

  /**
   * Draws a header with the collections string and a show-all action, then a LazyRow of
   * collections built by HomeCatalogRow. The three parameters use slots 0, 1 and 2, marked 2/4,
   * 16/32 and 128/256.
   */
  public static final void showCollectionsSection(
      List collections,
      Function1 onCollectionClick,
      Function0 onShowAll,
      Composer composer,
      int changed) {
    composer.startRestartGroup(1090121532);
    // Every parameter is compared by instance. Example: if only onCollectionClick is replaced,
    // dirty is 2 | 32 | 128 = 162.
    int dirty =
        changed
            | (composer.changedInstance(collections) ? 4 : 2)
            | (composer.changedInstance(onCollectionClick) ? 32 : 16)
            | (composer.changedInstance(onShowAll) ? 256 : 128);
    // 0x93 keeps bit 0 and each slot's unchanged bit. For the example, 162 & 0x93 = 130, not 146,
    // so the section recomposes; 2 | 16 | 128 = 146 may skip.
    if ((dirty & 0x93) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Same inline Column node setup as in showPlaceholderSection.
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
      ComposeUiNode.Companion.getClass();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
      // dirty >> 3 & 0x70 moves onShowAll's slot from bits 7–9 to bits 4–6, the action slot of
      // showTitleWithAction (256 >> 3 = 32). Title's slot stays 0, so the callee compares the
      // string itself. Defaults 4 forces showAction on, so the button is drawn despite the false
      // argument.
      showTitleWithAction(StringResources_androidKt.stringResource(R.string.home_section_collections, composer, 0), onShowAll, false, composer,
          dirty >> 3 & 0x70, 4);
      PaddingValues contentPadding = LayoutShims.paddingValues(16.0F, 0.0F);
      Arrangement.HorizontalOrVertical arrangement = LayoutShims.spacedBy(12.0F);
      // The remembered HomeCatalogRow captures onCollectionClick and collections. It is rebuilt
      // when either check is true, so it never keeps an old list or callback.
      boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(collections);
      Object content = composer.rememberedValue();
      if (invalid || content == Composer.Companion.getEmpty()) {
        // The leading 0 sets this use of HomeCatalogRow apart from the studios section, which
        // passes 1 with its own list and callback.
        content = new HomeCatalogRow(0, onCollectionClick, collections);
        composer.updateRememberedValue(content);
      }
      LazyDslKt.LazyRow(null, null, contentPadding, false, arrangement, null, null, false, (Function1) content, composer, 24960, 235);
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // SectionUpdate gets the same trailing 0 as the HomeCatalogRow above; the studios section
      // uses 1 for both.
      scope.updateScope(new SectionUpdate(collections, onCollectionClick, onShowAll, changed, 0));
    }
  }

  /**
   * Entry composable for the feed. The nine callbacks occupy slots 0–8 of dirty and modifier slot
   * 9, while viewModel is compared in a second word, dirty1. Everything resolved here goes to
   * showSectionBody with pre-computed changed bits.
   */
  public static final void showHomeSection(
      final Function1 handleMovieRequest,
      final Function0 onListAction,
      final Function0 onHeaderAction,
      final Function1 handleSeriesOptionSelected,
      final Function0 onHeaderSecondaryAction,
      final Function0 onHeaderTertiaryAction,
      final Function0 onHeaderExtraAction,
      final Function0 onListSecondaryAction,
      final Function0 onListTertiaryAction,
      final Modifier modifier,
      final MoviesViewModel viewModel,
      Composer composer,
      int changed) {
    // getClass() on each callback throws NullPointerException for a null argument before any
    // composition work starts.
    handleMovieRequest.getClass();
    onListAction.getClass();
    onHeaderAction.getClass();
    handleSeriesOptionSelected.getClass();
    onHeaderSecondaryAction.getClass();
    onHeaderTertiaryAction.getClass();
    onHeaderExtraAction.getClass();
    onListSecondaryAction.getClass();
    onListTertiaryAction.getClass();
    composer.startRestartGroup(1132235468);
    // The closing 0x30000000 fills modifier's slot (bits 28 and 29), so modifier counts as
    // unchanged in the skip test.
    int dirty =
        changed
            | (composer.changedInstance(handleMovieRequest) ? 4 : 2)
            | (composer.changedInstance(onListAction) ? 32 : 16)
            | (composer.changedInstance(onHeaderAction) ? 256 : 128)
            | (composer.changedInstance(handleSeriesOptionSelected) ? 2048 : 1024)
            | (composer.changedInstance(onHeaderSecondaryAction) ? 16384 : 8192)
            | (composer.changedInstance(onHeaderTertiaryAction) ? 131072 : 65536)
            | (composer.changedInstance(onHeaderExtraAction) ? 1048576 : 524288)
            | (composer.changedInstance(onListSecondaryAction) ? 8388608 : 4194304)
            | (composer.changedInstance(onListTertiaryAction) ? 67108864 : 33554432)
            | 0x30000000;
    // viewModel gets its own word: 2 for the same instance, 4 for a new one.
    int dirty1 = !composer.changedInstance(viewModel) ? 2 : 4;
    Modifier resolvedModifier;
    // Skips only when all ten slots of dirty carry their unchanged bit (mask 0x12492493 against
    // 0x12492492) and viewModel is unchanged, with bit 0 clear in both words and skipping allowed.
    if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      resolvedModifier = modifier;
    } else {
      // Inside the defaults group, bit 0 of changed with valid defaults keeps the passed modifier.
      // In every other case resolvedModifier is Modifier.Companion.
      composer.startDefaults();
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        resolvedModifier = modifier;
      } else {
        resolvedModifier = Modifier.Companion;
      }
      composer.endDefaults();
      // The state flow is collected as Compose state, so a new emission recomposes this method,
      // which then reads the latest HomeUiState.
      HomeUiState homeState = (HomeUiState) SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 0, 1).getValue();
      // emptyValue is the runtime's marker for a slot where nothing has been remembered yet.
      Object emptyValue = Composer.Companion.getEmpty();
      boolean changed2 = composer.changedInstance(viewModel);
      Object rememberedValue = composer.rememberedValue();
      // Each reference is rebuilt only when viewModel is a new instance or the slot is empty, so
      // children get the same function object across passes. The nine remembers are positional:
      // their order must not change or become conditional, or a call would read another's slot.
      if (changed2 || rememberedValue == emptyValue) {
        // The first argument is 1 where the result is used as a Function1; retry below passes 0
        // and is used as a Function0. The trailing number differs for each of the nine references.
        HomeActionRef functionReference =
            new HomeActionRef(1, viewModel, MoviesViewModel.class, "ensureSectionLoaded",
                "ensureSectionLoaded(Lcom/jalbemex/core/data/home/HomeSectionKey;)V", 0, 0, 9);
        composer.updateRememberedValue(functionReference);
        rememberedValue = functionReference;
      }
      Function1 ensureSectionLoaded = (Function1) (KFunction) rememberedValue;
      changed2 = composer.changedInstance(viewModel);
      Object rememberedValue2 = composer.rememberedValue();
      if (changed2 || rememberedValue2 == emptyValue) {
        HomeActionRef functionReference2 =
            new HomeActionRef(1, viewModel, MoviesViewModel.class, "ensureCountryLoaded",
                "ensureCountryLoaded(Ljava/lang/String;)V", 0, 0, 10);
        composer.updateRememberedValue(functionReference2);
        rememberedValue2 = functionReference2;
      }
      Function1 ensureCountryLoaded = (Function1) (KFunction) rememberedValue2;
      changed2 = composer.changedInstance(viewModel);
      Object rememberedValue3 = composer.rememberedValue();
      if (changed2 || rememberedValue3 == emptyValue) {
        HomeActionRef functionReference3 =
            new HomeActionRef(1, viewModel, MoviesViewModel.class, "ensureGenreLoaded",
                "ensureGenreLoaded(Ljava/lang/String;)V", 0, 0, 11);
        composer.updateRememberedValue(functionReference3);
        rememberedValue3 = functionReference3;
      }
      Function1 ensureGenreLoaded = (Function1) (KFunction) rememberedValue3;
      changed2 = composer.changedInstance(viewModel);
      Object rememberedValue4 = composer.rememberedValue();
      if (changed2 || rememberedValue4 == emptyValue) {
        HomeActionRef functionReference4 =
            new HomeActionRef(1, viewModel, MoviesViewModel.class, "ensureVoiceoverLoaded",
                "ensureVoiceoverLoaded(Ljava/lang/String;)V", 0, 0, 12);
        composer.updateRememberedValue(functionReference4);
        rememberedValue4 = functionReference4;
      }
      Function1 ensureVoiceoverLoaded = (Function1) (KFunction) rememberedValue4;
      changed2 = composer.changedInstance(viewModel);
      Object rememberedValue5 = composer.rememberedValue();
      if (changed2 || rememberedValue5 == emptyValue) {
        HomeActionRef functionReference5 =
            new HomeActionRef(1, viewModel, MoviesViewModel.class, "loadMoreSection",
                "loadMoreSection(Lcom/jalbemex/core/data/home/HomeSectionKey;)V", 0, 0, 13);
        composer.updateRememberedValue(functionReference5);
        rememberedValue5 = functionReference5;
      }
      Function1 loadMoreSection = (Function1) (KFunction) rememberedValue5;
      changed2 = composer.changedInstance(viewModel);
      Object rememberedValue6 = composer.rememberedValue();
      if (changed2 || rememberedValue6 == emptyValue) {
        HomeActionRef functionReference6 =
            new HomeActionRef(1, viewModel, MoviesViewModel.class, "loadMoreCountry",
                "loadMoreCountry(Ljava/lang/String;)V", 0, 0, 14);
        composer.updateRememberedValue(functionReference6);
        rememberedValue6 = functionReference6;
      }
      Function1 loadMoreCountry = (Function1) (KFunction) rememberedValue6;
      changed2 = composer.changedInstance(viewModel);
      Object rememberedValue7 = composer.rememberedValue();
      if (changed2 || rememberedValue7 == emptyValue) {
        HomeActionRef functionReference7 =
            new HomeActionRef(1, viewModel, MoviesViewModel.class, "loadMoreGenre",
                "loadMoreGenre(Ljava/lang/String;)V", 0, 0, 15);
        composer.updateRememberedValue(functionReference7);
        rememberedValue7 = functionReference7;
      }
      Function1 loadMoreGenre = (Function1) (KFunction) rememberedValue7;
      changed2 = composer.changedInstance(viewModel);
      Object rememberedValue8 = composer.rememberedValue();
      if (changed2 || rememberedValue8 == emptyValue) {
        HomeActionRef functionReference8 =
            new HomeActionRef(1, viewModel, MoviesViewModel.class, "loadMoreVoiceover",
                "loadMoreVoiceover(Ljava/lang/String;)V", 0, 0, 16);
        composer.updateRememberedValue(functionReference8);
        rememberedValue8 = functionReference8;
      }
      Function1 loadMoreVoiceover = (Function1) (KFunction) rememberedValue8;
      changed2 = composer.changedInstance(viewModel);
      Object rememberedValue9 = composer.rememberedValue();
      if (changed2 || rememberedValue9 == emptyValue) {
        // Same remember pattern for the zero-argument retry reference, which becomes onRetry.
        HomeActionRef functionReference9 =
            new HomeActionRef(0, viewModel, MoviesViewModel.class, "retry", "retry()V", 0, 0, 6);
        composer.updateRememberedValue(functionReference9);
        rememberedValue9 = functionReference9;
      }
      // dirty << 3 moves every callback one slot right because showSectionBody takes state first:
      // handleMovieRequest's 2 becomes 16, its unchanged bit in slot 1. The 0x7ffffff0 mask clears
      // bit 0, the state slot and modifier's bits that overflow past bit 31. changed1 0x30000000
      // settles modifier's slot, and defaults 0 keeps resolvedModifier.
      showSectionBody(
          homeState, handleMovieRequest, onListAction, onHeaderAction, handleSeriesOptionSelected,
          onHeaderSecondaryAction, onHeaderTertiaryAction, onHeaderExtraAction, onListSecondaryAction,
          onListTertiaryAction,
          ensureSectionLoaded, ensureCountryLoaded, ensureGenreLoaded, ensureVoiceoverLoaded,
          loadMoreSection, loadMoreCountry, loadMoreGenre, loadMoreVoiceover,
          (Function0) (KFunction) rememberedValue9, resolvedModifier, composer,
          dirty << 3 & 0x7ffffff0, 805306368, 0);
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // ScreenUpdate receives resolvedModifier and the original changed, so a restart runs every
      // comparison again.
      scope.updateScope(new ScreenUpdate(handleMovieRequest, onListAction, onHeaderAction, handleSeriesOptionSelected,
          onHeaderSecondaryAction, onHeaderTertiaryAction, onHeaderExtraAction, onListSecondaryAction,
          onListTertiaryAction, resolvedModifier, viewModel, changed));
    }
  }

  /**
   * Lays out the whole feed for one HomeUiState: featured item and focus targets, top bar, then
   * one of loading, error or section list. State and the nine screen callbacks use changed and
   * dirty; the eight loaders, onRetry and modifier use changed1 and dirty1, three bits per
   * parameter from bit 1.
   */
  public static final void showSectionBody(
      HomeUiState state,
      final Function1 handleMovieRequest,
      final Function0 onListAction,
      final Function0 onHeaderAction,
      final Function1 handleSeriesOptionSelected,
      final Function0 onHeaderSecondaryAction,
      final Function0 onHeaderTertiaryAction,
      final Function0 onHeaderExtraAction,
      final Function0 onListSecondaryAction,
      final Function0 onListTertiaryAction,
      final Function1 ensureSectionLoaded,
      final Function1 ensureCountryLoaded,
      final Function1 ensureGenreLoaded,
      final Function1 ensureVoiceoverLoaded,
      final Function1 loadMoreSection,
      final Function1 loadMoreCountry,
      final Function1 loadMoreGenre,
      final Function1 loadMoreVoiceover,
      final Function0 onRetry,
      Modifier modifier,
      Composer composer,
      int changed,
      int changed1,
      int defaults) {
    // state.getClass() rejects a null state before its fields are copied into locals; the
    // remembered lambdas below capture state itself, not these copies.
    state.getClass();
    final String errorMessage = state.bootstrapError;
    final TabResult trendingList = state.popular;
    final TabResult newItemsList = state.newReleases;
    final boolean isLoading = state.isBootstrapping;
    final List galleryItems = state.gallery;
    handleMovieRequest.getClass();
    onListAction.getClass();
    onHeaderAction.getClass();
    handleSeriesOptionSelected.getClass();
    onHeaderSecondaryAction.getClass();
    onHeaderTertiaryAction.getClass();
    onHeaderExtraAction.getClass();
    onListSecondaryAction.getClass();
    onListTertiaryAction.getClass();
    ensureSectionLoaded.getClass();
    ensureCountryLoaded.getClass();
    ensureGenreLoaded.getClass();
    ensureVoiceoverLoaded.getClass();
    loadMoreSection.getClass();
    loadMoreCountry.getClass();
    loadMoreGenre.getClass();
    loadMoreVoiceover.getClass();
    onRetry.getClass();
    composer.startRestartGroup(56667622);
    int dirty;
    // A slot is compared only when the caller left its bits at 0. A caller that already knows the
    // answer, such as showHomeSection with its shifted bits, spares the comparison.
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(handleMovieRequest) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(onListAction) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changedInstance(onHeaderAction) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changedInstance(handleSeriesOptionSelected) ? 16384 : 8192;
    }
    if ((changed & 0x30000) == 0) {
      dirty |= composer.changedInstance(onHeaderSecondaryAction) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
      dirty |= composer.changedInstance(onHeaderTertiaryAction) ? 1048576 : 524288;
    }
    if ((changed & 0xc00000) == 0) {
      dirty |= composer.changedInstance(onHeaderExtraAction) ? 8388608 : 4194304;
    }
    if ((changed & 0x6000000) == 0) {
      dirty |= composer.changedInstance(onListSecondaryAction) ? 67108864 : 33554432;
    }
    if ((changed & 0x30000000) == 0) {
      dirty |= composer.changedInstance(onListTertiaryAction) ? 536870912 : 268435456;
    }
    int dirty1;
    // Same rule for the second word, where ensureSectionLoaded takes slot 0.
    if ((changed1 & 6) == 0) {
      dirty1 = changed1 | (composer.changedInstance(ensureSectionLoaded) ? 4 : 2);
    } else {
      dirty1 = changed1;
    }
    if ((changed1 & 0x30) == 0) {
      dirty1 |= composer.changedInstance(ensureCountryLoaded) ? 32 : 16;
    }
    if ((changed1 & 0x180) == 0) {
      dirty1 |= composer.changedInstance(ensureGenreLoaded) ? 256 : 128;
    }
    if ((changed1 & 0xc00) == 0) {
      dirty1 |= composer.changedInstance(ensureVoiceoverLoaded) ? 2048 : 1024;
    }
    if ((changed1 & 0x6000) == 0) {
      dirty1 |= composer.changedInstance(loadMoreSection) ? 16384 : 8192;
    }
    if ((changed1 & 0x30000) == 0) {
      dirty1 |= composer.changedInstance(loadMoreCountry) ? 131072 : 65536;
    }
    if ((changed1 & 0x180000) == 0) {
      dirty1 |= composer.changedInstance(loadMoreGenre) ? 1048576 : 524288;
    }
    if ((changed1 & 0xc00000) == 0) {
      dirty1 |= composer.changedInstance(loadMoreVoiceover) ? 8388608 : 4194304;
    }
    if ((changed1 & 0x6000000) == 0) {
      dirty1 |= composer.changedInstance(onRetry) ? 67108864 : 33554432;
    }
    // Bit 19 of defaults belongs to modifier, the twentieth parameter. When it is set, the slot is
    // filled with 0x30000000 and Modifier.Companion replaces modifier.
    int modifierDefault = defaults & 0x80000;
    if (modifierDefault != 0) {
      dirty1 |= 0x30000000;
    } else if ((changed1 & 0x30000000) == 0) {
      dirty1 |= composer.changed(modifier) ? 536870912 : 268435456;
    }
    Modifier resolvedModifier;
    // Skips only when all ten slots of both words carry their unchanged bit, bit 0 is clear in
    // each word and the runtime allows skipping.
    if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      resolvedModifier = modifier;
    } else {
      if (modifierDefault != 0) {
        resolvedModifier = Modifier.Companion;
      } else {
        resolvedModifier = modifier;
      }
      Object emptyValue = Composer.Companion.getEmpty();
      Object rememberedValue = composer.rememberedValue();
      // The three focus requesters come from consecutive remembered slots in a fixed order:
      // gallery, sections, header. Reordering these reads would hand each variable another's
      // requester.
      FocusRequester galleryFocus = (FocusRequester) (rememberedValue == emptyValue ? UiHelpers.rememberFocusRequester(composer) : rememberedValue);
      Object rememberedValue1 = composer.rememberedValue();
      FocusRequester sectionsFocus = (FocusRequester) (rememberedValue1 == emptyValue ? UiHelpers.rememberFocusRequester(composer) : rememberedValue1);
      Object rememberedValue2 = composer.rememberedValue();
      FocusRequester headerFocus = (FocusRequester) (rememberedValue2 == emptyValue ? UiHelpers.rememberFocusRequester(composer) : rememberedValue2);
      // Television detection decides which of the two focus effects below is enabled.
      boolean isTelevision = HomeFeedUi.isTelevision(composer, 0);
      List trendingItems = state.popular.items;
      // The non-short-circuit | makes every changed() call run each pass; the runtime compares
      // positionally, so skipping one would misalign later comparisons.
      boolean itemsChanged =
          composer.changed(galleryItems) | composer.changed(trendingItems) | composer.changed(newItemsList) | composer.changed(trendingList);
      Object rememberedItem = composer.rememberedValue();
      if (itemsChanged || rememberedItem == emptyValue) {
        // First available item: gallery, then new items, then trending.
        if (!galleryItems.isEmpty()) {
          // Example: with an empty gallery, newReleases [A, B] and popular [C], A is featured.
          rememberedItem = (MovieListItem) CollectionsKt.first(galleryItems);
        } else if (!newItemsList.items.isEmpty()) {
          rememberedItem = (MovieListItem) CollectionsKt.first(newItemsList.items);
        } else if (!trendingList.items.isEmpty()) {
          rememberedItem = (MovieListItem) CollectionsKt.first(trendingList.items);
        } else {
          rememberedItem = null;
        }
        // A null result is stored too, so "no featured item" is remembered and recomputed only
        // when one of the four inputs changes.
        composer.updateRememberedValue(rememberedItem);
      }
      MovieListItem featuredItem = (MovieListItem) rememberedItem;
      boolean galleryEmpty = galleryItems.isEmpty();
      boolean hasGallery = !galleryEmpty;
      FocusRequester initialFocus;
      // Initial focus goes to the gallery when it has items, otherwise to the sections list; both
      // requesters are also handed to HomeFeedContent.
      if (!galleryEmpty) {
        initialFocus = galleryFocus;
      } else {
        initialFocus = sectionsFocus;
      }
      // Keys are the featured item's id (or null) and the loading flag, so a new featured item or
      // a change in loading gives a new key set.
      Object[] focusKeys = {featuredItem != null ? Integer.valueOf(featuredItem.getId()) : null, isLoading};
      boolean requestInitialFocus;
      // True only on television, after loading, with a featured item.
      if (isTelevision && !isLoading && featuredItem != null) {
        requestInitialFocus = true;
      } else {
        requestInitialFocus = false;
      }
      HomeFeedUi.rememberEffect(initialFocus, focusKeys, requestInitialFocus, false, composer, 0, 8);
      // On television this flag is the complement of the one above (loading, or no featured item),
      // so exactly one of the two is true; off television both are false. Its keys are isLoading
      // and errorMessage.
      HomeFeedUi.rememberEffect(
          headerFocus,
          new Object[]{isLoading, errorMessage},
          isTelevision && (isLoading || featuredItem == null),
          false,
          composer,
          6,
          8);
      // fillElement fills the Column and is reused as the LazyColumn's modifier.
      Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
      // The caller's modifier comes first and fillMaxSize after it, so the caller's constraints
      // apply before the fill.
      Modifier columnModifier = resolvedModifier.then(fillElement);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
      ComposeUiNode.Companion.getClass();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
      // 0 takes the theme's background as the bar's colour.
      TopAppBarColors topBarColors = Material3Shims.topAppBarColors(0L, composer, 0);
      // The top bar's actions come from GridContent, which captures the header callbacks,
      // isTelevision, headerFocus and state. rememberComposableLambda keeps one lambda instance
      // under its key and updates what it captures on each pass.
      Material3Shims.topAppBar(
          HomeFeedUi.getHomeTopBarTitle(),
          (Function3) ComposableLambdaKt.rememberComposableLambda(
              1686883167,
              true,
              new GridContent(
                  onHeaderAction,
                  isTelevision,
                  headerFocus,
                  onHeaderSecondaryAction,
                  onHeaderExtraAction,
                  state,
                  onHeaderTertiaryAction),
              composer, 54),
          topBarColors,
          composer,
          0);
      // Branch order matters: loading with an empty gallery shows the loading view even when
      // bootstrapError is set, and once the gallery has items an error still replaces the list.
      // Each branch has its own replace-group key, so switching branches discards the other
      // branch's slots.
      if (isLoading && galleryItems.isEmpty()) {
        composer.startReplaceGroup(1407151902);
        HomeFeedUi.loadingContent(null, composer, 0, 1);
        composer.endReplaceGroup();
      } else if (errorMessage != null) {
        composer.startReplaceGroup(1407153822);
        // dirty1 >> 21 & 0x70 moves onRetry's slot from bits 25–27 to bits 4–6, the second
        // parameter of errorContent: an unchanged onRetry's 33554432 becomes 16.
        HomeFeedUi.errorContent(state.bootstrapError, onRetry, null, composer, dirty1 >> 21 & 0x70, 4);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(672211495);
        // Padding of 16 on every side and 20 between sections.
        PaddingValues contentPadding = LayoutShims.paddingValuesAll(16.0F);
        Arrangement.HorizontalOrVertical arrangement = LayoutShims.spacedBy(20.0F);
        // These checks cover the values that HomeFeedContent captures: state, the list-side
        // callbacks in dirty, the eight ensure and loadMore callbacks in dirty1, and hasGallery.
        // Header callbacks go to GridContent and are left out. A capture added to HomeFeedContent
        // needs its check added here too, or the remembered lambda keeps the old value.
        boolean invalid = composer.changedInstance(state) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0xe000) == 16384
            | (0xe000000 & dirty) == 67108864 | (dirty & 0x70000000) == 536870912 | (dirty1 & 0xe) == 4
            | (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048 | (dirty1 & 0xe000) == 16384
            | (0x70000 & dirty1) == 131072 | (0x380000 & dirty1) == 1048576 | (0x1c00000 & dirty1) == 8388608
            | composer.changed(hasGallery);
        Object content = composer.rememberedValue();
        if (invalid || content == emptyValue) {
          HomeFeedContent sections = new HomeFeedContent(
              state, handleMovieRequest, onListAction, handleSeriesOptionSelected, onListSecondaryAction,
              onListTertiaryAction, ensureSectionLoaded, ensureCountryLoaded, ensureGenreLoaded, ensureVoiceoverLoaded,
              loadMoreSection, loadMoreCountry, loadMoreGenre, loadMoreVoiceover, galleryFocus, sectionsFocus,
              hasGallery);
          composer.updateRememberedValue(sections);
          content = sections;
        }
        LazyDslKt.LazyColumn(fillElement, null, contentPadding, false, arrangement, null, null, false, (Function1) content, composer, 24966, 234);
        composer.endReplaceGroup();
      }
      // Closes the Column node; the three branch groups and the top bar sit inside it.
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // BodyUpdate stores resolvedModifier with the original defaults, so on restart bit 19 again
      // substitutes Modifier.Companion if modifier was omitted.
      scope.updateScope(new BodyUpdate(
          state, handleMovieRequest, onListAction, onHeaderAction, handleSeriesOptionSelected,
          onHeaderSecondaryAction, onHeaderTertiaryAction, onHeaderExtraAction, onListSecondaryAction,
          onListTertiaryAction,
          ensureSectionLoaded, ensureCountryLoaded, ensureGenreLoaded, ensureVoiceoverLoaded,
          loadMoreSection, loadMoreCountry, loadMoreGenre, loadMoreVoiceover, onRetry,
          resolvedModifier, changed, changed1, defaults));
    }
  }

  /**
   * Draws a BadgedBox whose badge and button both depend on pulsing; while pulsing, the button's
   * alpha animates. pulsing takes slot 0 (2/4) and onClick slot 1 (16/32), even though changed and
   * composer come first in the signature.
   */
  public static final void showPulseContainer(int changed, Composer composer, Function0 onClick, boolean pulsing) {
    composer.startRestartGroup(-308105336);
    // 0x13 keeps bit 0 and the two unchanged bits; 2 | 16 = 18 means neither argument changed.
    if ((((composer.changed(pulsing) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16)) & 0x13) == 18
        && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      float alpha;
      // The infinite transition lives only inside the pulsing group, so when pulsing turns false
      // the group and its animation state are discarded.
      if (pulsing) {
        composer.startReplaceGroup(-420806065);
        // Alpha moves between 0.55 and 1.0 on a 900 ms fast-out-slow-in tween, repeated through
        // AnimationShims.infiniteRepeatableReverse.
        alpha = ((Number) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("updatePulse", composer, 6, 0), 0.55F, 1.0F,
            AnimationShims.infiniteRepeatableReverse(AnimationSpecKt.tween(900, 0, EasingKt.getFastOutSlowInEasing())), "updatePulseAlpha", composer, 0, 0).getValue())
            .floatValue();
        composer.endReplaceGroup();
      } else {
        // An empty group under its own key stands in for the animation group, and alpha stays
        // fully opaque.
        composer.startReplaceGroup(-420389208);
        composer.endReplaceGroup();
        alpha = 1.0F;
      }
      // The first lambda is BadgedBox's badge and the third its content; both are remembered
      // composable lambdas whose captured pulsing and alpha are refreshed each pass.
      BadgeKt.BadgedBox(
          (Function3) ComposableLambdaKt.rememberComposableLambda(-1277362176, true, new PulseIconContent(2, pulsing), composer, 54),
          null,
          (Function3) ComposableLambdaKt.rememberComposableLambda(1370242178, true, new PulseButtonContent(onClick, pulsing, alpha), composer, 54),
          composer,
          390, 2);
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new PulseUpdate(pulsing, onClick, changed));
    }
  }

  /**
   * Titled LazyRow of items with its own list state, loading more through
   * HomeFeedUi.loadMoreTrigger. Its eight parameters take slots whose unchanged bits sit at 2, 16,
   * 128 and so on up to bit 22; defaults value 16 marks focusRequester as omitted.
   */
  public static final void showListSection(
      String title,
      List items,
      Function1 onItemClick,
      Function0 onShowAll,
      FocusRequester focusRequester,
      boolean hasMore,
      boolean loadingMore,
      Function0 onLoadMore,
      Composer composer,
      int changed,
      int defaults) {
    composer.startRestartGroup(-346249118);
    int dirty =
        changed
            | (composer.changed(title) ? 4 : 2)
            | (composer.changedInstance(items) ? 32 : 16)
            | (composer.changedInstance(onItemClick) ? 256 : 128)
            | (composer.changedInstance(onShowAll) ? 2048 : 1024);
    // Bit 4 of defaults belongs to focusRequester. When set, the slot is filled and focus becomes
    // null, both for HomeRowItems and for the stored update.
    int focusDefault = defaults & 0x10;
    FocusRequester focus = focusRequester;
    if (focusDefault != 0) {
      dirty |= 0x6000;
    } else {
      dirty |= composer.changed(focusRequester) ? 16384 : 8192;
    }
    dirty |= (composer.changed(hasMore) ? 131072 : 65536)
        | (composer.changed(loadingMore) ? 1048576 : 524288)
        | (composer.changedInstance(onLoadMore) ? 8388608 : 4194304);
    // 0x492493 keeps bit 0 and the eight unchanged bits; 0x492492 (4793490) means nothing changed.
    if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (focusDefault != 0) {
        focus = null;
      }
      // The remembered list state starts at index 0, offset 0. Passing the same object to
      // loadMoreTrigger and to LazyRow has both watch one scroll position.
      LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
      // The count adds one while loadingMore is true, and the flag is false while loading or when
      // hasMore is false. Example: 20 items with hasMore and no load running pass 20 and true;
      // during a load they pass 21 and false. dirty >> 12 & 0x1c00 moves onLoadMore's slot to bits
      // 10–12: 8388608 >> 12 = 2048.
      HomeFeedUi.loadMoreTrigger(listState, items.size() + (loadingMore ? 1 : 0), hasMore && !loadingMore, onLoadMore, 0, composer,
          dirty >> 12 & 0x1c00);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
      ComposeUiNode.Companion.getClass();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
      // title's slot passes as is; dirty >> 6 & 0x70 moves onShowAll from bits 10–12 to bits 4–6
      // (2048 >> 6 = 32), and defaults 4 shows the button.
      showTitleWithAction(title, onShowAll, false, composer, dirty & 0xe | dirty >> 6 & 0x70, 4);
      PaddingValues contentPadding = LayoutShims.paddingValues(16.0F, 0.0F);
      Arrangement.HorizontalOrVertical arrangement = LayoutShims.spacedBy(12.0F);
      // HomeRowItems captures items, loadingMore, onItemClick and focus, and these four checks
      // decide when it is rebuilt. hasMore is not captured.
      boolean invalid = composer.changedInstance(items) | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384
          | (dirty & 0x380000) == 1048576;
      Object content = composer.rememberedValue();
      if (invalid || content == Composer.Companion.getEmpty()) {
        HomeRowItems itemContent = new HomeRowItems(items, loadingMore, onItemClick, focus, 2);
        composer.updateRememberedValue(itemContent);
        content = itemContent;
      }
      LazyDslKt.LazyRow(null, listState, contentPadding, false, arrangement, null, null, false, (Function1) content, composer, 24960, 233);
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // SectionListUpdate gets focus, which is null when defaulted, together with the original
      // defaults, so a restart defaults it again.
      scope.updateScope(new SectionListUpdate(title, items, onItemClick, onShowAll, focus, hasMore, loadingMore, onLoadMore,
          changed, defaults));
    }
  }

  /**
   * Same shape as showPlaceholderSection: a title with no action above a LazyRow whose content,
   * KeyMapper(5), takes no arguments and is created once.
   */
  public static final void showSubtitleSection(String title, Composer composer, int changed) {
    composer.startRestartGroup(-1917093340);
    int dirty = (composer.changed(title) ? 4 : 2) | changed;
    if ((dirty & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
      ComposeUiNode.Companion.getClass();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
      // Same header call as the placeholder section: the default action, with the button kept off.
      showTitleWithAction(title, null, false, composer, dirty & 0xe | 0x180, 2);
      PaddingValues contentPadding = LayoutShims.paddingValues(16.0F, 0.0F);
      Arrangement.HorizontalOrVertical arrangement = LayoutShims.spacedBy(12.0F);
      Object content = composer.rememberedValue();
      if (content == Composer.Companion.getEmpty()) {
        content = new KeyMapper(5);
        composer.updateRememberedValue(content);
      }
      LazyDslKt.LazyRow(null, null, contentPadding, false, arrangement, null, null, false, (Function1) content, composer, 100688256, 235);
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The trailing 5 here and 6 in the placeholder section are the only difference between their
      // TitleUpdate arguments.
      scope.updateScope(new TitleUpdate(title, changed, 5));
    }
  }

  /**
   * Header row with the title at the start and, when showAction is true, a TextButton labelled by
   * StringLabelContent at the end, spread apart by SpaceBetween. Defaults value 2 replaces
   * onAction with a remembered ClickAction; value 4 forces showAction to true.
   */
  public static final void showTitleWithAction(
      String title,
      Function0 onAction,
      boolean showAction,
      Composer composer,
      int changed,
      int defaults) {
    composer.startRestartGroup(-40148840);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(title) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    int actionDefault = defaults & 2;
    Function0 action = onAction;
    // A defaulted argument's slot is filled (0x30, 0x180), so it counts as unchanged and is never
    // compared.
    if (actionDefault != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(onAction) ? 32 : 16;
    }
    int showDefault = defaults & 4;
    if (showDefault != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x180) == 0) {
      dirty |= composer.changed(showAction) ? 256 : 128;
    }
    if ((dirty & 0x93) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (actionDefault != 0) {
        // The default action is remembered once, so every pass reuses the same ClickAction
        // instance and TextButton sees no change.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
          rememberedValue = new ClickAction(13);
          composer.updateRememberedValue(rememberedValue);
        }
        action = (Function0) rememberedValue;
      }
      // A defaulted showAction is always true whatever was passed, so defaults 4 shows the button
      // even with false, while defaults 2 keeps the passed false.
      if (showDefault != 0) {
        showAction = true;
      }
      // Full-width row, padded through LayoutShims.padding with 16 and 4.
      Modifier rowModifier = LayoutShims.padding(
          SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 4.0F);
      MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
      ComposeUiNode.Companion.getClass();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
      // title's slot from dirty goes straight to the text call, whose first parameter is also the
      // text.
      TextShims.text(title, Modifier.Companion, 0L, Integer.MAX_VALUE, 1, false, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer,
          dirty & 0xe);
      // Separate replace-group keys for the two branches mean toggling showAction inserts or
      // removes only the button's group.
      if (showAction) {
        composer.startReplaceGroup(402428017);
        // dirty >> 3 & 0xe moves the action slot into slot 0, TextButton's onClick: a changed
        // action's 32 becomes 4.
        ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2038603172, true, new StringLabelContent(27), composer, 54), composer, dirty >> 3 & 0xe | 0x30000000, 510);
      } else {
        composer.startReplaceGroup(374599534);
      }
      composer.endReplaceGroup();
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // TitleWithActionUpdate receives the resolved action and showAction along with the original
      // defaults, so a restart applies the same defaults again.
      scope.updateScope(new TitleWithActionUpdate(title, action, showAction, changed, defaults, 1));
    }
  }

  /**
   * Studio counterpart of showCollectionsSection, with the same slots, header call and row layout.
   * It uses the studios string, HomeCatalogRow(1, …) and SectionUpdate(…, 1).
   */
  public static final void showStudiosSection(
      List studios,
      Function1 onStudioClick,
      Function0 onShowAll,
      Composer composer,
      int changed) {
    composer.startRestartGroup(-826951676);
    int dirty =
        changed
            | (composer.changedInstance(studios) ? 4 : 2)
            | (composer.changedInstance(onStudioClick) ? 32 : 16)
            | (composer.changedInstance(onShowAll) ? 256 : 128);
    if ((dirty & 0x93) == 146 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int keyHash = composer.getCompoundKeyHash();
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
      ComposeUiNode.Companion.getClass();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
      showTitleWithAction(StringResources_androidKt.stringResource(R.string.home_section_studios, composer, 0), onShowAll, false, composer,
          dirty >> 3 & 0x70, 4);
      PaddingValues contentPadding = LayoutShims.paddingValues(16.0F, 0.0F);
      Arrangement.HorizontalOrVertical arrangement = LayoutShims.spacedBy(12.0F);
      // Rebuilt when studios is a new instance or onStudioClick changed (slot 1 equal to 32);
      // onShowAll is not captured by the row, so it is not checked.
      boolean invalid = composer.changedInstance(studios) | (dirty & 0x70) == 32;
      Object content = composer.rememberedValue();
      if (invalid || content == Composer.Companion.getEmpty()) {
        content = new HomeCatalogRow(1, onStudioClick, studios);
        composer.updateRememberedValue(content);
      }
      LazyDslKt.LazyRow(null, null, contentPadding, false, arrangement, null, null, false, (Function1) content, composer, 24960, 235);
      composer.endNode();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new SectionUpdate(studios, onStudioClick, onShowAll, changed, 1));
    }
  }

  /**
   * Adds one lazy item for a category, drawn by sectionContent; it takes no Composer and runs in
   * the LazyListScope builder. loading and loaded come from the category's membership in the
   * state's two section sets.
   */
  public static final void addTabItem(
      LazyListScope scope,
      Category category,
      HomeUiState state,
      int index,
      boolean hasContent,
      Function1 ensureLoaded,
      ComposableLambda sectionContent) {
    boolean loading = state.loadingSections.contains(category);
    boolean loaded = state.loadedSections.contains(category);
    // A section that finished loading without content is left out.
    if (!hasContent && loaded) {
      return;
    }
    // Cases: not loaded and no content still adds the item with ensureLoaded and both flags;
    // loaded with content adds it; only loaded without content returns early. category.key must be
    // unique among the column's items, as lazy lists require unique keys.
    String key = category.key;
    TabItemContent content = new TabItemContent(index, category, ensureLoaded, hasContent, sectionContent, loading,
        loaded);
    // A new composableLambdaInstance is built each time the builder runs, holding the flags
    // computed above.
    scope.item(key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1560192544, true, content));
  }

  /**
   * List variant of addTabItem: emptiness is judged by result.items instead of a hasContent flag,
   * and the item carries the row callbacks, focus requester, the whole result and onLoadMore to
   * TabItemListContent.
   */
  public static final void addTabItemWithList(
      LazyListScope scope,
      Category category,
      HomeUiState state,
      int index,
      TabResult result,
      Function1 onItemClick,
      Function0 onShowAll,
      Function1 ensureLoaded,
      Function0 onLoadMore,
      FocusRequester focusRequester) {
    List items = result.items;
    boolean loading = state.loadingSections.contains(category);
    boolean loaded = state.loadedSections.contains(category);
    // A section that finished loading without items is left out.
    if (items.isEmpty() && loaded) {
      return;
    }
    // Same uniqueness rule for category.key as in addTabItem, since both methods add items to the
    // same kind of lazy list.
    String key = category.key;
    TabItemListContent content = new TabItemListContent(index, category, ensureLoaded, items, onItemClick, onShowAll,
        focusRequester, result, onLoadMore, loading, loaded);
    scope.item(key, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1601305888, true, content));
  }
}
