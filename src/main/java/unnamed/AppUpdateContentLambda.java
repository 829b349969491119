/*
 * Implements four unrelated Compose content blocks behind one TriFunction. The variant that each
 * constructor fixes selects the block: an update list (0), an update status card (1), a catalog
 * side menu (2) and a TV focus and key modifier (3, reached through the default branch). Every
 * constructor writes its arguments into the same six generic slots plus navigation, and invoke
 * casts those slots back to the types that constructor took, so what a slot holds depends on the
 * variant. Each branch follows the composer protocol: it remembers values keyed on changed inputs,
 * opens nodes or replace groups, and closes each one in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.AppReleaseInfo;

/**
 * The Object slots are shared between variants with different meanings, so check the constructor
 * for a variant before reading or retyping a slot in invoke; a mismatch fails only at the cast.
 */
public final class AppUpdateContentLambda implements TriFunction {
   /**
    * Set only by the constructors to 0, 1, 2 or 3. Any value other than 0, 1 or 2 falls to the
    * default branch of invoke, which is where 3 is handled.
    */
   public final int variant;
   public final Object subject;
   public final Object data;
   public final Object callback;
   public final Object action;
   public final Object extra;
   /**
    * The one typed slot, used by every variant: it goes to the item lambda, the bottom buttons,
    * the per-entry focus properties or the key navigation listener.
    */
   public final FocusTarget navigation;

   /**
    * Variant 1, the status card. subject is the status and data is the release info, which invoke
    * allows to be null. callback feeds the download action, and action and extra go to the bottom
    * buttons.
    */
   public AppUpdateContentLambda(UpdateStatus subject, AppReleaseInfo data, Callback callback, Action action, Action extra, FocusTarget navigation) {
      this.variant = 1;
      this.subject = subject;
      this.data = data;
      this.callback = callback;
      this.action = action;
      this.extra = extra;
      this.navigation = navigation;
   }

   /**
    * Variant 0, the list. The view model is stored in extra and the callback in callback, not in
    * parameter order, and case 0 reads them back from exactly those slots.
    */
   public AppUpdateContentLambda(ListScrollState subject, ActivityUiState data, UpdateViewModel extra, Action action, Callback callback, FocusTarget navigation) {
      this.variant = 0;
      this.subject = subject;
      this.data = data;
      this.extra = extra;
      this.action = action;
      this.callback = callback;
      this.navigation = navigation;
   }

   /**
    * Variant 2, the side menu. subject is the current route, data is the focus target for the
    * first entry, extra is the section-selected callback, callback is the key handler, and action
    * is the selection state given to each entry's focus-change lambda.
    */
   public AppUpdateContentLambda(Callback callback, String subject, FocusTarget navigation, FocusTarget data, Callback extra, SelectionState action) {
      this.variant = 2;
      this.callback = callback;
      this.subject = subject;
      this.navigation = navigation;
      this.data = data;
      this.extra = extra;
      this.action = action;
   }

   /**
    * Variant 3, the focus modifier. action runs on focus and subject runs on select. data, extra
    * and callback are three more focus targets that go to key navigation together with navigation.
    */
   public AppUpdateContentLambda(Action action, Action subject, FocusTarget navigation, FocusTarget data, FocusTarget extra, FocusTarget callback) {
      this.variant = 3;
      this.action = action;
      this.subject = subject;
      this.navigation = navigation;
      this.data = data;
      this.extra = extra;
      this.callback = callback;
   }

   /**
    * scope is the receiver the content runs in; for variant 3 it is the incoming modifier.
    * composerArg is the composer and changedArg holds the change flags. Variants 0 to 2 return
    * UnitResult. Variant 3 returns the resulting modifier, which is the unchanged input outside TV
    * mode.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int variant = this.variant;
      UnitResult unit = UnitResult.INSTANCE;
      Combinable emptyModifier = BaseCombinable.INSTANCE;
      // The marker that rememberedValue returns for a slot that has not been filled yet. Every
      // remember step below compares against it, so a value is built on first composition even
      // when no key reports a change.
      EmptyMarker empty = ComposerDefaults.EMPTY;
      Object callbackArg = this.callback;
      Object extraArg = this.extra;
      Object dataArg = this.data;
      Object subjectArg = this.subject;
      Object actionArg = this.action;
      switch (variant) {
         case 0:
            {
               // Scrollable list with the update content
               ListScrollState scrollState = (ListScrollState) subjectArg;
               ActivityUiState uiState = (ActivityUiState) dataArg;
               UpdateViewModel viewModel = (UpdateViewModel) extraArg;
               Action onAction = (Action) actionArg;
               Callback onCallback = (Callback) callbackArg;
               ContentScope contentScope = (ContentScope) scope;
               UiComposer composer = (UiComposer) composerArg;
               int changed = (Integer) changedArg;
               contentScope.getClass();
               // When the flags masked with 0x11 equal 16 and the composer reports it may skip,
               // the previous output is kept and nothing below runs.
               if ((changed & 0x11) == 16 && composer.isSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  FillElement fillElement = androidx.compose.foundation.layout.d.c;
                  PaddingSpec contentPadding = androidx.compose.foundation.layout.a.c(24.0F);
                  // Bitwise | rather than || makes every changed call run; each call records its
                  // argument in the composer in order, and short-circuiting would leave later
                  // slots unread. navigation is captured by the lambda but is not one of these
                  // keys, so a new navigation value alone does not rebuild it.
                  boolean itemsChanged = composer.changedInstance(uiState) | composer.changedInstance(viewModel) | composer.changed(onAction) | composer.changed(onCallback);
                  Object items = composer.rememberedValue();
                  // The lambda is rebuilt either on a key change or when the slot still holds the
                  // empty marker on first composition.
                  if (itemsChanged || items == empty) {
                     items = new UpdateItemsLambda(viewModel, uiState, onAction, onCallback, this.navigation);
                     composer.updateRememberedValue(items);
                  }
                  // The list fills its space with 24 padding around the content. The remembered
                  // lambda supplies the rows, and scrollState keeps the position across
                  // recompositions.
                  ScrollLayouts.lazyColumn(fillElement, scrollState, contentPadding, null, null, null, false, (Callback) items, composer, 390, 248);
               }
               return unit;
            }
         case 1:
            {
               // Update status card with release details and actions
               UpdateStatus status = (UpdateStatus) subjectArg;
               AppReleaseInfo info = (AppReleaseInfo) dataArg;
               Callback onCallback = (Callback) callbackArg;
               Action onAction = (Action) actionArg;
               Action onExtraAction = (Action) extraArg;
               ColumnContentScope columnScope = (ColumnContentScope) scope;
               UiComposer composer = (UiComposer) composerArg;
               int changed = (Integer) changedArg;
               // Reused for both the 6 spacing of the card column and the 16 spacing of the
               // details row.
               BinaryLambda spacingAlignment = BinaryLambda.START_ALIGNMENT;
               columnScope.getClass();
               if ((changed & 0x11) == 16 && composer.isSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The card column has 12 padding, and its children are start-aligned with 6
                  // between them.
                  Combinable paddedModifier = androidx.compose.foundation.layout.a.i(emptyModifier, 12.0F);
                  SpacedArrangement columnSpacing = new SpacedArrangement(6.0F, spacingAlignment);
                  HorizontalAlignment start = Alignments.HORIZONTAL_START;
                  ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnSpacing, start, composer, 6);
                  int columnKeyHash = composer.compoundKeyHash;
                  LocalsMap columnLocals = composer.currentLocals();
                  Combinable columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                  UiNode.Companion.getClass();
                  NodeFactory constructor = NodeOps.CONSTRUCTOR;
                  // This node pattern repeats for every layout below. The node is created while
                  // inserting and reused otherwise. Then the measure policy, locals and modifier
                  // are set, and the key hash is set only when inserting or when the stored hash
                  // differs. Each startNode must be matched by a later endGroup(true), or the
                  // composer's node tree falls out of step.
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  BinaryLambda setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                  NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                  BinaryLambda setLocals = NodeOps.SET_LOCALS;
                  NodeUpdater.set(composer, setLocals, columnLocals);
                  BinaryLambda setKeyHash = NodeOps.SET_KEY_HASH;
                  if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                     ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                  }
                  BinaryLambda setModifier = NodeOps.SET_MODIFIER;
                  NodeUpdater.set(composer, setModifier, columnModifier);
                  VerticalAlignment centerVertically = Alignments.VERTICAL_CENTER;
                  // The header row holds a 28 icon, a 10 spacer, and a text column weighted 1 so
                  // it takes whatever width is left.
                  RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.START, centerVertically, composer, 48);
                  int headerKeyHash = composer.compoundKeyHash;
                  LocalsMap headerLocals = composer.currentLocals();
                  Combinable headerModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
                  NodeUpdater.set(composer, setLocals, headerLocals);
                  if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), headerKeyHash)) {
                     ComposeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                  }
                  NodeUpdater.set(composer, setModifier, headerModifier);
                  IconView.icon(AppIcons.updateIcon(), null, androidx.compose.foundation.layout.d.m(emptyModifier, 28.0F), 0L, composer, 432, 8);
                  Spacers.spacer(composer, androidx.compose.foundation.layout.d.p(emptyModifier, 10.0F));
                  RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                  Combinable weightModifier = rowScope.weight(emptyModifier, 1.0F);
                  ColumnPolicy textPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.TOP, start, composer, 0);
                  int textKeyHash = composer.compoundKeyHash;
                  LocalsMap textLocals = composer.currentLocals();
                  Combinable textModifier = ModifierMaterializer.materialize(composer, weightModifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(composer, setMeasurePolicy, textPolicy);
                  NodeUpdater.set(composer, setLocals, textLocals);
                  if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textKeyHash)) {
                     ComposeHelpers.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                  }
                  NodeUpdater.set(composer, setModifier, textModifier);
                  // One flag chooses both the title and the hint. True gives the available pair
                  // and false gives the up-to-date pair. Each choice carries its own group key, so
                  // switching state replaces the string group instead of reusing the old one.
                  boolean updateAvailable = status.updateAvailable;
                  int titleGroupKey;
                  int titleRes;
                  if (updateAvailable) {
                     titleGroupKey = 1847102335;
                     titleRes = R.string.app_update_available_title;
                  } else {
                     titleGroupKey = 1847214462;
                     titleRes = R.string.app_update_up_to_date_title;
                  }
                  String title = GroupStrings.groupedString(composer, titleGroupKey, titleRes, composer, false);
                  ProvidedLocal typographyLocal = TypographyLocal.LOCAL;
                  // The title uses the headline style read from the typography local.
                  Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyLocal)).headline, composer, 0, 0, 65534);
                  int hintGroupKey;
                  int hintRes;
                  if (updateAvailable) {
                     hintGroupKey = 1847491168;
                     hintRes = R.string.app_update_available_hint;
                  } else {
                     hintGroupKey = 1847602303;
                     hintRes = R.string.app_update_up_to_date_hint;
                  }
                  String hint = GroupStrings.groupedString(composer, hintGroupKey, hintRes, composer, false);
                  // The hint uses the body style in the muted color, and mutedColor is reused for
                  // the description texts further down.
                  TextStyleSpec bodyStyle = ((TextStyles) composer.consume(typographyLocal)).body;
                  long mutedColor = Palette.MUTED;
                  Texts.text(hint, null, mutedColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, bodyStyle, composer, 0, 3120, 55290);
                  // These close the text column and then the header row, the reverse of the order
                  // in which they were opened.
                  composer.endGroup(true);
                  composer.endGroup(true);
                  // The status indicator sits directly under the header, inside the card column,
                  // whether or not release info exists.
                  UpdateComponents.statusIndicator(status, true, composer, 48, 0);
                  // With null info the card skips the divider, details, description and download
                  // action. It then shows at most the no-data line, and only once the check has
                  // finished.
                  if (info != null) {
                     composer.startReplaceGroup(1445104385);
                     // The divider uses the line color at 40% alpha to separate the header from
                     // the release details.
                     Drawing.horizontalDivider(null, 0.0F, ColorOps.withAlpha(0.4F, Palette.LINE), composer, 0, 3);
                     Combinable fullWidth = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F);
                     // The details row spans the full width with top-aligned fields 16 apart. Each
                     // field is weighted 1, so the file name and the size split the width evenly.
                     RowPolicy detailsPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(16.0F, spacingAlignment), Alignments.VERTICAL_TOP, composer, 6);
                     int detailsKeyHash = composer.compoundKeyHash;
                     LocalsMap detailsLocals = composer.currentLocals();
                     Combinable detailsModifier = ModifierMaterializer.materialize(composer, fullWidth);
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }
                     NodeUpdater.set(composer, setMeasurePolicy, detailsPolicy);
                     NodeUpdater.set(composer, setLocals, detailsLocals);
                     if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                        ComposeHelpers.applyKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
                     }
                     NodeUpdater.set(composer, setModifier, detailsModifier);
                     UpdateComponents.infoField(StringRes.string(R.string.app_update_file_name, composer), info.getFileName(), rowScope.weight(emptyModifier, 1.0F), 1, composer,
                           3072, 0);
                     // The raw file size goes through FileSizes.format before it reaches the
                     // field.
                     UpdateComponents.infoField(StringRes.string(R.string.app_update_file_size, composer), FileSizes.format(info.getFileSize()), rowScope.weight(emptyModifier, 1.0F), 0,
                           composer, 0, 8);
                     composer.endGroup(true);
                     String updateDescription = info.getUpdateDescription();
                     // A missing or blank description is normalised to null so that a single test
                     // below picks the branch. For example, a description of three spaces becomes
                     // null and no description texts are shown.
                     if (updateDescription == null || TextChecks.isBlank(updateDescription)) {
                        updateDescription = null;
                     }
                     // Both branches open a replace group with neighbouring keys, so the single
                     // endGroup(false) after them is balanced either way.
                     if (updateDescription == null) {
                        composer.startReplaceGroup(1445997959);
                     } else {
                        composer.startReplaceGroup(1445997960);
                        // The description has a subtitle-style label, then the text itself in body
                        // style, both muted.
                        Texts.text(StringRes.string(R.string.app_update_description, composer), null, mutedColor, 0L, null, 0L, null, 0L, 0,
                              false, 0, 0, ((TextStyles) composer.consume(typographyLocal)).subtitle, composer, 0, 0, 65530);
                        Texts.text(updateDescription, null, mutedColor, 0L, null, 0L, null, 0L, 2, false, 3, 0,
                              ((TextStyles) composer.consume(typographyLocal)).body, composer, 0, 3120, 55290);
                     }
                     composer.endGroup(false);
                     // The download action is rebuilt when the info instance or the callback
                     // changes. Bitwise | again makes both changed calls run.
                     boolean downloadChanged = composer.changedInstance(info) | composer.changed(onCallback);
                     Object downloadAction = composer.rememberedValue();
                     if (downloadChanged || downloadAction == empty) {
                        downloadAction = new BoundAction(1, info, onCallback, false);
                        composer.updateRememberedValue(downloadAction);
                     }
                     // The release actions receive the info and the remembered download action
                     // bound to it.
                     UpdateComponents.releaseActions(info, (Action) downloadAction, true, composer, 384, 0);
                     // Closes the replace group opened for the non-null info case.
                     composer.endGroup(false);
                  } else {
                     // Until checkFinished is true the area stays empty. The empty replace group
                     // still keeps the open and close count even.
                     if (status.checkFinished) {
                        composer.startReplaceGroup(1446906012);
                        Texts.text(StringRes.string(R.string.app_update_no_data, composer), null, mutedColor, 0L, null, 0L, null, 0L, 0, false,
                              0, 0, ((TextStyles) composer.consume(typographyLocal)).body, composer, 0, 0, 65530);
                     } else {
                        composer.startReplaceGroup(1435898532);
                     }
                     composer.endGroup(false);
                  }
                  // The progress section and the bottom buttons are shown whether or not info
                  // exists.
                  UpdateComponents.progressSection(status, true, composer, 48, 0);
                  // The first argument is true only when an update is available and info is
                  // present. For example, updateAvailable true with null info passes false.
                  UpdateComponents.bottomButtons(updateAvailable && info != null, onAction, onExtraAction, this.navigation, composer, 0);
                  // Closes the outer card column opened at the top of this branch.
                  composer.endGroup(true);
               }
               return unit;
            }
         case 2:
            {
               // Catalog side menu; the entry matching the current route is highlighted
               Callback onKey = (Callback) callbackArg;
               // The current route is compared against fixed strings in the entry loop to pick the
               // highlighted entry.
               String route = (String) subjectArg;
               FocusTarget firstItemFocus = (FocusTarget) dataArg;
               Callback onSectionSelected = (Callback) extraArg;
               SelectionState selectionState = (SelectionState) actionArg;
               AnimatedScope animatedScope = (AnimatedScope) scope;
               UiComposer composer = (UiComposer) composerArg;
               ((Integer) changedArg).getClass();
               animatedScope.getClass();
               // The panel is 248 wide, combined with a fill element, and drawn on the surface
               // color with a rectangle shape.
               Combinable widthModifier = androidx.compose.foundation.layout.d.p(emptyModifier, 248.0F);
               FillElement fillElement = androidx.compose.foundation.layout.d.b;
               Combinable panelModifier = androidx.compose.foundation.a.b(widthModifier.then(fillElement), Palette.SURFACE, Drawing.RECT_SHAPE);
               HorizontalArrangement startArrangement = LayoutDefaults.START;
               RowPolicy panelPolicy = RowPolicies.rowMeasurePolicy(startArrangement, Alignments.VERTICAL_TOP, composer, 0);
               int panelKeyHash = composer.compoundKeyHash;
               LocalsMap panelLocals = composer.currentLocals();
               Combinable panelNodeModifier = ModifierMaterializer.materialize(composer, panelModifier);
               UiNode.Companion.getClass();
               NodeFactory constructor = NodeOps.CONSTRUCTOR;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               BinaryLambda setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
               NodeUpdater.set(composer, setMeasurePolicy, panelPolicy);
               BinaryLambda setLocals = NodeOps.SET_LOCALS;
               NodeUpdater.set(composer, setLocals, panelLocals);
               BinaryLambda setKeyHash = NodeOps.SET_KEY_HASH;
               if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), panelKeyHash)) {
                  ComposeHelpers.applyKeyHash(panelKeyHash, composer, panelKeyHash, setKeyHash);
               }
               BinaryLambda setModifier = NodeOps.SET_MODIFIER;
               NodeUpdater.set(composer, setModifier, panelNodeModifier);
               long lineColor = Palette.LINE;
               // The panel row holds a vertical divider, then the weighted menu column, and then a
               // second divider that is added after the column closes.
               Drawing.verticalDivider(fillElement, lineColor, composer, 438);
               // The weight is the constant 1.0, so this test passes and the menu branch runs. The
               // illegal-argument path after the block is reached only for a weight that is not
               // positive. The ternary clamps the weight to Float.MAX_VALUE.
               if (1.0F > 0.0) {
                  LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                        : Float.MAX_VALUE, true);
                  VerticalArrangement topArrangement = LayoutDefaults.TOP;
                  HorizontalAlignment start = Alignments.HORIZONTAL_START;
                  ColumnPolicy menuPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, start, composer, 0);
                  int menuKeyHash = composer.compoundKeyHash;
                  LocalsMap menuLocals = composer.currentLocals();
                  Combinable menuModifier = ModifierMaterializer.materialize(composer, element);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(composer, setMeasurePolicy, menuPolicy);
                  NodeUpdater.set(composer, setLocals, menuLocals);
                  if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), menuKeyHash)) {
                     ComposeHelpers.applyKeyHash(menuKeyHash, composer, menuKeyHash, setKeyHash);
                  }
                  NodeUpdater.set(composer, setModifier, menuModifier);
                  // A divider at 65% alpha tops the menu, and a matching one closes it after the
                  // entries.
                  Drawing.horizontalDivider(null, 0.0F, ColorOps.withAlpha(0.65F, lineColor), composer, 384, 3);
                  String catalogTitle = StringRes.string(R.string.tab_catalog, composer);
                  TextStyleSpec titleStyle = ((TextStyles) composer.consume(TypographyLocal.LOCAL)).headline;
                  long accentColor = Palette.ACCENT;
                  Texts.text(catalogTitle, androidx.compose.foundation.layout.a.j(emptyModifier, 20.0F, 16.0F), accentColor, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, titleStyle, composer, 432, 0, 65528);
                  // The entries column scrolls vertically using a scroll state remembered by the
                  // composer, with padding values 8 and 4 around it.
                  Combinable scrollModifier = androidx.compose.foundation.layout.a.j(ScrollLayouts.verticalScroll(ColumnContentScope.baseModifier(), ScrollLayouts.rememberScroll(composer)), 8.0F, 4.0F);
                  // The key handler is rebuilt only when onKey changes. It is attached to the
                  // scrolling entries column rather than to single entries.
                  boolean keyHandlerChanged = composer.changed(onKey);
                  Object keyHandler = composer.rememberedValue();
                  if (keyHandlerChanged || keyHandler == empty) {
                     keyHandler = new KeyHandler(0, onKey);
                     composer.updateRememberedValue(keyHandler);
                  }
                  Combinable keyModifier = androidx.compose.ui.input.key.a.b(scrollModifier, (Callback) keyHandler);
                  // Entries are stacked 2 apart and start-aligned.
                  ColumnPolicy itemsPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(2.0F, BinaryLambda.START_ALIGNMENT), start, composer, 6);
                  int itemsKeyHash = composer.compoundKeyHash;
                  LocalsMap itemsLocals = composer.currentLocals();
                  Combinable itemsModifier = ModifierMaterializer.materialize(composer, keyModifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(composer, setMeasurePolicy, itemsPolicy);
                  NodeUpdater.set(composer, setLocals, itemsLocals);
                  if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), itemsKeyHash)) {
                     ComposeHelpers.applyKeyHash(itemsKeyHash, composer, itemsKeyHash, setKeyHash);
                  }
                  NodeUpdater.set(composer, setModifier, itemsModifier);
                  // A replace group wraps the whole entry loop and is closed by the first
                  // endGroup(false) after the loop.
                  composer.startReplaceGroup(1330766801);
                  EntryList entries = CatalogSection.ENTRIES;
                  entries.getClass();
                  // Walks CatalogSection.ENTRIES in order. index counts the entries and can go
                  // negative only through int overflow, which throws.
                  IndexedIterator iterator = new IndexedIterator(0, entries);
                  int index = 0;
                  while (iterator.hasNext()) {
                     Object next = iterator.next();
                     int nextIndex = index + 1;
                     if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                     }
                     CatalogSection section = (CatalogSection) next;
                     section.getClass();
                     boolean selected;
                     // The highlight rule depends on the ordinal. 0 matches catalog only. 1 is
                     // never highlighted. 2 to 5 each match either of two routes. 6 also matches
                     // any route starting with profile/lists/, for example profile/lists/abc. Any
                     // other ordinal ends in noWhenBranch.
                     switch (section.ordinal()) {
                        case 0:
                           selected = Checks.areEqual(route, "catalog");
                           break;
                        case 1:
                           selected = false;
                           break;
                        case 2:
                           if (!Checks.areEqual(route, "catalog/studios") && !Checks.areEqual(route, "home/studios")) {
                              selected = false;
                              break;
                           }
                           selected = true;
                           break;
                        case 3:
                           if (!Checks.areEqual(route, "catalog/collections") && !Checks.areEqual(route, "home/collections")) {
                              selected = false;
                              break;
                           }
                           selected = true;
                           break;
                        case 4:
                           if (!Checks.areEqual(route, "catalog/watch-history") && !Checks.areEqual(route, "profile/watch-history")) {
                              selected = false;
                              break;
                           }
                           selected = true;
                           break;
                        case 5:
                           if (!Checks.areEqual(route, "favorites") && !Checks.areEqual(route, "profile/favorites")) {
                              selected = false;
                              break;
                           }
                           selected = true;
                           break;
                        case 6:
                           // The null test guards startsWith. A null route leaves entry 6
                           // unselected unless one of the equality checks already matched.
                           if (!Checks.areEqual(route, "catalog/lists") && !Checks.areEqual(route, "profile/lists")
                                 && (route == null || !TextMatch.startsWith(route, "profile/lists/", false))) {
                              selected = false;
                              break;
                           }
                           selected = true;
                           break;
                        default:
                           Failures.noWhenBranch();
                           return null;
                     }
                     // Each entry is a full-width item with 8-rounded corners used for its click
                     // and focus shape.
                     RoundedShape shape = Shapes.rounded(8.0F);
                     Combinable itemWidth = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F);
                     FocusTarget navigationFocus = this.navigation;
                     // Each entry gets a focus properties lambda keyed on navigation. The remember
                     // calls run once per loop pass in the same order, so each entry reads its own
                     // slot.
                     boolean navigationChanged = composer.changed(navigationFocus);
                     Object focusProperties = composer.rememberedValue();
                     if (navigationChanged || focusProperties == empty) {
                        focusProperties = new FocusPropertiesLambda(navigationFocus, 0);
                        composer.updateRememberedValue(focusProperties);
                     }
                     Combinable focusModifier = androidx.compose.ui.focus.a.a(itemWidth, (Callback) focusProperties);
                     Combinable requesterModifier;
                     // Only the first entry carries the firstItemFocus requester, which gives
                     // outside code a way to move focus to the top of the menu.
                     if (index == 0) {
                        requesterModifier = androidx.compose.ui.focus.a.b(emptyModifier, firstItemFocus);
                     } else {
                        requesterModifier = emptyModifier;
                     }
                     Combinable itemModifier = focusModifier.then(requesterModifier);
                     boolean selectChanged = composer.changed(onSectionSelected);
                     // The click action is rebuilt when the callback or this entry's ordinal
                     // changes. It captures the section together with onSectionSelected.
                     boolean clickChanged = composer.changedInt(section.ordinal()) | selectChanged;
                     Object clickAction = composer.rememberedValue();
                     if (clickChanged || clickAction == empty) {
                        clickAction = new BoundAction(onSectionSelected, 6, section);
                        composer.updateRememberedValue(clickAction);
                     }
                     Action onClick = (Action) clickAction;
                     // The focus-change lambda is keyed on index and built with selectionState.
                     // Both branches leave currentSelection equal to selectionState, so the
                     // reassignment at the end of the loop keeps the same value.
                     boolean indexChanged = composer.changedInt(index);
                     Object focusChange = composer.rememberedValue();
                     SelectionState currentSelection;
                     if (!indexChanged && focusChange != empty) {
                        currentSelection = selectionState;
                     } else {
                        focusChange = new FocusChangeLambda(index, 0, currentSelection = selectionState);
                        composer.updateRememberedValue(focusChange);
                     }
                     // The entry becomes clickable with the rounded shape, the click action and
                     // the focus-change callback.
                     Combinable clickableModifier = TvModifiers.tvClickable(itemModifier, onClick, shape, (Callback) focusChange, 12);
                     VerticalAlignment centerVertically = Alignments.VERTICAL_CENTER;
                     RowPolicy itemPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                     int itemKeyHash = composer.compoundKeyHash;
                     LocalsMap itemLocals = composer.currentLocals();
                     Combinable itemNodeModifier = ModifierMaterializer.materialize(composer, clickableModifier);
                     UiNode.Companion.getClass();
                     NodeFactory itemConstructor = NodeOps.CONSTRUCTOR;
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(itemConstructor);
                     } else {
                        composer.useNode();
                     }
                     BinaryLambda itemSetMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                     NodeUpdater.set(composer, itemSetMeasurePolicy, itemPolicy);
                     BinaryLambda itemSetLocals = NodeOps.SET_LOCALS;
                     NodeUpdater.set(composer, itemSetLocals, itemLocals);
                     BinaryLambda itemSetKeyHash = NodeOps.SET_KEY_HASH;
                     if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), itemKeyHash)) {
                        ComposeHelpers.applyKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                     }
                     BinaryLambda itemSetModifier = NodeOps.SET_MODIFIER;
                     NodeUpdater.set(composer, itemSetModifier, itemNodeModifier);
                     // The inner row is full width with padding values 12 and 12. It holds a 22
                     // icon, a 12 spacer and the label.
                     Combinable rowPadding = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.c(emptyModifier,
                           1.0F), 12.0F, 12.0F);
                     RowPolicy contentPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                     int contentKeyHash = composer.compoundKeyHash;
                     LocalsMap contentLocals = composer.currentLocals();
                     Combinable contentModifier = ModifierMaterializer.materialize(composer, rowPadding);
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(itemConstructor);
                     } else {
                        composer.useNode();
                     }
                     NodeUpdater.set(composer, itemSetMeasurePolicy, contentPolicy);
                     NodeUpdater.set(composer, itemSetLocals, contentLocals);
                     if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), contentKeyHash)) {
                        ComposeHelpers.applyKeyHash(contentKeyHash, composer, contentKeyHash, itemSetKeyHash);
                     }
                     NodeUpdater.set(composer, itemSetModifier, contentModifier);
                     // The icon tint follows selection: accent when selected, muted otherwise.
                     IconView.icon(section.icon, null, androidx.compose.foundation.layout.d.m(emptyModifier, 22.0F), selected ? Palette.ACCENT : Palette.MUTED, composer,
                           432, 0);
                     Spacers.spacer(composer, androidx.compose.foundation.layout.d.p(emptyModifier, 12.0F));
                     String label = StringRes.string(section.titleRes, composer);
                     TextStyleSpec labelStyle = ((TextStyles) composer.consume(TypographyLocal.LOCAL)).itemLabel;
                     long labelColor;
                     // A selected label takes the accent color without reading any local. An
                     // unselected label reads secondaryText from the color scheme local. Each
                     // branch opens and closes its own replace group key.
                     if (selected) {
                        composer.startReplaceGroup(-64142282);
                        composer.endGroup(false);
                        labelColor = Palette.ACCENT;
                     } else {
                        composer.startReplaceGroup(-64044353);
                        labelColor = ((ColorSchemeValues) composer.consume(ColorSchemeLocal.LOCAL)).secondaryText;
                        composer.endGroup(false);
                     }
                     Texts.text(label, null, labelColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 3120, 55290);
                     // Closes the inner content row and then the clickable entry row, once per
                     // entry.
                     composer.endGroup(true);
                     composer.endGroup(true);
                     index = nextIndex;
                     selectionState = currentSelection;
                  }
                  // Closes the loop's replace group and then the scrolling entries column.
                  composer.endGroup(false);
                  composer.endGroup(true);
                  long bottomLineColor = Palette.LINE;
                  Drawing.horizontalDivider(null, 0.0F, ColorOps.withAlpha(0.65F, bottomLineColor), composer, 384, 3);
                  // Closes the weighted menu column.
                  composer.endGroup(true);
                  // The second vertical divider is drawn on the far side of the menu before the
                  // panel row itself closes.
                  Drawing.verticalDivider(androidx.compose.foundation.layout.d.b, bottomLineColor, composer, 438);
                  composer.endGroup(true);
                  return unit;
               }
               Failures.illegalArgument(ComposeHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero"));
               return null;
            }
         default:
            {
               // Focus and key handling modifier, applied only in TV mode
               Action onFocused = (Action) actionArg;
               // The select action goes to key navigation together with the four focus targets.
               Action onSelect = (Action) subjectArg;
               FocusTarget linkedFocus = (FocusTarget) dataArg;
               FocusTarget siblingFocus = (FocusTarget) extraArg;
               FocusTarget outerFocus = (FocusTarget) callbackArg;
               Combinable modifier = (Combinable) scope;
               UiComposer composer = (UiComposer) composerArg;
               ((Integer) changedArg).getClass();
               modifier.getClass();
               composer.startReplaceGroup(-1351528618);
               // Outside TV mode the incoming modifier is returned as it is and nothing is
               // remembered. The replace group still opens and closes, so the group structure
               // matches on both paths.
               if (!TvModifiers.isTvMode(composer)) {
                  composer.endGroup(false);
               } else {
                  // The focused flag starts false and is created only when its slot is empty. No
                  // key rebuilds it, so it lasts as long as this composition slot.
                  Object focusedState = composer.rememberedValue();
                  if (focusedState == empty) {
                     focusedState = StateFactory.mutableState(Boolean.FALSE, StatePolicies.STRUCTURAL);
                     composer.updateRememberedValue(focusedState);
                  }
                  ValueState focused = (MutableValueState) focusedState;
                  // The focus listener is rebuilt when onFocused changes, and it receives the
                  // focused state along with the action.
                  boolean focusChanged = composer.changed(onFocused);
                  Object focusListener = composer.rememberedValue();
                  if (focusChanged || focusListener == empty) {
                     focusListener = new FocusStateLambda(onFocused, 6, focused);
                     composer.updateRememberedValue(focusListener);
                  }
                  Combinable focusModifier = androidx.compose.ui.focus.a.c(modifier, (Callback) focusListener);
                  boolean selectChanged = composer.changed(onSelect);
                  FocusTarget navigationFocus = this.navigation;
                  // The key listener depends on five inputs. Bitwise | means every changed call
                  // runs, and a change in any of them rebuilds the listener.
                  boolean keyChanged = selectChanged | composer.changed(navigationFocus) | composer.changed(linkedFocus) | composer.changed(siblingFocus) | composer.changed(outerFocus);
                  Object keyListener = composer.rememberedValue();
                  if (keyChanged || keyListener == empty) {
                     keyListener = new KeyNavigationLambda(onSelect, navigationFocus, linkedFocus, siblingFocus, outerFocus);
                     composer.updateRememberedValue(keyListener);
                  }
                  // Key handling is chained after focus handling. While focused, a 2-wide accent
                  // border with 8-rounded corners is added, otherwise nothing. Reading focused
                  // here ties this modifier to that state, so focus changes redraw the border.
                  modifier = androidx.compose.ui.input.key.a.b(focusModifier, (Callback) keyListener)
                        .then(((Boolean) focused.getValue()).booleanValue() ? LayoutDefaults.border(emptyModifier, 2.0F, Palette.ACCENT, Shapes.rounded(8.0F)) : emptyModifier);
                  composer.endGroup(false);
               }
               // Returns the focus- and key-handling modifier in TV mode, or the original modifier
               // otherwise.
               return modifier;
            }
      }
   }
}
