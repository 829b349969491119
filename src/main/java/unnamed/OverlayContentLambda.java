package unnamed;

import com.jalbemex.R;

/**
 * One Function2 holding four composable bodies, chosen by kind. The six state slots are typed
 * Object and cast per branch, so each constructor's argument order must match the casts in its
 * branch.
 */
public final class OverlayContentLambda implements Function2 {
	public final Object stateA;
	public final Object stateB;
	public final Object stateC;
	public final Object stateD;
	public final Object stateE;
	public final Object stateF;
	public final int kind;

	/**
	 * Always kind 0; the last argument is ignored.
	 */
	public OverlayContentLambda(ActivityUiState stateA, UpdateViewModel stateB, Function1 stateC, Action stateD, Action stateE, Action stateF, int ignoredKind) {
		this.kind = 0;
		this.stateA = stateA;
		this.stateB = stateB;
		this.stateC = stateC;
		this.stateD = stateD;
		this.stateE = stateE;
		this.stateF = stateF;
	}

	/**
	 * Always kind 2 whatever the last argument. Parameters arrive in a different order than the
	 * slots they fill.
	 */
	public OverlayContentLambda(Action stateD, Action stateE, Function2 stateA, Function1 stateC, Function2 stateB, MovieDetailStore stateF, int ignoredKind) {
		this.kind = 2;
		this.stateD = stateD;
		this.stateE = stateE;
		this.stateA = stateA;
		this.stateC = stateC;
		this.stateB = stateB;
		this.stateF = stateF;
	}

	/**
	 * Kind 1 selects the filter panel; any kind other than 0, 1 or 2 falls through to the stats
	 * column.
	 */
	public OverlayContentLambda(Object stateA, Object stateB, MutableState stateC, Object stateD, Object stateE, Object stateF, int kind) {
		this.kind = kind;
		this.stateA = stateA;
		this.stateB = stateB;
		this.stateC = stateC;
		this.stateD = stateD;
		this.stateE = stateE;
		this.stateF = stateF;
	}

	@Override
	public final Object invoke(Object arg0, Object arg1) {
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0: {
				ActivityUiState uiState = (ActivityUiState) this.stateA;
				UpdateViewModel updateViewModel = (UpdateViewModel) this.stateB;
				Function1 callback = (Function1) this.stateC;
				Action firstAction = (Action) this.stateD;
				Action secondAction = (Action) this.stateE;
				Action thirdAction = (Action) this.stateF;
				Composer composer = (Composer) arg0;
				((Integer) arg1).getClass();
				OverlayContentKt.OverlayContent(uiState, updateViewModel, callback, firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			}
			case 1: {
				FilterPanelState panel = (FilterPanelState) this.stateA;
				CatalogUiState uiState = (CatalogUiState) this.stateB;
				MutableState filterState = (MutableState) this.stateC;
				FocusRequester2 focusRequester = (FocusRequester2) this.stateD;
				FilterSection section = (FilterSection) this.stateE;
				ItemStateCache stateCache = (ItemStateCache) this.stateF;
				Composer composer = (Composer) arg0;
				// Low two bits equal to 2 mean no input changed, so the body is skipped when the
				// composer allows it.
				if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					FocusRequester2 panelFocus = panel.focusRequester;
					Object cacheCallback = composer.rememberedValue();
					EmptyValue empty = ComposerCompanion.Empty;
					// Created once per slot. The Empty sentinel marks a slot that has not been
					// filled yet.
					if (cacheCallback == empty) {
						cacheCallback = new ItemCallbackLambda(stateCache, 3);
						composer.updateRememberedValue(cacheCallback);
					}
					Function2 onItem = (Function2) (KFunction) cacheCallback;
					VerticalNavFilter navFilter = CollectionUtils.navFilter(panel, uiState, FilterType.Quality);
					String label = MovieUiHelpers.stringResource(R.string.filter_quality_4k, composer);
					boolean selected = ((FilterState) filterState.getValue()).uhdSelected;
					boolean changed = composer.changed(filterState);
					Object toggleCallback = composer.rememberedValue();
					// Rebuilt when the filterState instance changes, so the toggle never writes to
					// a stale state.
					if (changed || toggleCallback == empty) {
						toggleCallback = new StateUpdateLambda(3, filterState);
						composer.updateRememberedValue(toggleCallback);
					}
					Action onToggle = (Action) toggleCallback;
					CollectionUtils.FilterOptions(section, CollectionUtils.listOf(new CatalogFilterItem("uhd", label, selected, onToggle, focusRequester)), panelFocus, navFilter, composer, 384);
				}
				return unit;
			}
			case 2: {
				Action firstAction = (Action) this.stateD;
				Action secondAction = (Action) this.stateE;
				Function2 firstContent = (Function2) this.stateA;
				Function1 callback = (Function1) this.stateC;
				Function2 secondContent = (Function2) this.stateB;
				MovieDetailStore store = (MovieDetailStore) this.stateF;
				Composer composer = (Composer) arg0;
				((Integer) arg1).getClass();
				MovieDetailRouteKt.MovieDetailRoute(firstAction, secondAction, firstContent, callback, secondContent, store, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			}
			default: {
				MutableIntState fps = (MutableIntState) this.stateA;
				MutableIntState usedRam = (MutableIntState) this.stateB;
				MutableIntState totalRam = (MutableIntState) this.stateC;
				MutableIntState cpuCores = (MutableIntState) this.stateD;
				State network = (MutableState) this.stateE;
				State lowMemory = (MutableState) this.stateF;
				Composer composer = (Composer) arg0;
				if ((3 & ((Integer) arg1).intValue()) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Modifier modifier = androidx.compose.foundation.layout.a.j(ModifierCompanion.INSTANCE, 10.0F, 8.0F);
					MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
					// Node emission order: start the reusable node, create or reuse it, then set
					// the measure policy, the locals, the key hash and the modifier.
					int keyHash = composer.compoundKeyHash;
					CompositionLocalMap localMap = composer.currentCompositionLocalMap();
					Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
					ComposeUiNode.Companion.getClass();
					NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					Updater.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
					Updater.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
					KeyHashSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
					// The key hash is written only on insert or when it differs from the
					// remembered one.
					if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
						ComposeNodeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
					}
					Updater.set(composer, ComposeUiNodeCompanion.SetModifier, materialized);
					DebugStatsKt.StatRow("FPS", String.valueOf(fps.getIntValue()), composer, 6);
					// Example: used 512 and total 2048 give "512 / 2048 MB".
					DebugStatsKt.StatRow("RAM", usedRam.getIntValue() + " / " + totalRam.getIntValue() + " MB", composer, 6);
					DebugStatsKt.StatRow("CPU", cpuCores.getIntValue() + " ядер", composer, 6);
					DebugStatsKt.StatRow("Сеть", (String) network.getValue(), composer, 6);
					// Each branch opens a replace group with its own key, so end(false) always has
					// a group to close. end(true) then closes the reusable node.
					if ((Boolean) lowMemory.getValue()) {
						composer.startReplaceGroup(-1011762624);
						TextComponent.Text("Мало памяти", null, ColorKt.Color(4294929259L), TextUnitKt.getSp(11), null, 0L, null, TextUnitKt.getSp(14), 0, false, 0, 0, null, composer, 3462, 6, 130034);
					} else {
						composer.startReplaceGroup(-1015254278);
					}
					composer.end(false);
					composer.end(true);
				}
				return unit;
			}
		}
	}
}
