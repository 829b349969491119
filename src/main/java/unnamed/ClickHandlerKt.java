/*
 * Builds a Compose screen that shows a user's points activity: a profile card, a list with tabs,
 * paging and pull to refresh, a three-place podium, leaderboard rows, transaction rows with an
 * icon chosen by reason, and an ad-watch overlay. ActivityScreen gets an ActivityViewModel, from
 * Hilt unless the caller passes one, and an AdViewModel tied to a back-stack entry. It collects
 * their state flows and picks a login prompt, a loading view, an error view with retry, or
 * ActivityContent. It passes bound view-model methods down as callbacks. Each composable computes
 * change flags, skips when its inputs are unchanged, and registers a restart that calls itself
 * again with bit 0 set.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ChatKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material.icons.filled.TodayKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.LeaderboardEntry;
import com.jalbemex.core.data.dto.PointTransactionItem;
import com.jalbemex.core.data.dto.UserPointsProfile;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

public abstract class ClickHandlerKt {
	public static final int STABLE = 0;
	/**
	 * Podium colours. LeaderboardPodium reads them in the order silver, gold, bronze, which
	 * matches places 2, 1, 3.
	 */
	public static final long GOLD_COLOR = GraphicsShims.argb(4294956367L);
	public static final long SILVER_COLOR = GraphicsShims.argb(4289773253L);
	public static final long BRONZE_COLOR = GraphicsShims.argb(4291657522L);
	public static final long DEFAULT_COLOR_D = GraphicsShims.argb(4287306266L);
	public static final long TEXT_COLOR_E = GraphicsShims.argb(4279898152L);
	public static final long TEXT_COLOR_F = GraphicsShims.argb(4282205524L);

	/**
	 * Draws the loaded view inside a pull-to-refresh box and drives paging. A remembered derived
	 * state reports when listState has reached its end, and a LaunchedEffect keyed on that flag
	 * and on the selected tab runs the effect built by ActivityUi.loadMoreEffect. ActivityScreen
	 * passes changed as 0, so every parameter's flag comes from the changedInstance checks here.
	 */
	public static final void ActivityContent(PlayerState state, AdUiState updateState, Function1 onSelectTab, Function0 onLoadMore, Function0 onWatchAd, Function0 onRefresh, Composer composer, int changed) {
		composer.startRestartGroup(1854360367);
		int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(updateState) ? 32 : 16) | (composer.changedInstance(onSelectTab) ? 256 : 128) | (composer.changedInstance(onLoadMore) ? 2048 : 1024)
				| (composer.changedInstance(onWatchAd) ? 16384 : 8192) | (composer.changedInstance(onRefresh) ? 131072 : 65536);
		// Each parameter owns a three-bit slot in dirty and adds 2 when changedInstance reports it
		// unchanged or 4 when changed. 74898 is 2+16+128+1024+8192+65536, so the body is skipped
		// only if all six parameters are unchanged, bit 0 of changed is clear and composer.getSkipping()
		// holds.
		if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// rememberLazyListState keeps the scroll position across recompositions. The same
			// listState feeds both the end-of-list state and the content, so paging follows what
			// the user actually scrolled.
			LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
			Object remembered = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			// The FocusRequester is read from the next remembered slot, or made by
			// TvChannelsUi.newFocusRequester on the first composition. Each rememberedValue call
			// takes the next slot in order, so reordering these remember blocks changes which
			// stored value each one reads.
			FocusRequester focusRequester = (FocusRequester) (remembered == empty ? TvChannelsUi.newFocusRequester(composer) : remembered);
			// selectedTab is the only key, so focus handling runs again each time the tab changes
			// and at no other time.
			AppUtilsKt.requestFocusOnChange(focusRequester, new Object[]{state.selectedTab}, false, false, composer, 6, 12);
			// The derived state is created once and kept for later passes. It reads listState,
			// which rememberLazyListState keeps across recompositions.
			Object derived = composer.rememberedValue();
			if (derived == empty) {
				derived = SnapshotStateKt.derivedStateOf(ActivityUi.reachedEnd(listState));
				composer.updateRememberedValue(derived);
			}
			State reachedEnd = (State) derived;
			// Reading the value here subscribes this composition to it, so a change in the
			// end-of-list flag recomposes and updates the effect key below. getClass() throws
			// NullPointerException if the value is null.
			Boolean value = (Boolean) reachedEnd.getValue();
			value.getClass();
			PlaybackMode mode = state.selectedTab;
			// 0x1c00 is the onLoadMore slot, and 2048 means changedInstance reported it changed. The
			// effect is rebuilt when onLoadMore or state changes, so it never calls a stale
			// callback.
			boolean changedEffect = (dirty & 0x1c00) == 2048 | composer.changedInstance(state);
			Object effect = composer.rememberedValue();
			if (changedEffect || effect == empty) {
				effect = ActivityUi.loadMoreEffect(state, onLoadMore, reachedEnd);
				composer.updateRememberedValue(effect);
			}
			// LaunchedEffect cancels and relaunches its coroutine only when a key changes, for
			// example when the end flag turns from false to true or the tab switches. A new effect
			// lambda on its own does not restart the coroutine.
			EffectsKt.LaunchedEffect(value, mode, (Function2) effect, composer, 0);
			// The refresh indicator shows while the state is refreshing or an ad is loading. dirty
			// >> 12 & 0x70 moves onRefresh's slot into the callee's second slot: a changed
			// onRefresh sets 131072, which shifts to 32, and an unchanged one sets 65536, which
			// shifts to 16.
			ActivityUi.pullToRefreshBox(state.isRefreshing || updateState.isLoadingAd, onRefresh, SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
					ActivityUi.activityContent(listState, state, updateState, onWatchAd, onSelectTab, focusRequester), composer, dirty >> 12 & 0x70 | 0x180);
		}
		// endRestartGroup returns null when nothing read in this pass can invalidate it. Otherwise
		// the lambda reruns ActivityContent with the same arguments and bit 0 set in changed.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope((c, i) -> { ActivityContent(state, updateState, onSelectTab, onLoadMore, onWatchAd, onRefresh, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
		}
	}

	/**
	 * Shows the profile in a full-width surface with corner radius 20. The content is a
	 * PointsContentLambda holding the profile. rememberComposableLambda keeps one lambda instance
	 * under key 1730023261 and updates it, so the surface's content slot receives a stable object.
	 */
	public static final void PointsProfileCard(UserPointsProfile profile, Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(728227608);
		// Only profile is compared. Skipping also needs bit 4 already set in changed by the
		// caller, and bit 0 of changed forces the body to run.
		if ((((composer.changedInstance(profile) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			ActivityUi.surface(SizeKt.fillMaxWidth(modifier, 1.0F), FoundationShims.roundedShape(20.0F), GraphicsShims.argb(0L), 0.0F, 0L,
					(Function2) ComposableLambdaKt.rememberComposableLambda(1730023261, true, new PointsContentLambda(0, profile), composer, 54), composer, 0);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope((c, i) -> { PointsProfileCard(profile, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
		}
	}

	/**
	 * The screen's entry point. It gets the two view models and collects their state. It then lays
	 * out a full-size column with the top bar above a full-size box. The box holds one of four
	 * views chosen from the state, followed by the ad-watch overlay, so the overlay is stacked
	 * above whichever view is shown. Each callback passed to a child is remembered and rebuilt
	 * only when the view model it is bound to changes.
	 */
	public static final void ActivityScreen(Function0 onBack, Function0 onLogin, NavHostController navController, ActivityViewModel clickHandler, Composer composer, int changed) {
		// getClass() on each required argument throws NullPointerException for null before any
		// group is opened.
		onBack.getClass();
		onLogin.getClass();
		navController.getClass();
		composer.startRestartGroup(915595224);
		// 0x400 marks clickHandler's slot (bits 10 to 12) without comparing it, so the skip test
		// depends on the first three arguments. With all three unchanged and bit 0 of changed
		// clear, the masked value is 2 + 16 + 128 + 1024 = 1170, and the body is skipped if the
		// composer allows it.
		int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onLogin) ? 32 : 16) | (composer.changedInstance(navController) ? 256 : 128) | 0x400;
		ActivityViewModel handler;
		if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			handler = clickHandler;
		} else {
			composer.startDefaults();
			int defaultsDirty;
			// With bit 0 of changed set and composer.getDefaultsInvalid() false, the caller's clickHandler is kept.
			// Otherwise the handler comes from the Hilt view model of the current owner, and any passed
			// clickHandler is ignored.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				// clickHandler's slot is cleared once defaults are settled, so flags later built
				// from defaultsDirty never carry it.
				defaultsDirty = dirty & ~0x1c00;
				handler = clickHandler;
			} else {
				composer.startReplaceableGroup(1890788296);
				ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
				// Without an owner, the function throws before any restart is recorded.
				if (owner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				}
				// The factory comes from the Hilt integration for this owner. The two replaceable
				// groups around the lookup keep its remembered slots apart from the rest of the
				// screen.
				ViewModelProvider.Factory ownerFactory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
				composer.startReplaceableGroup(1729797275);
				// An owner that provides default creation extras passes them on; any other owner
				// gets CreationExtras.Empty.
				CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
				ViewModel viewModel = ActivityUi.viewModel(ActivityViewModel.class, owner, ownerFactory, extras, composer, 0);
				composer.endReplaceGroup();
				composer.endReplaceGroup();
				handler = (ActivityViewModel) viewModel;
				defaultsDirty = dirty & ~0x1c00;
			}
			composer.endDefaults();
			// The chosen back-stack entry is looked up again only when navController changes.
			// Later navigation on the same controller keeps the entry picked first.
			boolean navChanged = composer.changed(navController);
			Object remembered = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (navChanged || remembered == empty) {
				// Prefer the "profile" back stack entry, falling back to the current one.
				Object result;
				// The search walks from the top of the back stack downward, so the most recent
				// "profile" entry wins. Any Throwable raised during the search is caught and
				// kept as the result, which counts as not found below.
				try {
					result = navController.getBackStackEntry("profile");
				} catch (Throwable throwable) {
					result = throwable;
				}
				NavBackStackEntry profileEntry = (NavBackStackEntry) (result instanceof Throwable ? null : result);
				// getCurrentBackStackEntry() may return null, and that null leads to the error
				// view below.
				if (profileEntry == null) {
					remembered = navController.getCurrentBackStackEntry();
				} else {
					remembered = profileEntry;
				}
				composer.updateRememberedValue(remembered);
			}
			NavBackStackEntry backStackEntry = (NavBackStackEntry) remembered;
			// When neither a "profile" entry nor navController.getCurrentBackStackEntry() yields an entry, only the error
			// view is shown. The restart is recorded here because this path returns early.
			if (backStackEntry == null) {
				composer.startReplaceGroup(-839526172);
				// The error view gets onBack as its action. defaultsDirty << 3 & 0x70 moves
				// onBack's slot (bits 1 to 3) into the callee's second slot (bits 4 to 6), and 6
				// fills the first slot for the constant message.
				StatusViews.error("Не удалось открыть экран",
						onBack, null, composer, defaultsDirty << 3 & 0x70 | 6, 4);
				composer.endReplaceGroup();
				ScopeUpdateScope scope = composer.endRestartGroup();
				if (scope != null) {
					// The restart lambda captures the handler already resolved. The rerun has bit
					// 0 set, so it keeps that handler instead of asking Hilt again.
					final ActivityViewModel restartHandler = handler;
					scope.updateScope((c, i) -> { ActivityScreen(onBack, onLogin, navController, restartHandler, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
				}
				return;
			}
			composer.startReplaceGroup(-844406998);
			composer.endReplaceGroup();
			composer.startReplaceableGroup(1890788296);
			ViewModelProvider.Factory entryFactory = HiltViewModelKt.createHiltViewModelFactory(backStackEntry, composer, 0);
			composer.startReplaceableGroup(1729797275);
			// AdViewModel is scoped to the chosen back-stack entry, not to the owner used for
			// ActivityViewModel.
			ViewModel jobViewModel = ActivityUi.viewModel(AdViewModel.class, backStackEntry, entryFactory, backStackEntry.getDefaultViewModelCreationExtras(), composer, 0);
			composer.endReplaceGroup();
			composer.endReplaceGroup();
			AdViewModel playbackJob = (AdViewModel) jobViewModel;
			// collectAsState turns each flow into a State. Reading getValue() later in this method
			// subscribes the screen, so any new emission recomposes it. The three collections run
			// in a fixed order, which also fixes their remembered slots.
			State activityState = SnapshotStateKt.collectAsState(handler.getUiState(), null, composer, 0, 1);
			State adState = SnapshotStateKt.collectAsState(playbackJob.getUiState(), null, composer, 0, 1);
			State loggedInState = SnapshotStateKt.collectAsState(handler.isLoggedIn(), null, composer, 0, 1);
			// loggedIn serves both as the effect key and as a null check, since getClass() throws
			// on a null Boolean.
			Boolean loggedIn = (Boolean) loggedInState.getValue();
			loggedIn.getClass();
			// The login effect is rebuilt when the loggedIn State object or either view model
			// instance changes. LaunchedEffect restarts it only when the loggedIn value itself
			// changes, for example from false to true after signing in.
			boolean effectChanged = composer.changed(loggedInState) | composer.changedInstance(handler) | composer.changedInstance(playbackJob);
			Object effect = composer.rememberedValue();
			if (effectChanged || effect == empty) {
				Function2 lambda = ActivityUi.loginEffect(handler, playbackJob, loggedInState);
				composer.updateRememberedValue(lambda);
				effect = lambda;
			}
			EffectsKt.LaunchedEffect(loggedIn, (Function2) effect, composer, 0);
			// ViewModelsAction takes playbackJob first and handler second here and is passed to
			// the overlay as onAdFinished. It is rebuilt only when one of those two instances
			// changes.
			boolean finishChanged = composer.changedInstance(playbackJob) | composer.changedInstance(handler);
			Object finishAction = composer.rememberedValue();
			if (finishChanged || finishAction == empty) {
				finishAction = new ViewModelsAction(playbackJob, handler);
				composer.updateRememberedValue(finishAction);
			}
			Function0 onAdFinished = (Function0) finishAction;
			Object rememberedFocus = composer.rememberedValue();
			// This FocusRequester is separate from the one in ActivityContent and is attached to
			// the login button below.
			FocusRequester focusRequester = (FocusRequester) (rememberedFocus == empty ? TvChannelsUi.newFocusRequester(composer) : rememberedFocus);
			boolean showLogin;
			// Content shows only when needsLogin is false and loggedIn is true. For example,
			// needsLogin false with loggedIn false still gives showLogin true and the login
			// prompt.
			if (!((PlayerState) activityState.getValue()).needsLogin && (Boolean) loggedInState.getValue()) {
				showLogin = false;
			} else {
				showLogin = true;
			}
			// Keyed on showLogin, so focus handling runs again whenever the screen switches
			// between the login prompt and the other views.
			AppUtilsKt.requestFocusOnChange(focusRequester, new Object[]{showLogin}, showLogin, false, composer, 6, 8);
			// The same fillMaxSize modifier is used by the outer column, the inner box and the
			// centered login box.
			Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
			Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
			int columnKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
			ComposeUiNode.Companion.getClass();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			// Each node opened here is closed by a matching composer.endNode() further down. Adding
			// or removing a layout level means adjusting both ends.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			UiHelpers.updateComposeValue(composer, setMeasurePolicy, columnPolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			UiHelpers.updateComposeValue(composer, setLocalMap, columnLocals);
			Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The composite key hash is written only when the node is being inserted or the stored
			// value differs, so ordinary recompositions skip the write.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
				UiHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
			}
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			UiHelpers.updateComposeValue(composer, setModifier, columnModifier);
			// The top bar is the column's first child, so it stays above the box. Its navigation
			// icon lambda is built from onBack.
			ActivityUi.topBar(ActivityUi.activityTitle, (Function2) ComposableLambdaKt.rememberComposableLambda(-1301440696, true, ActivityUi.backIcon(onBack), composer, 54), Material3Shims.topAppBarColors(ThemeColors.topBar, composer, 0), composer,
					0);
			// A Box stacks its children in order. That stacking is what lets the overlay composed
			// last cover the chosen view.
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int boxKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
			Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			UiHelpers.updateComposeValue(composer, setMeasurePolicy, boxPolicy);
			UiHelpers.updateComposeValue(composer, setLocalMap, boxLocals);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
				UiHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
			}
			UiHelpers.updateComposeValue(composer, setModifier, boxModifier);
			// Same condition as showLogin, negated: this branch is the logged-in path.
			if (!((PlayerState) activityState.getValue()).needsLogin && (Boolean) loggedInState.getValue()) {
				// The loading view appears only while no profile has arrived. Once pointsProfile
				// is set, a reload keeps the content visible. For example, isLoading true with a
				// null profile shows StatusViews.loading, while isLoading true with a profile goes
				// to the content branch.
				if (((PlayerState) activityState.getValue()).isLoading && ((PlayerState) activityState.getValue()).pointsProfile == null) {
					// Each branch has its own replace group (46320834, 1436032563, 1436161058,
					// 1434931412), so switching branches never hands one branch's remembered
					// values to another.
					composer.startReplaceGroup(46320834);
					StatusViews.loading(null, composer, 0, 1);
					composer.endReplaceGroup();
				} else if (((PlayerState) activityState.getValue()).error != null && ((PlayerState) activityState.getValue()).pointsProfile == null) {
					// The error view replaces the screen only when there is no profile yet.
					// Because the loading check comes first, loading wins when both hold.
					composer.startReplaceGroup(1436032563);
					String error = ((PlayerState) activityState.getValue()).error;
					// error is read from the state a second time, and the empty-string fallback
					// keeps the argument passed to the error view non-null.
					if (error == null) {
						error = "";
					}
					boolean handlerChanged = composer.changedInstance(handler);
					Object retry = composer.rememberedValue();
					if (handlerChanged || retry == empty) {
						// Retry is a bound reference to the view model's load method. It stays
						// remembered until handler changes.
						ActivityActionRef load = new ActivityActionRef(0, handler, ActivityViewModel.class, "load", "load()V", 0, 0, 0);
						composer.updateRememberedValue(load);
						retry = load;
					}
					StatusViews.error(error, (Function0) (KFunction) retry, null, composer, 0, 4);
					composer.endReplaceGroup();
				} else {
					composer.startReplaceGroup(1436161058);
					// Both states are read once here, and plain values are passed to
					// ActivityContent.
					PlayerState uiState = (PlayerState) activityState.getValue();
					AdUiState updateState = (AdUiState) adState.getValue();
					// Three callbacks are bound to handler and one to playbackJob. Each sits in
					// its own remembered slot and is rebuilt only when the instance it references
					// changes.
					boolean selectChanged = composer.changedInstance(handler);
					Object selectAction = composer.rememberedValue();
					if (selectChanged || selectAction == empty) {
						ActivityActionRef selectTab = new ActivityActionRef(1, handler, ActivityViewModel.class, "selectTab",
								"selectTab(Lunnamed/PlaybackMode;)V", 0, 0, 0);
						composer.updateRememberedValue(selectTab);
						selectAction = selectTab;
					}
					Function1 onSelectTab = (Function1) (KFunction) selectAction;
					boolean loadMoreChanged = composer.changedInstance(handler);
					Object loadMoreAction = composer.rememberedValue();
					if (loadMoreChanged || loadMoreAction == empty) {
						ActivityActionRef loadMore = new ActivityActionRef(0, handler, ActivityViewModel.class, "loadMoreTransactions", "loadMoreTransactions()V", 0, 0, 1);
						composer.updateRememberedValue(loadMore);
						loadMoreAction = loadMore;
					}
					Function0 onLoadMore = (Function0) (KFunction) loadMoreAction;
					boolean watchChanged = composer.changedInstance(playbackJob);
					Object watchAction = composer.rememberedValue();
					if (watchChanged || watchAction == empty) {
						watchAction = new ActivityActionRef(0, playbackJob, AdViewModel.class, "startAdWatch", "startAdWatch()V", 0, 0, 2);
						composer.updateRememberedValue(watchAction);
					}
					Function0 onWatchAd = (Function0) (KFunction) watchAction;
					boolean refreshChanged = composer.changedInstance(handler) | composer.changedInstance(playbackJob);
					Object refreshAction = composer.rememberedValue();
					if (refreshChanged || refreshAction == empty) {
						// Refresh uses a ViewModelsAction that takes handler first and playbackJob
						// second. It is a separate remembered instance from onAdFinished and is
						// rebuilt when either view model changes.
						refreshAction = new ViewModelsAction(handler, playbackJob);
						composer.updateRememberedValue(refreshAction);
					}
					// changed is 0, so ActivityContent computes every flag from its own
					// comparisons.
					ActivityContent(uiState, updateState, onSelectTab, onLoadMore, onWatchAd, (Function0) refreshAction, composer, 0);
					composer.endReplaceGroup();
				}
			} else {
				// The login prompt: a centered box holding a scrollable, padded column with the
				// message and a login button.
				composer.startReplaceGroup(1434931412);
				MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
				int centerKeyHash = composer.getCompoundKeyHash();
				CompositionLocalMap centerLocals = composer.getCurrentCompositionLocalMap();
				Modifier centerModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}
				UiHelpers.updateComposeValue(composer, setMeasurePolicy, centerPolicy);
				UiHelpers.updateComposeValue(composer, setLocalMap, centerLocals);
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), centerKeyHash)) {
					UiHelpers.setCompositeKeyHash(centerKeyHash, composer, centerKeyHash, setCompositeKeyHash);
				}
				UiHelpers.updateComposeValue(composer, setModifier, centerModifier);
				Modifier.Companion companion = Modifier.Companion;
				// The modifier chain is fillMaxWidth, then verticalScroll, then padding 24. The
				// padding therefore sits inside the scrolled area, and the message and button
				// scroll when space is short.
				Modifier loginModifier = LayoutShims.padding(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(companion, 1.0F),
						ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 24.0F);
				MeasurePolicy loginPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
				int loginKeyHash = composer.getCompoundKeyHash();
				CompositionLocalMap loginLocals = composer.getCurrentCompositionLocalMap();
				Modifier loginMaterialized = ComposedModifierKt.materializeModifier(composer, loginModifier);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}
				UiHelpers.updateComposeValue(composer, setMeasurePolicy, loginPolicy);
				UiHelpers.updateComposeValue(composer, setLocalMap, loginLocals);
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loginKeyHash)) {
					UiHelpers.setCompositeKeyHash(loginKeyHash, composer, loginKeyHash, setCompositeKeyHash);
				}
				UiHelpers.updateComposeValue(composer, setModifier, loginMaterialized);
				// The message text comes from the login_required string resource.
				TextShims.text(StringResources_androidKt.stringResource(R.string.login_required, composer, 0), null, 0L, null, 0, 0, false, null, composer,
						0);
				// The button carries focusRequester, so focus requested when showLogin changes
				// targets it. defaultsDirty >> 3 & 0xe moves onLogin's slot (bits 4 to 6) into the
				// button's first slot; for example, a changed onLogin gives 32 >> 3 = 4.
				ButtonKt.Button(onLogin,
						FocusRequesterModifierKt.focusRequester(LayoutShims.padding(companion, 0.0F, 16.0F, 0.0F,
						0.0F), focusRequester), false, null, null, null, null, null, null, (Function3) new StringLabelContent(0), composer, defaultsDirty >> 3 & 0xe | 0x30000000,
						508);
				// The two endNode calls close the center box and the login column opened in this
				// branch, and endReplaceGroup closes the group 1434931412.
				composer.endNode();
				composer.endNode();
				composer.endReplaceGroup();
			}
			// The overlay is composed after the branch on every path that reaches here, so it is
			// drawn over the login prompt, the loading view, the error view or the content.
			AdPlayback adWatchState = ((AdUiState) adState.getValue()).adCode;
			boolean jobChanged = composer.changedInstance(playbackJob);
			Object secondsAction = composer.rememberedValue();
			if (jobChanged || secondsAction == empty) {
				// Per-second updates go through a bound reference to updateAdSecondsLeft on
				// playbackJob; the overlay calls it with an int.
				secondsAction = new ActivityActionRef(1, playbackJob, AdViewModel.class, "updateAdSecondsLeft", "updateAdSecondsLeft(I)V", 0, 0, 1);
				composer.updateRememberedValue(secondsAction);
			}
			ActivityUi.AdWatchOverlay(adWatchState, (Function1) (KFunction) secondsAction, onAdFinished, composer, 0);
			// These two endNode calls close the box and then the outer column, in reverse order of
			// opening.
			composer.endNode();
			composer.endNode();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// Same captured handler as the early-return path, so a restart does not resolve the
			// handler again.
			final ActivityViewModel restartHandler = handler;
			scope.updateScope((c, i) -> { ActivityScreen(onBack, onLogin, navController, restartHandler, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
		}
	}

	/**
	 * Shows message centered in a full-width box, in bodyMedium style and the muted text colour.
	 */
	public static final void CenteredMessage(String message, Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(158494004);
		// Only message is compared. dirty & 0xe later passes its flags on to the text call.
		int dirty = changed | (composer.changed(message) ? 4 : 2);
		if ((dirty & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
			ComposeUiNode.Companion.getClass();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
			UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
			Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
			}
			UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
			// Typography is read from LocalTypography through composer.consume, so a theme change
			// recomposes this text.
			TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
			TextShims.text(message, null, ThemeColors.mutedText, null, 3, 0, false, style, composer, dirty & 0xe);
			composer.endNode();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope((c, i) -> { CenteredMessage(message, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
		}
	}

	/**
	 * Draws a circular avatar of the given size, centered in a box 4 larger. That leaves 2 on each
	 * side, so a size of 56 gives a 60 box. The surface gets borderColor, with 2.0 when
	 * highlighted and 1.5 otherwise as its fourth argument.
	 */
	public static final void PodiumAvatar(LeaderboardEntry entry, float size, long borderColor, boolean highlighted, Composer composer, int changed) {
		composer.startRestartGroup(-1320400981);
		// size's flags are computed here only when the caller left bits 4 and 5 of changed clear;
		// otherwise the caller's bits for it are kept.
		int dirty = changed | (composer.changedInstance(entry) ? 4 : 2);
		if (((((changed & 0x30) == 0 ? dirty | (composer.changed(size) ? 32 : 16) : dirty) | (composer.changed(borderColor) ? 256 : 128) | (composer.changed(highlighted) ? 2048 : 1024))
				& 0x493) == 1170 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			float outerSize = 4.0F + size;
			Modifier.Companion companion = Modifier.Companion;
			Modifier sizeModifier = LayoutShims.size(companion, outerSize);
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
			int keyHash = composer.getCompoundKeyHash();
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizeModifier);
			ComposeUiNode.Companion.getClass();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
			UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
			Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				UiHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
			}
			UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
			// The content lambda holds the entry and size, and the circle shape clips the avatar
			// background.
			ActivityUi.surface(LayoutShims.size(companion, size), RoundedCornerShapeKt.getCircleShape(), ThemeColors.avatarBackground,
					highlighted ? 2.0F : 1.5F, borderColor, (Function2) ComposableLambdaKt.rememberComposableLambda(1481213930, true, new LeaderboardItemContent(entry, size), composer, 54), composer, 0);
			composer.endNode();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope((c, i) -> { PodiumAvatar(entry, size, borderColor, highlighted, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
		}
	}

	/**
	 * Lays out the first three entries as a bottom-aligned row of three columns, in the order
	 * second, first, third. Each column has an avatar, a name, points and a coloured block whose
	 * height marks the place. list must hold at least three entries, since get(1) and get(2) are
	 * read directly; entries after the third are ignored.
	 */
	public static final void LeaderboardPodium(List list, Integer currentUserId, Modifier modifier, Composer composer, int changed) {
		Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
		composer.startRestartGroup(1934820092);
		if (((changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changed(currentUserId) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Podium order: second place, first place, third place.
			Iterable podiumEntries = CollectionsKt.listOf(new LeaderboardEntry[]{(LeaderboardEntry) list.get(1),
					(LeaderboardEntry) list.get(0), (LeaderboardEntry) list.get(2)});
			// heights, colors and places are indexed by loop position, so podiumEntries element i
			// pairs with element i of each list. Index 1 is first place with height 130 and gold;
			// indexes 0 and 2 are second and third with 100 and silver, and 88 and bronze.
			List heights = CollectionsKt.listOf(new Float[]{100.0F, 130.0F, 88.0F});
			List colors = CollectionsKt.listOf(new Long[]{SILVER_COLOR, GOLD_COLOR, BRONZE_COLOR});
			List places = CollectionsKt.listOf(new Integer[]{2, 1, 3});
			Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
			// Columns are spaced 8 apart, and bottom alignment lets blocks of different heights
			// end on the same line.
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ActivityUi.spacedByCentered(8.0F), Alignment.Companion.getBottom(), composer, 54);
			int rowKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
			Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
			ComposeUiNode.Companion.getClass();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
			UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
			Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
				UiHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
			}
			UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
			// The replace group wraps the loop, so the per-entry nodes sit in one region of the
			// slot table.
			composer.startReplaceGroup(-1114386633);
			int index = 0;
			for (Object item : podiumEntries) {
				int nextIndex = index + 1;
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
					throw null;
				}
				LeaderboardEntry entry = (LeaderboardEntry) item;
				int id = entry.getId();
				boolean highlighted;
				// highlighted holds only when currentUserId is non-null and equals the entry's id,
				// so a null currentUserId highlights nothing.
				if (currentUserId == null || id != currentUserId.intValue()) {
					highlighted = false;
				} else {
					highlighted = true;
				}
				if (1.0F > 0.0) {
					// Each column gets weight 1 with fill true, so the three columns share the row
					// width equally after the spacing.
					LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
							: Float.MAX_VALUE, true);
					MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
					int columnKeyHash = composer.getCompoundKeyHash();
					CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
					Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, element);
					ComposeUiNode.Companion.getClass();
					Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(columnFactory);
					} else {
						composer.useNode();
					}
					UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
					UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
					Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
						UiHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
					}
					UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
					// Avatar size follows place, not index: place 1 gets 56, and the others get
					// 48.
					PodiumAvatar(entry, ((Number) places.get(index)).intValue() == 1 ? 56.0F : 48.0F, ((Long) colors.get(index)).longValue(), highlighted, composer,
							0);
					Modifier.Companion companion = Modifier.Companion;
					SpacerKt.Spacer(LayoutShims.height(companion, 6.0F), composer, 0);
					String name = entry.getName();
					// When StringsKt.isBlank(name) holds, a dash is shown in place of the name.
					if (StringsKt.isBlank(name)) {
						name = "—";
					}
					ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
					TextStyle nameStyle = ((Typography) composer.consume(localTypography)).getLabelMedium();
					// The name is bold when highlighted and medium otherwise, and the label style
					// comes from labelMedium.
					TextShims.text(name, null, 0L, highlighted ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium(), 3, 1, true, nameStyle, composer,
							0);
					// Points are shown through formatPoints, in the points colour and labelSmall
					// style.
					String points = formatPoints(entry.getPoints());
					TextStyle pointsStyle = ((Typography) composer.consume(localTypography)).getLabelSmall();
					TextShims.text(points, null, ThemeColors.points, null, 3, 0, false, pointsStyle, composer, 0);
					SpacerKt.Spacer(LayoutShims.height(companion, 6.0F), composer, 0);
					// The block's height comes from heights at the same index, and only its top
					// corners are rounded, by 10. Its fill is the place colour at alpha 0.35 when
					// highlighted and 0.2 otherwise.
					ActivityUi.surface(LayoutShims.height(SizeKt.fillMaxWidth(companion, 1.0F),
							((Float) heights.get(index)).floatValue()), FoundationShims.roundedCornerShape(10.0F, 10.0F, 0.0F, 0.0F),
							GraphicsShims.withAlpha(highlighted ? 0.35F : 0.2F, ((Long) colors.get(index)).longValue()), 0.0F, 0L,
							(Function2) ComposableLambdaKt.rememberComposableLambda(-792220123, true, ActivityUi.podiumBlockContent(places, index, colors), composer, 54), composer, 0);
					composer.endNode();
					index = nextIndex;
					continue;
				}
				throw new IllegalArgumentException("invalid weight " + 1.0F + "; must be greater than zero");
			}
			// endReplaceGroup closes the loop group, then endNode closes the row.
			composer.endReplaceGroup();
			composer.endNode();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope((c, i) -> { LeaderboardPodium(list, currentUserId, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
		}
	}

	/**
	 * A full-width surface with radius 14. Its background is the accent at 12% alpha for the
	 * highlighted entry and the card background otherwise. The content comes from
	 * ActivityUi.leaderboardRowContent.
	 */
	public static final void LeaderboardRow(LeaderboardEntry entry, boolean highlighted, Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(-1373093492);
		if (((changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changed(highlighted) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Material3Shims.surface(SizeKt.fillMaxWidth(modifier, 1.0F), FoundationShims.roundedShape(14.0F), highlighted ? GraphicsShims.withAlpha(0.12F, ThemeColors.accent) : ThemeColors.cardBackground,
					(Function2) ComposableLambdaKt.rememberComposableLambda(-1299286937, true, ActivityUi.leaderboardRowContent(entry, highlighted), composer, 54), composer, 0);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart here is a PointTransactionContent object built from the same arguments,
			// not a lambda.
			scope.updateScope(new PointTransactionContent(entry, highlighted, modifier, changed, 0));
		}
	}

	/**
	 * Shows an icon, a label and text on a rounded surface filled with white at 10% alpha; tint
	 * goes to the content lambda along with the icon.
	 */
	public static final void StatCard(ImageVector icon, String label, String text, long tint, Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(-855202055);
		// Slots are icon at bits 1 to 3, label 4 to 6, text 7 to 9, tint 10 to 12 (not compared
		// here) and modifier 13 to 15.
		int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changed(text) ? 256 : 128) | (composer.changed(modifier) ? 16384 : 8192);
		// 9362 is 2 + 16 + 128 + 1024 + 8192, the sum of each slot's unchanged flag.
		if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// dirty >> 12 & 0xe moves modifier's slot down to the surface's first slot: 16384
			// becomes 4 and 8192 becomes 2.
			Material3Shims.surface(modifier, FoundationShims.roundedShape(14.0F), GraphicsShims.withAlpha(0.1F, GraphicsShims.argb(0xFFFFFFFFL)), (Function2) ComposableLambdaKt.rememberComposableLambda(1432801150, true, ActivityUi.statCardContent(icon, tint, label, text), composer, 54),
					composer, dirty >> 12 & 0xe);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart is a DeferredCallback object holding the arguments and the original
			// changed.
			scope.updateScope(new DeferredCallback(icon, label, text, tint, modifier, changed));
		}
	}

	/**
	 * Picks an icon, a colour and a label for the transaction's reason, then shows them with the
	 * item in a full-width card.
	 */
	public static final void TransactionRow(PointTransactionItem item, Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(1535282941);
		if ((((composer.changedInstance(item) ? 4 : 2) | changed) & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Zero counts as a gain: an amount of 0 gives isGain true.
			boolean isGain = item.getAmount() >= 0;
			String reason = item.getReason();
			TransactionReasonMeta meta;
			// Each matched case breaks out of the labelled block with meta set. A null reason, or
			// one not listed, falls through to the info icon with the muted colour and the unknown
			// label. The null check is needed because a switch on a null String throws
			// NullPointerException.
			resolve: {
				if (reason != null) {
					switch (reason) {
						case "movie_view":
							{
								// The library's icon, built on first use and cached by it.
								ImageVector icon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
								long color = GraphicsShims.argb(4284790262L);
								meta = new TransactionReasonMeta(icon, color, R.string.activity_reason_movie_view);
								break resolve;
							}
						case "comment_create":
							{
								// The same build-once caching applies here, in the library.
								ImageVector icon = ChatKt.getChat(Icons.AutoMirrored.Filled.INSTANCE);
								long color = ThemeColors.comment;
								meta = new TransactionReasonMeta(icon, color, R.string.activity_reason_comment_create);
								break resolve;
							}
						case "comment_delete":
							{
								ImageVector icon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
								long color = ThemeColors.accent;
								meta = new TransactionReasonMeta(icon, color, R.string.activity_reason_comment_delete);
								break resolve;
							}
						case "daily_visit":
							{
								ImageVector icon = TodayKt.getToday(Icons.Filled.INSTANCE);
								long color = GraphicsShims.argb(4294930499L);
								meta = new TransactionReasonMeta(icon, color, R.string.activity_reason_daily_visit);
								break resolve;
							}
						case "rating_set":
							{
								ImageVector icon = StarKt.getStar(Icons.Filled.INSTANCE);
								long color = ThemeColors.points;
								meta = new TransactionReasonMeta(icon, color, R.string.activity_reason_rating_set);
								break resolve;
							}
						default:
							break;
					}
				}
				// The fallback for any reason without a case of its own.
				ImageVector icon = InfoKt.getInfo(Icons.Filled.INSTANCE);
				long color = ThemeColors.mutedText;
				meta = new TransactionReasonMeta(icon, color, R.string.activity_reason_unknown);
			}
			// The content lambda captures meta, isGain and item; under its fixed key it keeps one
			// instance and is updated with the new values on each run.
			Material3Shims.surface(SizeKt.fillMaxWidth(modifier, 1.0F), FoundationShims.roundedShape(14.0F), ThemeColors.cardBackground,
					(Function2) ComposableLambdaKt.rememberComposableLambda(-1768790184, true, new PointTransactionContent(meta, isGain, item), composer, 54), composer, 0);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope((c, i) -> { TransactionRow(item, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
		}
	}

	/**
	 * Formats with a Russian locale, so %,d inserts that locale's grouping separator between
	 * groups of three digits: 1234567 becomes 1, 234 and 567 joined by that separator. A negative
	 * value keeps its minus sign.
	 */
	public static final String formatPoints(long points) {
		// A new Locale is built on every call.
		Locale locale = new Locale("ru", "RU");
		String format = String.format(locale, "%,d", new Object[]{Long.valueOf(points)});
		return format;
	}

}
