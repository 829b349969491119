package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieListItem;

import java.util.List;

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
        n60.m0("\u0444\u0430\u043d\u0442\u0430\u0441\u0442\u0438\u043a\u0430"), null, null, null, null, null,
        7984, null);
    List genres = n60.m0("\u0444\u044d\u043d\u0442\u0435\u0437\u0438");
    previewItems[1] = new MovieListItem(2,
        "\u0418\u0433\u0440\u0430 \u043f\u0440\u0435\u0441\u0442\u043e\u043b\u043e\u0432",
        Integer.valueOf(2011), "series", null, null, Double.valueOf(9.0), genres, null, null, Integer.valueOf(6),
        Integer.valueOf(8), null, 4912, null);
    n60.n0(previewItems);
  }

  public static final void showPlaceholderSection(String title, jb0 composer, int changed) {
    composer.Y(-807096755);
    // Slot 0 of dirty holds 4 when the check on title is true and 2 when it is false, and the bits
    // of changed are ORed in as received.
    int dirty = (composer.f(title) ? 4 : 2) | changed;
    // (dirty & 3) == 2 holds only when slot 0 is 2 and bit 0 of changed is clear, so any set bit 0
    // in changed forces the else branch.
    if ((dirty & 3) == 2 && composer.D()) {
      composer.Q();
    } else {
      o70 measurePolicy = m70.a(j03.c, nv.x, composer, 0);
      int keyHash = composer.P;
      vr2 localMap = composer.m();
      i82 materialized = ej4.C(composer, f82.a);
      za0.d.getClass();
      ac0 factory = ya0.b;
      composer.a0();
      if (composer.O) {
        composer.l(factory);
      } else {
        composer.i0();
      }
      qt1.A(composer, ya0.f, measurePolicy);
      qt1.A(composer, ya0.e, localMap);
      og setKeyHash = ya0.g;
      if (composer.O || !qm1.H(composer.M(), keyHash)) {
        sh.o(keyHash, composer, keyHash, setKeyHash);
      }
      qt1.A(composer, ya0.d, materialized);
      // 0x180 fills the showAction slot, so showTitleWithAction uses the false given here without
      // checking it. Defaults 2 swaps the null action for its own remembered ClickAction, and with
      // bit 4 clear the action stays hidden.
      showTitleWithAction(title, null, false, composer, dirty & 0xe | 0x180, 2);
      qo2 contentPadding = androidx.compose.foundation.layout.a.a(16.0F, 2);
      ol arrangement = new ol(12.0F, og.t);
      Object content = composer.M();
      // KeyMapper(7) captures no argument, so it is built only when nothing is remembered and is
      // never rebuilt.
      if (content == cb0.a) {
        content = new KeyMapper(7);
        composer.f0(content);
      }
      wq1.c(null, null, contentPadding, arrangement, null, null, false, (l71) content, composer, 100688256, 235);
      composer.p(true);
    }
    d33 scope = composer.t();
    if (scope != null) {
      // The update object gets the incoming changed, not dirty, so the bits computed here are not
      // carried into the next call.
      scope.d = new TitleUpdate(title, changed, 6);
    }
  }

  public static final void showCollectionsSection(
      List collections,
      l71 onCollectionClick,
      k71 onShowAll,
      jb0 composer,
      int changed) {
    composer.Y(1090121532);
    // Each argument takes a three-bit slot starting at bit 3 times its index. For example
    // onShowAll, at index 2, puts 256 (4 << 6) or 128 (2 << 6) there.
    int dirty =
        changed
            | (composer.h(collections) ? 4 : 2)
            | (composer.h(onCollectionClick) ? 32 : 16)
            | (composer.h(onShowAll) ? 256 : 128);
    // 0x93 keeps bit 0 and the low flag bit of slots 0, 1 and 2. It equals 146 only when bit 0 is
    // clear and all three slots hold their "false" value (2, 16, 128).
    if ((dirty & 0x93) == 146 && composer.D()) {
      composer.Q();
    } else {
      o70 measurePolicy = m70.a(j03.c, nv.x, composer, 0);
      int keyHash = composer.P;
      vr2 localMap = composer.m();
      i82 materialized = ej4.C(composer, f82.a);
      za0.d.getClass();
      ac0 factory = ya0.b;
      composer.a0();
      if (composer.O) {
        composer.l(factory);
      } else {
        composer.i0();
      }
      qt1.A(composer, ya0.f, measurePolicy);
      qt1.A(composer, ya0.e, localMap);
      og setKeyHash = ya0.g;
      if (composer.O || !qm1.H(composer.M(), keyHash)) {
        sh.o(keyHash, composer, keyHash, setKeyHash);
      }
      qt1.A(composer, ya0.d, materialized);
      // onShowAll sits in slot 2 at bits 6 to 8. Shifting right by 3 moves it to slot 1, which is
      // where showTitleWithAction expects onAction. Defaults 4 turns the false here into true, so
      // the action is shown.
      showTitleWithAction(zq1.F(R.string.home_section_collections, composer), onShowAll, false, composer,
          dirty >> 3 & 0x70, 4);
      qo2 contentPadding = androidx.compose.foundation.layout.a.a(16.0F, 2);
      ol arrangement = new ol(12.0F, og.t);
      // The remembered ListBuilderAction captures onCollectionClick and collections. It is rebuilt
      // when either check is true, so it never keeps an old list or callback.
      boolean invalid = (dirty & 0x70) == 32 | composer.h(collections);
      Object content = composer.M();
      if (invalid || content == cb0.a) {
        content = new ListBuilderAction(0, onCollectionClick, collections);
        composer.f0(content);
      }
      wq1.c(null, null, contentPadding, arrangement, null, null, false, (l71) content, composer, 24960, 235);
      composer.p(true);
    }
    d33 scope = composer.t();
    if (scope != null) {
      scope.d = new SectionUpdate(collections, onCollectionClick, onShowAll, changed, 0);
    }
  }

  public static final void showHomeSection(
      final l71 handleMovieRequest,
      final k71 onListAction,
      final k71 onHeaderAction,
      final l71 handleSeriesOptionSelected,
      final k71 onHeaderSecondaryAction,
      final k71 onHeaderTertiaryAction,
      final k71 onHeaderExtraAction,
      final k71 onListSecondaryAction,
      final k71 onListTertiaryAction,
      final i82 modifier,
      final MoviesViewModel viewModel,
      jb0 composer,
      int changed) {
    // getClass throws NullPointerException on a null reference, so a null callback fails here
    // before anything reaches the composer.
    handleMovieRequest.getClass();
    onListAction.getClass();
    onHeaderAction.getClass();
    handleSeriesOptionSelected.getClass();
    onHeaderSecondaryAction.getClass();
    onHeaderTertiaryAction.getClass();
    onHeaderExtraAction.getClass();
    onListSecondaryAction.getClass();
    onListTertiaryAction.getClass();
    composer.Y(1132235468);
    // 0x30000000 fills slot 9, which the modifier would use, so the modifier never counts toward
    // the skip test below.
    int dirty =
        changed
            | (composer.h(handleMovieRequest) ? 4 : 2)
            | (composer.h(onListAction) ? 32 : 16)
            | (composer.h(onHeaderAction) ? 256 : 128)
            | (composer.h(handleSeriesOptionSelected) ? 2048 : 1024)
            | (composer.h(onHeaderSecondaryAction) ? 16384 : 8192)
            | (composer.h(onHeaderTertiaryAction) ? 131072 : 65536)
            | (composer.h(onHeaderExtraAction) ? 1048576 : 524288)
            | (composer.h(onListSecondaryAction) ? 8388608 : 4194304)
            | (composer.h(onListTertiaryAction) ? 67108864 : 33554432)
            | 0x30000000;
    // viewModel gets its own word, dirty1, with slot 0 holding 4 or 2.
    int dirty1 = !composer.h(viewModel) ? 2 : 4;
    i82 resolvedModifier;
    // 0x12492493 against 0x12492492 needs bit 0 clear and every slot in dirty at its "false"
    // value, and dirty1 & 3 must be 2 as well.
    if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.D()) {
      composer.Q();
      resolvedModifier = modifier;
    } else {
      composer.S();
      if ((changed & 1) != 0 && !composer.B()) {
        composer.Q();
        resolvedModifier = modifier;
      } else {
        resolvedModifier = f82.a;
      }
      composer.q();
      HomeUiState homeState = (HomeUiState) k32.o(viewModel.uiState, composer).getValue();
      f3 emptyValue = cb0.a;
      boolean changed2 = composer.h(viewModel);
      Object rememberedValue = composer.M();
      // Each method reference is rebuilt only when the check on viewModel is true or nothing is
      // remembered yet. The nine references that follow use the same rule.
      if (changed2 || rememberedValue == emptyValue) {
        StateActionRunner functionReference =
            new StateActionRunner(1, viewModel, MoviesViewModel.class, "ensureSectionLoaded",
                "ensureSectionLoaded(Lcom/jalbemex/core/data/home/HomeSectionKey;)V", 0, 0, 9);
        composer.f0(functionReference);
        rememberedValue = functionReference;
      }
      l71 ensureSectionLoaded = (l71) (v71) rememberedValue;
      changed2 = composer.h(viewModel);
      Object rememberedValue2 = composer.M();
      if (changed2 || rememberedValue2 == emptyValue) {
        StateActionRunner functionReference2 =
            new StateActionRunner(1, viewModel, MoviesViewModel.class, "ensureCountryLoaded",
                "ensureCountryLoaded(Ljava/lang/String;)V", 0, 0, 10);
        composer.f0(functionReference2);
        rememberedValue2 = functionReference2;
      }
      l71 ensureCountryLoaded = (l71) (v71) rememberedValue2;
      changed2 = composer.h(viewModel);
      Object rememberedValue3 = composer.M();
      if (changed2 || rememberedValue3 == emptyValue) {
        StateActionRunner functionReference3 =
            new StateActionRunner(1, viewModel, MoviesViewModel.class, "ensureGenreLoaded",
                "ensureGenreLoaded(Ljava/lang/String;)V", 0, 0, 11);
        composer.f0(functionReference3);
        rememberedValue3 = functionReference3;
      }
      l71 ensureGenreLoaded = (l71) (v71) rememberedValue3;
      changed2 = composer.h(viewModel);
      Object rememberedValue4 = composer.M();
      if (changed2 || rememberedValue4 == emptyValue) {
        StateActionRunner functionReference4 =
            new StateActionRunner(1, viewModel, MoviesViewModel.class, "ensureVoiceoverLoaded",
                "ensureVoiceoverLoaded(Ljava/lang/String;)V", 0, 0, 12);
        composer.f0(functionReference4);
        rememberedValue4 = functionReference4;
      }
      l71 ensureVoiceoverLoaded = (l71) (v71) rememberedValue4;
      changed2 = composer.h(viewModel);
      Object rememberedValue5 = composer.M();
      if (changed2 || rememberedValue5 == emptyValue) {
        StateActionRunner functionReference5 =
            new StateActionRunner(1, viewModel, MoviesViewModel.class, "loadMoreSection",
                "loadMoreSection(Lcom/jalbemex/core/data/home/HomeSectionKey;)V", 0, 0, 13);
        composer.f0(functionReference5);
        rememberedValue5 = functionReference5;
      }
      l71 loadMoreSection = (l71) (v71) rememberedValue5;
      changed2 = composer.h(viewModel);
      Object rememberedValue6 = composer.M();
      if (changed2 || rememberedValue6 == emptyValue) {
        StateActionRunner functionReference6 =
            new StateActionRunner(1, viewModel, MoviesViewModel.class, "loadMoreCountry",
                "loadMoreCountry(Ljava/lang/String;)V", 0, 0, 14);
        composer.f0(functionReference6);
        rememberedValue6 = functionReference6;
      }
      l71 loadMoreCountry = (l71) (v71) rememberedValue6;
      changed2 = composer.h(viewModel);
      Object rememberedValue7 = composer.M();
      if (changed2 || rememberedValue7 == emptyValue) {
        StateActionRunner functionReference7 =
            new StateActionRunner(1, viewModel, MoviesViewModel.class, "loadMoreGenre",
                "loadMoreGenre(Ljava/lang/String;)V", 0, 0, 15);
        composer.f0(functionReference7);
        rememberedValue7 = functionReference7;
      }
      l71 loadMoreGenre = (l71) (v71) rememberedValue7;
      changed2 = composer.h(viewModel);
      Object rememberedValue8 = composer.M();
      if (changed2 || rememberedValue8 == emptyValue) {
        StateActionRunner functionReference8 =
            new StateActionRunner(1, viewModel, MoviesViewModel.class, "loadMoreVoiceover",
                "loadMoreVoiceover(Ljava/lang/String;)V", 0, 0, 16);
        composer.f0(functionReference8);
        rememberedValue8 = functionReference8;
      }
      l71 loadMoreVoiceover = (l71) (v71) rememberedValue8;
      changed2 = composer.h(viewModel);
      Object rememberedValue9 = composer.M();
      if (changed2 || rememberedValue9 == emptyValue) {
        Invalidator functionReference9 =
            new Invalidator(0, viewModel, MoviesViewModel.class, "retry", "retry()V", 0, 0, 6);
        composer.f0(functionReference9);
        rememberedValue9 = functionReference9;
      }
      // Shifting dirty left by 3 moves every callback up one slot, because showSectionBody keeps
      // state in slot 0. The mask 0x7ffffff0 clears slot 0 and drops bit 31. changed1 = 0x30000000
      // fills the modifier slot of the second word.
      showSectionBody(
          homeState, handleMovieRequest, onListAction, onHeaderAction, handleSeriesOptionSelected,
          onHeaderSecondaryAction, onHeaderTertiaryAction, onHeaderExtraAction, onListSecondaryAction,
          onListTertiaryAction,
          ensureSectionLoaded, ensureCountryLoaded, ensureGenreLoaded, ensureVoiceoverLoaded,
          loadMoreSection, loadMoreCountry, loadMoreGenre, loadMoreVoiceover,
          (k71) (v71) rememberedValue9, resolvedModifier, composer,
          dirty << 3 & 0x7ffffff0, 805306368, 0);
    }
    d33 scope = composer.t();
    if (scope != null) {
      scope.d = new ScreenUpdate(handleMovieRequest, onListAction, onHeaderAction, handleSeriesOptionSelected,
          onHeaderSecondaryAction, onHeaderTertiaryAction, onHeaderExtraAction, onListSecondaryAction,
          onListTertiaryAction, resolvedModifier, viewModel, changed);
    }
  }

  public static final void showSectionBody(
      HomeUiState state,
      final l71 handleMovieRequest,
      final k71 onListAction,
      final k71 onHeaderAction,
      final l71 handleSeriesOptionSelected,
      final k71 onHeaderSecondaryAction,
      final k71 onHeaderTertiaryAction,
      final k71 onHeaderExtraAction,
      final k71 onListSecondaryAction,
      final k71 onListTertiaryAction,
      final l71 ensureSectionLoaded,
      final l71 ensureCountryLoaded,
      final l71 ensureGenreLoaded,
      final l71 ensureVoiceoverLoaded,
      final l71 loadMoreSection,
      final l71 loadMoreCountry,
      final l71 loadMoreGenre,
      final l71 loadMoreVoiceover,
      final k71 onRetry,
      i82 modifier,
      jb0 composer,
      int changed,
      int changed1,
      int defaults) {
    // Every getClass call below acts as a null check. state fields are read first and are fixed
    // for the rest of this call.
    state.getClass();
    final String errorMessage = state.errorMessage;
    final TabResult trendingList = state.trending;
    final TabResult newItemsList = state.newItems;
    final boolean isLoading = state.isLoading;
    final List galleryItems = state.galleryItems;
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
    composer.Y(56667622);
    int dirty;
    // A slot that is already nonzero in changed is used as given. The check runs only when the
    // caller left the slot at zero, and each later slot follows the same rule.
    if ((changed & 6) == 0) {
      dirty = (composer.h(state) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.h(handleMovieRequest) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.h(onListAction) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.h(onHeaderAction) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.h(handleSeriesOptionSelected) ? 16384 : 8192;
    }
    if ((changed & 0x30000) == 0) {
      dirty |= composer.h(onHeaderSecondaryAction) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
      dirty |= composer.h(onHeaderTertiaryAction) ? 1048576 : 524288;
    }
    if ((changed & 0xc00000) == 0) {
      dirty |= composer.h(onHeaderExtraAction) ? 8388608 : 4194304;
    }
    if ((changed & 0x6000000) == 0) {
      dirty |= composer.h(onListSecondaryAction) ? 67108864 : 33554432;
    }
    if ((changed & 0x30000000) == 0) {
      dirty |= composer.h(onListTertiaryAction) ? 536870912 : 268435456;
    }
    int dirty1;
    if ((changed1 & 6) == 0) {
      dirty1 = changed1 | (composer.h(ensureSectionLoaded) ? 4 : 2);
    } else {
      dirty1 = changed1;
    }
    if ((changed1 & 0x30) == 0) {
      dirty1 |= composer.h(ensureCountryLoaded) ? 32 : 16;
    }
    if ((changed1 & 0x180) == 0) {
      dirty1 |= composer.h(ensureGenreLoaded) ? 256 : 128;
    }
    if ((changed1 & 0xc00) == 0) {
      dirty1 |= composer.h(ensureVoiceoverLoaded) ? 2048 : 1024;
    }
    if ((changed1 & 0x6000) == 0) {
      dirty1 |= composer.h(loadMoreSection) ? 16384 : 8192;
    }
    if ((changed1 & 0x30000) == 0) {
      dirty1 |= composer.h(loadMoreCountry) ? 131072 : 65536;
    }
    if ((changed1 & 0x180000) == 0) {
      dirty1 |= composer.h(loadMoreGenre) ? 1048576 : 524288;
    }
    if ((changed1 & 0xc00000) == 0) {
      dirty1 |= composer.h(loadMoreVoiceover) ? 8388608 : 4194304;
    }
    if ((changed1 & 0x6000000) == 0) {
      dirty1 |= composer.h(onRetry) ? 67108864 : 33554432;
    }
    // Bit 19 of defaults belongs to modifier, the twentieth parameter. When it is set, the slot is
    // filled with 0x30000000 and f82.a replaces modifier.
    int modifierDefault = defaults & 0x80000;
    if (modifierDefault != 0) {
      dirty1 |= 0x30000000;
    } else if ((changed1 & 0x30000000) == 0) {
      dirty1 |= composer.f(modifier) ? 536870912 : 268435456;
    }
    i82 resolvedModifier;
    // Both words must have bit 0 clear and all ten slots at their "false" value before the body
    // can be skipped.
    if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && composer.D()) {
      composer.Q();
      resolvedModifier = modifier;
    } else {
      if (modifierDefault != 0) {
        resolvedModifier = f82.a;
      } else {
        resolvedModifier = modifier;
      }
      f3 emptyValue = cb0.a;
      Object rememberedValue = composer.M();
      y41 galleryFocus = (y41) (rememberedValue == emptyValue ? sh.b(composer) : rememberedValue);
      Object rememberedValue1 = composer.M();
      y41 sectionsFocus = (y41) (rememberedValue1 == emptyValue ? sh.b(composer) : rememberedValue1);
      Object rememberedValue2 = composer.M();
      y41 headerFocus = (y41) (rememberedValue2 == emptyValue ? sh.b(composer) : rememberedValue2);
      boolean isTelevision = AppUtilsKt.isTelevision(composer);
      List trendingItems = state.trendingItems;
      // The featured item is recomputed whenever any of the four sources checks true. It is null
      // only when all three candidate lists are empty.
      boolean itemsChanged =
          composer.f(galleryItems) | composer.f(trendingItems) | composer.f(newItemsList) | composer.f(trendingList);
      Object rememberedItem = composer.M();
      if (itemsChanged || rememberedItem == emptyValue) {
        // First available item: gallery, then new items, then trending.
        if (!galleryItems.isEmpty()) {
          rememberedItem = (MovieListItem) m60.P0(galleryItems);
        } else if (!newItemsList.items.isEmpty()) {
          rememberedItem = (MovieListItem) m60.P0(newItemsList.items);
        } else if (!trendingList.items.isEmpty()) {
          rememberedItem = (MovieListItem) m60.P0(trendingList.items);
        } else {
          rememberedItem = null;
        }
        composer.f0(rememberedItem);
      }
      MovieListItem featuredItem = (MovieListItem) rememberedItem;
      boolean galleryEmpty = galleryItems.isEmpty();
      boolean hasGallery = !galleryEmpty;
      // Initial focus goes to galleryFocus when gallery items exist and to sectionsFocus
      // otherwise.
      y41 initialFocus;
      if (!galleryEmpty) {
        initialFocus = galleryFocus;
      } else {
        initialFocus = sectionsFocus;
      }
      // The keys are the featured id (null when there is none) and isLoading, so a new featured
      // item or the end of loading sets the request up again.
      Object[] focusKeys = {featuredItem != null ? Integer.valueOf(featuredItem.getId()) : null, isLoading};
      boolean requestInitialFocus;
      // Initial focus is requested only on television, once loading is over and a featured item
      // exists.
      if (isTelevision && !isLoading && featuredItem != null) {
        requestInitialFocus = true;
      } else {
        requestInitialFocus = false;
      }
      AppUtilsKt.rememberEffect(initialFocus, focusKeys, requestInitialFocus, false, composer, 0, 8);
      // This condition is the television-only complement of the one above, so at most one of the
      // two focus requests is armed at a time.
      AppUtilsKt.rememberEffect(
          headerFocus,
          new Object[]{isLoading, errorMessage},
          isTelevision && (isLoading || featuredItem == null),
          false,
          composer,
          6,
          8);
      FillElement fillElement = androidx.compose.foundation.layout.d.c;
      i82 columnModifier = resolvedModifier.l(fillElement);
      o70 measurePolicy = m70.a(j03.c, nv.x, composer, 0);
      int keyHash = composer.P;
      vr2 localMap = composer.m();
      i82 materialized = ej4.C(composer, columnModifier);
      za0.d.getClass();
      ac0 factory = ya0.b;
      composer.a0();
      if (composer.O) {
        composer.l(factory);
      } else {
        composer.i0();
      }
      qt1.A(composer, ya0.f, measurePolicy);
      qt1.A(composer, ya0.e, localMap);
      og setKeyHash = ya0.g;
      if (composer.O || !qm1.H(composer.M(), keyHash)) {
        sh.o(keyHash, composer, keyHash, setKeyHash);
      }
      qt1.A(composer, ya0.d, materialized);
      jz3 topBarColors = et1.y(w60.a, 0L, composer, 30);
      ij.b(
          n60.c,
          null,
          null,
          mt.D(
              1686883167,
              new GridContent(
                  onHeaderAction,
                  isTelevision,
                  headerFocus,
                  onHeaderSecondaryAction,
                  onHeaderExtraAction,
                  state,
                  onHeaderTertiaryAction),
              composer),
          0.0F,
          null,
          topBarColors,
          composer,
          3078,
          182);
      // Loading takes precedence only while the gallery is empty. When a reload starts with
      // gallery items present, the code goes on to the error or list branch.
      if (isLoading && galleryItems.isEmpty()) {
        composer.W(1407151902);
        ComposeHelpers.loadingContent(null, composer, 0, 1);
        composer.p(false);
      } else if (errorMessage != null) {
        composer.W(1407153822);
        // onRetry is in slot 8 of dirty1, at bits 24 to 26. Shifting right by 21 and masking with
        // 0x70 puts it in slot 1, the second argument of errorContent.
        ComposeHelpers.errorContent(state.errorMessage, onRetry, null, composer, dirty1 >> 21 & 0x70, 4);
        composer.p(false);
      } else {
        composer.W(672211495);
        qo2 contentPadding = androidx.compose.foundation.layout.a.c(16.0F);
        ol arrangement = new ol(20.0F, og.t);
        // These checks cover the values that ContentLambda captures: state, the list-side
        // callbacks in dirty, the eight ensure and loadMore callbacks in dirty1, and hasGallery.
        // Header callbacks go to GridContent and are left out. A capture added to ContentLambda
        // needs its check added here too, or the remembered lambda keeps the old value.
        boolean invalid = composer.h(state) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0xe000) == 16384
            | (0xe000000 & dirty) == 67108864 | (dirty & 0x70000000) == 536870912 | (dirty1 & 0xe) == 4
            | (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048 | (dirty1 & 0xe000) == 16384
            | (0x70000 & dirty1) == 131072 | (0x380000 & dirty1) == 1048576 | (0x1c00000 & dirty1) == 8388608
            | composer.g(hasGallery);
        Object content = composer.M();
        if (invalid || content == emptyValue) {
          ContentLambda sections = new ContentLambda(
              state, handleMovieRequest, onListAction, handleSeriesOptionSelected, onListSecondaryAction,
              onListTertiaryAction, ensureSectionLoaded, ensureCountryLoaded, ensureGenreLoaded, ensureVoiceoverLoaded,
              loadMoreSection, loadMoreCountry, loadMoreGenre, loadMoreVoiceover, galleryFocus, sectionsFocus,
              hasGallery);
          composer.f0(sections);
          content = sections;
        }
        wq1.b(fillElement, null, contentPadding, arrangement, null, null, false, (l71) content, composer, 24966, 234);
        composer.p(false);
      }
      composer.p(true);
    }
    d33 scope = composer.t();
    if (scope != null) {
      scope.d = new BodyUpdate(
          state, handleMovieRequest, onListAction, onHeaderAction, handleSeriesOptionSelected,
          onHeaderSecondaryAction, onHeaderTertiaryAction, onHeaderExtraAction, onListSecondaryAction,
          onListTertiaryAction,
          ensureSectionLoaded, ensureCountryLoaded, ensureGenreLoaded, ensureVoiceoverLoaded,
          loadMoreSection, loadMoreCountry, loadMoreGenre, loadMoreVoiceover, onRetry,
          resolvedModifier, changed, changed1, defaults);
    }
  }

  public static final void showPulseContainer(int changed, jb0 composer, k71 onClick, boolean pulsing) {
    composer.Y(-308105336);
    // 0x13 keeps bit 0 and the low flag bits of slots 0 and 1. It equals 18 only when both checks
    // returned "false".
    if ((((composer.g(pulsing) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16)) & 0x13) == 18
        && composer.D()) {
      composer.Q();
    } else {
      float alpha;
      // While pulsing, alpha comes from the animated value between 0.55F and 1.0F. Otherwise it is
      // fixed at 1.0F.
      if (pulsing) {
        composer.W(-420806065);
        alpha = ((Number) qt.h(qt.E("updatePulse", composer, 0), 0.55F, 1.0F,
            n60.i0(n60.C0(900, 2, qt0.c), 2, 4), "updatePulseAlpha", composer, 29112, 0).m.getValue())
            .floatValue();
        composer.p(false);
      } else {
        composer.W(-420389208);
        composer.p(false);
        alpha = 1.0F;
      }
      n60.c(
          mt.D(-1277362176, new PulseIconContent(2, pulsing), composer),
          null,
          mt.D(1370242178, new PulseButtonContent(onClick, pulsing, alpha), composer),
          composer,
          390);
    }
    d33 scope = composer.t();
    if (scope != null) {
      scope.d = new PulseUpdate(pulsing, onClick, changed);
    }
  }

  public static final void showListSection(
      String title,
      List items,
      l71 onItemClick,
      k71 onShowAll,
      y41 focusRequester,
      boolean hasMore,
      boolean loadingMore,
      k71 onLoadMore,
      jb0 composer,
      int changed,
      int defaults) {
    composer.Y(-346249118);
    int dirty =
        changed
            | (composer.f(title) ? 4 : 2)
            | (composer.h(items) ? 32 : 16)
            | (composer.h(onItemClick) ? 256 : 128)
            | (composer.h(onShowAll) ? 2048 : 1024);
    // Bit 4 of defaults belongs to focusRequester. When set, the slot is filled and focus becomes
    // null, both for ItemLambda and for the stored update.
    int focusDefault = defaults & 0x10;
    y41 focus = focusRequester;
    if (focusDefault != 0) {
      dirty |= 0x6000;
    } else {
      dirty |= composer.f(focusRequester) ? 16384 : 8192;
    }
    dirty |= (composer.g(hasMore) ? 131072 : 65536)
        | (composer.g(loadingMore) ? 1048576 : 524288)
        | (composer.h(onLoadMore) ? 8388608 : 4194304);
    // 0x492493 covers bit 0 and slots 0 to 7. 4793490 (0x492492) means every slot holds its
    // "false" value.
    if ((0x492493 & dirty) == 4793490 && composer.D()) {
      composer.Q();
    } else {
      if (focusDefault != 0) {
        focus = null;
      }
      tw1 listState = uw1.a(composer);
      // The count adds one entry while loadingMore is true, so 20 items give 21. The flag is false
      // while a load is running or when hasMore is false. onLoadMore moves from slot 7 (bits 21 to
      // 23) to slot 3 through the shift by 12.
      wq1.d(listState, items.size() + (loadingMore ? 1 : 0), hasMore && !loadingMore, onLoadMore, 0, composer,
          dirty >> 12 & 0x1c00);
      o70 measurePolicy = m70.a(j03.c, nv.x, composer, 0);
      int keyHash = composer.P;
      vr2 localMap = composer.m();
      i82 materialized = ej4.C(composer, f82.a);
      za0.d.getClass();
      ac0 factory = ya0.b;
      composer.a0();
      if (composer.O) {
        composer.l(factory);
      } else {
        composer.i0();
      }
      qt1.A(composer, ya0.f, measurePolicy);
      qt1.A(composer, ya0.e, localMap);
      og setKeyHash = ya0.g;
      if (composer.O || !qm1.H(composer.M(), keyHash)) {
        sh.o(keyHash, composer, keyHash, setKeyHash);
      }
      qt1.A(composer, ya0.d, materialized);
      // title stays in slot 0, and onShowAll moves from slot 3 to slot 1 through the shift by 6.
      // Defaults 4 shows the action.
      showTitleWithAction(title, onShowAll, false, composer, dirty & 0xe | dirty >> 6 & 0x70, 4);
      qo2 contentPadding = androidx.compose.foundation.layout.a.a(16.0F, 2);
      ol arrangement = new ol(12.0F, og.t);
      // ItemLambda captures items, loadingMore, onItemClick and focus, and these four checks
      // decide when it is rebuilt. hasMore is not captured.
      boolean invalid = composer.h(items) | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384
          | (dirty & 0x380000) == 1048576;
      Object content = composer.M();
      if (invalid || content == cb0.a) {
        ItemLambda itemContent = new ItemLambda(items, loadingMore, onItemClick, focus, 2);
        composer.f0(itemContent);
        content = itemContent;
      }
      wq1.c(null, listState, contentPadding, arrangement, null, null, false, (l71) content, composer, 24960, 233);
      composer.p(true);
    }
    d33 scope = composer.t();
    if (scope != null) {
      scope.d = new SectionListUpdate(title, items, onItemClick, onShowAll, focus, hasMore, loadingMore, onLoadMore,
          changed, defaults);
    }
  }

  public static final void showSubtitleSection(String title, jb0 composer, int changed) {
    composer.Y(-1917093340);
    int dirty = (composer.f(title) ? 4 : 2) | changed;
    if ((dirty & 3) == 2 && composer.D()) {
      composer.Q();
    } else {
      o70 measurePolicy = m70.a(j03.c, nv.x, composer, 0);
      int keyHash = composer.P;
      vr2 localMap = composer.m();
      i82 materialized = ej4.C(composer, f82.a);
      za0.d.getClass();
      ac0 factory = ya0.b;
      composer.a0();
      if (composer.O) {
        composer.l(factory);
      } else {
        composer.i0();
      }
      qt1.A(composer, ya0.f, measurePolicy);
      qt1.A(composer, ya0.e, localMap);
      og setKeyHash = ya0.g;
      if (composer.O || !qm1.H(composer.M(), keyHash)) {
        sh.o(keyHash, composer, keyHash, setKeyHash);
      }
      qt1.A(composer, ya0.d, materialized);
      // As in showPlaceholderSection, the title is shown with the action hidden and the default
      // action in place.
      showTitleWithAction(title, null, false, composer, dirty & 0xe | 0x180, 2);
      qo2 contentPadding = androidx.compose.foundation.layout.a.a(16.0F, 2);
      ol arrangement = new ol(12.0F, og.t);
      Object content = composer.M();
      if (content == cb0.a) {
        content = new KeyMapper(5);
        composer.f0(content);
      }
      wq1.c(null, null, contentPadding, arrangement, null, null, false, (l71) content, composer, 100688256, 235);
      composer.p(true);
    }
    d33 scope = composer.t();
    if (scope != null) {
      scope.d = new TitleUpdate(title, changed, 5);
    }
  }

  public static final void showTitleWithAction(
      String title,
      k71 onAction,
      boolean showAction,
      jb0 composer,
      int changed,
      int defaults) {
    composer.Y(-40148840);
    int dirty;
    // The caller can fill a slot in changed to skip the check on that argument.
    if ((changed & 6) == 0) {
      dirty = (composer.f(title) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    int actionDefault = defaults & 2;
    k71 action = onAction;
    // Bit 1 of defaults means onAction was left out. The slot is filled, and a ClickAction
    // remembered once replaces the action.
    if (actionDefault != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x30) == 0) {
      dirty |= composer.h(onAction) ? 32 : 16;
    }
    int showDefault = defaults & 4;
    if (showDefault != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x180) == 0) {
      dirty |= composer.g(showAction) ? 256 : 128;
    }
    if ((dirty & 0x93) == 146 && composer.D()) {
      composer.Q();
    } else {
      if (actionDefault != 0) {
        Object rememberedValue = composer.M();
        if (rememberedValue == cb0.a) {
          rememberedValue = new ClickAction(13);
          composer.f0(rememberedValue);
        }
        action = (k71) rememberedValue;
      }
      // Bit 2 of defaults forces showAction to true, whatever value the caller passed.
      if (showDefault != 0) {
        showAction = true;
      }
      i82 rowModifier = androidx.compose.foundation.layout.a.j(
          androidx.compose.foundation.layout.d.c(f82.a, 1.0F), 16.0F, 4.0F);
      e93 measurePolicy = d93.b(j03.f, nv.v, composer, 54);
      int keyHash = composer.P;
      vr2 localMap = composer.m();
      i82 materialized = ej4.C(composer, rowModifier);
      za0.d.getClass();
      ac0 factory = ya0.b;
      composer.a0();
      if (composer.O) {
        composer.l(factory);
      } else {
        composer.i0();
      }
      qt1.A(composer, ya0.f, measurePolicy);
      qt1.A(composer, ya0.e, localMap);
      og setKeyHash = ya0.g;
      if (composer.O || !qm1.H(composer.M(), keyHash)) {
        sh.o(keyHash, composer, keyHash, setKeyHash);
      }
      qt1.A(composer, ya0.d, materialized);
      ex3.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((k64) composer.k(l64.a)).h, composer,
          dirty & 0xe, 0, 65534);
      if (showAction) {
        composer.W(402428017);
        pm1.l(action, null, false, null, null, null, null, n60.j, composer, dirty >> 3 & 0xe | 0x30000000, 510);
      } else {
        composer.W(374599534);
      }
      composer.p(false);
      composer.p(true);
    }
    d33 scope = composer.t();
    if (scope != null) {
      // The update keeps the resolved action and showAction together with the original changed and
      // defaults.
      scope.d = new TitleWithActionUpdate(title, action, showAction, changed, defaults, 1);
    }
  }

  public static final void showStudiosSection(
      List studios,
      l71 onStudioClick,
      k71 onShowAll,
      jb0 composer,
      int changed) {
    composer.Y(-826951676);
    int dirty =
        changed
            | (composer.h(studios) ? 4 : 2)
            | (composer.h(onStudioClick) ? 32 : 16)
            | (composer.h(onShowAll) ? 256 : 128);
    if ((dirty & 0x93) == 146 && composer.D()) {
      composer.Q();
    } else {
      o70 measurePolicy = m70.a(j03.c, nv.x, composer, 0);
      int keyHash = composer.P;
      vr2 localMap = composer.m();
      i82 materialized = ej4.C(composer, f82.a);
      za0.d.getClass();
      ac0 factory = ya0.b;
      composer.a0();
      if (composer.O) {
        composer.l(factory);
      } else {
        composer.i0();
      }
      qt1.A(composer, ya0.f, measurePolicy);
      qt1.A(composer, ya0.e, localMap);
      og setKeyHash = ya0.g;
      if (composer.O || !qm1.H(composer.M(), keyHash)) {
        sh.o(keyHash, composer, keyHash, setKeyHash);
      }
      qt1.A(composer, ya0.d, materialized);
      // onShowAll moves from slot 2 to slot 1 through the shift by 3, and defaults 4 shows the
      // action.
      showTitleWithAction(zq1.F(R.string.home_section_studios, composer), onShowAll, false, composer,
          dirty >> 3 & 0x70, 4);
      qo2 contentPadding = androidx.compose.foundation.layout.a.a(16.0F, 2);
      ol arrangement = new ol(12.0F, og.t);
      // Rebuilt when studios or onStudioClick (slot 1, value 32) checks true.
      boolean invalid = composer.h(studios) | (dirty & 0x70) == 32;
      Object content = composer.M();
      if (invalid || content == cb0.a) {
        content = new ListBuilderAction(1, onStudioClick, studios);
        composer.f0(content);
      }
      wq1.c(null, null, contentPadding, arrangement, null, null, false, (l71) content, composer, 24960, 235);
      composer.p(true);
    }
    d33 scope = composer.t();
    if (scope != null) {
      scope.d = new SectionUpdate(studios, onStudioClick, onShowAll, changed, 1);
    }
  }

  public static final void addTabItem(
      lw1 scope,
      TabCategory category,
      HomeUiState state,
      int index,
      boolean hasContent,
      l71 ensureLoaded,
      p90 sectionContent) {
    // A section that is still loading, or not yet loaded, is added even without content, and both
    // flags go to TabItemContent.
    boolean loading = state.loadingSections.contains(category);
    boolean loaded = state.loadedSections.contains(category);
    // A section that finished loading without content is left out.
    if (!hasContent && loaded) {
      return;
    }
    String key = category.key;
    TabItemContent content = new TabItemContent(index, category, ensureLoaded, hasContent, sectionContent, loading,
        loaded);
    lw1.Y(scope, key, new p90(1560192544, content, true), 2);
  }

  public static final void addTabItemWithList(
      lw1 scope,
      TabCategory category,
      HomeUiState state,
      int index,
      TabResult result,
      l71 onItemClick,
      k71 onShowAll,
      l71 ensureLoaded,
      k71 onLoadMore,
      y41 focusRequester) {
    // The emptiness rule uses result.items, while the whole result is also passed on to
    // TabItemListContent.
    List items = result.items;
    boolean loading = state.loadingSections.contains(category);
    boolean loaded = state.loadedSections.contains(category);
    // A section that finished loading without items is left out.
    if (items.isEmpty() && loaded) {
      return;
    }
    String key = category.key;
    TabItemListContent content = new TabItemListContent(index, category, ensureLoaded, items, onItemClick, onShowAll,
        focusRequester, result, onLoadMore, loading, loaded);
    lw1.Y(scope, key, new p90(-1601305888, content, true), 2);
  }
}
