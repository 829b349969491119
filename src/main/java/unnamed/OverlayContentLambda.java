/*
 * One Function2 class holds four composable bodies, chosen by kind. Kind 0 renders OverlayContent,
 * and kind 1 builds a single 4K quality chip inside a filter chip row. Kind 2 renders
 * MovieDetailRoute, and every other kind draws a column of debug statistics. The six state fields
 * are typed Object and each branch casts them back, so the constructor and kind must agree.
 * Compose calls invoke with the Composer and an Integer changed mask.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import com.jalbemex.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

public final class OverlayContentLambda implements Function2 {
	/**
	 * Meaning depends on kind; a value of the wrong type for the chosen branch fails with
	 * ClassCastException in invoke.
	 */
	public final Object stateA;
	public final Object stateB;
	public final Object stateC;
	public final Object stateD;
	public final Object stateE;
	public final Object stateF;
	/**
	 * Values other than 0, 1 and 2 all fall through to the debug-stats branch.
	 */
	public final int kind;

	/**
	 * Always sets kind 0 whatever the last argument is; the arguments fill stateA to stateF in
	 * order.
	 */
	public OverlayContentLambda(ActivityUiState stateA, UpdateViewModel stateB, Function1 stateC, Function0 stateD, Function0 stateE, Function0 stateF, int ignoredKind) {
		this.kind = 0;
		this.stateA = stateA;
		this.stateB = stateB;
		this.stateC = stateC;
		this.stateD = stateD;
		this.stateE = stateE;
		this.stateF = stateF;
	}

	/**
	 * Always sets kind 2; the arguments are routed to fields by name, not position, e.g. the first
	 * Function0 goes to stateD and the first Function2 to stateA.
	 */
	public OverlayContentLambda(Function0 stateD, Function0 stateE, Function2 stateA, Function1 stateC, Function2 stateB, MovieDetailStore stateF, int ignoredKind) {
		this.kind = 2;
		this.stateD = stateD;
		this.stateE = stateE;
		this.stateA = stateA;
		this.stateC = stateC;
		this.stateB = stateB;
		this.stateF = stateF;
	}

	/**
	 * The only constructor that keeps the caller's kind, so kind 1 and the debug branch must be
	 * built through it.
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
				Function0 firstAction = (Function0) this.stateD;
				Function0 secondAction = (Function0) this.stateE;
				Function0 thirdAction = (Function0) this.stateF;
				Composer composer = (Composer) arg0;
				((Integer) arg1).getClass();
				// The incoming mask in arg1 is only type-checked; a constant 1 is passed through
				// updateChangedFlags instead.
				OverlayContentKt.OverlayContent(uiState, updateViewModel, callback, firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return unit;
			}
			case 1: {
				FocusNavigator panel = (FocusNavigator) this.stateA;
				CatalogState uiState = (CatalogState) this.stateB;
				MutableState filterState = (MutableState) this.stateC;
				FocusRequester focusRequester = (FocusRequester) this.stateD;
				FilterFocusState section = (FilterFocusState) this.stateE;
				ItemStateCache stateCache = (ItemStateCache) this.stateF;
				Composer composer = (Composer) arg0;
				// Low two bits equal to 2 mean no argument changed; if the composer also allows
				// skipping, the whole group is skipped.
				if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					FocusRequester panelFocus = panel.qualityItemsRequester;
					// Created only when the slot is still empty, i.e. on first composition, and
					// then reused even if stateCache later changes.
					Object cacheCallback = composer.rememberedValue();
					Object empty = Composer.Companion.getEmpty();
					if (cacheCallback == empty) {
						cacheCallback = new ItemCallbackLambda(stateCache, 3);
						composer.updateRememberedValue(cacheCallback);
					}
					Function2 onItem = (Function2) (KFunction) cacheCallback;
					VerticalNavFilter navFilter = CollectionUtils.createFilterExitTransition(panel, uiState, FilterKind.Quality);
					String label = MovieUiHelpers.stringResource(R.string.filter_quality_4k, composer);
					// Reading the state value during composition ties this group to later changes
					// of uhdSelected.
					boolean selected = ((FilterState) filterState.getValue()).uhdSelected;
					// The toggle callback is rebuilt whenever a different filterState instance
					// arrives or on first composition, so it always updates the current holder.
					boolean changed = composer.changed(filterState);
					Object toggleCallback = composer.rememberedValue();
					if (changed || toggleCallback == empty) {
						toggleCallback = new StateUpdateLambda(3, filterState);
						composer.updateRememberedValue(toggleCallback);
					}
					Function0 onToggle = (Function0) toggleCallback;
					// A one-element list keyed "uhd"; 384 is the fixed changed mask passed to
					// filterChipRow.
					CollectionUtils.filterChipRow(section, CollectionsKt.listOf(new CatalogFilterItem("uhd", label, selected, onToggle, focusRequester)), panelFocus, navFilter, composer, 384);
				}
				return unit;
			}
			case 2: {
				Function0 firstAction = (Function0) this.stateD;
				Function0 secondAction = (Function0) this.stateE;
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
				// Same skip rule as kind 1.
				if ((3 & ((Integer) arg1).intValue()) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Modifier modifier = LayoutShims.padding(Modifier.Companion, 10.0F, 8.0F);
					// The lines from here up to endNode expand a Column by hand. They use a top,
					// start-aligned measure policy and create a node when inserting, otherwise
					// reuse the existing one. They then apply the policy, locals, key hash and
					// modifier before the rows are emitted.
					MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
					int keyHash = composer.getCompoundKeyHash();
					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
					ComposeUiNode.Companion.getClass();
					Function0 constructor = ComposeUiNode.Companion.getConstructor();
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
					UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
					Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
					// The key hash is written only on insert or when the remembered value differs
					// from the current compound key hash.
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
						UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
					}
					UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
					DebugStatsKt.StatRow("FPS", String.valueOf(fps.getIntValue()), composer, 6);
					// RAM reads as used over total, e.g. 512 and 2048 give "512 / 2048 MB".
					DebugStatsKt.StatRow("RAM", usedRam.getIntValue() + " / " + totalRam.getIntValue() + " MB", composer, 6);
					DebugStatsKt.StatRow("CPU", cpuCores.getIntValue() + " ядер", composer, 6);
					DebugStatsKt.StatRow("Сеть", (String) network.getValue(), composer, 6);
					// Each path opens a replace group with its own key, so the warning text and
					// its absence never share slots. The single endReplaceGroup below closes
					// whichever group was opened.
					if ((Boolean) lowMemory.getValue()) {
						composer.startReplaceGroup(-1011762624);
						TextComponent.Text("Мало памяти", null, ColorKt.Color(4294929259L), TextUnitKt.getSp(11), null, 0L, null, TextUnitKt.getSp(14), 0, false, 0, 0, null, composer, 3462, 6, 130034);
					} else {
						composer.startReplaceGroup(-1015254278);
					}
					composer.endReplaceGroup();
					// Closes the node opened by startReusableNode.
					composer.endNode();
				}
				return unit;
			}
		}
	}
}
