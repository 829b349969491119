package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.LeaderboardEntry;
import com.jalbemex.core.data.dto.PointTransactionItem;
import com.jalbemex.core.data.dto.UserPointsProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Composable functions for the activity screen, the points card, the leaderboard podium and rows,
 * and the transaction list, plus the podium medal colours they share.
 */
public abstract class ClickHandlerKt {
	public static final int STABLE = 0;
	public static final long GOLD_COLOR = pm1.e((long) 4294956367L);
	public static final long SILVER_COLOR = pm1.e((long) 4289773253L);
	public static final long BRONZE_COLOR = pm1.e((long) 4291657522L);
	public static final long DEFAULT_COLOR_D = pm1.e((long) 4287306266L);
	public static final long TEXT_COLOR_E = pm1.e((long) 4279898152L);
	public static final long TEXT_COLOR_F = pm1.e((long) 4282205524L);

	public static final void ActivityContent(ActivityUiState state, UpdateViewModel updateState, l71 onSelectTab, k71 onLoadMore, k71 onWatchAd, k71 onRefresh, jb0 composer, int changed) {
		composer.Y(1854360367);
		int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(updateState) ? 32 : 16) | (composer.h(onSelectTab) ? 256 : 128) | (composer.h(onLoadMore) ? 2048 : 1024)
				| (composer.h(onWatchAd) ? 16384 : 8192) | (composer.h(onRefresh) ? 131072 : 65536);
		// Each parameter owns a three-bit slot in dirty and adds 2 when composer.h reports it
		// unchanged or 4 when changed. 74898 is 2+16+128+1024+8192+65536, so the body is skipped
		// only if all six parameters are unchanged, bit 0 of changed is clear and composer.D()
		// holds.
		if ((0x12493 & dirty) == 74898 && composer.D()) {
			composer.Q();
		} else {
			tw1 listState = uw1.a(composer);
			Object remembered = composer.M();
			f3 empty = cb0.a;
			y41 focusRequester = (y41) (remembered == empty ? sh.b(composer) : remembered);
			AppUtilsKt.rememberEffect(focusRequester, new Object[]{state.mode}, false, false, composer, 6, 12);
			Object derived = composer.M();
			if (derived == empty) {
				// The derived value is created once and stored. Later passes reuse it, so it keeps
				// observing the same listState.
				derived = ar1.s(new DerivedStateLambda(listState, 0));
				composer.f0(derived);
			}
			tm3 reachedEnd = (tm3) derived;
			Boolean value = (Boolean) reachedEnd.getValue();
			value.getClass();
			PlaybackMode mode = state.mode;
			// 0x1c00 is the onLoadMore slot, and 2048 means composer.h reported it changed. The
			// effect is rebuilt when onLoadMore or state changes, so it never calls a stale
			// callback.
			boolean changedEffect = (dirty & 0x1c00) == 2048 | composer.h(state);
			Object effect = composer.M();
			if (changedEffect || effect == empty) {
				effect = new EffectLambda(state, onLoadMore, reachedEnd, null, 0);
				composer.f0(effect);
			}
			j03.P(value, mode, (p71) effect, composer);
			// The indicator shows while either source is refreshing. dirty >> 12 & 0x70 moves
			// onRefresh's slot (65536 or 131072) down to 16 or 32, the slot of the second
			// argument, which is onRefresh.
			c13.a(state.isRefreshing || updateState.isRefreshing, onRefresh, androidx.compose.foundation.layout.d.c, null, null, null,
					mt.D(-437211115, new ActivityContentLambda(listState, state, updateState, onWatchAd, onSelectTab, focusRequester), composer), composer, dirty >> 12 & 0x70 | 0x180180);
		}
		// The restart object captures the original arguments and the unmodified changed, so a
		// later rerun starts from the same inputs.
		d33 scope = composer.t();
		if (scope != null) {
			scope.d = new ActivityContentRestart(state, updateState, onSelectTab, onLoadMore, onWatchAd, onRefresh, changed);
		}
	}

	public static final void PointsProfileCard(UserPointsProfile profile, i82 modifier, jb0 composer, int changed) {
		composer.Y(728227608);
		// 18 is 2+16. The card is skipped only when profile is unchanged and the modifier bits in
		// changed report no change.
		if ((((composer.h(profile) ? 4 : 2) | changed) & 0x13) == 18 && composer.D()) {
			composer.Q();
		} else {
			ds3.a(androidx.compose.foundation.layout.d.c(modifier, 1.0F), x83.a(20.0F), t60.f, 0L, 0.0F, 0.0F, null,
					mt.D(1730023261, new ProfileCardContent(0, profile), composer), composer, 12583296, 120);
		}
		d33 scope = composer.t();
		if (scope != null) {
			scope.d = new CardRestart(changed, 0, profile, modifier);
		}
	}

	public static final void ActivityScreen(k71 onBack, k71 onLogin, bg2 navController, ClickHandler clickHandler, jb0 composer, int changed) {
		onBack.getClass();
		onLogin.getClass();
		navController.getClass();
		composer.Y(915595224);
		// 0x400 marks the clickHandler slot as unchanged, so 1170 (2+16+128+1024) depends only on
		// onBack, onLogin and navController.
		int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onLogin) ? 32 : 16) | (composer.h(navController) ? 256 : 128) | 0x400;
		ClickHandler handler;
		if ((dirty & 0x493) == 1170 && composer.D()) {
			composer.Q();
			handler = clickHandler;
		} else {
			composer.S();
			int defaultsDirty;
			// With bit 0 of changed set and composer.B() false, the caller's clickHandler is kept.
			// Otherwise the handler comes from br1.d0 for the current owner, and any passed
			// clickHandler is ignored.
			if ((changed & 1) != 0 && !composer.B()) {
				composer.Q();
				defaultsDirty = dirty & ~0x1c00;
				handler = clickHandler;
			} else {
				composer.X(1890788296);
				se4 owner = q02.a(composer);
				// Without an owner, the message goes to ss0.p and the function returns before any
				// restart is recorded.
				if (owner == null) {
					ss0.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				ne4 ownerFactory = j03.j0(owner, composer);
				composer.X(1729797275);
				ig0 extras = owner instanceof ua1 ? ((ua1) owner).d() : gg0.b;
				ke4 viewModel = br1.d0(ClickHandler.class, owner, ownerFactory, extras, composer);
				composer.p(false);
				composer.p(false);
				handler = (ClickHandler) viewModel;
				defaultsDirty = dirty & ~0x1c00;
			}
			composer.q();
			// The back-stack lookup reruns only when navController changes or nothing is stored
			// yet. Other recompositions reuse the stored entry.
			boolean navChanged = composer.f(navController);
			Object remembered = composer.M();
			f3 empty = cb0.a;
			if (navChanged || remembered == empty) {
				// Prefer the "profile" back stack entry, falling back to the current one.
				Object result;
				// The search walks from the top of the back stack downward, so the most recent
				// "profile" entry wins. Any Throwable raised during the search is caught and
				// turned into a d73, which counts as not found below.
				try {
					tl backStack = navController.g;
					ListIterator iterator = backStack.listIterator(backStack.f());
					Object candidate;
					if2 entry;
					do {
						boolean hasPrevious = iterator.hasPrevious();
						result = null;
						if (!hasPrevious) {
							candidate = null;
							break;
						}
						candidate = iterator.previous();
						entry = (if2) candidate;
					} while (!entry.b.g("profile", entry.g()));
					if2 found = (if2) candidate;
					if (found != null) {
						result = found;
					} else {
						xk3.e(navController.h(),
								"No destination with route profile is on the NavController's back stack. The current destination is ");
					}
				} catch (Throwable throwable) {
					result = new d73(throwable);
				}
				if2 profileEntry = (if2) (result instanceof d73 ? null : result);
				if (profileEntry == null) {
					remembered = navController.g();
				} else {
					remembered = profileEntry;
				}
				composer.f0(remembered);
			}
			if2 backStackEntry = (if2) remembered;
			// When neither a "profile" entry nor navController.g() yields an entry, only the error
			// view is shown. The restart is recorded here because this path returns early.
			if (backStackEntry == null) {
				composer.W(-839526172);
				StatusScreens.errorView("Не удалось открыть экран",
						onBack, null, composer, defaultsDirty << 3 & 0x70 | 6, 4);
				composer.p(false);
				d33 scope = composer.t();
				if (scope != null) {
					scope.d = new ActivityScreenRestart(onBack, onLogin, navController, handler, changed, 0);
				}
				return;
			}
			composer.W(-844406998);
			composer.p(false);
			composer.X(1890788296);
			ne4 entryFactory = j03.j0(backStackEntry, composer);
			composer.X(1729797275);
			// PlaybackJob is scoped to the chosen back-stack entry, not to the owner used for
			// ClickHandler.
			ke4 jobViewModel = br1.d0(PlaybackJob.class, backStackEntry, entryFactory, backStackEntry.d(), composer);
			composer.p(false);
			composer.p(false);
			PlaybackJob playbackJob = (PlaybackJob) jobViewModel;
			tm3 activityState = k32.o(handler.uiState, composer);
			tm3 adState = k32.o(playbackJob.uiState, composer);
			tm3 loggedInState = k32.o(handler.isLoggedIn, composer);
			Boolean loggedIn = (Boolean) loggedInState.getValue();
			loggedIn.getClass();
			// The effect is rebuilt when loggedInState, handler or playbackJob changes.
			boolean effectChanged = composer.f(loggedInState) | composer.h(handler) | composer.h(playbackJob);
			Object effect = composer.M();
			if (effectChanged || effect == empty) {
				EffectLambda lambda = new EffectLambda(handler, playbackJob, loggedInState, null, 1);
				composer.f0(lambda);
				effect = lambda;
			}
			j03.O(composer, (p71) effect, loggedIn);
			boolean finishChanged = composer.h(playbackJob) | composer.h(handler);
			Object finishAction = composer.M();
			if (finishChanged || finishAction == empty) {
				finishAction = new ViewModelsAction(playbackJob, handler);
				composer.f0(finishAction);
			}
			k71 onAdFinished = (k71) finishAction;
			Object rememberedFocus = composer.M();
			y41 focusRequester = (y41) (rememberedFocus == empty ? sh.b(composer) : rememberedFocus);
			boolean showLogin;
			// showLogin is true when login is required or the user is not logged in. The branch at
			// the box below tests the same condition, so the two must stay in step.
			if (!((ActivityUiState) activityState.getValue()).loginRequired && (Boolean) loggedInState.getValue()) {
				showLogin = false;
			} else {
				showLogin = true;
			}
			AppUtilsKt.rememberEffect(focusRequester, new Object[]{showLogin}, showLogin, false, composer, 6, 8);
			FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
			ml top = j03.c;
			o70 columnPolicy = m70.a(top, nv.x, composer, 0);
			int columnKeyHash = composer.P;
			vr2 columnLocals = composer.m();
			i82 columnModifier = ej4.C(composer, fillMaxSize);
			za0.d.getClass();
			ac0 nodeFactory = ya0.b;
			// Each node opened here is closed by a matching composer.p(true) further down. Adding
			// or removing a layout level means adjusting both ends.
			composer.a0();
			if (composer.O) {
				composer.l(nodeFactory);
			} else {
				composer.i0();
			}
			og setMeasurePolicy = ya0.f;
			qt1.A(composer, setMeasurePolicy, columnPolicy);
			og setLocalMap = ya0.e;
			qt1.A(composer, setLocalMap, columnLocals);
			og setCompositeKeyHash = ya0.g;
			if (composer.O || !qm1.H(composer.M(), columnKeyHash)) {
				sh.o(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
			}
			og setModifier = ya0.d;
			qt1.A(composer, setModifier, columnModifier);
			ij.b(qt.c, null, mt.D(-1301440696, new BackIconContent(onBack, 0), composer), null, 0.0F, null, et1.y(ThemeColors.topBar, 0L, composer, 30), composer, 390,
					186);
			s32 boxPolicy = tt.e(nv.h, false);
			int boxKeyHash = composer.P;
			vr2 boxLocals = composer.m();
			i82 boxModifier = ej4.C(composer, fillMaxSize);
			composer.a0();
			if (composer.O) {
				composer.l(nodeFactory);
			} else {
				composer.i0();
			}
			qt1.A(composer, setMeasurePolicy, boxPolicy);
			qt1.A(composer, setLocalMap, boxLocals);
			if (composer.O || !qm1.H(composer.M(), boxKeyHash)) {
				sh.o(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
			}
			qt1.A(composer, setModifier, boxModifier);
			if (!((ActivityUiState) activityState.getValue()).loginRequired && (Boolean) loggedInState.getValue()) {
				// The loading view shows only while there is no data yet, and so does the error
				// view. Once data exists, content is shown even during a reload or after a failed
				// one.
				if (((ActivityUiState) activityState.getValue()).isLoading && ((ActivityUiState) activityState.getValue()).data == null) {
					composer.W(46320834);
					StatusScreens.loadingView(null, composer, 0, 1);
					composer.p(false);
				} else if (((ActivityUiState) activityState.getValue()).error != null && ((ActivityUiState) activityState.getValue()).data == null) {
					composer.W(1436032563);
					String error = ((ActivityUiState) activityState.getValue()).error;
					// The error text is read from state a second time. The fallback keeps
					// errorView from receiving null.
					if (error == null) {
						error = "";
					}
					boolean handlerChanged = composer.h(handler);
					Object retry = composer.M();
					if (handlerChanged || retry == empty) {
						Action0 load = new Action0(0, handler, ClickHandler.class, "load", "load()V", 0, 0, 0);
						composer.f0(load);
						retry = load;
					}
					StatusScreens.errorView(error, (k71) (v71) retry, null, composer, 0, 4);
					composer.p(false);
				} else {
					composer.W(1436161058);
					ActivityUiState uiState = (ActivityUiState) activityState.getValue();
					UpdateViewModel updateState = (UpdateViewModel) adState.getValue();
					boolean selectChanged = composer.h(handler);
					Object selectAction = composer.M();
					if (selectChanged || selectAction == empty) {
						Host selectTab = new Host(1, handler, ClickHandler.class, "selectTab",
								"selectTab(Lcom/jalbemex/ui/profile/ActivityTab;)V", 0, 0, 0);
						composer.f0(selectTab);
						selectAction = selectTab;
					}
					l71 onSelectTab = (l71) (v71) selectAction;
					boolean loadMoreChanged = composer.h(handler);
					Object loadMoreAction = composer.M();
					if (loadMoreChanged || loadMoreAction == empty) {
						Action0 loadMore = new Action0(0, handler, ClickHandler.class, "loadMoreTransactions", "loadMoreTransactions()V", 0, 0, 1);
						composer.f0(loadMore);
						loadMoreAction = loadMore;
					}
					k71 onLoadMore = (k71) (v71) loadMoreAction;
					boolean watchChanged = composer.h(playbackJob);
					Object watchAction = composer.M();
					if (watchChanged || watchAction == empty) {
						watchAction = new Action0(0, playbackJob, PlaybackJob.class, "startAdWatch", "startAdWatch()V", 0, 0, 2);
						composer.f0(watchAction);
					}
					k71 onWatchAd = (k71) (v71) watchAction;
					// The refresh action is rebuilt when either handler or playbackJob changes,
					// because it holds both.
					boolean refreshChanged = composer.h(handler) | composer.h(playbackJob);
					Object refreshAction = composer.M();
					if (refreshChanged || refreshAction == empty) {
						refreshAction = new ViewModelsAction(handler, playbackJob);
						composer.f0(refreshAction);
					}
					ActivityContent(uiState, updateState, onSelectTab, onLoadMore, onWatchAd, (k71) refreshAction, composer, 0);
					composer.p(false);
				}
			} else {
				composer.W(1434931412);
				s32 centerPolicy = tt.e(nv.p, false);
				int centerKeyHash = composer.P;
				vr2 centerLocals = composer.m();
				i82 centerModifier = ej4.C(composer, fillMaxSize);
				composer.a0();
				if (composer.O) {
					composer.l(nodeFactory);
				} else {
					composer.i0();
				}
				qt1.A(composer, setMeasurePolicy, centerPolicy);
				qt1.A(composer, setLocalMap, centerLocals);
				if (composer.O || !qm1.H(composer.M(), centerKeyHash)) {
					sh.o(centerKeyHash, composer, centerKeyHash, setCompositeKeyHash);
				}
				qt1.A(composer, setModifier, centerModifier);
				f82 companion = f82.a;
				i82 loginModifier = androidx.compose.foundation.layout.a.i(wq1.G(androidx.compose.foundation.layout.d.c(companion, 1.0F),
						wq1.D(composer)), 24.0F);
				o70 loginPolicy = m70.a(top, nv.y, composer, 48);
				int loginKeyHash = composer.P;
				vr2 loginLocals = composer.m();
				i82 loginMaterialized = ej4.C(composer, loginModifier);
				composer.a0();
				if (composer.O) {
					composer.l(nodeFactory);
				} else {
					composer.i0();
				}
				qt1.A(composer, setMeasurePolicy, loginPolicy);
				qt1.A(composer, setLocalMap, loginLocals);
				if (composer.O || !qm1.H(composer.M(), loginKeyHash)) {
					sh.o(loginKeyHash, composer, loginKeyHash, setCompositeKeyHash);
				}
				qt1.A(composer, setModifier, loginMaterialized);
				ex3.b(zq1.F(R.string.login_required, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
						0, 131070);
				pm1.b(onLogin,
						androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.a.l(companion, 0.0F, 16.0F, 0.0F,
						0.0F, 13), focusRequester), false, null, null, null, null, null, null, qt.e, composer, defaultsDirty >> 3 & 0xe | 0x30000000,
						508);
				// The two p(true) calls close the center box and the login column opened in this
				// branch, and p(false) closes the W(1434931412) group.
				composer.p(true);
				composer.p(true);
				composer.p(false);
			}
			// The overlay is emitted after both branches, so it is present whether or not login is
			// required.
			zl2 adWatchState = ((UpdateViewModel) adState.getValue()).adState;
			boolean jobChanged = composer.h(playbackJob);
			Object secondsAction = composer.M();
			if (jobChanged || secondsAction == empty) {
				// The cached action is rebuilt only when playbackJob changes.
				secondsAction = new Host(1, playbackJob, PlaybackJob.class, "updateAdSecondsLeft", "updateAdSecondsLeft(I)V", 0, 0, 1);
				composer.f0(secondsAction);
			}
			ComposeTypography.AdWatchOverlay(adWatchState, (l71) (v71) secondsAction, onAdFinished, composer, 0);
			composer.p(true);
			composer.p(true);
		}
		d33 scope = composer.t();
		if (scope != null) {
			scope.d = new ActivityScreenRestart(onBack, onLogin, navController, handler, changed, 1);
		}
	}

	public static final void CenteredMessage(String message, i82 modifier, jb0 composer, int changed) {
		composer.Y(158494004);
		int dirty = changed | (composer.f(message) ? 4 : 2);
		if ((dirty & 0x13) == 18 && composer.D()) {
			composer.Q();
		} else {
			i82 fillWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
			s32 boxPolicy = tt.e(nv.p, false);
			int keyHash = composer.P;
			vr2 locals = composer.m();
			i82 materialized = ej4.C(composer, fillWidth);
			za0.d.getClass();
			ac0 nodeFactory = ya0.b;
			composer.a0();
			if (composer.O) {
				composer.l(nodeFactory);
			} else {
				composer.i0();
			}
			qt1.A(composer, ya0.f, boxPolicy);
			qt1.A(composer, ya0.e, locals);
			og setCompositeKeyHash = ya0.g;
			if (composer.O || !qm1.H(composer.M(), keyHash)) {
				sh.o(keyHash, composer, keyHash, setCompositeKeyHash);
			}
			qt1.A(composer, ya0.d, materialized);
			yx3 style = ((k64) composer.k(l64.a)).k;
			ex3.b(message, null, ThemeColors.mutedText, 0L, null, 0L, new cv3(3), 0L, 0, false, 0, 0, style, composer, dirty & 0xe | 0x180, 0, 65018);
			composer.p(true);
		}
		d33 scope = composer.t();
		if (scope != null) {
			scope.d = new MessageRestart(message, modifier, changed, 0);
		}
	}

	public static final void PodiumAvatar(LeaderboardEntry entry, float size, long borderColor, boolean highlighted, jb0 composer, int changed) {
		composer.Y(-1320400981);
		int dirty = changed | (composer.h(entry) ? 4 : 2);
		if (((((changed & 0x30) == 0 ? dirty | (composer.c(size) ? 32 : 16) : dirty) | (composer.e(borderColor) ? 256 : 128) | (composer.g(highlighted) ? 2048 : 1024))
				& 0x493) == 1170 && composer.D()) {
			composer.Q();
		} else {
			// The outer box is 4 larger than the avatar, for example 56 gives 60. That leaves 2
			// per side, matching the highlighted border width of 2.0.
			float outerSize = 4.0F + size;
			f82 companion = f82.a;
			i82 sizeModifier = androidx.compose.foundation.layout.d.m(companion, outerSize);
			s32 boxPolicy = tt.e(nv.p, false);
			int keyHash = composer.P;
			vr2 locals = composer.m();
			i82 materialized = ej4.C(composer, sizeModifier);
			za0.d.getClass();
			ac0 nodeFactory = ya0.b;
			composer.a0();
			if (composer.O) {
				composer.l(nodeFactory);
			} else {
				composer.i0();
			}
			qt1.A(composer, ya0.f, boxPolicy);
			qt1.A(composer, ya0.e, locals);
			og setCompositeKeyHash = ya0.g;
			if (composer.O || !qm1.H(composer.M(), keyHash)) {
				sh.o(keyHash, composer, keyHash, setCompositeKeyHash);
			}
			qt1.A(composer, ya0.d, materialized);
			ds3.a(androidx.compose.foundation.layout.d.m(companion, size), x83.a, ThemeColors.avatarBackground, 0L, 0.0F, 0.0F,
					ap3.b(highlighted ? 2.0F : 1.5F, borderColor), mt.D(1481213930, new AvatarContent(entry, size), composer), composer, 12583296, 56);
			composer.p(true);
		}
		d33 scope = composer.t();
		if (scope != null) {
			scope.d = new AvatarRestart(entry, size, borderColor, highlighted, changed);
		}
	}

	public static final void LeaderboardPodium(List list, Integer currentUserId, i82 modifier, jb0 composer, int changed) {
		xr centerHorizontally = nv.y;
		composer.Y(1934820092);
		// The else branch reads list.get(0), get(1) and get(2), so the list must hold at least
		// three entries or an IndexOutOfBoundsException is thrown. 146 is 2+16+128 across list,
		// currentUserId and modifier.
		if (((changed | (composer.h(list) ? 4 : 2) | (composer.f(currentUserId) ? 32 : 16)) & 0x93) == 146 && composer.D()) {
			composer.Q();
		} else {
			// Podium order: second place, first place, third place.
			Iterable podiumEntries = n60.n0(new LeaderboardEntry[]{(LeaderboardEntry) list.get(1),
					(LeaderboardEntry) list.get(0), (LeaderboardEntry) list.get(2)});
			// heights, colors and places are indexed in parallel with podiumEntries, so all four
			// must keep the same order and length. The middle slot is first place, with the
			// tallest block (130) and gold.
			List heights = n60.n0(new lq0[]{new lq0(100.0F), new lq0(130.0F), new lq0(88.0F)});
			List colors = n60.n0(new t60[]{new t60(SILVER_COLOR), new t60(GOLD_COLOR), new t60(BRONZE_COLOR)});
			List places = n60.n0(new Integer[]{2, 1, 3});
			i82 fillWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
			e93 rowPolicy = d93.b(new ol(8.0F, new ya3(2, 23)), nv.w, composer, 54);
			int rowKeyHash = composer.P;
			vr2 rowLocals = composer.m();
			i82 rowModifier = ej4.C(composer, fillWidth);
			za0.d.getClass();
			ac0 nodeFactory = ya0.b;
			composer.a0();
			if (composer.O) {
				composer.l(nodeFactory);
			} else {
				composer.i0();
			}
			qt1.A(composer, ya0.f, rowPolicy);
			qt1.A(composer, ya0.e, rowLocals);
			og setCompositeKeyHash = ya0.g;
			if (composer.O || !qm1.H(composer.M(), rowKeyHash)) {
				sh.o(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
			}
			qt1.A(composer, ya0.d, rowModifier);
			composer.W(-1114386633);
			int index = 0;
			for (Object item : podiumEntries) {
				int nextIndex = index + 1;
				if (index < 0) {
					n60.y0();
					throw null;
				}
				LeaderboardEntry entry = (LeaderboardEntry) item;
				int id = entry.getId();
				boolean highlighted;
				// With a null currentUserId, no entry is highlighted.
				if (currentUserId == null || id != currentUserId.intValue()) {
					highlighted = false;
				} else {
					highlighted = true;
				}
				if (1.0F > 0.0) {
					LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
							: Float.MAX_VALUE, true);
					o70 columnPolicy = m70.a(j03.c, centerHorizontally, composer, 48);
					int columnKeyHash = composer.P;
					vr2 columnLocals = composer.m();
					i82 columnModifier = ej4.C(composer, element);
					za0.d.getClass();
					ac0 columnFactory = ya0.b;
					composer.a0();
					if (composer.O) {
						composer.l(columnFactory);
					} else {
						composer.i0();
					}
					qt1.A(composer, ya0.f, columnPolicy);
					qt1.A(composer, ya0.e, columnLocals);
					og setColumnKeyHash = ya0.g;
					if (composer.O || !qm1.H(composer.M(), columnKeyHash)) {
						sh.o(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
					}
					qt1.A(composer, ya0.d, columnModifier);
					// First place gets a 56 avatar and the other two get 48, so the winner's outer
					// box is 60 against 52.
					PodiumAvatar(entry, ((Number) places.get(index)).intValue() == 1 ? 56.0F : 48.0F, ((t60) colors.get(index)).a, highlighted, composer,
							0);
					f82 companion = f82.a;
					cr1.b(composer, androidx.compose.foundation.layout.d.e(companion, 6.0F));
					String name = entry.getName();
					// When fo3.B0(name) holds, a dash is shown in place of the name.
					if (fo3.B0(name)) {
						name = "—";
					}
					jn3 localTypography = l64.a;
					yx3 nameStyle = ((k64) composer.k(localTypography)).n;
					ex3.b(name, null, 0L, 0L, highlighted ? h61.o : h61.h, 0L, new cv3(3), 0L, 2, false, 1, 0, nameStyle, composer, 0, 3120,
							54750);
					String points = formatPoints(entry.getPoints());
					yx3 pointsStyle = ((k64) composer.k(localTypography)).o;
					ex3.b(points, null, ThemeColors.points, 0L, null, 0L, new cv3(3), 0L, 0, false, 0, 0, pointsStyle, composer, 384, 0, 65018);
					cr1.b(composer, androidx.compose.foundation.layout.d.e(companion, 6.0F));
					// The block's height comes from heights, and its fill is the medal colour at
					// alpha 0.35 when highlighted or 0.2 otherwise.
					ds3.a(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.c(companion, 1.0F),
							((lq0) heights.get(index)).a), x83.b(10.0F, 10.0F),
							t60.b(highlighted ? 0.35F : 0.2F, ((t60) colors.get(index)).a), 0L, 0.0F, 0.0F, null,
							mt.D(-792220123, new PodiumBlockContent(places, index, colors), composer), composer, 12582912, 120);
					composer.p(true);
					index = nextIndex;
					continue;
				}
				ss0.o(sh.g("invalid weight ", 1.0F, "; must be greater than zero"));
				return;
			}
			composer.p(false);
			composer.p(true);
		}
		d33 scope = composer.t();
		if (scope != null) {
			scope.d = new PodiumRestart(list, currentUserId, modifier, changed, 1);
		}
	}

	public static final void LeaderboardRow(LeaderboardEntry entry, boolean highlighted, i82 modifier, jb0 composer, int changed) {
		composer.Y(-1373093492);
		// 146 is 2+16+128, so the row is skipped only when entry, highlighted and the modifier
		// bits are all unchanged.
		if (((changed | (composer.h(entry) ? 4 : 2) | (composer.g(highlighted) ? 32 : 16)) & 0x93) == 146 && composer.D()) {
			composer.Q();
		} else {
			ds3.a(androidx.compose.foundation.layout.d.c(modifier, 1.0F), x83.a(14.0F), highlighted ? t60.b(0.12F, ThemeColors.accent) : ThemeColors.cardBackground, 0L,
					0.0F, 0.0F, null, mt.D(-1299286937, new EntryContentLambda(2, entry, highlighted), composer), composer, 12582912, 120);
		}
		d33 scope = composer.t();
		if (scope != null) {
			scope.d = new RowLambda(entry, highlighted, modifier, changed, 0);
		}
	}

	public static final void StatCard(wi1 icon, String label, String text, long tint, i82 modifier, jb0 composer, int changed) {
		composer.Y(-855202055);
		int dirty = changed | (composer.f(icon) ? 4 : 2) | (composer.f(label) ? 32 : 16) | (composer.f(text) ? 256 : 128) | (composer.f(modifier) ? 16384 : 8192);
		// 9362 is 2+16+128+1024+8192 across icon, label, text, tint and modifier. dirty >> 12 &
		// 0xe below moves modifier's slot (8192 or 16384) down to 2 or 4, the slot of the first
		// argument.
		if ((dirty & 0x2493) == 9362 && composer.D()) {
			composer.Q();
		} else {
			ds3.a(modifier, x83.a(14.0F), t60.b(0.1F, t60.c), 0L, 0.0F, 0.0F, null, mt.D(1432801150, new StatCardContent(icon, tint, label, text), composer),
					composer, dirty >> 12 & 0xe | 0xc00180, 120);
		}
		d33 scope = composer.t();
		if (scope != null) {
			scope.d = new StatCardRestart(icon, label, text, tint, modifier, changed);
		}
	}

	public static final void TransactionRow(PointTransactionItem item, i82 modifier, jb0 composer, int changed) {
		composer.Y(1535282941);
		if ((((composer.h(item) ? 4 : 2) | changed) & 0x13) == 18 && composer.D()) {
			composer.Q();
		} else {
			// A zero amount counts as a gain.
			boolean isGain = item.getAmount() >= 0;
			String reason = item.getReason();
			TransactionReasonMeta meta;
			// Every recognised reason breaks out of resolve with its own meta. A null reason, or
			// any other string, falls through to the unknown icon, muted colour and unknown label.
			resolve: {
				if (reason != null) {
					switch (reason) {
						case "movie_view":
							{
								wi1 icon = wq1.d_2;
								// The icon is built on first use and stored in wq1.d_2. Later rows
								// reuse it instead of rebuilding the path.
								if (icon == null) {
									vi1 builder = new vi1("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
									int fillType = ra4.a;
									long black = t60.b;
									pk3 fill = new pk3(black);
									ArrayList nodes = new ArrayList<>(32);
									nodes.add(new zq2(8.0F, 5.0F));
									nodes.add(new lr2(14.0F));
									nodes.add(new gr2(11.0F, -7.0F));
									nodes.add(vq2.c);
									vi1.a(builder, nodes, fill);
									icon = builder.b();
									wq1.d_2 = icon;
								}
								long color = pm1.e(4284790262L);
								meta = new TransactionReasonMeta(icon, color, R.string.activity_reason_movie_view);
								break resolve;
							}
						case "comment_create":
							{
								wi1 icon = qt.D;
								// The same build-once caching applies here, using qt.D.
								if (icon == null) {
									vi1 builder = new vi1("AutoMirrored.Filled.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
											true, 96);
									int fillType = ra4.a;
									long black = t60.b;
									pk3 fill = new pk3(black);
									za1 path = new za1(1);
									path.t(20.0F, 2.0F);
									path.r(4.0F, 2.0F);
									path.n(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
									path.r(2.0F, 22.0F);
									path.s(4.0F, -4.0F);
									path.q(14.0F);
									path.n(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
									path.r(22.0F, 4.0F);
									path.n(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
									path.l();
									path.t(6.0F, 9.0F);
									path.q(12.0F);
									path.z(2.0F);
									path.r(6.0F, 11.0F);
									path.r(6.0F, 9.0F);
									path.l();
									path.t(14.0F, 14.0F);
									path.r(6.0F, 14.0F);
									path.z(-2.0F);
									path.q(8.0F);
									path.z(2.0F);
									path.l();
									path.t(18.0F, 8.0F);
									path.r(6.0F, 8.0F);
									path.r(6.0F, 6.0F);
									path.q(12.0F);
									path.z(2.0F);
									path.l();
									vi1.a(builder, path.a, fill);
									icon = builder.b();
									qt.D = icon;
								}
								long color = ThemeColors.comment;
								meta = new TransactionReasonMeta(icon, color, R.string.activity_reason_comment_create);
								break resolve;
							}
						case "comment_delete":
							{
								wi1 icon = n60.b0();
								long color = ThemeColors.accent;
								meta = new TransactionReasonMeta(icon, color, R.string.activity_reason_comment_delete);
								break resolve;
							}
						case "daily_visit":
							{
								wi1 icon = wq1.x();
								long color = pm1.e(4294930499L);
								meta = new TransactionReasonMeta(icon, color, R.string.activity_reason_daily_visit);
								break resolve;
							}
						case "rating_set":
							{
								wi1 icon = rs1.K();
								long color = ThemeColors.points;
								meta = new TransactionReasonMeta(icon, color, R.string.activity_reason_rating_set);
								break resolve;
							}
						default:
							break;
					}
				}
				wi1 icon = zl2.E();
				long color = ThemeColors.mutedText;
				meta = new TransactionReasonMeta(icon, color, R.string.activity_reason_unknown);
			}
			ds3.a(androidx.compose.foundation.layout.d.c(modifier, 1.0F), x83.a(14.0F), ThemeColors.cardBackground, 0L, 0.0F, 0.0F, null,
					mt.D(-1768790184, new RowLambda(meta, isGain, item), composer), composer, 12583296, 120);
		}
		d33 scope = composer.t();
		if (scope != null) {
			scope.d = new CardRestart(changed, 1, item, modifier);
		}
	}

	public static final String formatPoints(long points) {
		// The Russian locale groups digits in threes with a space-like separator instead of a
		// comma. For example, 1234567 becomes "1 234 567", and negative values keep their minus
		// sign.
		Locale locale = new Locale("ru", "RU");
		String format = String.format(locale, "%,d", new Object[]{Long.valueOf(points)});
		return format;
	}

}
