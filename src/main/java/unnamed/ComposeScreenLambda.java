/*
 * Draws one of three composable bodies chosen by kind, called by Compose as a Function3 of scope,
 * composer and changed flags. Kind 0 builds a feedback form in a ColumnScope from a
 * FeedbackUiState held in a State. Kind 1 hands all five captured objects to a new ProfileEditForm
 * and returns its result. Any other kind builds a watch history row in a RowScope. The five Object
 * fields hold different types per kind and are cast at the top of each branch, so a caller must
 * fill them as that branch expects. Both drawn branches emit layout nodes by hand and wrap each
 * optional part in its own replace group.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.jalbemex.R;
import com.jalbemex.core.data.dto.MovieListItem;
import com.jalbemex.core.data.dto.UserProfile;
import com.jalbemex.core.data.dto.WatchProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

public final class ComposeScreenLambda implements Function3 {
    /**
     * Branch selector: 0 is the feedback form, 1 the profile editor, and every other value the
     * watch history row.
     */
    public final int kind;
    /**
     * ManagedActivityResultLauncher for kinds 0 and 1; for the history row it is the watchedAt
     * String.
     */
    public final Object callbacks;
    /**
     * FocusRequester for kinds 0 and 1; for the history row a WatchHistoryEntry whose progress
     * feeds the progress bar.
     */
    public final Object focusRequester;
    /**
     * FeedbackViewModel for kind 0, ProfileViewModel for kind 1, MovieListItem for the history
     * row.
     */
    public final Object viewModel;
    /**
     * FocusManager for kinds 0 and 1; for the history row the details String, which is tested with
     * isBlank.
     */
    public final Object scrollBehavior;
    /**
     * State of FeedbackUiState for kind 0 and the State handed to ProfileEditForm for kind 1; for
     * the history row the resume position String, where null hides the resume line.
     */
    public final Object stateHolder;

    /**
     * Kind 0 and the row branch return Unit; kind 1 returns whatever ProfileEditForm.invoke
     * returns.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int kind = this.kind;
        // Composer.Empty marks a remembered slot that is still empty. Each callback below is rebuilt only
        // when comp.changedInstance reports a changed owner or the slot still holds this marker. It is then
        // stored back with updateRememberedValue, so later passes reuse the same object.
        Object emptySlot = Composer.Companion.getEmpty();
        // Every modifier chain and spacer below starts from the empty Modifier.Companion.
        Modifier base = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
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
                    // Attached to the name field when that field is shown, otherwise to the
                    // message field.
                    FocusRequester nameFocus = (FocusRequester) focusRequester;
                    FocusManager focusManager = (FocusManager) scrollBehavior;
                    // Launched by the attach button, through LaunchAction, when no screenshot is
                    // set.
                    ManagedActivityResultLauncher screenshotPicker = (ManagedActivityResultLauncher) callbacks;
                    // Read with getValue() at each use instead of once into a local; each read
                    // happens inside this composition, so a change to the State makes the body run
                    // again.
                    State uiState = (State) stateHolder;
                    ColumnScope column = (ColumnScope) scope;
                    Composer comp = (Composer) composer;
                    // Bit-packed changed flags from the caller; only the skip test below reads
                    // them.
                    int flags = (Integer) changed;
                    // Throws NullPointerException on a null scope before anything is emitted.
                    column.getClass();
                    // 0x11 keeps bits 0 and 4, and 16 means bit 4 set with bit 0 clear. Only then,
                    // and only if comp.getSkipping() also holds, is the whole form skipped with skipToGroupEnd.
                    if ((flags & 0x11) == 16 && comp.getSkipping()) {
                        comp.skipToGroupEnd();
                    } else {
                        // A null movieTitle drops the context line and its 12 spacer, leaving only
                        // an empty group.
                        String movieTitle = ((FeedbackUiState) uiState.getValue()).movieTitle;
                        if (movieTitle == null) {
                            // Every conditional part opens a group with its own key and closes it
                            // with endReplaceGroup() on every path. The keys differ per branch, so keep
                            // them unique and the opens and closes balanced when adding branches.
                            comp.startReplaceGroup(-1576553346);
                            comp.endReplaceGroup();
                        } else {
                            comp.startReplaceGroup(-1576553345);
                            // The movie title fills the format argument of feedback_movie_context.
                            String contextText = StringResources_androidKt.stringResource(R.string.feedback_movie_context, new Object[]{movieTitle}, comp, 0);
                            TextStyle contextStyle = ((Typography) comp.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                            TextShims.text(contextText, null, ThemeColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, contextStyle, 65530, comp, 0,
                                    0);
                            SpacerKt.Spacer(LayoutShims.height(base, 12.0F), comp, 0);
                            comp.endReplaceGroup();
                        }
                        // The name field and its 12 spacer appear only when showNameField is true;
                        // when it is false an empty group with another key is opened instead.
                        if (((FeedbackUiState) uiState.getValue()).showNameField) {
                            comp.startReplaceGroup(-1576131342);
                            String name = ((FeedbackUiState) uiState.getValue()).name;
                            boolean nameVmChanged = comp.changedInstance(feedbackViewModel);
                            Object onNameChange = comp.rememberedValue();
                            if (nameVmChanged || onNameChange == emptySlot) {
                                // Built with 1 and cast to Function1 as a one-argument reference
                                // to onNameChange; the references to clearScreenshot and submit
                                // are built with 0 and cast to Function0.
                                onNameChange = new FeedbackActionRef(1, feedbackViewModel, FeedbackViewModel.class, "onNameChange",
                                        "onNameChange(Ljava/lang/String;)V", 0, 0, 5);
                                comp.updateRememberedValue(onNameChange);
                            }
                            KFunction nameCallback = (KFunction) onNameChange;
                            // Chain order: full width, then the nameFocus requester, then
                            // moveFocusOnEnter with focusManager.
                            Modifier nameModifier = PasswordFieldParts.moveFocusOnEnter(FocusRequesterModifierKt.focusRequester(
                                    SizeKt.fillMaxWidth(base, 1.0F), nameFocus), focusManager);
                            // The field is disabled while submitting; the message field, clear
                            // button, attach button and submit button use the same test.
                            boolean nameEnabled = !((FeedbackUiState) uiState.getValue()).submitting;
                            FeedbackFormParts.outlinedTextField(name, (Function1) nameCallback, nameModifier, nameEnabled, FeedbackFormParts.feedbackNameLabel,
                                    true, 0, 0, comp, 0);
                            SpacerKt.Spacer(LayoutShims.height(base, 12.0F), comp, 0);
                        } else {
                            comp.startReplaceGroup(-1580953361);
                        }
                        // Closes whichever of the two name-field groups was opened.
                        comp.endReplaceGroup();
                        String message = ((FeedbackUiState) uiState.getValue()).message;
                        boolean messageVmChanged = comp.changedInstance(feedbackViewModel);
                        // This slot sits after the name-field group, so it stays in the same place
                        // whether that group is empty or not.
                        Object onMessageChange = comp.rememberedValue();
                        if (messageVmChanged || onMessageChange == emptySlot) {
                            onMessageChange = new FeedbackActionRef(1, feedbackViewModel, FeedbackViewModel.class, "onMessageChange",
                                    "onMessageChange(Ljava/lang/String;)V", 0, 0, 6);
                            comp.updateRememberedValue(onMessageChange);
                        }
                        KFunction messageCallback = (KFunction) onMessageChange;
                        // the message field takes the initial focus when the name field is hidden
                        Modifier messageModifier = PasswordFieldParts.moveFocusOnEnter(AppUtilsKt.withFocusModifier(SizeKt.fillMaxWidth(base, 1.0F),
                                ((FeedbackUiState) uiState.getValue()).showNameField ? null : nameFocus), focusManager);
                        boolean messageEnabled = !((FeedbackUiState) uiState.getValue()).submitting;
                        FeedbackFormParts.outlinedTextField(message, (Function1) messageCallback, messageModifier, messageEnabled, FeedbackFormParts.feedbackMessageLabel,
                                false, 0, 5, comp, 0);
                        SpacerKt.Spacer(LayoutShims.height(base, 16.0F), comp, 0);
                        String screenshotHint = StringResources_androidKt.stringResource(R.string.feedback_screenshot_hint, comp, 0);
                        // Looked up once here and reused for the hint style and the error style.
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextStyle hintStyle = ((Typography) comp.consume(typography)).getBodySmall();
                        TextShims.text(screenshotHint, null, ThemeColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, 65530, comp, 0, 0);
                        SpacerKt.Spacer(LayoutShims.height(base, 8.0F), comp, 0);
                        // A non-null screenshot shows a row with its thumbnail and a clear button;
                        // null shows the attach button instead, each in its own group.
                        if (((FeedbackUiState) uiState.getValue()).screenshot != null) {
                            comp.startReplaceGroup(-1574400209);
                            Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            // Children are spaced 12 apart and centred vertically; the Row's node
                            // is emitted inline below rather than through a Row call.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutShims.spacedBy(12.0F), centerVertically, comp, 54);
                            // The node is emitted in a fixed order. Key hash, locals and the
                            // materialized modifier are read first, then startReusableNode starts the node. While
                            // inserting (comp.getInserting()) it is created with the factory, otherwise it is
                            // reused. Then the policy, the locals, the key hash and the modifier
                            // are set; the key hash only when inserting or when the stored hash
                            // differs. The node closes with endNode() before the group's endReplaceGroup().
                            int rowKeyHash = comp.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(comp, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            comp.startReusableNode();
                            if (comp.getInserting()) {
                                comp.createNode(nodeFactory);
                            } else {
                                comp.useNode();
                            }
                            UiHelpers.updateComposeValue(comp, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                            UiHelpers.updateComposeValue(comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), rowKeyHash)) {
                                UiHelpers.setCompositeKeyHash(rowKeyHash, comp, rowKeyHash, setKeyHash);
                            }
                            UiHelpers.updateComposeValue(comp, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                            // The thumbnail is sized 72 and uses ContentScale.Fit, so the whole
                            // image is scaled to fit inside it.
                            CoilShims.asyncImage(((FeedbackUiState) uiState.getValue()).screenshot, null,
                                    LayoutShims.size(base, 72.0F), ContentScale.Companion.getFit(), comp, 432);
                            boolean clearVmChanged = comp.changedInstance(feedbackViewModel);
                            Object onClear = comp.rememberedValue();
                            if (clearVmChanged || onClear == emptySlot) {
                                onClear = new FeedbackActionRef(0, feedbackViewModel, FeedbackViewModel.class, "clearScreenshot",
                                        "clearScreenshot()V", 0, 0, 2);
                                comp.updateRememberedValue(onClear);
                            }
                            IconButtonKt.IconButton((Function0) (KFunction) onClear, null, !((FeedbackUiState) uiState.getValue()).submitting, null,
                                    null, FeedbackFormParts.removeScreenshotIcon, comp, 196608, 26);
                            comp.endNode();
                            comp.endReplaceGroup();
                        } else {
                            comp.startReplaceGroup(-1573478672);
                            boolean pickerChanged = comp.changedInstance(screenshotPicker);
                            Object onAttach = comp.rememberedValue();
                            if (pickerChanged || onAttach == emptySlot) {
                                // The launcher is the only captured input, so only a new launcher
                                // instance rebuilds this action.
                                onAttach = new LaunchAction(screenshotPicker, 0);
                                comp.updateRememberedValue(onAttach);
                            }
                            ButtonKt.OutlinedButton((Function0) onAttach, null, !((FeedbackUiState) uiState.getValue()).submitting, null, null,
                                    null, null, null, null, (Function3) FeedbackFormParts.attachScreenshotLabel, comp, 805306368, 506);
                            comp.endReplaceGroup();
                        }
                        String error = ((FeedbackUiState) uiState.getValue()).error;
                        // A null error emits only an empty group; otherwise a 12 spacer comes
                        // before the error text.
                        if (error == null) {
                            comp.startReplaceGroup(-1572696605);
                        } else {
                            comp.startReplaceGroup(-1572696604);
                            SpacerKt.Spacer(LayoutShims.height(base, 12.0F), comp, 0);
                            // The error text uses the error colour and the bodyMedium style, the same pair the
                            // profile editor uses for its error.
                            TextShims.text(error, null, ProfileEditParts.error((ColorScheme) comp.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) comp.consume(typography)).getBodyMedium(), 65530, comp, 0, 0);
                        }
                        comp.endReplaceGroup();
                        // A 24 spacer separates the form from the submit button.
                        SpacerKt.Spacer(LayoutShims.height(base, 24.0F), comp, 0);
                        boolean submitVmChanged = comp.changedInstance(feedbackViewModel);
                        Object onSubmit = comp.rememberedValue();
                        if (submitVmChanged || onSubmit == emptySlot) {
                            onSubmit = new FeedbackActionRef(0, feedbackViewModel, FeedbackViewModel.class, "submit", "submit()V", 0, 0,
                                    3);
                            comp.updateRememberedValue(onSubmit);
                        }
                        ButtonKt.Button((Function0) (KFunction) onSubmit, SizeKt.fillMaxWidth(base, 1.0F),
                                !((FeedbackUiState) uiState.getValue()).submitting, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-1212469725, true, new StateContentLambda(2, uiState), comp, 54), comp, 805306416, 504);
                        // Bottom space of 16 below the full-width submit button.
                        SpacerKt.Spacer(LayoutShims.height(base, 16.0F), comp, 0);
                    }
                    return unit;
                }
            case 1:
                // profile editor (its body is ProfileEditForm's)
                return new ProfileEditForm((ManagedActivityResultLauncher) callbacks, (FocusRequester) focusRequester, (ProfileViewModel) viewModel,
                        (FocusManager) scrollBehavior, (State) stateHolder).invoke(scope, composer, changed);
            default:
                {
                    // watch history row
                    MovieListItem item = (MovieListItem) viewModel;
                    WatchHistoryEntry entry = (WatchHistoryEntry) focusRequester;
                    String details = (String) scrollBehavior;
                    String watchedAt = (String) callbacks;
                    String resumePosition = (String) stateHolder;
                    RowScope row = (RowScope) scope;
                    Composer comp = (Composer) composer;
                    int flags = (Integer) changed;
                    // A null row fails here, before comp.changed(row) reads it in the skip test.
                    row.getClass();
                    // If bits 1 and 2 (mask 6) are clear, 4 is added when comp.changed(row) holds, else
                    // 2. The result masked with 0x13 must equal 18 to skip. For example, flags 16
                    // with comp.changed false gives 18, and 18 & 0x13 = 18, so the row is skipped if
                    // comp.getSkipping() holds. Flags 0 gives 2, so the row is drawn.
                    if ((((flags & 6) == 0 ? flags | (comp.changed(row) ? 4 : 2) : flags) & 0x13) == 18 && comp.getSkipping()) {
                        comp.skipToGroupEnd();
                    } else {
                        // Poster box of width 96 with aspect ratio 0.6666667 and a 12 rounded
                        // clip, so both the image and the progress bar are cut to the rounded
                        // corners.
                        Modifier posterModifier = ClipKt.clip(LayoutShims.aspectRatio(
                                LayoutShims.width(base, 96.0F), 0.6666667F), FoundationShims.roundedShape(12.0F));
                        // Box policy that aligns children to TopStart without propagating minimum
                        // constraints.
                        MeasurePolicy posterPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int posterKeyHash = comp.getCompoundKeyHash();
                        CompositionLocalMap posterLocals = comp.getCurrentCompositionLocalMap();
                        Modifier posterMaterialized = ComposedModifierKt.materializeModifier(comp, posterModifier);
                        ComposeUiNode.Companion.getClass();
                        // Fetched once and reused for the info column node further down.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        comp.startReusableNode();
                        if (comp.getInserting()) {
                            comp.createNode(nodeFactory);
                        } else {
                            comp.useNode();
                        }
                        // The four setters are kept in locals so the column node below can reuse
                        // them.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiHelpers.updateComposeValue(comp, setMeasurePolicy, posterPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiHelpers.updateComposeValue(comp, setLocals, posterLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), posterKeyHash)) {
                            UiHelpers.setCompositeKeyHash(posterKeyHash, comp, posterKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        UiHelpers.updateComposeValue(comp, setModifier, posterMaterialized);
                        // The poster image fills the whole box and is cropped to it.
                        PosterImage.show(item.getPosterUrl(), item.getTitle(), SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ContentScale.Companion.getCrop(), comp,
                                3456, 0);
                        WatchProgress progress = entry.getProgress();
                        Alignment bottomAlignment = Alignment.Companion.getBottomCenter();
                        // Aligned to the bottom centre and emitted after the image, so the bar is
                        // drawn over the poster's lower edge.
                        MovieUiHelpers.watchProgressBar(progress, BoxScopeInstance.INSTANCE.align(base, bottomAlignment), comp, 0);
                        // The poster box is closed here, so the info column becomes its sibling in
                        // the row, not its child.
                        comp.endNode();
                        // Weight 1 with fill true gives the column all the row width left after
                        // the poster.
                        Modifier infoModifier = row.weight(base, 1.0F, true);
                        // Children are spaced 4 apart and aligned to the start.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutShims.spacedBy(4.0F), Alignment.Companion.getStart(), comp, 6);
                        int columnKeyHash = comp.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(comp, infoModifier);
                        comp.startReusableNode();
                        if (comp.getInserting()) {
                            comp.createNode(nodeFactory);
                        } else {
                            comp.useNode();
                        }
                        UiHelpers.updateComposeValue(comp, setMeasurePolicy, columnPolicy);
                        UiHelpers.updateComposeValue(comp, setLocals, columnLocals);
                        if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), columnKeyHash)) {
                            UiHelpers.setCompositeKeyHash(columnKeyHash, comp, columnKeyHash, setKeyHash);
                        }
                        UiHelpers.updateComposeValue(comp, setModifier, columnMaterialized);
                        String title = item.getTitle();
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextShims.text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 1, ((Typography) comp.consume(typography)).getTitleSmall(), 38910, comp,
                                0, 27696);
                        // The details line is skipped when it is blank.
                        if (!StringsKt.isBlank(details)) {
                            comp.startReplaceGroup(909467852);
                            TextStyle detailsStyle = ((Typography) comp.consume(typography)).getBodySmall();
                            TextShims.text(details, null, ThemeColors.mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, detailsStyle, 55290, comp, 384,
                                    3120);
                        } else {
                            comp.startReplaceGroup(898755089);
                        }
                        comp.endReplaceGroup();
                        // A null ratingKp skips the rating label; otherwise its double value goes
                        // to HomeFeedUi.ratingLabel with the labelMedium style.
                        Number ratingKp = item.getRatingKp();
                        if (ratingKp == null) {
                            comp.startReplaceGroup(909786314);
                        } else {
                            comp.startReplaceGroup(909786315);
                            HomeFeedUi.ratingLabel(ratingKp.doubleValue(), ((Typography) comp.consume(typography)).getLabelMedium(),
                                    comp, 0);
                        }
                        comp.endReplaceGroup();
                        SpacerKt.Spacer(LayoutShims.height(base, 2.0F), comp, 0);
                        // A fixed label from watch_history_watched_at comes first, then the
                        // watchedAt value in the onSurface colour.
                        String watchedLabel = StringResources_androidKt.stringResource(R.string.watch_history_watched_at, comp, 0);
                        TextStyle labelStyle = ((Typography) comp.consume(typography)).getLabelSmall();
                        TextShims.text(watchedLabel, null, ThemeColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, 65530, comp, 384, 0);
                        TextStyle watchedStyle = ((Typography) comp.consume(typography)).getBodyMedium();
                        TextShims.text(watchedAt, null, Material3Shims.onSurface((ColorScheme) comp.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                watchedStyle, 55290, comp, 0, 3120);
                        // A non-null resumePosition fills watch_progress_resume and is shown in
                        // the accent colour; null leaves an empty group.
                        if (resumePosition == null) {
                            comp.startReplaceGroup(910598328);
                        } else {
                            comp.startReplaceGroup(910598329);
                            String resumeText = StringResources_androidKt.stringResource(R.string.watch_progress_resume, new Object[]{resumePosition}, comp, 0);
                            TextStyle resumeStyle = ((Typography) comp.consume(typography)).getBodySmall();
                            TextShims.text(resumeText, null, ThemeColors.accent, 0L, null, 0L, null, 0L, 2, false, 2, 0, resumeStyle, 55290, comp, 384,
                                    3120);
                        }
                        comp.endReplaceGroup();
                        // Closes the info column node, the last node this branch opens; the row
                        // itself belongs to the caller.
                        comp.endNode();
                    }
                    return unit;
                }
        }
    }

    /**
     * The parameter order differs from the field order, with kind last; each branch casts the
     * fields to the types it needs.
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
