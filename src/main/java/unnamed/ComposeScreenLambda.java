package unnamed;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieListItem;
import com.jalbemex.core.data.dto.UserProfile;
import com.jalbemex.core.data.dto.WatchProgress;

/**
 * One composable lambda for three screens, chosen by kind. Kind 0 draws the feedback form, kind 1
 * the profile editor, and any other value a watch history row. The five fields are untyped because
 * their role depends on kind; in the row case they hold item data, not view models.
 */
public final class ComposeScreenLambda implements q71 {
    public final int kind;
    public final Object callbacks;
    public final Object focusRequester;
    public final Object viewModel;
    public final Object scrollBehavior;
    public final Object stateHolder;

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        int kind = this.kind;
        // cb0.a marks a remembered slot that is still empty. Each callback below is rebuilt only
        // when comp.h reports a changed owner or the slot still holds this marker. It is then
        // stored back with f0, so later passes reuse the same object.
        f3 emptySlot = cb0.a;
        f82 base = f82.a;
        t74 unit = t74.a;
        Object stateHolder = this.stateHolder;
        Object callbacks = this.callbacks;
        Object scrollBehavior = this.scrollBehavior;
        Object focusRequester = this.focusRequester;
        Object viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    // feedback form
                    FeedbackViewModel feedbackViewModel = (FeedbackViewModel) viewModel;
                    y41 nameFocus = (y41) focusRequester;
                    q41 focusManager = (q41) scrollBehavior;
                    d22 screenshotPicker = (d22) callbacks;
                    wd2 uiState = (wd2) stateHolder;
                    p70 column = (p70) scope;
                    jb0 comp = (jb0) composer;
                    int flags = (Integer) changed;
                    column.getClass();
                    // 0x11 keeps bits 0 and 4, and 16 means bit 4 set with bit 0 clear. Only then,
                    // and only if comp.D() also holds, is the whole form skipped with Q.
                    if ((flags & 0x11) == 16 && comp.D()) {
                        comp.Q();
                    } else {
                        String movieTitle = ((FeedbackUiState) uiState.getValue()).movieTitle;
                        if (movieTitle == null) {
                            // Every conditional part opens a group with its own key and closes it
                            // with p(false) on every path. The keys differ per branch, so keep
                            // them unique and the opens and closes balanced when adding branches.
                            comp.W(-1576553346);
                            comp.p(false);
                        } else {
                            comp.W(-1576553345);
                            String contextText = zq1.G(R.string.feedback_movie_context, new Object[]{movieTitle}, comp);
                            yx3 contextStyle = ((k64) comp.k(l64.a)).k;
                            ex3.b(contextText, null, w60.j, 0L, null, 0L, null, 0L, 0, false, 0, 0, contextStyle, comp, 0,
                                    0, 65530);
                            cr1.b(comp, androidx.compose.foundation.layout.d.e(base, 12.0F));
                            comp.p(false);
                        }
                        if (((FeedbackUiState) uiState.getValue()).showNameField) {
                            comp.W(-1576131342);
                            String name = ((FeedbackUiState) uiState.getValue()).name;
                            boolean nameVmChanged = comp.h(feedbackViewModel);
                            Object onNameChange = comp.M();
                            if (nameVmChanged || onNameChange == emptySlot) {
                                onNameChange = new l10(1, feedbackViewModel, FeedbackViewModel.class, "onNameChange",
                                        "onNameChange(Ljava/lang/String;)V", 0, 0, 5);
                                comp.f0(onNameChange);
                            }
                            v71 nameCallback = (v71) onNameChange;
                            // The name field carries nameFocus only while it is shown. The message
                            // field below receives the same requester only when this field is
                            // hidden, so it is attached to exactly one field.
                            i82 nameModifier = qt.s(androidx.compose.ui.focus.a.b(
                                    androidx.compose.foundation.layout.d.c(base, 1.0F), nameFocus), focusManager);
                            // Every input and button in this form is disabled while submitting is
                            // set.
                            boolean nameEnabled = !((FeedbackUiState) uiState.getValue()).submitting;
                            yn2.a(name, (l71) nameCallback, nameModifier, nameEnabled, null, mt.f, null, null, null, null,
                                    null, null, null, true, 0, 0, null, null, comp, 1572864, 12582912, 8257456);
                            cr1.b(comp, androidx.compose.foundation.layout.d.e(base, 12.0F));
                        } else {
                            comp.W(-1580953361);
                        }
                        comp.p(false);
                        String message = ((FeedbackUiState) uiState.getValue()).message;
                        boolean messageVmChanged = comp.h(feedbackViewModel);
                        Object onMessageChange = comp.M();
                        if (messageVmChanged || onMessageChange == emptySlot) {
                            onMessageChange = new l10(1, feedbackViewModel, FeedbackViewModel.class, "onMessageChange",
                                    "onMessageChange(Ljava/lang/String;)V", 0, 0, 6);
                            comp.f0(onMessageChange);
                        }
                        v71 messageCallback = (v71) onMessageChange;
                        // the message field takes the initial focus when the name field is hidden
                        i82 messageModifier = qt.s(cq1.W(androidx.compose.foundation.layout.d.c(base, 1.0F),
                                ((FeedbackUiState) uiState.getValue()).showNameField ? null : nameFocus), focusManager);
                        boolean messageEnabled = !((FeedbackUiState) uiState.getValue()).submitting;
                        yn2.a(message, (l71) messageCallback, messageModifier, messageEnabled, null, mt.g, null, null,
                                null, null, null, null, null, false, 0, 5, null, null, comp, 1572864, 805306368, 7864240);
                        cr1.b(comp, androidx.compose.foundation.layout.d.e(base, 16.0F));
                        String screenshotHint = zq1.F(R.string.feedback_screenshot_hint, comp);
                        jn3 typography = l64.a;
                        yx3 hintStyle = ((k64) comp.k(typography)).l;
                        ex3.b(screenshotHint, null, w60.j, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, comp, 0, 0,
                                65530);
                        cr1.b(comp, androidx.compose.foundation.layout.d.e(base, 8.0F));
                        // With a screenshot, a row shows a 72dp preview and a clear action.
                        // Without one, an attach action opens the picker through LaunchAction.
                        if (((FeedbackUiState) uiState.getValue()).screenshot != null) {
                            comp.W(-1574400209);
                            i82 rowModifier = androidx.compose.foundation.layout.d.c(base, 1.0F);
                            yr centerVertically = nv.v;
                            e93 rowPolicy = d93.b(new ol(12.0F, og.t), centerVertically, comp, 54);
                            // The node is emitted in a fixed order. Key hash, locals and the
                            // materialized modifier are read first, then a0 starts the node. While
                            // inserting (comp.O) it is created with the factory, otherwise it is
                            // reused. Then the policy, the locals, the key hash and the modifier
                            // are set; the key hash only when inserting or when the stored hash
                            // differs. The node closes with p(true) before the group's p(false).
                            int rowKeyHash = comp.P;
                            vr2 rowLocals = comp.m();
                            i82 rowMaterialized = ej4.C(comp, rowModifier);
                            za0.d.getClass();
                            ac0 nodeFactory = ya0.b;
                            comp.a0();
                            if (comp.O) {
                                comp.l(nodeFactory);
                            } else {
                                comp.i0();
                            }
                            qt1.A(comp, ya0.f, rowPolicy);
                            qt1.A(comp, ya0.e, rowLocals);
                            og setKeyHash = ya0.g;
                            if (comp.O || !qm1.H(comp.M(), rowKeyHash)) {
                                sh.o(rowKeyHash, comp, rowKeyHash, setKeyHash);
                            }
                            qt1.A(comp, ya0.d, rowMaterialized);
                            dr1.a(((FeedbackUiState) uiState.getValue()).screenshot, null,
                                    androidx.compose.foundation.layout.d.m(base, 72.0F), null, comp, 432, 4088);
                            boolean clearVmChanged = comp.h(feedbackViewModel);
                            Object onClear = comp.M();
                            if (clearVmChanged || onClear == emptySlot) {
                                onClear = new h60(0, feedbackViewModel, FeedbackViewModel.class, "clearScreenshot",
                                        "clearScreenshot()V", 0, 0, 2);
                                comp.f0(onClear);
                            }
                            j03.N((k71) (v71) onClear, null, !((FeedbackUiState) uiState.getValue()).submitting, null,
                                    null, mt.h, comp, 196608, 26);
                            comp.p(true);
                            comp.p(false);
                        } else {
                            comp.W(-1573478672);
                            boolean pickerChanged = comp.h(screenshotPicker);
                            Object onAttach = comp.M();
                            if (pickerChanged || onAttach == emptySlot) {
                                // The second LaunchAction argument is 0 here and 1 or 2 in the
                                // profile editor; keep each call site's value.
                                onAttach = new LaunchAction(screenshotPicker, 0);
                                comp.f0(onAttach);
                            }
                            pm1.k((k71) onAttach, null, !((FeedbackUiState) uiState.getValue()).submitting, null, null,
                                    null, null, mt.i, comp, 805306368, 506);
                            comp.p(false);
                        }
                        String error = ((FeedbackUiState) uiState.getValue()).error;
                        if (error == null) {
                            comp.W(-1572696605);
                        } else {
                            comp.W(-1572696604);
                            cr1.b(comp, androidx.compose.foundation.layout.d.e(base, 12.0F));
                            // The error text uses colour slot w and style k, the same pair the
                            // profile editor uses for its error.
                            ex3.b(error, null, ((a70) comp.k(b70.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((k64) comp.k(typography)).k, comp, 0, 0, 65530);
                        }
                        comp.p(false);
                        cr1.b(comp, androidx.compose.foundation.layout.d.e(base, 24.0F));
                        boolean submitVmChanged = comp.h(feedbackViewModel);
                        Object onSubmit = comp.M();
                        if (submitVmChanged || onSubmit == emptySlot) {
                            onSubmit = new h60(0, feedbackViewModel, FeedbackViewModel.class, "submit", "submit()V", 0, 0,
                                    3);
                            comp.f0(onSubmit);
                        }
                        pm1.b((k71) (v71) onSubmit, androidx.compose.foundation.layout.d.c(base, 1.0F),
                                !((FeedbackUiState) uiState.getValue()).submitting, null, null, null, null, null, null,
                                mt.D(-1212469725, new StateContentLambda(2, uiState), comp), comp, 805306416, 504);
                        cr1.b(comp, androidx.compose.foundation.layout.d.e(base, 16.0F));
                    }
                    return unit;
                }
            default:
                {
                    // watch history row
                    MovieListItem item = (MovieListItem) viewModel;
                    WatchHistoryEntry entry = (WatchHistoryEntry) focusRequester;
                    String details = (String) scrollBehavior;
                    String watchedAt = (String) callbacks;
                    String resumePosition = (String) stateHolder;
                    f93 row = (f93) scope;
                    jb0 comp = (jb0) composer;
                    int flags = (Integer) changed;
                    row.getClass();
                    // If bits 1 and 2 (mask 6) are clear, 4 is added when comp.f(row) holds, else
                    // 2. The result masked with 0x13 must equal 18 to skip. For example, flags 16
                    // with comp.f false gives 18, and 18 & 0x13 = 18, so the row is skipped if
                    // comp.D() holds. Flags 0 gives 2, so the row is drawn.
                    if ((((flags & 6) == 0 ? flags | (comp.f(row) ? 4 : 2) : flags) & 0x13) == 18 && comp.D()) {
                        comp.Q();
                    } else {
                        // Poster box of 96dp with ratio 0.6666667 (2:3) and 12dp rounded corners.
                        i82 posterModifier = k32.m(androidx.compose.foundation.layout.a.d(
                                androidx.compose.foundation.layout.d.p(base, 96.0F), 0.6666667F), x83.a(12.0F));
                        s32 posterPolicy = tt.e(nv.h, false);
                        int posterKeyHash = comp.P;
                        vr2 posterLocals = comp.m();
                        i82 posterMaterialized = ej4.C(comp, posterModifier);
                        za0.d.getClass();
                        ac0 nodeFactory = ya0.b;
                        comp.a0();
                        if (comp.O) {
                            comp.l(nodeFactory);
                        } else {
                            comp.i0();
                        }
                        // The setters are kept in locals so the info column node below reuses
                        // them.
                        og setMeasurePolicy = ya0.f;
                        qt1.A(comp, setMeasurePolicy, posterPolicy);
                        og setLocals = ya0.e;
                        qt1.A(comp, setLocals, posterLocals);
                        og setKeyHash = ya0.g;
                        if (comp.O || !qm1.H(comp.M(), posterKeyHash)) {
                            sh.o(posterKeyHash, comp, posterKeyHash, setKeyHash);
                        }
                        og setModifier = ya0.d;
                        qt1.A(comp, setModifier, posterMaterialized);
                        dr1.d(item.getPosterUrl(), item.getTitle(), androidx.compose.foundation.layout.d.c, sd0.a, comp,
                                3456, 0);
                        WatchProgress progress = entry.progress;
                        zr bottomAlignment = nv.s;
                        // Progress is placed at the bottom alignment inside the poster box.
                        zq1.c(progress, androidx.compose.foundation.layout.b.a.a(base, bottomAlignment), comp, 0);
                        // Closes the poster box before the info column starts.
                        comp.p(true);
                        i82 infoModifier = row.a(base, 1.0F);
                        o70 columnPolicy = m70.a(new ol(4.0F, og.t), nv.x, comp, 6);
                        int columnKeyHash = comp.P;
                        vr2 columnLocals = comp.m();
                        i82 columnMaterialized = ej4.C(comp, infoModifier);
                        comp.a0();
                        if (comp.O) {
                            comp.l(nodeFactory);
                        } else {
                            comp.i0();
                        }
                        qt1.A(comp, setMeasurePolicy, columnPolicy);
                        qt1.A(comp, setLocals, columnLocals);
                        if (comp.O || !qm1.H(comp.M(), columnKeyHash)) {
                            sh.o(columnKeyHash, comp, columnKeyHash, setKeyHash);
                        }
                        qt1.A(comp, setModifier, columnMaterialized);
                        String title = item.getTitle();
                        jn3 typography = l64.a;
                        ex3.b(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 1, ((k64) comp.k(typography)).i, comp,
                                0, 27696, 38910);
                        // The details line is skipped when fo3.B0 holds for it.
                        if (!fo3.B0(details)) {
                            comp.W(909467852);
                            yx3 detailsStyle = ((k64) comp.k(typography)).l;
                            ex3.b(details, null, w60.j, 0L, null, 0L, null, 0L, 2, false, 1, 0, detailsStyle, comp, 384,
                                    3120, 55290);
                        } else {
                            comp.W(898755089);
                        }
                        comp.p(false);
                        Number ratingKp = item.getRatingKp();
                        // The rating is drawn only when getRatingKp is non-null.
                        if (ratingKp == null) {
                            comp.W(909786314);
                        } else {
                            comp.W(909786315);
                            ar1.c(ratingKp.doubleValue(), null, ((k64) comp.k(typography)).n, new lq0(14.0F), 4.0F, 0L,
                                    comp, 27648, 34);
                        }
                        comp.p(false);
                        cr1.b(comp, androidx.compose.foundation.layout.d.e(base, 2.0F));
                        // The watched label and watchedAt are always shown.
                        String watchedLabel = zq1.F(R.string.watch_history_watched_at, comp);
                        yx3 labelStyle = ((k64) comp.k(typography)).o;
                        ex3.b(watchedLabel, null, w60.j, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, comp, 384, 0,
                                65530);
                        yx3 watchedStyle = ((k64) comp.k(typography)).k;
                        ex3.b(watchedAt, null, ((a70) comp.k(b70.a)).q, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                watchedStyle, comp, 0, 3120, 55290);
                        // The resume line appears only when resumePosition is non-null.
                        if (resumePosition == null) {
                            comp.W(910598328);
                        } else {
                            comp.W(910598329);
                            String resumeText = zq1.G(R.string.watch_progress_resume, new Object[]{resumePosition}, comp);
                            yx3 resumeStyle = ((k64) comp.k(typography)).l;
                            ex3.b(resumeText, null, w60.d, 0L, null, 0L, null, 0L, 2, false, 2, 0, resumeStyle, comp, 384,
                                    3120, 55290);
                        }
                        comp.p(false);
                        // Closes the info column node.
                        comp.p(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * Arguments run viewModel, focusRequester, scrollBehavior, callbacks, stateHolder, kind, which
     * is not the field order. The row case depends on this order.
     */
    public ComposeScreenLambda(Object viewModel, Object focusRequester, Object scrollBehavior, Object callbacks,
            Object stateHolder, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.focusRequester = focusRequester;
        this.scrollBehavior = scrollBehavior;
        this.callbacks = callbacks;
        this.stateHolder = stateHolder;
    }
}
