/*
 * Draws the password part of the settings screen from a State of PasswordFormState. invoke is the
 * body of a composable lambda that reads the state on every run, so the form's visibility, text,
 * error and loading flag all follow that state. Each user action goes to a SettingsViewModel
 * method through a PasswordActionRef kept in a composer slot. Slots are read in call order, so the
 * changed and rememberedValue pairs must run in the same order on every run. The open form is a
 * Column node built by hand around two passwordField calls, an optional error text and the submit
 * button. passwordField is a restartable composable that can rerun alone when its masking toggle
 * changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;

import com.jalbemex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * The change-password section of the settings screen (PageLambda case 9, moved here with its
 * constructor) and the password field it uses (ComposeHelpers.passwordField, moved here): the
 * settings row that opens the form, then, while the form is open, the current and the new password
 * and the submit button.
 */
public final class PasswordFormContent implements Function2 {
    /**
     * The four captured values are kept as Object and cast back at the top of invoke. first is the
     * SettingsViewModel, second the State of the form, third the FocusManager given to both
     * password fields, and fourth the FocusRequester of the settings row. The constructor fills
     * them out of order: focusRequester goes to fourth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PasswordFormContent(SettingsViewModel viewModel, FocusRequester focusRequester, State state, FocusManager fieldFocus) {
        this.first = viewModel;
        this.fourth = focusRequester;
        this.second = state;
        this.third = fieldFocus;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        {
            {
                SettingsViewModel viewModel = (SettingsViewModel) this.first;
                FocusRequester focusRequester = (FocusRequester) this.fourth;
                State state = (State) this.second;
                FocusManager fieldFocus = (FocusManager) this.third;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedFlags).intValue();
                // Same skip rule as case 5.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title and hint of the row that opens and closes the form; the row is emitted
                    // whether or not the form is open.
                    String passwordResource = StringResources_androidKt.stringResource(R.string.change_password, composer, 0);
                    String descriptionResource = StringResources_androidKt.stringResource(R.string.settings_change_password_hint, composer, 0);
                    // Each callback reference is created once and kept in a composer slot. It is
                    // rebuilt only when viewModel changes or the slot still holds
                    // Composer.Empty, so recompositions pass the same instance.
                    boolean toggleChanged = composer.changed(viewModel);
                    Object toggleForm = composer.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (toggleChanged || toggleForm == emptySlot) {
                        toggleForm = new PasswordActionRef(0, viewModel, SettingsViewModel.class, "togglePasswordForm", "togglePasswordForm()V", 0, 0, 26);
                        composer.updateRememberedValue(toggleForm);
                    }
                    // A click on the row calls togglePasswordForm on the view model. The same
                    // FocusRequester passed in from outside is attached to the row, and the final
                    // flags value tells settingsRow which arguments count as unchanged.
                    AppUtilsKt.settingsRow(passwordResource, descriptionResource, (Function0) (FunctionReferenceImpl) toggleForm, true, focusRequester, composer, 27648);
                    // The form is emitted only while PasswordFormState.formVisible is true. Both branches
                    // open a group with a distinct key, so the endReplaceGroup below closes either one.
                    if (((PasswordFormState) state.getValue()).formVisible) {
                        composer.startReplaceGroup(1945126712);
                        Modifier modifierSource = Modifier.Companion;
                        // A divider separates the row from the form. It is padded with 16 and 0,
                        // and its colour is what PasswordFieldParts.outlineVariant derives from
                        // the current ColorScheme.
                        PasswordFieldParts.divider(LayoutShims.padding(modifierSource, 16.0f, 0.0f), 0.0f, PasswordFieldParts.outlineVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 6);
                        Modifier contentModifier = LayoutShims.padding(modifierSource, 16.0f);
                        // From here on, a Column is written out by hand. First comes a
                        // top-arranged, start-aligned measure policy, then a UI node, then the
                        // policy, composition locals, key hash and modifier set on that node, then
                        // the children, then endNode. The children must come after the node's
                        // setup and before endNode, or they would attach to the wrong parent.
                        MeasurePolicy compositionLocalMap = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap hashKey = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // getInserting is true when this part of the tree is composed for the
                        // first time, for example the first run after formVisible turned true;
                        // later runs reuse the node created then.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), compositionLocalMap);
                        UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), hashKey);
                        Function2 key = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The compound key hash serves as both the remembered value and the value
                        // applied. It is written for a new node, or when it differs from the one
                        // remembered last time, so an unchanged hash is not applied again.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            UiHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, key);
                        }
                        UiHelpers.updateComposeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                        // The field shows currentPassword from the state and reports each edit to
                        // onCurrentPasswordChange.
                        String currentPassword = ((PasswordFormState) state.getValue()).currentPassword;
                        boolean currentChanged = composer.changed(viewModel);
                        Object onCurrentChange = composer.rememberedValue();
                        if (currentChanged || onCurrentChange == emptySlot) {
                            onCurrentChange = new PasswordActionRef(1, viewModel, SettingsViewModel.class, "onCurrentPasswordChange", "onCurrentPasswordChange(Ljava/lang/String;)V", 0, 0, 12);
                            composer.updateRememberedValue(onCurrentChange);
                        }
                        // The flags 384 = 128 + 256 fill the label's slot, so passwordField takes
                        // the label as unchanged without calling changedInstance; the other
                        // arguments are compared inside.
                        passwordField(currentPassword, (Function1) (FunctionReferenceImpl) onCurrentChange, (Function2) PasswordFieldParts.currentPasswordLabel, PasswordFieldParts.moveFocusOnEnter(SizeKt.fillMaxWidth(modifierSource, 1.0f), fieldFocus), false, composer, 384);
                        String newPassword = ((PasswordFormState) state.getValue()).newPassword;
                        boolean newChanged = composer.changed(viewModel);
                        Object onNewChange = composer.rememberedValue();
                        if (newChanged || onNewChange == emptySlot) {
                            onNewChange = new PasswordActionRef(1, viewModel, SettingsViewModel.class, "onNewPasswordChange", "onNewPasswordChange(Ljava/lang/String;)V", 0, 0, 13);
                            composer.updateRememberedValue(onNewChange);
                        }
                        // The second field differs from the first only in its text, callback and
                        // label, plus the 8 given to paddingOnly, which spaces it from the first
                        // field.
                        passwordField(newPassword, (Function1) (FunctionReferenceImpl) onNewChange, (Function2) PasswordFieldParts.newPasswordLabel, PasswordFieldParts.moveFocusOnEnter(LayoutShims.paddingOnly(SizeKt.fillMaxWidth(modifierSource, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f), fieldFocus), false, composer, 384);
                        // The error of the last check or request, if any.
                        String error = ((PasswordFormState) state.getValue()).error;
                        // With a null error no text is emitted, and the button follows the second
                        // field directly.
                        if (error != null) {
                            PasswordFieldParts.errorText(error, composer, 0);
                        }
                        boolean submitChanged = composer.changed(viewModel);
                        Object submit = composer.rememberedValue();
                        if (submitChanged || submit == emptySlot) {
                            submit = new PasswordActionRef(0, viewModel, SettingsViewModel.class, "changePassword", "changePassword()V", 0, 0, 27);
                            composer.updateRememberedValue(submit);
                        }
                        FunctionReferenceImpl submitReference = (FunctionReferenceImpl) submit;
                        // Submit is disabled while PasswordFormState.isLoading is true.
                        boolean enabled = !((PasswordFormState) state.getValue()).isLoading;
                        // The label comes from PasswordFieldParts.submitLabel, built from the
                        // whole state. The six nulls leave the Button's shape, colours, elevation,
                        // border, content padding and interaction source to its defaults.
                        ButtonKt.Button((Function0) submitReference, LayoutShims.paddingOnly(modifierSource, 0.0f, 12.0f, 0.0f, 0.0f), enabled, null, null, null, null, null, null, (Function3) PasswordFieldParts.submitLabel(state), composer, 805306416, 504);
                        // This closes the Column node after its last child, the button. It pairs
                        // only with startReusableNode in this branch, because the other branch
                        // opens no node.
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(1940897103);
                    }
                    // Closes the group opened by whichever startReplaceGroup call ran above.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * str and onValueChange must be non-null. 0x6000 is OR'ed into i2 so the enabled slot always
     * counts as unchanged.
     */
    public static final void passwordField(String str, Function1 onValueChange, Function2 label, Modifier modifier,
            boolean enabled, Composer composer, int i) {
        // getClass() throws NullPointerException for a null argument before any group is opened,
        // so a null never leaves the composer with an unclosed restart group.
        str.getClass();
        onValueChange.getClass();
        // startRestartGroup returns the composer to use from here on; every call below, and the
        // one in the restart lambda, goes through it.
        composer = composer.startRestartGroup(788076879);
        int i3;
        // Each argument owns a slot in the flags: str at 6, onValueChange at 0x30, label at 0x180,
        // modifier at 0xc00. If the caller left a slot at zero, it is filled here by comparing
        // with the last run. The higher bit (4, 32, 256, 2048) means changed, and the lower bit
        // (2, 16, 128, 1024) means the same.
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changedInstance(label) ? 256 : 128;
        }
        int i2 = ((i & 0xc00) == 0 ? i3 | (composer.changed(modifier) ? 2048 : 1024) : i3) | 0x6000;
        // The skip test keeps only each slot's "same" bit plus bit 0. With all five slots
        // unchanged and no forced run, i2 & 0x2493 is 2 + 16 + 128 + 1024 + 8192 = 9362, and the
        // body is skipped. A changed str puts 4 instead of 2 in its slot, which clears bit 1, so
        // the field is drawn again.
        if ((i2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Visibility is remembered once per position and starts as false, so the field opens
            // masked.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState visibleState = (MutableState) rememberedValue;
            // The keyboard controller of the current composition goes to the visibility toggle
            // together with the text and the visibility state.
            SoftwareKeyboardController inputController = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // Plain text while the visibility toggle is on, masked otherwise.
            VisualTransformation transform = ((Boolean) visibleState.getValue()).booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation((char) 0x2022);
            // The flags passed on keep the slots of str and onValueChange in place (0xe, 0x70).
            // The modifier's slot moves from bits 10 to 12 down to bits 7 to 9 (shift by 3, mask
            // 0x380), matching the modifier's third position in outlinedField. The label's slot is
            // not passed.
            PasswordFieldParts.outlinedField(str, onValueChange, modifier, label,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1594714248, true, PasswordFieldParts.visibilityToggle(inputController, str, visibleState), composer, 54),
                    transform, PasswordFieldParts.passwordKeyboard(), composer, i2 & 0xe | i2 & 0x70 | i2 >> 3 & 0x380);
            enabled = true;
        }
        // endRestartGroup returns a scope when this group can rerun on its own, as it reads
        // visibleState. The stored lambda reruns passwordField with the same arguments, and i | 1
        // sets bit 0, which keeps the skip test from matching so the rerun is never skipped.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier;
            final boolean restartEnabled = enabled;
            endRestartGroup.updateScope((c, changed) -> {
                passwordField(str, onValueChange, label, restartModifier, restartEnabled, c, i | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
